/*
 * Abstract binding for a row that shows an icon and a title, with name and url as bindable strings
 * whose setters subclasses supply. The static inflate methods build an instance from a fixed
 * layout resource. The three-argument form uses the default binding component and delegates to the
 * four-argument form.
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

public abstract class NameUrlBinding extends ViewDataBinding {

    @Nullable
    public String name;
    @Nullable
    public String url;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    @NonNull
    public static NameUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static NameUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root when asked, and returns the
        // binding that the data-binding runtime creates for it.
        return ViewDataBinding.inflateInternal(inflater, 2131558735, root, attachToRoot, component);
    }

    public NameUrlBinding(
            @Nullable
            Object bindingComponent,
            @NonNull
            View root,
            int localFieldCount,
            @NonNull
            ImageView icon,
            @NonNull
            TextView title

    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setName(@Nullable String name);

    public abstract void setUrl(@Nullable String url);
}
