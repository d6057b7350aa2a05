/*
 * Abstract binding that exposes one Chip, with static inflate helpers that build the bound view
 * from the chip_service_details_category layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.R;

public abstract class ChipBinding7 extends ViewDataBinding {

  public final Chip chip;

  public ChipBinding7(Object _bindingComponent, View _root, int _localFieldCount,
       Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static ChipBinding7 inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ChipBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself. The cast relies on the layout resolving to a subclass of this type.
    return (ChipBinding7)ViewDataBinding.inflateInternal(inflater, R.layout.chip_service_details_category, null, false, component);
  }
}
