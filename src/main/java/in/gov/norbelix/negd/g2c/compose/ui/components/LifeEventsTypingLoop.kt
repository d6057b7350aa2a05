/*
 * Runs an endless demo cycle over the catalog scenarios and drives three shared states that the UI
 * reads. For each scenario it publishes the index, clears and hides, types the query, then shows
 * the result. It stops only when its coroutine is cancelled at one of the delays.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lifeevent.LifeEventCatalog2

suspend fun lifeEventsTypingLoop(
  scenarioIndexState: MutableIntState,
  typedTextState: MutableState<String>,
  visibleState: MutableState<Boolean>
) {
  var i = 0
  while (true) {
    // The index wraps with modulo, so the loop cycles back to the first scenario after the last
    // one.
    val scenario = LifeEventCatalog2.scenarios[i % LifeEventCatalog2.scenarios.size]
    scenarioIndexState.intValue = i % LifeEventCatalog2.scenarios.size
    typedTextState.value = ""
    visibleState.value = false
    // Timing example: a 10-character query takes 700 + 900 + 350 + 3200 = 5150 ms per cycle.
    kotlinx.coroutines.delay(700L)
    // Type the query out one character at a time.
    (1..scenario.query.length).forEach { length ->
      typedTextState.value = scenario.query.substring(0, length)
      kotlinx.coroutines.delay(90L)
    }
    kotlinx.coroutines.delay(350L)
    visibleState.value = true
    // The result stays visible this long before the next scenario clears it.
    kotlinx.coroutines.delay(3_200L)
    i++
  }
}
