/*
 * Forwards each checked-state change to a shared callback, along with the fixed id given at
 * construction, so one callback can tell several buttons apart.
 */
package app.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final CheckedChangeCallback callback;

  public final int id;

  public CheckedChangeListener(CheckedChangeCallback callback, int id) {
    this.callback = callback;
    this.id = id;
  }

  @Override
  public void onCheckedChanged(CompoundButton view, boolean v) {
    this.callback._internalCallbackOnCheckedChanged(this.id, view, v);
  }
}
