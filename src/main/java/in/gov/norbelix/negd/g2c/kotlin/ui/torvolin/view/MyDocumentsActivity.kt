/*
 * Lists the user's documents in a sortable, searchable list and offers a menu for each document.
 * onViewCreated takes the documents from the "docs" intent extra, or from the view model when that
 * extra is absent. It sorts them, wraps them as list items and hands them to the recycler adapter
 * together with a DocumentOpenHandler and a DocumentMenuHandler built on this activity. The text
 * of sortOrder is the shared state that decides the sort direction: onAtoZChecked and
 * onZtoAChecked set it first, then re-sort through sortDocs, which also empties the search box.
 * updateList refreshes the adapter, the count text and the empty-state error together.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.sidemenu.callbacks.ClickHandler
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import app.databinding.SortListBinding
import app.files.getCountText
import app.files.removeError
import app.files.showError
import app.files.showSortDialog
import globalsearch.SearchEditorActionListener
import app.torvolin.handlers.DocumentListItem
import app.torvolin.handlers.DocumentMenuHandler
import app.torvolin.handlers.DocumentNameComparator
import app.torvolin.handlers.DocumentNameReverseComparator
import app.torvolin.handlers.DocumentOpenHandler
import app.torvolin.handlers.DocumentSearchWatcher
import app.torvolin.handlers.IconPowerMenuAdapter
import app.torvolin.handlers.IconPowerMenuItem
import app.torvolin.handlers.MainUIItem
import app.torvolin.handlers.MyDocumentsEventCollector
import app.torvolin.handlers.MyDocumentsFinishAction
import app.torvolin.handlers.DocumentAdapter as MyDocumentsRecyclerAdapter
import app.torvolin.handlers.MyDocumentsResultCallback
import app.torvolin.handlers.ScrollToTopObserver3
import app.torvolin.handlers.ShimmerItem
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.launch
import app.torvolin.handlers.MyDocumentsMenuClickListener
import app.torvolin.handlers.ConfirmDocumentAction
import app.ui.torvolin.DocumentDetailFragment
import com.skydoves.powermenu.CustomPowerMenu.Builder as PowerMenuBuilder

class MyDocumentsActivity : BaseActivity<TorvoLinViewModel, SortListBinding>() {
    override fun getLayoutId(): Int
        = R.layout.sort_list
    override fun getProvider(): ViewModelProvider
        = UmangApplication.sharedViewModelProvider

    override fun setViewClickListeners() {

    }
    override fun onViewCreated() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { with(MyDocumentsEventCollector(this@MyDocumentsActivity)) { invoke() } }

        // The label must read ascending before any sortDocs call below, because sortDocs picks its
        // direction by comparing this text.
        viewDataBinding.sortOrder.text = getString(R.string.document_asc)
        // as? yields null when the extra is absent or of another type, and the view model's issued
        // documents are used instead.
        val extraDocs = intent.getSerializableExtra("docs") as? Array<Document>

        val docList = extraDocs?.toList()
        fromHome = true
        // sortDocs here also clears the search box, but no text watcher is attached yet, so that
        // clear starts no search.
        docs = docList ?: viewModel.issuedDocs.sortDocs().toList()

        viewDataBinding.setOnSortClick(::onSortClicked)
        viewDataBinding.setOnBackClick(MyDocumentsFinishAction(this))

        // With no uri argument every document maps to a DocumentListItem, since a document's uri
        // is a non-null string and never equals null.
        val list: List<MainUIItem> = docs.sortDocs().toDocOrShimmerList()
        with(viewDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = MyDocumentsRecyclerAdapter().apply {
                doOnDocumentClick = DocumentOpenHandler(this@MyDocumentsActivity)
                doOnMenuClick = DocumentMenuHandler(this@MyDocumentsActivity)
                submitList(list)
                viewDataBinding.documentCount.text = getString(R.string.documents_colon).getCountText(context, list.size.toString())
                registerAdapterDataObserver(ScrollToTopObserver3(this@MyDocumentsActivity))
            }
        }

        // The watcher gets the docs list as it is at this point; a later assignment to docs does
        // not reach it.
        val searchList = docs
        viewDataBinding.clearSearch.setOnClickListener(ClickHandler(this, 21))
        viewDataBinding.searchView.apply {
            setOnEditorActionListener(SearchEditorActionListener(this@MyDocumentsActivity, 19))
            addTextChangedListener(DocumentSearchWatcher(this@MyDocumentsActivity, searchList))
        }
        // A delete sheet that the system restored after recreation has lost the callback that the
        // menu gave it, so it gets one for this activity again.
        (supportFragmentManager.findFragmentByTag("delete_document") as? DocumentDetailFragment)?.clickListener = ConfirmDocumentAction(this)
    }

    companion object {
        const val DEFAULT_INT = 0

        // Documents whose uri matches [uri] are shown as shimmer placeholders.
        fun List<Document>.toDocOrShimmerList(uri: String? = null): List<MainUIItem> =
            map { if (it.uri == uri) ShimmerItem() else DocumentListItem(it) }
    }

    /**
     * Only this class can change it, and onViewCreated sets it to true on every creation.
     */
    var fromHome = false
        private set
    /**
     * The document set that every re-sort starts from. updateRecyclerviewWithDownloadedUri changes
     * only the adapter's items, so a later re-sort rebuilds the list from these documents without
     * those copies.
     */
    var docs = emptyList<Document>()
    /**
     * Holds the menu that showMenu built last, so a back press and onDestroy can dismiss it.
     */
    private var powerMenu: CustomPowerMenu<IconPowerMenuItem, IconPowerMenuAdapter>? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; results from the PdfFragment launched by openDocument
     * go to MyDocumentsResultCallback.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        MyDocumentsResultCallback(this@MyDocumentsActivity).onActivityResult(it)
    }

    /**
     * An empty list shows the error view, offset by the _8sdp dimension; any other list removes
     * it. The count text and the adapter then both take the same list, so they stay in step.
     */
    fun updateList(list: List<MainUIItem>) {
        if (list.isEmpty()) {
            showError(
                viewDataBinding.errorContainer,
                translation = resources.getDimension(R.dimen._8sdp)
            )
        } else {
            removeError(viewDataBinding.errorContainer)
        }

        viewDataBinding.documentCount.text = getString(R.string.documents_colon).getCountText(
            this,
            list.size.toString()
        )
        // The cast holds because onViewCreated installs this adapter type.
        val adapter = (viewDataBinding.recyclerView.adapter as MyDocumentsRecyclerAdapter)
        adapter.submitList(list)
    }

    /**
     * Setting the label before calling sortDocs is what makes the sort ascending; the items are
     * rebuilt from docs, not from the adapter's current list.
     */
    internal fun onAtoZChecked() {
        viewDataBinding.sortOrder.text = getString(R.string.document_asc)
        updateList(docs.sortDocs().toDocOrShimmerList())
    }

    /**
     * Mirrors onAtoZChecked with the descending label, which sortDocs turns into
     * DocumentNameReverseComparator.
     */
    internal fun onZtoAChecked() {
        viewDataBinding.sortOrder.text = getString(R.string.document_dsc)
        updateList(docs.sortDocs().toDocOrShimmerList())
    }

    /**
     * The last argument marks the current choice: 1 when the label reads ascending, 2 otherwise.
     */
    fun onSortClicked() = showSortDialog(
        ::onAtoZChecked,
        ::onZtoAChecked,
        getString(R.string.document_asc),
        getString(R.string.document_dsc),
        if (viewDataBinding.sortOrder.text == getString(R.string.document_asc)) 1 else 2
    )

    /**
     * The direction comes from the sortOrder label, not from a parameter. Each call first clears
     * the search box, and once the search watcher is attached that clear reaches it as a text
     * change.
     */
    fun List<Document>.sortDocs(): List<Document> {
        viewDataBinding.searchView.editableText.clear()
        return if (viewDataBinding.sortOrder.text == getString(R.string.document_asc)) {
            sortedWith(DocumentNameComparator())
        } else {
            sortedWith(DocumentNameReverseComparator())
        }
    }

    /**
     * The document travels as the serializable "doc" extra, which PdfFragment reads under the same
     * key.
     */
    fun openDocument(doc: Document) {
        val intent = Intent(this, PdfFragment::class.java)
        intent.putExtra("doc", doc)
        resultLauncher.launch(intent)
    }

    fun showMenu(doc: Document, view: View) {
        // Aadhaar documents, matched by doctype ignoring case or by the uri prefix, get no delete
        // entry, so their menu has three items and every other document's menu has four.
        val from_local = doc.doctype.equals("ADHAR", true) || doc.uri.startsWith("in.gov.uidai-ADHAR")
        val adapter = IconPowerMenuAdapter(this, doc)
        val builder = PowerMenuBuilder(this, adapter)
            .addItem(IconPowerMenuItem(ContextCompat.getDrawable(this, R.drawable.arrow_right)!!, getString(R.string.download_small)))
            .addItem(IconPowerMenuItem(ContextCompat.getDrawable(this, R.drawable.share)!!, getString(R.string.view_pdf)))
            .addItem(IconPowerMenuItem(ContextCompat.getDrawable(this, R.drawable.pencil)!!, getString(R.string.refresh)))
        if (!from_local) builder.addItem(IconPowerMenuItem(ContextCompat.getDrawable(this, R.drawable.more_info)!!, getString(R.string.delete)))

        // Each call builds a new menu and overwrites the field.
        powerMenu = builder.setAnimation(MenuAnimation.SHOW_UP_CENTER)
            .setMenuRadius(30f).setWidth(resources.getDimension(R.dimen._230sdp).toInt()).build()
        powerMenu?.showAsAnchorRightBottom(view)
        powerMenu?.setOnMenuItemClickListener(MyDocumentsMenuClickListener(this, doc))
    }

    /** Closes the document menu, if one shows. */
    fun dismissMenu() {
        powerMenu?.dismiss()
    }

    /**
     * Items whose document uri matches are replaced by a copy holding the new doc, and shimmer
     * items and other documents pass through unchanged. A null contentUri is recorded in the view
     * model as an empty string.
     */
    fun updateRecyclerviewWithDownloadedUri(doc: Document) {
        val adapter = (viewDataBinding.recyclerView.adapter as MyDocumentsRecyclerAdapter)
        val list = adapter.currentList.map {
            if (it is DocumentListItem && it.document.uri == doc.uri) it.copy(document = doc)
            else it
        }
        viewModel.addUriToDownloadedDoc(doc.uri, doc.contentUri ?: "")
        updateList(list)
    }

    override fun onBackPressed() {
        // A showing menu takes the back press and only closes. With no menu, or one already
        // hidden, back behaves as usual.
        powerMenu?.let { if (it.isShowing) it.dismiss() else super.onBackPressed() } ?: super.onBackPressed()
    }

    override fun getContainerId(): Int
        = DEFAULT_INT

    /**
     * Dismisses any menu still open when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        powerMenu?.dismiss()
    }
}
