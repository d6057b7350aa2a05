package app.torvolin.handlers

import android.content.Intent
import app.ui.logAnalyticsTorvoLinEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.CategoriesActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity

/**
 * Opens the issuers screen for the category the user tapped, logging an analytics event before
 * navigating.
 */
internal class CategoryClickHandler(
    private val activity: CategoriesActivity
) : (UICategory) -> Unit {
    override fun invoke(category: UICategory) {
        // The event name embeds the category name, so a category named Education logs
        // "category_view_Education_DC_And".
        activity.logAnalyticsTorvoLinEvent(
            "category_view_" + category.name + "_DC_And",
            "DC_And"
        )
        val intent = Intent(activity, IssuersActivity::class.java)
        // IssuersActivity receives the category's id and name through these two extras.
        intent.putExtra("categoryId", category.catId)
        intent.putExtra("categoryName", category.name)
        activity.startActivity(intent)
    }
}
