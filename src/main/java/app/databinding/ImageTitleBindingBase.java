/*
 * Abstract data-binding base that passes the binding component, root and local field count to
 * ViewDataBinding. It keeps an icon, a container layout and a label as final fields for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;

    /**
     * All three views are stored as given and are marked non-null.
     */
    public ImageTitleBindingBase(
            @Nullable
            Object bindingComponent,
            @NonNull
            View root,
            int localFieldCount,
            @NonNull
            ImageView icon,
            @NonNull
            ConstraintLayout container,
            @NonNull
            TextView label

    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
