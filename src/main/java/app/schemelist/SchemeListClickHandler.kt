/*
 * Reacts to taps on scheme list items and acts only through AllSchemeListActivity and its view
 * model. Bookmark taps go to the view model for logged-in users and open a login popup otherwise.
 * Item taps open the scheme's web detail page. Ministry or state taps apply a single facet filter.
 */
package app.schemelist

import app.schemes.SchemeItemListener
import app.webview2.getSchemeCommonWebIntent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity

/**
 * Handles scheme list item events: bookmarking, opening the scheme details
 * and filtering by nodal ministry or beneficiary state.
 */
class SchemeListClickHandler(
    private val activity: AllSchemeListActivity
) : SchemeItemListener {

    override fun onBookmarkClick(scheme: SchemeHitsItem, isBookmarked: Boolean) {
        if (activity.viewModel.isUserLoggedIn) {
            // With a null adapter, a fresh empty list is passed, so the view model always receives
            // a non-null list.
            val bookmarkedList = activity.schemeAdapter?.bookmarkedSchemeList ?: arrayListOf()
            activity.viewModel.setUnsetSchemeBookmarkListData(scheme, bookmarkedList)
        } else {
            activity.showLoginPopup()
        }
    }

    override fun onItemClick(position: Int, slug: String, schemeName: String, scheme: SchemeHitsItem) {
        // Ignores further clicks while the flag is set
        if (!activity.isResumedOnce) {
            // The flag is set before the activity starts, so a quick second tap is ignored.
            // Nothing in this handler clears it.
            activity.isResumedOnce = true
            activity.logSchemeEvent("Scheme Details Item")
            val url = "https://portal.example/scheme_detail/$slug"
            val title = activity.getString(R.string.scheme_detail)
            activity.startActivity(
                activity.getSchemeCommonWebIntent(url, "cwb_from_scheme_detail", title, slug, schemeName)
            )
        }
    }

    override fun onMinistryNodalClick(position: Int, ministry: String?, state: String?) {
        // Filtering happens only when the view model approves the intent's identifier extra. A
        // missing extra is checked as an empty string.
        if (activity.viewModel.isMinistryStateClickAvailable(activity.intent.getStringExtra("identifier") ?: "")) {
            // Ministry wins when non-empty: ministry "" with state "S" gives (beneficiaryState,
            // S), and ministry "M" with any state gives (nodalMinistryName, M).
            val pair = if (!ministry.isNullOrEmpty()) {
                Pair("nodalMinistryName", ministry)
            } else {
                Pair("beneficiaryState", state)
            }
            activity.isRecommendedFiltered = true
            // A null state is sent as an empty string.
            activity.selectFacetEntry(pair.first, pair.second ?: "")
        }
    }
}
