/*
 * Abstract base for a layout binding that exposes its ShimmerFrameLayout through the shimmerLayout
 * field. That view arrives through the constructor along with the layout's text views and a
 * LinearProgressIndicator.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ShimmerLayoutBinding4 extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerLayoutBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView footerButton, TextView footerLink, LinearProgressIndicator footerProgress,
      TextView footerTitle, ShimmerFrameLayout shimmerLayout, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}
