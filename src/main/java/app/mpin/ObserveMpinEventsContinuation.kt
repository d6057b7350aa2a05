/*
 * Suspends while feeding each MPIN setup event to a MpinEventCollector for this sheet.
 */
package app.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment

suspend fun SetupMpinSheetDialogFragment.observeMpinEvents() {
        viewModel.setMpinEventsSharedFlow.collect(MpinEventCollector(this))
    }
