/*
 * Forwards each click to a shared callback with the fixed id given at construction, so one
 * callback can serve many views.
 */
package app.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
  public final ClickCallback callback;

  public final int id;

  public ClickListener(ClickCallback callback, int id) {
    this.callback = callback;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    this.callback._internalCallbackOnClick(this.id, view);
  }
}
