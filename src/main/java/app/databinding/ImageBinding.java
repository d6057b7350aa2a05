/*
 * Data-binding base for a layout holding a single image view, with static inflate helpers that
 * build the binding directly from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final AppCompatImageView image;

    public ImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so callers need not supply one.
     */
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed layout id into root and attaches the result only when
        // attachToRoot is true.
        return ViewDataBinding.<ImageBinding>inflateInternal(inflater, 2131558501, root, attachToRoot, component);
    }

}
