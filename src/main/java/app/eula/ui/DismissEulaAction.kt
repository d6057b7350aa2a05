/*
 * Finishes the EULA screen without setting any result or agree extra.
 */
package app.eula.ui

import `in`.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity

/**
 * Finishes the EULA activity.
 */
class DismissEulaAction(private val activity: EulaActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
