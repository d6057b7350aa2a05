/*
 * Suspending entry point that collects the form view model's screen-event flow and passes each
 * value to a DynamicFormEventCollector built from the document, the activity and the form id.
 */
package app.torvolin.handlers

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity

internal class DynamicFormEventCollector2(
    private val activity: DynamicFormActivity,
    private val document: Document,
    private val formId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.viewModel.dynamicFormScreenEventsStateFlow.collect(
            DynamicFormEventCollector(document, activity, formId)
        )
    }

}
