/*
 * Abstract binding for the item_image_2 layout, which has one image view. The static inflate
 * methods create a concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ImageBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    public ImageBinding2(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }


    /**
     * Uses whatever default component DataBindingUtil holds. attachToRoot works as in
     * LayoutInflater.
     */
    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.item_image_2 and returns the binding that the data
        // binding mapper creates for it, cast to this type.
        return ViewDataBinding.<ImageBinding2>inflateInternal(inflater, R.layout.item_image_2, root, attachToRoot, component);
    }

}
