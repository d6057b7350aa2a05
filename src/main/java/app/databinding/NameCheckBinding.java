/*
 * Abstract binding for a checkbox row that keeps all five views it is given and declares two model
 * fields, name and selected. Only setName is declared for subclasses to implement; no setter for
 * selected is declared in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class NameCheckBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateView;

    // variables
    public java.lang.String name;
    /**
     * Boxed, so it can be null as well as true or false, and readers must handle null before
     * unboxing.
     */
    public java.lang.Boolean selected;

    public NameCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleView
        , android.widget.TextView subtitleView
        , androidx.appcompat.widget.AppCompatTextView dateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
    }
    public abstract void setName(@Nullable java.lang.String Name);
}
