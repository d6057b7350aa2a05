/*
 * Singleton zero-argument callback that does nothing, for callers that require some action.
 */
package app.sidemenu.callbacks

import kotlin.jvm.internal.Lambda

object EmptyActionLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
