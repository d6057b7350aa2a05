/*
 * Abstract binding base exposing a title, a MaterialButton, a LinearLayout container and a
 * ViewPager2 as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The argument order differs from the field order: title comes first, and parentLayout is
     * accepted but not assigned to any field.
     */
    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , com.google.android.material.button.MaterialButton button
        , android.widget.LinearLayout container
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.pager = pager;
        this.title = title;
    }
}
