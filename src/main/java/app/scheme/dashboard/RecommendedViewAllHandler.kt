/*
 * Handles the recommended "view all" tap. It logs a click event first, then starts the scheme
 * activity with the recommended-schemes string.
 */
package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.R

class RecommendedViewAllHandler(
    private val fragment: SchemeDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.sendSchemeClickEvent("Recommended View All")
        val string = fragment.getString(R.string.recommended_schemes)
        fragment.startSchemeActivity(string)
    }
}
