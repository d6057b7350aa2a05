/*
 * Abstract data-binding base that hands the binding component, root view and local field count to
 * ViewDataBinding and keeps the chip view as its one field for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBindingBase extends ViewDataBinding {

    /**
     * Stored exactly as passed in, with no null check, so it may be null.
     */
    @Nullable
    public final Chip chip;

    public ChipBindingBase(Object bindingComponent,
                           View root,
                           int localFieldCount,
                           TextView icon,
                           ImageView icon1,
                           ImageView container,
                           Chip chip,
                           TextView label

    ) {
        super(bindingComponent, root, localFieldCount);
        this.chip = chip;
    }
}
