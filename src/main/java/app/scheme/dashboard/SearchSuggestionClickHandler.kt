package app.scheme.dashboard

import android.app.Dialog

/**
 * Click handler for scheme search suggestions: sets the chosen query in the
 * search EditText and triggers a search if the text is long enough.
 */
class SearchSuggestionClickHandler(
    private val fragment: SchemeDashboardFragment
) : (String, Boolean) -> Unit {

    override fun invoke(query: String, recognised: Boolean) {
        // The recording sheet has closed itself by now.
        fragment.viewDataBinding.loadingView.includedHeader.searchInput.setText(query)
        // The cursor goes to the trimmed length, so a query with trailing spaces leaves the cursor
        // before those spaces.
        fragment.viewDataBinding.loadingView.includedHeader.searchInput.setSelection(
            fragment.viewDataBinding.loadingView.includedHeader.searchInput.text.toString().trim().length
        )
        // The length check uses the untrimmed text, so "ab " (two letters and a space) still
        // triggers a search.
        if (fragment.viewDataBinding.loadingView.includedHeader.searchInput.text.toString().length >= 3) {
            fragment.viewModel.searchSchemeList(
                fragment.viewDataBinding.loadingView.includedHeader.searchInput.text.toString()
            )
        }
    }
}
