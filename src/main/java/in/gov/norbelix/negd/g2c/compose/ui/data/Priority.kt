/*
 * Six priority levels; each ordinal follows the order listed here.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.data

enum class Priority {
    Mandatory, HighlyRecommended, Recommended, EligibilityBased, StateSpecific, Optional
}
