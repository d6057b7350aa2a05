/*
 * Abstract ViewDataBinding base whose constructor takes four views, a calendar icon, a Chip, a
 * preview text and a placeholder image, and passes only the component, root and field count
 * upward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipCardBinding5 extends ViewDataBinding {
    public ChipCardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView calendarIcon, Chip chipShell, TextView preview, ImageView placeholderImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
