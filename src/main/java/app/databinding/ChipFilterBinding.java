/*
 * Abstract base for a filter chip row that receives the root layout, chip, icons and text views,
 * but hands only the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipFilterBinding extends ViewDataBinding {

    public ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Chip chip, TextView titleText, ImageView dropdownIcon, ImageView closeIcon, TextView countBadge, TextView arrowText, TextView closeX) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
