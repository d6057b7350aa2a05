/*
 * Two suggestion categories, each holding its own display label.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.data

enum class SuggestionCategory(val label: String) {
    LifeEvent("Life event"),
    Service("Service")
}
