/*
 * Abstract binding for a scheme row holding an icon, a LinearLayoutCompat container and two
 * AppCompatTextViews, plus bindable name and ministry strings. The constructor stores the views in
 * final fields so callers can read them without lookups. Concrete subclasses implement the two
 * string setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SchemeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat mContainer;
    @Bindable
    public String mSchemeMinistry;
    @Bindable
    public String mSchemeName;
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final AppCompatTextView mMinistry;
    @NonNull
    public final AppCompatTextView mName;
    // The same views under the names the scheme list rows read.
    public final AppCompatTextView mMinistryView;
    public final AppCompatTextView mNameView;

    public SchemeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, AppCompatImageView arrow, LinearLayoutCompat container, AppCompatTextView name, AppCompatTextView ministry) {

        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = icon;
        this.mContainer = container;
        this.mName = name;
        this.mMinistry = ministry;
        this.mMinistryView = name;
        this.mNameView = ministry;
    }

    /**
     * Abstract, so each concrete binding decides how a new or null ministry string reaches the
     * views.
     */
    public abstract void setSchemeMinistry(@Nullable String value);

    public abstract void setSchemeName(@Nullable String value);
}
