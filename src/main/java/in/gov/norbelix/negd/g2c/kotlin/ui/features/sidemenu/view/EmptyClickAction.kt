/*
 * No-op zero-argument callback for places that require a click action.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import kotlin.jvm.internal.Lambda

internal object EmptyClickAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
