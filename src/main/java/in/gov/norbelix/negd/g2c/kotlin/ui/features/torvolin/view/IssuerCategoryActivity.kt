/*
 * Shows a horizontal row of category chips and a vertical list of the documents in whichever
 * category sits first in the view model's parentExploreCategories, with a search box that filters
 * that list by display name. The launching intent's "position" picks the starting category, which
 * is swapped to index 0. Tapping a chip swaps it to the front, restyles the chips and reloads the
 * documents. Every path that changes the document list goes through showDocuments, which toggles
 * an empty-state error, updates the count text and submits the list to the DocumentAdapter. The
 * view model's category list is state shared by all these steps, and the code treats index 0 as
 * the selected category.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.logAnalyticsTorvoLinEvent

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel

import `in`.gov.norbelix.negd.g2c.databinding.CategoryChipBinding
import app.databinding.DocumentItemBinding
import `in`.gov.norbelix.negd.g2c.databinding.IssuerCategoryBinding
import app.files.getCountText
import app.files.gone
import app.files.loadIcon
import app.files.loadUrl
import app.files.removeError
import app.files.showError
import app.files.swap
import app.files.toColor
import app.files.visible

/**
 * This activity displays the documents of the selected category.
 */
class IssuerCategoryActivity : BaseActivity<TorvoLinViewModel, IssuerCategoryBinding>(){

    override fun getLayoutId(): Int{
        return R.layout.issuer_category
    }

    override fun getContainerId(): Int{
        return 0
    }

    override fun getProvider(): ViewModelProvider{
        return UmangApplication.viewModelProvider
    }

    override fun setViewClickListeners(){
    }

    /**
     * Order matters here: setupDocuments must install the DocumentAdapter before setupSearchView
     * adds the watcher, because showDocuments casts the recycler's adapter to DocumentAdapter.
     */
    override fun onViewCreated(){
        with(viewDataBinding) {
            setOnBackClick {
                finish()
            }
            setOnClearClick {
                ivSearchIcon.visible()
                searchEditText.setText("")
                // Clearing restores the full, unfiltered document list of the front category, the
                // same list that setupDocuments and the search filter start from.
                val docs = viewModel.parentExploreCategories?.firstOrNull()?.docs ?: emptyList()
                showDocuments(docs)
            }
            // Falls back to category 0 when the extra is absent.
            val position = intent.getIntExtra("position", 0)
            val parentCategoryData = viewModel.parentExploreCategories
            // Counted from the entry at the requested position, read before setupCategories runs
            // its swap; the position must be a valid index or get throws.
            val docsCount = parentCategoryData?.get(position)?.docs?.size
            setupCategories(position)
            setupDocuments(position)
            setupSearchView()
            val countTextTemplate = getString(R.string.documents_colon)
            documentsCountText.text = countTextTemplate.getCountText(root.context,
                "$docsCount"
            )
        }
    }

    fun setupCategories(selectedPosition: Int){
        with(viewDataBinding.categoriesRecycler){
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = CategoryAdapter().apply {
                // the selected category is moved to the front
                submitList(
                    viewModel.parentExploreCategories?.swap(selectedPosition, 0)
                )
                // The observer is given this recycler and is notified of every change to the chip
                // list, including the reorder after each tap.
                registerAdapterDataObserver(ScrollToTopObserver(this@with))
            }
            // The lambda receives the adapter position of the tapped chip, an index into the list
            // currently shown, which is already swapped.
            adapter.onItemClick = { position ->
                viewDataBinding.searchEditText.run {
                    // Resetting the text fires the search watcher, which submits its own list;
                    // showDocuments below runs afterwards, so its list is the one left on screen.
                    setText("")
                    clearFocus()
                }
                val categories = viewModel.parentExploreCategories?.swap(position, 0)
                val currentCategory = categories?.get(0)
                showDocuments(currentCategory?.docs ?: emptyList())
                adapter.submitList(categories)
                logAnalyticsTorvoLinEvent(this@IssuerCategoryActivity, "category_view_${currentCategory?.parentCategory}_DC_And",
                    "DC_And"
                )
            }
            this.adapter = adapter
        }
    }

    fun setupDocuments(selectedPosition: Int){
        with(viewDataBinding.documentsRecycler){
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter = DocumentAdapter()
            // Takes the first category rather than selectedPosition, relying on setupCategories
            // having already swapped the selected one to the front.
            val documents = viewModel.parentExploreCategories?.firstOrNull()?.docs
            adapter.submitList(documents)
            adapter.onItemClick = { item ->
                logAnalyticsTorvoLinEvent(this@IssuerCategoryActivity, "category document view ${item.docDesc}_DC_And",
                    "DC_And"
                )
                Intent(context, DocumentIssuersActivity::class.java).apply {
                    // The document itself is passed as the "doc" extra for the next screen.
                    putExtra("doc", item)
                    startActivity(this)
                }
            }
            this.adapter = adapter
        }
    }

