/*
 * Binding base that adds a RecyclerView field on top of the maturity-details binding it extends;
 * of the container, list and title views it receives, only the list is kept, so subclasses reach
 * it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends in.gov.norbelix.negd.g2c.databinding.LayoutFinancialCalculatorMaturityDetailsBinding {
   @NonNull
   public final RecyclerView recyclerView;

   public RecyclerListBinding3(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, RecyclerView recyclerView, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
   }
}
