/*
 * No-op action with a shared instance, for places that require a Function0 callback.
 */
package app.sidemenu.callbacks

class EmptyAction3 : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val EMPTY_ACTION = EmptyAction3()
    }
}
