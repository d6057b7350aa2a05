/*
 * Ignores its string argument entirely; a do-nothing string callback.
 */
package app.commonwebview.actions

object NoOpStringConsumerThree : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
