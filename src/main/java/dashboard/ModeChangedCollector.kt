/*
 * Feeds the parent view model's mode-change flow into a RefreshOnResumeCollector for the fragment.
 * collect suspends for as long as the flow runs.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

class ModeChangedCollector(private val fragment: MyUmangDashboardFragment) {
    suspend fun collect() {
        fragment.parentViewModel.modeChangedFlow.collect(
            RefreshOnResumeCollector(fragment)
        )
    }
}
