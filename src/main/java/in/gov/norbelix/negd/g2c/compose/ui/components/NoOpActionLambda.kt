/*
 * A shared callback with no effect, kept as a single object instance.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

private object NoOpActionLambda : () -> Unit {
    override fun invoke() {}
}
