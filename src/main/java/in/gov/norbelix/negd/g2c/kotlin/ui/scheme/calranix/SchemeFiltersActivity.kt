/*
 * Shows a list of scheme filter facets, lets the user pick entries, and returns the edited facet
 * list as the activity result. onViewCreated loads the current and default facets from the
 * launching intent, records each preselected entry as an "identifier : label" string, and binds
 * FacetAdapter, which calls back into onClickItem and onSelectedFacetsListChange. Those strings
 * decide whether the apply button is enabled. Three views act as close, reset and apply buttons
 * through one onClick handler.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding12 as ListScreenBinding
import app.scheme.filter.CalraNixSheetListener
import app.calranix.FacetAdapter
import app.calranix.FilterSelectionListener
import app.ui.widgets.ConfirmDialogFragment
import app.ui.widgets.ConfirmDialogCompanion
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet

class SchemeFiltersActivity : BaseActivity<SchemeFiltersViewModel, ListScreenBinding>(),
    View.OnClickListener,
    FilterSelectionListener {

    override fun getLayoutId() = R.layout.layout_bottom_sheet_scheme_filter

    override fun getContainerId() = 0

    var facetAdapter: FacetAdapter? = null
    /**
     * Set by any entry toggle or by reset; together with hasAnySelection it decides whether
     * closing asks for confirmation.
     */
    var filtersChanged = false
    /**
     * True only if the incoming list had a selected entry; it is set in onViewCreated and never
     * cleared, not even by reset.
     */
    var hasAnySelection = false
    val selectedFacets: ArrayList<SchemeFacet> = ArrayList()
    /**
     * Reset refills selectedFacets with these same objects, so later flag changes on the shown
     * facets also appear here.
     */
    val defaultFacets: ArrayList<SchemeFacet> = ArrayList()
    /**
     * Holds one "identifier : label" string per selected entry; the apply button is enabled only
     * while this list is non-empty.
     */
    val selectedFacetLabels = ArrayList<String>()
    val layoutManager: LinearLayoutManager = LinearLayoutManager(this)

    override fun onViewCreated() {
        // Both extras must be present, because casting a missing (null) extra to a non-null
        // ArrayList throws.
        selectedFacets.addAll(intent.getSerializableExtra("Scheme_List_Data") as ArrayList<SchemeFacet>)
        defaultFacets.addAll(intent.getSerializableExtra("default_facet_list") as ArrayList<SchemeFacet>)
        selectedFacets.forEach { selectedFacet ->
            var identifier = selectedFacet.identifier
            // Each entry already flagged as selected is added once to the facet's selectedEntries,
            // using data-class equality on count, label and flag. It is also recorded as a label:
            // identifier "age" with entry "18-25" gives "age : 18-25".
            selectedFacet.entries.forEach { entry ->
                if (entry.isSelected) {
                    hasAnySelection = true
                    if (selectedFacet.selectedEntries == null) {
                        selectedFacet.selectedEntries = ArrayList()
                    }
                    if (!selectedFacet.selectedEntries!!.contains(entry)) {
                        selectedFacet.selectedEntries?.add(entry)
                    }
                    selectedFacetLabels.add(identifier + " : " + entry.label)
                }
            }
        }
        // Apply starts enabled only when at least one entry was preselected.
        applyDefaultFacetSelection(selectedFacetLabels.size > 0)
        viewDataBinding.recyclerView.layoutManager = layoutManager
        // The adapter receives selectedFacets itself, so reset's clear-and-refill shows up after
        // notifyDataSetChanged.
        facetAdapter = FacetAdapter(this, selectedFacets, this)
        viewDataBinding.recyclerView.adapter = facetAdapter
        facetAdapter?.notifyDataSetChanged()
    }

    /**
     * messageText closes, errorIcon resets to defaults and retryButton applies; see onClick.
     */
    override fun setViewClickListeners() {
        viewDataBinding.errorIcon.setOnClickListener(this)
        viewDataBinding.retryButton.setOnClickListener(this)
        viewDataBinding.messageText.setOnClickListener(this)
    }

    override fun onClickItem(position: Int, identifier: String) {
        // Clearing every flag first means the toggle below always ends true, so exactly one facet
        // is selected after a tap.
        selectedFacets.forEach { selectedFacet ->
            selectedFacet.isSelected = false
        }
        selectedFacets[position].isSelected = !selectedFacets[position].isSelected
        facetAdapter?.notifyDataSetChanged()
        // Brings the tapped facet near the top of the list, offset 20 pixels down.
        layoutManager.scrollToPositionWithOffset(position, 20)
    }

    override fun onSelectedFacetsListChange(identifier: String, schemeFacetEntry: SchemeFacet.Entry) {
        filtersChanged = true
        // The identifier prefix keeps equal entry labels in different facets apart; tapping the
        // same entry twice adds its string and then removes it.
        val secondPartOfString = identifier + " : " + schemeFacetEntry.label
        if (selectedFacetLabels.contains(secondPartOfString)) {
            selectedFacetLabels.remove(secondPartOfString)
        } else {
            selectedFacetLabels.add(secondPartOfString)
        }
        setApplyButtonEnabled(selectedFacetLabels.isNotEmpty())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewDataBinding.messageText.id -> {
                // Confirmation appears only after a change on a screen that opened with selections;
                // otherwise it closes with no result.
                if (filtersChanged && hasAnySelection) {
                    val dialog = ConfirmDialogCompanion(null).newInstance(
                        getString(R.string.schemes_filter_discard_changes_title),
                        getString(R.string.schemes_filter_discard_changes_message),
                        getString(R.string.schemes_keep_editing),
                        getString(R.string.discard)
                    )
                    dialog.setDialogButtonClickListener(CalraNixSheetListener(this))
                    dialog.show(supportFragmentManager)
                } else {
                    // No result is set, so the caller receives the default cancelled result.
                    finish()
                    overridePendingTransition(R.anim.stay, R.anim.dilaog_exit)
                }
            }
            viewDataBinding.errorIcon.id -> {
                filtersChanged = true
                // For reset, labels are emptied and the defaults replace the current facets, then
                // apply stays disabled until an entry is picked again. filtersChanged stays true,
                // so a later close may ask for confirmation.
                selectedFacetLabels.clear()
                selectedFacets.clear()
                selectedFacets.addAll(defaultFacets)
                applyDefaultFacetSelection(false)
                facetAdapter?.notifyDataSetChanged()
                facetAdapter?.onClear()
            }
            viewDataBinding.retryButton.id -> {
                val resultIntent = Intent()
                // The facet list goes back under "facet_list", carrying each facet's isSelected
                // and selectedEntries.
                resultIntent.putExtra("facet_list", selectedFacets)
                setResult(RESULT_OK, resultIntent)
                finish()
                overridePendingTransition(R.anim.stay, R.anim.dilaog_exit)
            }
        }
    }

    /**
     * Returns the current facet list to the calling screen as the activity result.
     */
    fun sendDataBackToPreviousActivity() {
        // Unlike the apply button, this only sets the result and does not finish the activity.
        val resultIntent = Intent()
        resultIntent.putExtra("facet_list", selectedFacets)
        setResult(RESULT_OK, resultIntent)
    }

    /**
     * Enables or disables the apply/continue action button.
     *
     * @param enabled whether the button should be enabled
     */
    fun setApplyButtonEnabled(enabled: Boolean) {
        // A disabled button is also dimmed to half opacity.
        if (!enabled) {
            viewDataBinding.retryButton.alpha = 0.5f
            viewDataBinding.retryButton.isEnabled = false
        } else {
            viewDataBinding.retryButton.alpha = 1.0f
            viewDataBinding.retryButton.isEnabled = true
        }
    }

    /**
     * Applies the default facet selection.
     * Marks the first facet displayed as "ListFacet" as selected.
     *
     * @param enabled Whether the apply button should start in an enabled state
     */
    fun applyDefaultFacetSelection(enabled: Boolean) {
        // Only the first "ListFacet" match is flagged and other facets' flags are left as they
        // were; if none matches, no flag changes.
        for (schemeFacet in selectedFacets) {
            if (schemeFacet.display.equals("ListFacet")) {
                schemeFacet.isSelected = true
                break
            }
        }
        setApplyButtonEnabled(enabled)
    }
}
