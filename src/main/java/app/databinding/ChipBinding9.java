/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * ViewDataBinding. It keeps one reference, the ConstraintLayout container, for subclasses and
 * callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding9 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    public ChipBinding9(Object _bindingComponent, View _root, int _localFieldCount, View chipBG, ConstraintLayout container2, Chip cornerBottomR, TextView cornerTopL, TextView cornerTopR, Chip bottomCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
    }
}
