/*
 * Abstract binding for a progress card built around a circular progress bar with a knob. It
 * exposes the ShimmerFrameLayout, marked @NonNull, as its one view field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.gov.norbelix.negd.g2c.kotlin.utils.CircularProgressbarWithKnob;

public abstract class ProgressKnobBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ProgressKnobBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView ivIcon,
       TextView tvTitle,
       TextView tvPercent,
       CircularProgressbarWithKnob progressBar,
       @NonNull ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}
