/*
 * Five task filter choices, each with a display label string.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.data

enum class TaskFilter(val label: String) {
    All("All"), Mandatory("Mandatory"), Recommended("Recommended"),
    EligibilityBased("Eligibility Based"), Optional("Optional")
}
