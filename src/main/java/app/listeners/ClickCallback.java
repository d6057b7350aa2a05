/*
 * Receives clicks, tagged with the integer id that a listener was built with.
 */
package app.listeners;

import android.view.View;

public interface ClickCallback {
  void _internalCallbackOnClick(int viewId, View view);
}
