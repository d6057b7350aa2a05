package storehome

import android.content.Context
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.home.GovinStoreHomeActivity

/**
 * Opens the store's screens: each is a [GovinStoreHomeActivity] told by its extras which
 * fragment to show (see GovinStoreHomeActivity.onViewCreated).
 */
object GovStoreNavigation {

    /** Filter categories of the filtered list: a home page section, or a filter by value. */
    const val CATEGORY_TOP_APPS = "top_apps"
    const val CATEGORY_ESSENTIAL_APPS = "essential_apps"
    const val CATEGORY_STATE_TOP_APPS = "state_top_apps"
    const val CATEGORY_ALL_APPS = "all_apps"
    const val CATEGORY_DEPARTMENT = "department"
    const val CATEGORY_STATE = "state"
    const val CATEGORY_RATING = "rating"

    fun openAppDetail(context: Context, appId: Int) {
        context.startActivity(
            Intent(context, GovinStoreHomeActivity::class.java)
                .putExtra("govstore_app_from", "govstore_app_from_app_detail")
                .putExtra("govstore_app_id", appId)
        )
    }

    fun openFilteredList(context: Context, category: String, valueSelected: String, searchQuery: String = "") {
        context.startActivity(
            Intent(context, GovinStoreHomeActivity::class.java)
                .putExtra("govstore_app_from", "govstore_app_from_filter")
                .putExtra("govstore_filtering_category", category)
                .putExtra("govstore_filter_value_selected", valueSelected)
                .putExtra("govstore_filter_search_query", searchQuery)
        )
    }
}
