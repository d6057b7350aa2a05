/*
 * Abstract binding for a status row with a label, a chip, a value and a status text, each stored
 * twice under a second name. Its inflate helpers build the fixed layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class StatusItemBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final TextView label;

  public final Chip chip;

  public final TextView valueText;

  public final TextView statusText;

  /** The state-selection sheet's names for these views (app.files.showStateSelectionDialog). */
  public final TextView title;

  public final TextView description;

  public final Chip enableButton;

  public final TextView stateText;

  public StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView label, Chip chip, ImageView failedIcon, ImageView nextIcon,
      TextView trackingText, TextView valueText, TextView statusText) {
    // failedIcon, nextIcon and trackingText are accepted but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.label = label;
    this.chip = chip;
    this.valueText = valueText;
    this.statusText = statusText;
    // The aliases share objects: title is label, description is valueText, enableButton is chip
    // and stateText is statusText, so a click listener set on enableButton fires for chip.
    this.title = label;
    this.description = valueText;
    this.enableButton = chip;
    this.stateText = statusText;
  }

  /**
   * Builds a detached view tree with the default component; the caller attaches the returned root.
   */
  public static StatusItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<StatusItemBinding>inflateInternal(inflater, 2131558614, null, false, component);
  }
}
