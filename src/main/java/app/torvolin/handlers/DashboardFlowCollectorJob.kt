/*
 * Feeds every dashboard flow emission into a TorvoLinEventEmitter for the same fragment; run
 * suspends while it collects.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment

class DashboardFlowCollectorJob(private val fragment: TorvoLinFragment) {
    suspend fun run() {
        fragment.viewModel.mainDashboardSharedFlow.collect(TorvoLinEventEmitter(fragment))
    }
}
