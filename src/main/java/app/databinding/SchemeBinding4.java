/*
 * Declares the base binding for a scheme row with a root layout, an image and two text views. It
 * also holds a scheme name and a count, which subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SchemeBinding4 extends androidx.databinding.ViewDataBinding {
    public String mSchemeName;
    public String mSchemeCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    // The same view under the name the explore row reads.
    public final androidx.appcompat.widget.AppCompatTextView tvSchemeCount;

    public SchemeBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.AppCompatTextView primaryText
        , androidx.appcompat.widget.AppCompatTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        // tvSchemeCount and secondaryText are one view, so text set through either name shows in
        // the same place.
        this.tvSchemeCount = secondaryText;
    }
    public abstract void setSchemeName(@Nullable String SchemeName);
    public abstract void setSchemeCount(@Nullable String SchemeCount);
}
