/*
 * Routes a keyboard editor action to one of many search screens. The integer type picks a branch,
 * which casts target to that screen's class and runs its search behaviour. Most branches act only
 * on IME_ACTION_SEARCH and return true to consume it. Some search or filter, and many only hide
 * the keyboard. A false return leaves the TextView's default handling in place. Type and target
 * must match, or the cast throws ClassCastException.
 */
package globalsearch

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.allservices.AllServicesFragment
import app.scheme.dashboard.SchemeDashboardFragment
import app.scheme.list.SchemeListFragment
import app.scheme.SchemeListFragment as SchemeSearchFragment
import app.schemes.applied.AppliedSchemesListFragment
import app.servicelist2.ServiceListFragment
import app.transactions2.TransactionListFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.AllStatesActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuerCategoryActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseDepartmentDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseServiceDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity.Companion.reloadSchemes

/** Handles the keyboard search action of the screen selected by [type]. */
class SearchEditorActionListener(
        val target: Any, val type: Int) : TextView.OnEditorActionListener {
    /**
     * Returns whether the action was consumed. Any type outside 0 to 21 falls to the last branch,
     * which treats target as a SchemeDashboardFragment.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (type) {
            // Global search: queued messages on the search watcher are removed before this
            // explicit search.
            0 -> {
                val view = target as GlobalSearchActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.searchTextWatcher?.removeMessages()
                    if (view.isNetworkConnected()) {
                        view.performSearch(false)
                        true
                    } else {
                        // Offline, the search UI is reset and false is returned, so the action
                        // stays unconsumed.
                        view.resetSearchUi()
                        false
                    }
                } else false
            }
            // Common app bar: forwards the current text to onSearchActioned. true is returned even
            // when no listeners are set.
            1 -> {
                val view = target as CommonListAppBar
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.searchTextWatcher?.removeMessages()
                    view.commonSearchViewListeners?.onSearchActioned(actionId, view.binding.searchEditText.getText().toString())
                    true
                } else false
            }
            // Types 2, 3, 21 and the default branch return true for every action id. Next or Done
            // is therefore consumed as well, with no work done.
            2 -> {
                val view = target as SchemeListFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A null callback skips only the analytics event; the search and keyboard
                    // hiding still run.
                    view.callback?.let { it.sendAnalyticsEvent("Search Scheme") }
                    view.searchSchemes(true)
                    view.hideKeyboard()
                }
                true
            }
            3 -> {
                val view = target as SchemeSearchFragment
                // Same flow as type 2, with analytics through navigationListener and the request
                // made by callSchemeListApi.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.navigationListener?.let { it.sendAnalyticsEvent("Search Scheme") }
                    view.callSchemeListApi(0, true)
                    view.hideKeyboard()
                }
                true
            }
            // Types 4 to 9 and 13 to 20 only hide the keyboard on search and run no search of
            // their own here.
            4 -> {
                val view = target as ChooseDepartmentDialog
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            5 -> {
                val view = target as ChooseServiceDialog
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            // requireContext and requireView throw IllegalStateException if the fragment is
            // detached or has no view.
            6 -> {
                val view = target as ServiceDirectoryFilterDialogFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The dialog base has no keyboard helper, so the input method is asked directly.
                    (view.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
                        .hideSoftInputFromWindow(view.requireView().windowToken, 0)
                    true
                } else false
            }
            7 -> {
                val view = target as ServiceDirectoryFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            8 -> {
                val view = target as AllServicesFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            9 -> {
                val view = target as StatesActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            // Applied schemes: after clearing watcher messages, the view model filters the
            // adapter's list by the trimmed text. A null adapter passes a null list.
            10 -> {
                val view = target as AppliedSchemesListFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.searchTextWatcher?.removeMessages()
                    view.viewModel.filterList(view.viewDataBinding.searchInput.getText().toString().trim(), view.adapter?.getList())
                    view.hideKeyboard()
                    true
                } else false
            }
            // Transactions: same pattern as type 10, using searchWatcher and historyAdapter.
            11 -> {
                val view = target as TransactionListFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.searchWatcher?.removeMessages()
                    view.viewModel.filterList(view.viewDataBinding.searchInput.getText().toString().trim(), view.historyAdapter?.getList())
                    view.hideKeyboard()
                    true
                } else false
            }
            // Offline, false is returned without hiding the keyboard.
            12 -> {
                val view = target as CydaRelListFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.searchTextWatcher?.removeMessages()
                    if (view.isNetworkConnected()) {
                        // Unlike types 10 and 11, the text is passed untrimmed.
                        view.viewModel.searchScheme(view.viewDataBinding.input.getText().toString())
                        view.hideKeyboard()
                        true
                    } else false
                } else false
            }
            13 -> {
                val view = target as ServiceListFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            14 -> {
                val view = target as AllStatesActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            15 -> {
                val view = target as TorvolinGlobalSearchActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            16 -> {
                val view = target as DocumentIssuersActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            17 -> {
                val view = target as IssuerCategoryActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            18 -> {
                val view = target as IssuersActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            19 -> {
                val view = target as MyDocumentsActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            20 -> {
                val view = target as StateDocumentsActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.hideKeyboard()
                    true
                } else false
            }
            // All schemes: the raw text is stored in searchQuery before the event is logged. The
            // reload therefore runs with the new query.
            21 -> {
                val view = target as AllSchemeListActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.viewDataBinding.searchInput.getText().toString().also { view.searchQuery = it }
                    view.logSchemeEvent("Search Scheme")
                    view.reloadSchemes(true)
                    view.hideKeyboard()
                }
                true
            }
            else -> {
                val view = target as SchemeDashboardFragment
                // Only search once at least three characters are entered
                if (actionId == EditorInfo.IME_ACTION_SEARCH && view.viewDataBinding.loadingView.includedHeader.searchInput.getText() != null && view.viewDataBinding.loadingView.includedHeader.searchInput.getText().toString().length >= 3) {
                    // The length counts untrimmed text, so "ab" (2) does not search but "ab " (3)
                    // does. The action is consumed either way.
                    view.viewModel.searchSchemeList(view.viewDataBinding.loadingView.includedHeader.searchInput.getText().toString())
                }
                true
            }
        }
    }
}
