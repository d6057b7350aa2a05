/*
 * Holds the shimmer container of a loading placeholder layout. The constructor receives the
 * layout's titles, icons and action texts as well, but keeps only the ShimmerFrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding6 extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBinding6(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView highlightsTitle, TextView item1Action, ImageView item1Icon,
      ImageView item1More, TextView item1Title, TextView item2Action, ShimmerFrameLayout shimmerLayout,
      TextView shimmerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}
