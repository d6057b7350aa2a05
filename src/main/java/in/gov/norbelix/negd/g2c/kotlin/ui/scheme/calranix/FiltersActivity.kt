/*
 * Lets the user choose entries within scheme facet categories and hands the edited category list
 * back to the calling screen. onViewCreated loads the current and default facet lists from intent
 * extras, selects the first category, fills visibleEntries from its entries, and wires the
 * category list (recentList) and entry list (suggestionList) to their adapters. The clear branch
 * of onClick mutates facetList and visibleEntries in place and then notifies both adapters. Apply
 * returns facetList under "facet_list" with RESULT_OK, while clear either asks for confirmation,
 * when the caller sent preselected entries, or resets to the defaults at once.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchFragmentBinding
import app.scheme.filter.FacetEntryClickListener
import app.scheme.filter.FacetIdentifierClickListener
import app.scheme.filter.FilterDialogCallback
import app.scheme.filter.SearchQueryWatcher
import app.calranix.SchemeFacetAdapter
import app.calranix.SchemeFacetEntryAdapter
import app.ui.widgets.ConfirmDialogFragment
import app.ui.widgets.ConfirmDialogCompanion
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class FiltersActivity : BaseActivity<SchemeFiltersViewModel,SearchFragmentBinding>() , View.OnClickListener  {

    lateinit var calraNixEntryViewAdapter: SchemeFacetEntryAdapter
    lateinit var calraNixIdentifierViewAdapter: SchemeFacetAdapter
    /**
     * Becomes true in onViewCreated when any incoming facet already has selected entries, and from
     * then on makes clear ask for confirmation.
     */
    private var hasPreselectedEntries = false

    override fun getContainerId(): Int = 0
    override fun getLayoutId(): Int = R.layout.search_fragment

    val facetList = ArrayList<SchemeFacetResponse>()
    /**
     * Baseline from the "default_facet_list" extra; resetSelections wipes its flags and copies its
     * elements into facetList.
     */
    val defaultFacetList = ArrayList<SchemeFacetResponse>()
    /**
     * Holds the entries of the category being shown, not the user's picks, which live in each
     * facet's own selectedEntries.
     */
    val selectedEntries = ArrayList<SchemeFacetResponse.SchemeFacetEntry>()
    /**
     * The list given to the entry adapter; refreshEntries rebuilds it as a copy of
     * selectedEntries.
     */
    val visibleEntries = ArrayList<SchemeFacetResponse.SchemeFacetEntry>()

    /**
     * Sets the same result as the apply button but does not finish the activity.
     */
    fun sendDataBackToPreviousActivity() {
        val resultIntent = Intent().apply {
            putExtra("facet_list", facetList)
        }
        setResult(RESULT_OK, resultIntent)
    }

    override fun onClick(v: View?) {
            when(v){
                 viewDataBinding.subtitleView ->{
                    // Create a result intent
                    val resultIntent = Intent().apply {
                        putExtra("facet_list", facetList)
                    }
                    // Set result and finish
                    setResult(RESULT_OK, resultIntent)
                    finish()
                    overridePendingTransition(2130772057, 2130772060)
                }

                viewDataBinding.clearButton ->{
                    // A confirmation dialog is shown here, with its button clicks handled by
                    // FilterDialogCallback built on this activity; otherwise the reset runs
                    // immediately.
                    if (hasPreselectedEntries) {
                        val dialog = ConfirmDialogCompanion(null).newInstance(
                            getString(R.string.info),
                            getString(R.string.reset_message),
                            getString(R.string.reset),
                            getString(R.string.cancel)
                        )
                        dialog.setDialogButtonClickListener(FilterDialogCallback(this))
                        dialog.show(supportFragmentManager)
                    } else {
                        // resetSelections must refill facetList before refreshEntries indexes into
                        // it, and the adapters are notified only after both lists are rebuilt.
                        resetSelections()
                        viewDataBinding.searchInput.text.clear()
                        setEmptyStateVisible(false)
                        refreshEntries(lastSelectedPosition = calraNixIdentifierViewAdapter.lastSelectedPosition)
                        updateApplyButton()
                        calraNixIdentifierViewAdapter.notifyDataSetChanged()
                        calraNixEntryViewAdapter.notifyDataSetChanged()
                    }
                }

                 viewDataBinding.titleView -> {
                    finish()
                     overridePendingTransition(2130772057, 2130772060)
                }

                viewDataBinding.startIcon -> {
                    viewDataBinding.searchInput.text.clear()
                    hideKeyboard()
                    viewDataBinding.startIcon.visibility = View.GONE
                    setEmptyStateVisible(false)
                }
            }
    }

    /**
     * With no newEntries and lastSelectedPosition 2, facet 2 is marked selected and its entries,
     * say 5, become both selectedEntries and visibleEntries; a non-empty newEntries skips the
     * lookup, and lastSelectedPosition must be a valid index whenever facetList is non-empty.
     */
    fun refreshEntries(
        newEntries: List<SchemeFacetResponse.SchemeFacetEntry> = emptyList(),
        lastSelectedPosition: Int = 0
    ) {
        selectedEntries.clear()

        if (newEntries.isEmpty()) {
            if (facetList.size > 0) {
                facetList[lastSelectedPosition].isSelected = true
                selectedEntries.addAll(facetList[lastSelectedPosition].entries)
            }
        } else {
            selectedEntries.addAll(newEntries)
        }
        visibleEntries.clear()
        visibleEntries.addAll(selectedEntries)
    }

    fun updateApplyButton() {
        // Apply is enabled only while at least one facet has a non-null, non-empty
        // selectedEntries, and is dimmed to half alpha otherwise.
        val shouldEnable = facetList.any { !it.selectedEntries.isNullOrEmpty() }
        viewDataBinding.subtitleView.alpha = if (shouldEnable) 1.0f else 0.5f
        viewDataBinding.subtitleView.isEnabled = shouldEnable
    }

    /**
     * Flags are cleared on the default objects themselves, so after the copy facetList holds those
     * same cleared objects, and the objects it held before are dropped.
     */
    fun resetSelections() {
        defaultFacetList.forEach { defaultFacet ->
            defaultFacet.isSelected = false
            defaultFacet.selectedEntries?.clear()
            defaultFacet.entries.forEach { entry ->
                entry.isSelected = false
            }
        }
        facetList.clear()
        facetList.addAll(defaultFacetList)
    }

    /**
     * Icon and texts are set each time the panel is shown, while hiding only changes its
     * visibility.
     */
    fun setEmptyStateVisible(show: Boolean) {
        var visibility = View.GONE
        if (show) {
            viewDataBinding.searchBar.icon.setImageResource(R.drawable.ic_dust_bin)
            viewDataBinding.searchBar.titleText.setText(R.string.no_result_found)
            viewDataBinding.searchBar.messageText.setText(R.string.dont_wory_msg)
            visibility = View.VISIBLE
        }
        viewDataBinding.searchBar.root.visibility = (visibility)
    }

    override fun setViewClickListeners() {
        viewDataBinding.startIcon.setOnClickListener(this)
        viewDataBinding.clearButton.setOnClickListener(this)
        viewDataBinding.subtitleView.setOnClickListener(this)
        viewDataBinding.titleView.setOnClickListener(this)
        // Query edits are routed to SearchQueryWatcher built on this activity.
        viewDataBinding.searchInput.addTextChangedListener(SearchQueryWatcher(this))

    }

    override fun onViewCreated() {
        // Both extras are cast to non-null lists, so launching without either one throws here.
        val receivedList = intent?.getSerializableExtra("Scheme_List_Data")
                as ArrayList<SchemeFacetResponse>
        facetList.addAll(receivedList)
        val defaultList = intent?.getSerializableExtra("default_facet_list") as ArrayList<SchemeFacetResponse>
        defaultFacetList.addAll(defaultList)
        // Check preselected entries
        for (facet in facetList) {
            // A null list is replaced so later code can add to it, but the loop stops at the first
            // facet that has selections, leaving any later facets with null lists.
            if (facet.selectedEntries == null) {
                facet.selectedEntries = ArrayList<SchemeFacetResponse.SchemeFacetEntry>()
            }
            if (!facet.selectedEntries.isNullOrEmpty()) {
                hasPreselectedEntries = true
                break
            }
        }

        // Reset all categories' selection state
        facetList.forEach { it.isSelected = false }
        // Select the first category
        if (facetList.isNotEmpty()) {
            // refreshEntries, called below with its default position 0, then loads this first
            // category's entries.
            facetList[0].isSelected = true
        }

        // Initial button state
        updateApplyButton()

        // The same manager drives suggestionList and is also given to
        // FacetIdentifierClickListener.
        val linearLayoutManager1 = LinearLayoutManager(this)

        // Populate selected entries
        refreshEntries()

        calraNixEntryViewAdapter =
            SchemeFacetEntryAdapter(visibleEntries, FacetEntryClickListener(this))

        calraNixIdentifierViewAdapter = SchemeFacetAdapter(
            facetList,
            FacetIdentifierClickListener(this, linearLayoutManager1)
        )

        viewDataBinding.recentList.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recentList.adapter = calraNixIdentifierViewAdapter
        viewDataBinding.suggestionList.layoutManager = linearLayoutManager1
        viewDataBinding.suggestionList.adapter = calraNixEntryViewAdapter

    }
}
