/*
 * Accepts an index and does nothing, for callers that require an (Int) -> Unit.
 */
package app.torvolin.handlers

object NoOpIntLambda : (Int) -> Unit {
    override operator fun invoke(index: Int) {}
}
