/*
 * Abstract data-binding base for an item row with an icon, a badge image, a title and a subtitle
 * inside a ConstraintLayout, all stored as final public fields. The constructor takes the
 * ConstraintLayout first and forwards the binding component, root view and local field count to
 * ViewDataBinding before it assigns the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    /**
     * A field separate from ViewDataBinding.getRoot(), which returns the _root argument rather
     * than this one.
     */
    @NonNull
    public final ConstraintLayout root;

    public IconTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout root, ImageView icon, ImageView badge,
                                  AppCompatTextView title, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
    }
}
