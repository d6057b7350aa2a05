/*
 * Declares the abstract binding for a layout holding one AppCompatImageView. Instances come only
 * from the two inflate overloads, and both end in ViewDataBinding.inflateInternal with this
 * layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ImageOnlyBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    public ImageOnlyBinding2(Object bindingComponent, @NonNull View root, int index
            , AppCompatImageView imageView
    ) {
        super(bindingComponent, root, index);
        this.imageView = imageView;
    }

    @NonNull
    public static ImageOnlyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one; the deprecated
        // overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageOnlyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, as in
        // LayoutInflater.inflate; the returned binding's root is then not yet attached.
        return (ImageOnlyBinding2) ViewDataBinding.inflateInternal(inflater, 2131558842, root, attachToRoot, bindingComponent);
    }
}
