/*
 * No-argument callback that closes the dynamic form activity by calling finish.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity

internal class FinishDynamicFormAction(private val activity: DynamicFormActivity) : () -> Unit {
    override operator fun invoke() {
        activity.finish()
    }
}
