/*
 * A single shared callback that takes a string, ignores it and does nothing.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

private object NoOpStringLambda : (String) -> Unit {
    override fun invoke(value: String) {}
}
