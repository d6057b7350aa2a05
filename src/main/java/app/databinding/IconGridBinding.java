/*
 * Abstract binding for a grid of three icons and two labels. Instances are created through the
 * static inflate methods, which hand a layout resource id to the data-binding library and cast the
 * result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {

    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout with the given resource id and returns that layout's
        // binding; the cast holds only when that binding is an IconGridBinding.
        return (IconGridBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558804, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public final  android.widget.ImageView firstIcon;
    @NonNull
    public final  android.widget.TextView firstLabel;
    @NonNull
    public final  android.widget.ImageView secondIcon;
    @NonNull
    public final  android.widget.TextView secondLabel;
    @NonNull
    public final  android.widget.ImageView thirdIcon;

    /**
     * The arguments come icons first, then labels, which is not the order in which the fields are
     * declared.
     */
    public IconGridBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.ImageView firstIcon,
        android.widget.ImageView secondIcon,
        android.widget.ImageView thirdIcon,
        android.widget.TextView firstLabel,
        android.widget.TextView secondLabel
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
