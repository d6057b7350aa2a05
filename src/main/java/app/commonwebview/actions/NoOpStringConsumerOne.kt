/*
 * Accepts a message and does nothing, satisfying a string callback parameter.
 */
package app.commonwebview.actions

object NoOpStringConsumerOne : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
