/*
 * Reacts to a new list of category display items from LiveData by handing it to the owning
 * dialog's adapter and then hiding the dialog's progress bar.
 */
package app.calculators.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorDisplayItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorListObserver implements Observer {
   public final CalculatorHomeSheetDialog owner;

   public CalculatorListObserver(CalculatorHomeSheetDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onChanged(Object value) {
      onChanged((List) value);
   }

   public final void onChanged(List<FinancialCalculatorDisplayItem> list) {
      CalculatorHomeSheetDialog dialog = this.owner;
      ListAdapter adapter = dialog.adapter;
      // If the dialog has not created its adapter yet, the list is dropped, but the progress bar
      // below is still hidden.
      if (adapter != null) {
         // Passing a null list clears the adapter's rows.
         adapter.submitList(list);
      }

      View progressBar = dialog.getViewDataBinding().progressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "viewDataBinding.progressBar");
      // GONE rather than INVISIBLE, so the bar also stops taking layout space.
      progressBar.setVisibility(View.GONE);
   }
}
