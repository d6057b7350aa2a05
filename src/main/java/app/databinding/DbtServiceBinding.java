/*
 * Abstract binding for a service row with an icon and a name view. It holds a nullable
 * DbtServiceData item, which subclasses set through setDbtService.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;

public abstract class DbtServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @Nullable
    public DbtServiceData service;

    public DbtServiceBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , TextView nameView
    ) {
        // Keeps the two views the subclass found, in the order given.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    /**
     * Each subclass decides how the item is stored and applied to the icon and name views.
     */
    public abstract void setDbtService(@Nullable DbtServiceData DbtService);
}
