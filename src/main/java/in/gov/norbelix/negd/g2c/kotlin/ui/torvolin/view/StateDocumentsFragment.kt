/*
 * Fills the header of the shared search_bar layout: the status text, the sort and back actions,
 * and a count hint. All the setup runs in the framework's onViewCreated(view, savedInstanceState).
 * The base class's no-argument onViewCreated is left empty.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.os.Bundle
import android.view.View
import app.login.BaseFragment
import app.databinding.SearchBarBinding
import app.files.appendCountWithColor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class StateDocumentsFragment :
    BaseFragment<TorvoLinViewModel, SearchBarBinding>() {

    override fun getLayoutId() = R.layout.search_bar

    override fun onViewCreated() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.run {
            statusText.text = getString(R.string.text_sources)

            onSortClick = ::onSortClicked

            // Back goes through the activity's back-press dispatcher, so any callbacks registered
            // there run before the default back handling.
            onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }

            searchHint.text =
                (getString(R.string.text_states) + ": ").appendCountWithColor(
                    requireContext(),
                    "120"
                )
        }
    }

    internal fun onSortClicked() {
    }

    override fun setViewClickListeners() {
    }
}
