/*
 * Service-click callback that does nothing with the clicked service.
 */
package app.states

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService

object IgnoreServiceClick : (UIService) -> Unit {
    override fun invoke(it: UIService) { /* ignore */ }
}
