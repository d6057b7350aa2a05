/*
 * Receives checked-state changes, tagged with the integer id that a listener was built with.
 */
package app.listeners;

import android.widget.CompoundButton;

public interface CheckedChangeCallback {
  void _internalCallbackOnCheckedChanged(int viewId, CompoundButton view, boolean v);
}
