/*
 * Abstract binding base that keeps only shimmerLayout, a ShimmerFrameLayout, out of the eleven
 * views its constructor accepts; the cards, chips and text views are dropped after super.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;

public abstract class ShimmerBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView iconCard, TextView icon, TextView iconText,
      ShimmerFrameLayout shimmerLayout, TextView subtitle, TextView textIndex, TextView title,
      TextView type, Chip typeChip, Chip verifiedChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}
