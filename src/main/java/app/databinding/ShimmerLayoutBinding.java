/*
 * Binding base for a placeholder layout: of the many rows, texts, images and views it receives,
 * only the ShimmerFrameLayout is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {
   @NonNull
   public final ShimmerFrameLayout shimmerLayout;

   /**
    * Argument order must match the order in which a subclass passes its inflated views.
    */
   public ShimmerLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, TextView firstText, TextView secondText, TextView thirdText, ImageView firstImage, ImageView secondImage, ImageView thirdImage, View firstView, View secondView, ShimmerFrameLayout shimmerLayout, TextView fourthText, TextView fifthText, TextView sixthText, ConstraintLayout firstRow, ConstraintLayout secondRow) {
      super(bindingComponent, root, localFieldCount);
      this.shimmerLayout = shimmerLayout;
   }
}
