/*
 * Shows a fixed list of two documents in a RecyclerView, with back and sort handlers handed to the
 * layout through data binding. When the view is created, loadDocuments gives the list r a vertical
 * layout manager, fills a ListAdapter with hard-coded UIDocument entries and attaches it. The
 * adapter inflates one ItemDocumentBinding per row, and each holder copies a document's name,
 * issuer name and image into that binding's variables. The back handler pops the navigation stack
 * with navigateUp.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.databinding.FragmentMyDocumentsBinding
import app.databinding.ItemDocumentBinding
class MyDocumentsFragment : BaseFragment<TorvoLinViewModel, FragmentMyDocumentsBinding>() {

    override fun getLayoutId() = R.layout.fragment_my_documents

    override fun onViewCreated() { }

    override fun setViewClickListeners() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets a new adapter holding the same two
        // entries.
        loadDocuments()
        viewDataBinding.apply {
            // Handlers are passed as function values into the layout's binding variables, and the
            // layout decides which views call them.
            onSortClick = ::onSortClicked
            onBackClick = {
               findNavController().navigateUp()
            }
        }
    }

    fun loadDocuments() {
        viewDataBinding.apply {
            // LinearLayoutManager lays rows out vertically by default.
            r.layoutManager = LinearLayoutManager(this.r.context)
            val adapter= DocumentsAdapter()
            val data = listOf(
                UIDocument("aadhar card","Aadhaar Unique Identification Authority of India"),
                UIDocument("PAN Card","Income Tax Department"),
            )
            // submitList diffs on a background thread, so rows appear once the diff finishes, even
            // though the adapter is attached after this call.
            adapter.submitList(data)
            r.adapter = adapter
        }
    }

    fun onSortClicked() {

    }

    class DocumentsAdapter :
        ListAdapter<UIDocument, DocumentsAdapter.DocumentViewHolder>(diffCallback) {
        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            holder.apply {
                // getItem reads from the list most recently submitted, so positions follow the
                // order of the data list.
                bind(getItem(position))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            return DocumentViewHolder(
                ItemDocumentBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        class DocumentViewHolder(val binding: ItemDocumentBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: UIDocument) {
                binding.apply {
                    title = item.name
                    subtitle = item.issuerName
                    icon = item.image
                    // Pushes the new values onto the views now instead of on the next frame, so a
                    // recycled row never briefly shows the previous document.
                    executePendingBindings()
                }
            }
        }

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<UIDocument>() {
                override fun areItemsTheSame(oldItem: UIDocument, newItem: UIDocument): Boolean {
                    return false
                }

                override fun areContentsTheSame(
                    oldItem: UIDocument,
                    newItem: UIDocument
                ): Boolean {
                    return false
                }

            }
        }
    }
}
