/*
 * Copies each full transaction list from LiveData into the fragment's adapter. Null lists are
 * skipped, as is the update when the adapter is not yet created, and any exception during the
 * update is printed and swallowed.
 */
package app.transactions3;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

import java.util.List;

public final class ServiceListObserver implements Observer<List<TransactionHistoryData>> {
   public final TransactionHistoryFragment owner;

   public ServiceListObserver(TransactionHistoryFragment owner) {
      this.owner = owner;
   }

   public final void onChanged(List<TransactionHistoryData> list) {
      if (list != null) {
         try {
            TransactionAdapter adapter = owner.getAdapter();
			if (adapter != null ) {
            adapter.updateServiceList(list);
         }
		 }catch (Exception exception) {
            exception.printStackTrace();
         }

      }
   }
}
