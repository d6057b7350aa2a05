/*
 * Ignores any list passed to it, and fits any (List<String>) -> Unit parameter.
 */
package app.login

object NoOpListConsumer : (List<String>) -> Unit {
    override fun invoke(events: List<String>) {
    }
}
