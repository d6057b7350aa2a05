/*
 * Shows a searchable, sortable list of documents in a RecyclerView. The documents come from the
 * launching intent or, failing that, from the view model's issued documents. The docs field holds
 * the working set: sorting, searching, downloads and refreshes each build ListItem rows and hand
 * them to updateList, which updates the count label and empty state before submitting to the
 * adapter. Sort order is never stored on its own; it is read back from the tvSort label text, so
 * the label must change before any re-sort. Each row's menu offers download, viewing in
 * PdfFragment, and a refresh that shows a shimmer row while the view model refetches.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import powermenu.PowerMenuBaseAdapter
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.databinding.FragmentMyDocumentsBinding
import `in`.gov.norbelix.negd.g2c.databinding.IconTitleAndSubtitleShimmerBinding
import `in`.gov.norbelix.negd.g2c.databinding.IconTitleAndSubtitleWithMenuBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.existsInStorage
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinUiEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random
import app.files.getColorFor
import app.files.getCountText
import app.files.gone
import app.files.removeError
import app.files.showError
import app.files.showSortDialog
import app.files.showToast
import app.files.updateStatusBarColor
import app.files.visible

class MyDocumentsActivity :
    BaseActivity<TorvoLinViewModel, FragmentMyDocumentsBinding>() {
    override fun getLayoutId(): Int
        = R.layout.fragment_my_documents

    override fun getContainerId(): Int
        = 0

    override fun getProvider(): ViewModelProvider
        = UmangApplication.viewModelProvider

    /**
     * Holds the most recently shown row menu so onMenuItemSelected and onDestroy can dismiss it;
     * each showMenu call replaces it.
     */
    private var powerMenu: CustomPowerMenu<IconPowerMenuItem, DocumentPowerMenuAdapter>? = null

    /**
     * Read by the download-ready event handler to decide whether the home-document flag is also
     * raised; onViewCreated sets it to true.
     */
    var fromHome = false
        private set


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED; results from PdfFragment come back through onDocumentResult.
     */
    private val documentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onDocumentResult(it)
        }

    private fun onDocumentResult(activityResult: ActivityResult) {
        // The returned intent may carry the viewed document under "doc"; a missing intent or extra
        // leaves the list as it is.
        val document = activityResult.data?.getSerializableExtra("doc") as Document?
        document?.also(::onDocumentDownloaded)
    }


    /**
     * Working set for every rebuild of the list: search filters it, sorting reorders a copy of it,
     * and a refresh replaces it.
     */
    var docs: List<Document> = emptyList()


    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the popup from outliving the activity window it was anchored to.
        powerMenu?.dismiss()
    }

    /**
     * The sort label is set to A to Z first because sortDocuments reads it. setupSearchView runs
     * last, so the search-box clears done by the sorts above do not trigger the text watcher yet.
     */
    override fun onViewCreated() {
        updateStatusBarColor(getColorFor(this, R.color.white))
        observeEvents()
        viewDataBinding.apply {
            tvSort.setText(getString(R.string.a_to_z))
            // The safe cast gives null when the extra is missing or is not a Document array; the
            // view model's issued documents are then used instead.
            val docs = (intent.getSerializableExtra("docs") as? Array<Document>)?.toList()
            fromHome = true
            this@MyDocumentsActivity.docs = docs ?: sortDocuments(viewModel.issuedDocs).toList()
            setOnSortClick(::onSortClicked)
            setOnBackClick { finish() }
            showDocuments(toListItems(sortDocuments(this@MyDocumentsActivity.docs)))
            setupSearchView(this@MyDocumentsActivity.docs)
        }
    }

    /**
     * compareValues sorts null names first and compares strings case-sensitively, so "Zeta" sorts
     * before "alpha" because uppercase letters have lower code points.
     */
    inner class NameAscendingComparator : Comparator<Document> {
        override fun compare(o1: Document?, o2: Document?): Int {
            return compareValues(o1?.name, o2?.name)
        }

    }

    /**
     * Swapping the arguments gives exactly the reverse of the ascending order, with null names
     * last.
     */
    inner class NameDescendingComparator : Comparator<Document> {
        override fun compare(o1: Document?, o2: Document?): Int {
            return compareValues(o2?.name, o1?.name)
        }

    }

    /**
     * Clearing the search box is a side effect here. Once setupSearchView has run, this clear
     * fires the text watcher, which also resubmits the current documents sorted. The order comes
     * from the label on tvSort, so callers must set that label before sorting.
     */
    private fun sortDocuments(list: List<Document>) =
        viewDataBinding.apply {
            etSearch.editableText.clear()
        }.let {
            // Any label other than the A to Z text selects descending order.
            if (it.tvSort.text == getString(R.string.a_to_z)) {
                list.sortedWith(NameAscendingComparator())
            } else {
                list.sortedWith(NameDescendingComparator())
            }
        }

    // A document whose uri matches the given one is shown as a shimmer placeholder.
    private fun toListItems(list: List<Document>, name: String? = null): List<ListItem> {
        return list.map {
            if (it.uri == name) {
                // Each shimmer gets a random id, so DiffUtil treats it as a new row on every
                // submit.
                ListItem.Shimmer()
            } else {
                ListItem.Doc(it)
            }
        }
    }


    private fun observeEvents() {
        // Collection is tied to lifecycleScope and ends when the activity is destroyed. Only
        // DocumentReadyEvent is acted on: its row is updated first, then the application-wide
        // update flags are raised.
        lifecycleScope.launch {
            viewModel.myDocumentsScreenEventsSharedFlow.collect {
                when (it) {
                    is TorvoLinUiEvent.DocumentReadyEvent -> {
                        onDocumentDownloaded(it.document)
                        if (fromHome) {
                            UmangApplication.isHomeDocumentUpdated = true
                        }
                        UmangApplication.isDocumentUpdated = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The label is changed before sortDocuments is called because the sort direction is read from
     * it; onZtoAChecked follows the same order.
     */
    private fun onAtoZChecked() {
        viewDataBinding.tvSort.setText(getString(R.string.a_to_z))
        updateList(toListItems(sortDocuments(docs)))
    }

    private fun onZtoAChecked() {
        viewDataBinding.tvSort.setText(getString(R.string.z_to_a))
        updateList(toListItems(sortDocuments(docs)))
    }

    /**
     * The last argument preselects option 1 when the label reads A to Z and option 2 otherwise.
     */
    private fun onSortClicked() {
        showSortDialog(
            this,
            ::onAtoZChecked,
            ::onZtoAChecked,
            getString(R.string.ascending),
            getString(R.string.descending),
            if (viewDataBinding.tvSort.text == getString(R.string.a_to_z)) 1 else 2
        )
    }

    /**
     * layoutId also serves as the adapter's view type. id is what DiffUtil uses to decide whether
     * two rows are the same item.
     */
    sealed class ListItem {
        abstract val layoutId: Int
        abstract val id: String

        data class Doc(
            val document: Document,
            override val layoutId: Int = R.layout.icon_title_and_subtitle_with_menu
        ) : ListItem() {
            /**
             * Identity is the document name, so two documents with the same name count as one item
             * to areItemsTheSame.
             */
            override val id: String
                get() = document.name
        }

        data class Shimmer(
            override val id: String = Random.nextInt().toString(),
            override val layoutId: Int = R.layout.icon_title_and_subtitle_shimmer,
        ) : ListItem()
    }

    private fun openPdf(document: Document) {
        // PdfFragment is started as an activity through documentLauncher, so the document it
        // returns reaches onDocumentResult.
        val intent = Intent(this, PdfFragment::class.java)
        intent.putExtra("doc", document)
        documentLauncher.launch(intent)
    }

    /**
     * Creates the adapter once, during setup. Later changes go through updateList, which casts the
     * adapter back, so this must run before any updateList call. The count is written here
     * directly because updateList is not used for the first list.
     */
    private fun showDocuments(list: List<ListItem>) {
        viewDataBinding.rvDocuments.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MyDocumentsRecyclerAdapter().apply {
                doOnDocumentClick = ::openPdf
                doOnMenuClick = ::showMenu
                submitList(list)

                viewDataBinding.tvDocumentsCount.text =
                    getCountText(
                        getString(R.string.documents_colon),
                        context,
                        list.size.toString()
                    )

                // Whenever DiffUtil reports moved rows, for example after switching between A to Z
                // and Z to A, the list jumps back to the top.
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                        viewDataBinding.rvDocuments.scrollToPosition(0)
                    }
                })
            }
        }
    }


    /**
     * Wires the clear button, the keyboard search action and a text watcher. The watcher filters
     * the docs field as it is at the moment of typing, so it picks up refreshed documents.
     */
    private fun setupSearchView(b: List<Document>) {
        viewDataBinding.ivSearchBoxClose.setOnClickListener {
            onSearchClearClick(it)
        }

        viewDataBinding.etSearch.apply {
            setOnEditorActionListener { v, actionId, event ->
                onSearchEditorAction(v, actionId, event)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Example: the query " pan " is trimmed to "pan" and matches both "PAN Card"
                    // and "Company Pan".
                    if (s.toString().isNotEmpty()) {
                        visible(viewDataBinding.ivSearchBoxClose)
                        gone(viewDataBinding.ivSearchIcon)
                        // Filters the current documents, by name, case-insensitively,
                        // with the query trimmed. Filtered rows keep that list's order and are not
                        // re-sorted.
                        val filteredList = docs.filter {
                            it.name.contains(s.toString().trim(), ignoreCase = true)
                        }
                        updateList(toListItems(filteredList))
                    } else {
                        // An empty box, including one emptied by sortDocuments or the clear
                        // button, restores the full list, sorted by the current label.
                        gone(viewDataBinding.ivSearchBoxClose)
                        visible(viewDataBinding.ivSearchIcon)
                        updateList(toListItems(sortDocuments(docs)))
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
    }

    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed, closing the keyboard; returning false lets other
        // actions get their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            return true
        }
        return false
    }

    private fun onSearchClearClick(view: View?) {
        // Clearing the text fires the watcher's empty branch, which restores the list and swaps
        // the icons back.
        viewDataBinding.etSearch.editableText.clear()
        visible(viewDataBinding.ivSearchIcon)
    }


    private fun updateList(list: List<ListItem>) {
        // An empty list shows the error container at a 64dp size. The count label shows the size
        // of the list passed in, so shimmer rows are counted too.
        if (list.isEmpty()) {
            showError(viewDataBinding.errorContainer, dim = resources.getDimension(R.dimen.dp_64))
        } else {
            removeError(this, viewDataBinding.errorContainer)
        }
        viewDataBinding.tvDocumentsCount.text = getCountText(
            getString(R.string.documents_colon),
            this,
            list.size.toString()
        )
        (viewDataBinding.rvDocuments.adapter as MyDocumentsRecyclerAdapter).submitList(list)
    }

    private fun onDocumentDownloaded(document: Document) {
        // Only the adapter's current rows are updated, not the docs field. The row whose document
        // has the same name gets the new document; shimmer rows and other rows stay as they are. A
        // null contentUri reaches the view model as an empty string.
        val adapter = (viewDataBinding.rvDocuments.adapter as MyDocumentsRecyclerAdapter)
        val updatedList = adapter.currentList.map {
            if (it !is ListItem.Doc) it else if (it.document.name == document.name) it.copy(
                document = document
            ) else it

        }
        viewModel.addUriToDownloadedDoc(document.name, document.contentUri ?: "")
        updateList(updatedList)
    }


    /**
     * A new adapter and menu are built on every call. The order of addItem calls fixes the
     * positions that onMenuItemSelected switches on: 0 is download, 1 is view and 2 is refresh.
     */
    fun showMenu(doc: Document, anchor: View) {
        val adapter = DocumentPowerMenuAdapter(doc)
        val powerMenuBuilder = CustomPowerMenu.Builder(this, adapter).apply {
            addItem(
                IconPowerMenuItem(
                    getDrawable(R.drawable.ic_download_for_offline)!!,
                    getString(R.string.download)
                )
            )
            addItem(
                IconPowerMenuItem(
                    getDrawable(R.drawable.ic_eye)!!,
                    getString(R.string.view_pdf)
                )
            )
            addItem(
                IconPowerMenuItem(
                    getDrawable(R.drawable.ic_sync)!!,
                    getString(R.string.refresh)
                )
            )
            setAnimation(MenuAnimation.SHOW_UP_CENTER)

            setMenuRadius(30f)
            // Dimension resources are returned in pixels as floats and truncated to Int for the
            // builder.
            setWidth(resources.getDimension(R.dimen.dp_300).toInt())
            setHeight(resources.getDimension(R.dimen.dp_208).toInt())
        }.build()
        powerMenu = powerMenuBuilder
        powerMenu?.showAsAnchorRightBottom(anchor)
        powerMenu?.setOnMenuItemClickListener { position, item ->
            onMenuItemSelected(doc, position, item)
        }
    }

    private fun onMenuItemSelected(document: Document, position: Int, item: IconPowerMenuItem) {
        // The menu is dismissed at the end in every case. For refresh, launch returns at once, so
        // dismissal happens before the fetch finishes.
        when (position) {
            0 -> viewModel.saveDocument(document)
            1 -> openPdf(document)
            2 -> {
                if (isNetworkConnected()) {
                    lifecycleScope.launch {
                        val allDocs = sortDocuments(docs)
                        // Shows the sorted list with the tapped document's row, matched by uri,
                        // swapped for a shimmer placeholder.
                        val updatedList = toListItems(allDocs, document.uri)
                        withContext(Dispatchers.Main) {
                            updateList(updatedList)
                        }
                        withContext(Dispatchers.IO) {
                            // Suspends on the IO dispatcher until the view model's fetch
                            // completes; a null result means the fetch produced no list and shows
                            // a toast.
                            viewModel.issuedDocsAsync.await().let {
                                withContext(Dispatchers.Main) {
                                    if (it != null) {
                                        // docs keeps the fetched list, each document with a
                                        // logo built from its doctype.
                                        docs = it.map { doc ->
                                            doc.copy(logo = "https://cf-media.api-setu.in/logo/doctypes/${doc.doctype}.png")
                                        }
                                        // The refreshed list is sorted by whichever label is
                                        // current, and that sort also clears the search box.
                                        updateList(toListItems(sortDocuments(docs)))
                                    } else {
                                        showToast(
                                            this@MyDocumentsActivity,
                                            R.string.something_went_wrong
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    showToast(this, R.string.please_check_internet_connection)
                }


            }
        }
        powerMenu?.dismiss()
    }

    override fun setViewClickListeners() {

    }

    /**
     * Each item's layout id is used as its view type, so onCreateViewHolder can inflate straight
     * from it.
     */
    class MyDocumentsRecyclerAdapter : ListAdapter<ListItem, MyDocumentsRecyclerAdapter.DocumentViewHolder>(
        DIFF_CALLBACK
    ) {
        /**
         * Both callbacks do nothing until showDocuments sets them.
         */
        var doOnDocumentClick: (Document) -> Unit = {}
        var doOnMenuClick: (Document, View) -> Unit = { _, _ -> }

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {

                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem.id == newItem.id
                }

                // Data class equality compares all constructor properties, so a Doc row rebinds
                // when any field of its document changes.
                override fun areContentsTheSame(
                    oldItem: ListItem,
                    newItem: ListItem,
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }

        /**
         * The binding is cast according to the item subtype. This works because the view type, and
         * so the inflated layout, comes from that same item's layoutId.
         */
        inner class DocumentViewHolder(val binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: ListItem) {
                if (item is ListItem.Doc) {
                    (binding as IconTitleAndSubtitleWithMenuBinding).apply {
                        root.setOnClickListener { onItemClick(item, it) }
                        ivMenu.setOnClickListener { onMenuClick(item, it) }
                        title = item.document.name
                        subtitle = item.document.issuer
                        url = item.document.logo
                        // Checked on every bind, so a rebind after a download shows the current
                        // storage state.
                        downloaded = item.document.existsInStorage(binding.root.context)
                        executePendingBindings()
                    }

                } else if (item is ListItem.Shimmer) {
                    (binding as IconTitleAndSubtitleShimmerBinding).apply {
                        shimmerLayout.startShimmerAnimation()
                    }
                }
            }

            private fun onItemClick(item: ListItem.Doc, view: View) {
                doOnDocumentClick(item.document)
            }

            private fun onMenuClick(item: ListItem.Doc, view: View) {
                doOnMenuClick(item.document, itemView)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The base result is discarded; the item's layout id is the view type.
            super.getItemViewType(position)
            return getItem(position).layoutId
        }

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            // viewType is a layout resource id, so DataBindingUtil inflates the matching binding
            // class.
            return DocumentViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )!!
            )
        }
    }


    data class IconPowerMenuItem(
        val icon: Drawable,
        val title: String,
    )

    /**
     * Icon and title are set only when a new row is inflated here; a view that is passed in goes
     * to the base adapter unchanged.
     */
    inner class DocumentPowerMenuAdapter(private val doc: Document) :
        PowerMenuBaseAdapter<IconPowerMenuItem>() {


        override fun getView(position: Int, view: View?, container: ViewGroup): View {
            var v = view
            if (v == null) {
                v = layoutInflater.inflate(
                    R.layout.layout_icon_title,
                    container,
                    false
                )
                val item = getItem(position) as IconPowerMenuItem
                v.findViewById<ImageView>(R.id.icon).setImageDrawable(item.icon)
                v.findViewById<TextView>(R.id.title).text = item.title
            }
            return super.getView(position, v, container)
        }

    }

}
