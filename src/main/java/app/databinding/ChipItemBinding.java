/*
 * Abstract binding for a single-Chip layout, with static inflate helpers that build its instance
 * through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipItemBinding extends ViewDataBinding {
    @NonNull
    public final Chip itemChip;

    /**
     * The three-argument form fills in DataBindingUtil's default binding component and delegates
     * to the four-argument overload; with attachToRoot true the inflated view is added to root, as
     * LayoutInflater does.
     */
    @NonNull
    public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource with this id and returns its binding cast
        // to ChipItemBinding.
        return ViewDataBinding.<ChipItemBinding>inflateInternal(inflater, 2131558535, root, attachToRoot, component);
    }

    public ChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Chip itemChip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChip = itemChip;
    }
}
