/*
 * Abstract binding base that passes the component, root view and local field count to
 * ViewDataBinding. It keeps the ConstraintLayout given as container in a public field for callers
 * and subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerContentBinding extends ViewDataBinding {
   public final ConstraintLayout container;

   public ShimmerContentBinding(Object bindingComponent, View view, int localFieldCount, LinearLayoutCompat appCompatImageView, ConstraintLayout container, LinearLayoutCompat errorText, RecyclerView issueBox, ShimmerFrameLayout progressInfo, AppCompatTextView radioGroup, AppCompatTextView rating, TextView successGroup, AppCompatTextView title) {
      super(bindingComponent, view, localFieldCount);
      this.container = container;
   }
}
