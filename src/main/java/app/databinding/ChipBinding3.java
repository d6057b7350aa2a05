/*
 * Holds a Chip that a subclass passes in and keeps it as a public final field, on top of the
 * view-data binding setup done by the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding3 extends ViewDataBinding {
    public final Chip chip;

    public ChipBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Chip chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }
}
