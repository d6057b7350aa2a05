/*
 * Shows a fixed list of two sample documents in the sort_list layout. Tapping sort does nothing,
 * and back goes through MyDocumentsNavigateUp. All setup runs in the onViewCreated(view,
 * savedInstanceState) override after super; the no-argument onViewCreated does nothing.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.BaseFragment
import app.databinding.SortListBinding
import app.torvolin.handlers.DocumentListAdapter
import app.torvolin.handlers.MyDocumentsNavigateUp
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class MyDocumentsFragment : BaseFragment<TorvoLinViewModel, SortListBinding>() {
    override fun getLayoutId(): Int
        = R.layout.sort_list

    override fun setViewClickListeners() {

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            val adapter = DocumentListAdapter()
            val sampleDocs = listOf(
                UIDocument(
                    name = "aadhar card",
                    issuerName = "Aadhaar Unique Identification Authority of India"
                ),
                UIDocument(
                    name = "PAN Card",
                    issuerName = "Income Tax Department"
                )
            )
            // The list is submitted before the adapter is attached to the RecyclerView, and the
            // items appear once it is attached on the next line.
            adapter.submitList(sampleDocs)
            viewDataBinding.recyclerView.adapter = adapter
        }

        // The handler is empty, so the sort control has no effect on this screen.
        viewDataBinding.setOnSortClick {
        }
        viewDataBinding.setOnBackClick(MyDocumentsNavigateUp(this))
    }

    override fun onViewCreated() {

    }
}
