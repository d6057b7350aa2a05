/*
 * A single shared object used as a click callback that does nothing.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

private object NoOpClickLambda : () -> Unit {
    override fun invoke() {}
}
