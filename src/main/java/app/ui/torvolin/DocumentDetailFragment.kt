/*
 * Displays one Document, read from the fragment arguments under ARG_DOCUMENT, in a bottom sheet.
 * It binds the Document to the layout, loads its logo and attaches a DeleteDialogClickListener,
 * with index 0 or 1, to two views. The binding exists only between onCreateView and onDestroyView.
 */
package app.ui.torvolin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DocumentItemBinding3
import app.files.loadUrl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

class DocumentDetailFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_DOCUMENT = "arg_document"
    }

    /**
     * Set to null in onDestroyView so the fragment does not hold a destroyed view hierarchy.
     */
    private var binding: DocumentItemBinding3? = null
    @JvmField
    var document: Document? = null
    @JvmField
    var clickListener: ((Document) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_delete_document, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast yields null for missing or mistyped arguments, and logo loading is then
        // skipped.
        document = arguments?.getSerializable(ARG_DOCUMENT) as? Document
        binding?.let { itemBinding ->
            itemBinding.document = document
            document?.let {
                // Timestamp query parameter so the icon is fetched fresh
                val timestampedValue = "${it.logo}?timestamp=${System.currentTimeMillis()}"
                itemBinding.ivDocIcon.loadUrl(timestampedValue)
            }
            itemBinding.titleText.setOnClickListener(DeleteDialogClickListener(this, 0))
            itemBinding.detailsLayout.setOnClickListener(DeleteDialogClickListener(this, 1))
            // Applies the document binding right away instead of on the next frame.
            itemBinding.executePendingBindings()
        }
    }

}
