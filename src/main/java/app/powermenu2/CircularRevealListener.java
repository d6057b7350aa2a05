/*
 * Runs a circular reveal on a view the first time it is laid out after this listener is added. The
 * listener removes itself at once, then grows a clip circle from the view's centre until it covers
 * the view, over 900 ms.
 */
package app.powermenu2;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/** util functional interface for circular revealing. */
public final class CircularRevealListener implements View.OnLayoutChangeListener {

  @Override
  public void onLayoutChange(
      View view,
      int start,
      int top,
      int end,
      int bottom,
      int oldStart,
      int oldTop,
      int oldEnd,
      int oldBottom) {
    // Removing first stops later layout passes from starting the reveal again, so it plays once
    // per registration.
    view.removeOnLayoutChangeListener(this);
    int left = view.getLeft();
    int centerX = (view.getRight() - left) / 2;
    int viewTop = view.getTop();
    int height = view.getHeight();
    int viewBottom = view.getBottom();
    int viewWidth = view.getWidth();
    // The centre is in the view's own coordinates, half of right minus left and half of bottom
    // minus top, and the end radius is the larger side; a 400 by 300 view grows from (200, 150) to
    // radius 400, past the corners at distance 250.
    Animator circularReveal =
        ViewAnimationUtils.createCircularReveal(
            view, centerX, (viewBottom - viewTop) / 2, 0.0f, Math.max(viewWidth, height));
    circularReveal.setDuration(900L);
    circularReveal.start();

  }
}
