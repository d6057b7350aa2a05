/*
 * Discards any string it receives, for slots that need a callback.
 */
package app.commonwebview.actions

object NoOpStringConsumerFour : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
