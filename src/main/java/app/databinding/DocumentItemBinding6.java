/*
 * Declares the abstract binding for a document list item, shaped like the card binding. The icon
 * and name views are set once in the constructor, and setDocument is left to a subclass. inflate
 * routes through DataBindingUtil's default component into ViewDataBinding.inflateInternal with
 * this item's layout resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

/**
 * Binding class for a document list item.
 *
 * @see in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document - Document model
 */
@SuppressWarnings("unchecked")
public abstract class DocumentItemBinding6 extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    // variables
    public Document document;

    /**
     * The third argument is ViewDataBinding's count of observed local fields; the views are passed
     * in already located in the inflated tree.
     */
    public DocumentItemBinding6(Object bindingComponent, @NonNull View root, int index
            , ConstraintLayout item_root, ImageView iconImage, TextView nameText
    ) {
        super(bindingComponent, root, index);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    public abstract void setDocument(@Nullable Document document);

    @NonNull
    public static DocumentItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the cast throws
        // ClassCastException if the inflated binding is not this type.
        return (DocumentItemBinding6) ViewDataBinding.inflateInternal(inflater, 2131558800, root, attachToRoot, bindingComponent);
    }
}
