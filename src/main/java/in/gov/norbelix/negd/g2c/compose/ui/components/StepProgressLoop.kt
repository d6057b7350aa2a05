/*
 * Counts the revealed steps of the current scenario, but only while the result is visible.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lifeevent.LifeEventCatalog2

suspend fun stepProgressLoop(
  progressState: MutableIntState,
  visibleState: MutableState<Boolean>,
  scenarioIndexState: MutableIntState
) {
  // Resetting first means a hidden result always leaves progress at 0.
  progressState.intValue = 0
  if (!visibleState.value) {
    return
  }
  // The index is used directly, so it must already be within the catalog range.
  val scenario = LifeEventCatalog2.scenarios[scenarioIndexState.intValue]
  // Reveal the steps one after another.
  (0 until scenario.steps.size).forEach { step ->
    progressState.intValue = step + 1
    kotlinx.coroutines.delay(70L)
  }
}