    fun setupSearchView(){
        // Returning true consumes only the search key after hiding the keyboard; other editor
        // actions return false and keep their default handling.
        viewDataBinding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                hideKeyboard()
                true
            } else {
                false
            }
        }
        viewDataBinding.searchEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering is a case-insensitive substring match on display_name within the front
                // category only; for example, typing " pan " trims to "pan" and keeps a document
                // named "PAN Card". An empty query matches every document.
                val query = s.toString().trim()
                val documents = viewModel.parentExploreCategories?.firstOrNull()?.docs?.filter { doc ->
                    doc.display_name.contains(query, ignoreCase = true)
                }
                showDocuments(documents ?: emptyList())
                // The close button shows while there is a query, and the search icon shows
                // otherwise.
                if(query.isNotEmpty()){
                    viewDataBinding.ivSearchBoxClose.visible()
                    viewDataBinding.ivSearchIcon.gone()
                } else {
                    viewDataBinding.ivSearchBoxClose.gone()
                    viewDataBinding.ivSearchIcon.visible()
                }
            }
        })
    }

    fun showDocuments(documents: List<ExploreDocument>){
        // An empty list shows the error overlay pushed down a quarter of the container's height,
        // for example 200 px for an 800 px container; any non-empty list removes it.
        if (documents.isEmpty()) {
            showError(
                viewDataBinding.documentsContainer,
                topOffset = viewDataBinding.documentsContainer.height / 4f
            )
        }
        else
            removeError(viewDataBinding.documentsContainer)
        // The count is always taken from the list submitted below, so during a search it shows the
        // filtered size.
        viewDataBinding.documentsCountText.text = getString(R.string.documents_colon).getCountText(this@IssuerCategoryActivity,
            "${documents.size}"
        )
        val adapter = viewDataBinding.documentsRecycler.adapter as DocumentAdapter
        adapter.submitList(documents)
    }


    /**
     * Rows are bound from display_name, a count text and the logo URL, and taps are forwarded to
     * onItemClick.
     */
    class DocumentAdapter : ListAdapter<ExploreDocument, DocumentAdapter.DocumentViewHolder>(ExploreDocuments.Loaded.DIFF.diffCallback) {

        /**
         * Does nothing until setupDocuments assigns it.
         */
        var onItemClick: (ExploreDocument) -> Unit = {}

        inner class DocumentViewHolder(private val binding: DocumentItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: ExploreDocument){
                binding.title.text = item.display_name
                binding.count.text = item.getCount(binding.root.context)
                binding.icon.loadUrl(item.docLogo)
                // The listener is replaced on each bind, so a recycled row reports the item it
                // currently shows.
                binding.root.setOnClickListener {
                    onItemClick(item)
                }
                // Applies the binding at once, so a recycled row shows its new values in this
                // frame.
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DocumentItemBinding.inflate(layoutInflater, parent, false)
            return DocumentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        companion object {
            val DIFF_CALLBACK: DiffUtil.ItemCallback<ExploreDocument> = object : DiffUtil.ItemCallback<ExploreDocument>() {
                override fun areContentsTheSame(oldItem: ExploreDocument, newItem: ExploreDocument): Boolean = false

                override fun areItemsTheSame(oldItem: ExploreDocument, newItem: ExploreDocument): Boolean = false
            }
        }
    }

    /**
     * Chips are styled by position: the chip at index 0 gets the category's own colors and the
     * medium font, and all others get a white outlined style.
     */
    class CategoryAdapter : ListAdapter<ExploreParentCategory, CategoryAdapter.CategoryViewHolder>(DIFF_CALLBACK) {

        var onItemClick: (Int) -> Unit = {}

        inner class CategoryViewHolder(private val binding: CategoryChipBinding) : RecyclerView.ViewHolder(binding.root){

            fun bind(item: ExploreParentCategory){
                binding.chip.setOnClickListener {
                    // absoluteAdapterPosition is read when the chip is clicked, not when it is
                    // bound, so the index stays correct after the list is reordered.
                    onItemClick(absoluteAdapterPosition)
                }
                binding.chip.text = item.name
                binding.chip.elevation = 0f
                binding.chip.loadIcon(item.logo)
                binding.chip.iconStartPadding = binding.chip.resources.getDimension(R.dimen._8sdp)

                // the first item is the selected category
                if (absoluteAdapterPosition == 0) {
                    binding.chip.chipStrokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
                    // Background and text colors come from the category's strings via toColor,
                    // with white and black passed as its second argument.
                    binding.chip.chipBackgroundColor = ColorStateList.valueOf(item.backgroundColor.toColor(Color.WHITE))
                    binding.chip.typeface = ResourcesCompat.getFont(binding.chip.context, R.font.medium)
                    val textColor = item.textColor.toColor(Color.BLACK)
                    binding.chip.setTextColor(textColor)
                    binding.chip.chipIconTint = ColorStateList.valueOf(textColor)
                } else {
                    // Unselected chips all share fixed colors, whatever the category's own color
                    // fields hold.
                    binding.chip.typeface = ResourcesCompat.getFont(binding.chip.context, R.font.semibold)
                    binding.chip.chipStrokeColor =
                        ColorStateList.valueOf(Color.parseColor("#C1D2DD"))
                    binding.chip.chipBackgroundColor = ColorStateList.valueOf(Color.WHITE)
                    binding.chip.chipIconTint = ColorStateList.valueOf(Color.BLACK)
                    binding.chip.setTextColor(Color.BLACK)
                }
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = CategoryChipBinding.inflate(layoutInflater, parent, false)
            return CategoryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        companion object{
            /**
             * Items are matched by name, so a reorder is seen as moves, while contents never
             * compare equal, so every chip is rebound on each submit and the index-0 styling
             * follows the new front category.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExploreParentCategory>(){
                override fun areContentsTheSame(oldItem: ExploreParentCategory, newItem: ExploreParentCategory): Boolean = false

                override fun areItemsTheSame(oldItem: ExploreParentCategory, newItem: ExploreParentCategory): Boolean = oldItem.name == newItem.name
            }
        }
    }
}
