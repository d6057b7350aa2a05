/*
 * Abstract data-binding base for a layout with two chips, an action icon, a title and an email
 * text; its constructor only forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
    public ChipBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Chip subtitleBadge, Chip chipBadge,
            ImageView actionIcon, TextView titleText, TextView emailText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
