/*
 * Holds the two chips of a chip-pair layout for a concrete binding to extend. The constructor
 * keeps only the chips and drops the text and image views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipPairBinding extends ViewDataBinding {
  public final Chip firstChip;

  public final Chip secondChip;

    public final Chip chip2;

    public final Chip chip3;

    public ChipPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView text1, Chip chip2, ImageView imageView13, Chip chip3,
                              TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    // firstChip and chip2 both refer to the chip passed as chip2, and secondChip and chip3 both
    // refer to chip3, so either name reaches the same view.
    this.firstChip = chip2;
    this.secondChip = chip3;
        this.chip2 = chip2;
        this.chip3 = chip3;
    }
}
