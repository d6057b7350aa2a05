/*
 * Abstract binding for an icon and a title, with static inflate helpers that build it from one
 * fixed layout through the data binding library. The three-argument inflate fills in the default
 * binding component and delegates to the four-argument form, which casts what inflateInternal
 * returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ImageTextBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;

    public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public static ImageTextBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent can be null when no default component has been set, and the
        // four-argument form accepts null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageTextBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout does not produce a binding of this
        // type.
        return (ImageTextBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558951, root, attachToRoot, bindingComponent);
    }
}
