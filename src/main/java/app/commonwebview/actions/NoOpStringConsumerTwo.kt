/*
 * A string callback whose invocation has no effect at all.
 */
package app.commonwebview.actions

object NoOpStringConsumerTwo : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
