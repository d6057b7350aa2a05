/*
 * Suspends while collecting the add-email event flow, passing each event to an
 * AddEmailFragmentCollector.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddEmailFragment

suspend fun collectAddEmailEvents(fragment: AddEmailFragment) {
    fragment.viewModel.addEmailScreenEvents.collect(AddEmailFragmentCollector(fragment))
}
