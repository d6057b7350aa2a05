/*
 * Pushes each filtered transaction list from LiveData into the fragment's adapter, then refreshes
 * the fragment's error layout. A null list is ignored. If the adapter is not yet created, only the
 * error layout is refreshed, and any exception is printed rather than rethrown.
 */
package app.transactions3;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

import java.util.List;

public final class FilteredServiceListObserver implements Observer<List<TransactionHistoryData>> {
   public final TransactionHistoryFragment owner;

   public FilteredServiceListObserver(TransactionHistoryFragment owner) {
      this.owner = owner;
   }

   public final void onChanged(List<TransactionHistoryData> list) {
      TransactionHistoryFragment owner = this.owner;
      if (list != null) {
         try {
            TransactionAdapter adapter = owner.getAdapter();
            if (adapter != null) {
            adapter.updateFilteredServiceList(list);
			}
            owner.updateErrorLayout();
         } catch (Exception exception) {
            exception.printStackTrace();
         }

      }
   }
}
