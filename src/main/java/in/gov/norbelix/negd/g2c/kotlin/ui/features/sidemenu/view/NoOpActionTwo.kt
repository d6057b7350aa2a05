/*
 * A second shared singleton callback that does nothing when it is invoked.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

object NoOpActionTwo : () -> Unit {
    override fun invoke() = Unit
}
