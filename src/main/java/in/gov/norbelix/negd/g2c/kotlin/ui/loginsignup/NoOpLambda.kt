/*
 * Shared callback that does nothing, for slots where no action is wanted.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

object NoOpLambda : () -> Unit {
    override fun invoke() {}
}
