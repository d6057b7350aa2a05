package app.transactions3

import android.view.View

/** Back-arrow navigation — finishes the hosting [Activity]. */
class ActivityBackClickListener(
    private val fragment: TransactionHistoryFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Finishes the whole activity. requireActivity throws if the fragment is detached.
        fragment.requireActivity().finish()
    }
}
