/*
 * Shows the scheme category entries passed in the intent as a two-column grid and narrows them as
 * the user types. onViewCreated reads the title key, full entry list and identifier, sets the
 * toolbar title and search hint for state or central schemes, and builds CalraNixAdapter, while
 * text changes reach filter through SearchTextWatcher built on this activity. filter rebuilds a
 * matching list from the unchanged full list, pushes it to the adapter and toggles the no-results
 * panel. Tapping an entry opens AllSchemeListActivity with its identifier, label and name.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.SearchBinding
import app.scheme.dashboard.SearchTextWatcher
import app.scheme2.CalraNixAdapter
import app.scheme2.SchemeItemClickListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity
import org.apache.commons.lang3.StringUtils
import java.util.Locale

/**
 * DashboardScreen
 * Shows the available scheme categories
 * and filters them by a search query
 */
class SchemeDashboardExpandedActivity : BaseActivity<SchemeDashboardViewModel, SearchBinding>(),
    View.OnClickListener,
    SchemeItemClickListener {

    /**
     * Stays null until onViewCreated runs, so filter reaches it with a safe call.
     */
    private var schemeListAdapter: CalraNixAdapter? = null
    /**
     * The full, unfiltered list; filter always searches this one, so deleting query characters
     * brings earlier matches back.
     */
    private lateinit var schemeFacetList: List<SchemeFacetResponse.SchemeFacetEntry>
    /**
     * Only the exact value "state" selects the state labels; anything else, including the empty
     * default, selects the central ones.
     */
    private var schemeListTitle: String = ""

    override fun getLayoutId() = R.layout.activity_scheme_dashboard_expanded

    override fun getContainerId(): Int = 0

    /**
     * Handles any actions on the UI such as clicks
     * @param view reference to view which was clicked
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_button -> finish()

            R.id.search_icon -> {
                showKeyboard()
                viewDataBinding.searchField.requestFocus()
            }

            R.id.clear_icon -> {
                viewDataBinding.searchField.setText("")
                hideKeyboard()
                setEmptyStateVisible(false)
            }

            R.id.search_button -> {
               startActivity(Intent(this, GlobalSearchActivity::class.java))
            }
        }
    }

    override fun onItemClick(position: Int, label: String, identifier: String, schemeName: String) {
        // Passes the tapped entry's identifier, label and name, with a fixed
        // "all_scheme_list_from" value naming this screen as the origin.
        val intent = Intent(this, AllSchemeListActivity::class.java).apply {
            putExtra("identifier", identifier)
            putExtra("all_scheme_list_title", schemeName)
            putExtra("all_scheme_list_from", "from_scheme_dashboard_explore")
            putExtra("label", label)
        }
        startNewActivity(intent, true)
    }

    /**
     * After the view has been created, initialize the relevant fields and UI items
     */
    override fun onViewCreated() {
        val extras = intent?.extras
        schemeListTitle = extras?.getString("scheme_list_title") ?: ""
        viewDataBinding.appBarBinding.logo.visibility = View.VISIBLE

        // An unchecked cast, so a missing "scheme_full_list" extra throws here.
        schemeFacetList =
            (extras?.get("scheme_full_list") as List<SchemeFacetResponse.SchemeFacetEntry>)

        if (schemeListTitle == "state") {
            viewDataBinding.appBarBinding.titleView.text =
                getString(R.string.dashboard_state_label) + " " + getString(R.string.title_schemes)
            // The hint is search_for formatted with the state label as its argument, using
            // Locale.US for the formatting.
            viewDataBinding.searchField.hint = String.format(
                Locale.US,
                getString(R.string.search_for),
                getString(R.string.dashboard_state_label)
            )
        } else {
            viewDataBinding.appBarBinding.titleView.text =
                getString(R.string.dashboard_central_label) + " " + getString(R.string.title_schemes)
            viewDataBinding.searchField.hint = String.format(
                Locale.US,
                getString(R.string.search_for),
                getString(R.string.dashboard_central_label)
            )
        }
        viewDataBinding.resultsList.layoutManager = GridLayoutManager(this, 2)
        val identifier = extras?.getString("identifier") ?: ""
        schemeListAdapter = CalraNixAdapter(schemeFacetList, identifier, this)
        viewDataBinding.resultsList.adapter = schemeListAdapter
        viewDataBinding.searchField.addTextChangedListener(SearchTextWatcher(this))
    }

    override fun setViewClickListeners() {
        viewDataBinding.appBarBinding.backButton.setOnClickListener(this)
        viewDataBinding.appBarBinding.searchButton.setOnClickListener(this)
        viewDataBinding.clearIcon.setOnClickListener(this)
        viewDataBinding.searchIcon.setOnClickListener(this)
    }

    /**
     * An item matches if its lowercased label or its capitalized label contains the query as
     * typed: for label "Health", "hea" matches via "health" and "Hea" via "Health", but "HEA"
     * matches neither. A null query becomes the text "null".
     */
    fun filter(text: String?) {
        val filteredList = ArrayList<SchemeFacetResponse.SchemeFacetEntry>()
        for (item in schemeFacetList) {
            if (item.label.lowercase().contains(text.toString()) || StringUtils.capitalize(item.label)
                    .contains(text.toString())
            ) {
                filteredList.add(item)
            }
        }
        // The no-results panel appears exactly when nothing matches, which includes an empty
        // source list.
        setEmptyStateVisible(filteredList.isEmpty())
        schemeListAdapter?.updateSchemeList(filteredList)
    }

    /**
     * Icon and texts are set only when showing, and hiding just sets the panel to GONE.
     */
    fun setEmptyStateVisible(show: Boolean) {
        var vis = View.GONE
        if (show) {
            viewDataBinding.toolbarBinding.icon.setImageResource(R.drawable.ic_dust_bin)
            viewDataBinding.toolbarBinding.titleText.setText(R.string.no_result_found)
            viewDataBinding.toolbarBinding.messageText.setText(R.string.dont_wory_msg)

            vis = View.VISIBLE
        }
        viewDataBinding.toolbarBinding.root.setVisibility(vis)
    }
}
