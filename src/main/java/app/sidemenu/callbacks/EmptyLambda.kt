/*
 * A single shared instance serves every caller that must pass a callback.
 */
package app.sidemenu.callbacks

// No-op action.
object EmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
