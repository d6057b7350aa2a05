/*
 * Abstract binding for a layout with an image view and a name text. It holds the name, URL and
 * background tint that concrete subclasses' setters store and bind. The static inflate methods
 * inflate a fixed layout resource and return the result cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageNameBinding extends ViewDataBinding {

    public ImageNameBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;

        this.nameText = nameText;

    }

    public String mName;

    public String mUrl;

    public Integer mImageBackgroundTint;

    public final ImageView imageView;

    public final TextView nameText;


    public abstract void setImageBackgroundTint(@Nullable Integer ImageBackgroundTint);

    public abstract void setName(@Nullable String Name);

    public abstract void setUrl(@Nullable String Url);

    @NonNull
    public static ImageNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout resource extends
        // ImageNameBinding.
        return (ImageNameBinding) ViewDataBinding.inflateInternal(inflater, 2131558908, root, attachToRoot, bindingComponent);
    }
}
