/*
 * Click handler that records a filter choice in shared state and then sets the visibility flag to
 * false.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.IntelligenceLogger
import `in`.gov.norbelix.negd.g2c.compose.ui.data.TaskFilter

class TaskFilterSelectAction(private val filter: TaskFilter, private val context: Context, private val category: String, private val selectedState: MutableState<TaskFilter>, private val visibleState: MutableState<Boolean>) : () -> Unit {
      override fun invoke() {
            // Only a change of filter is logged. Tapping the already selected filter skips logging
            // but still rewrites the state and the flag.
            if (filter != currentFilter(selectedState)) {
                  IntelligenceLogger.logIntelligenceClick(context, "Filter %s %s UMI_And", category, filter.label)
            }
            setCurrentFilter(selectedState, filter)
            setLifeEventFlag(visibleState, false)
      }
}
