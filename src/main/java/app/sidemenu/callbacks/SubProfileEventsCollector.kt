/*
 * Suspends while collecting the view model's sub-profile flow, passing each event to an
 * EditSubProfileEventCollector for this fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

suspend fun collectSubProfileEvents(fragment: EditAndViewSubProfileFragment) {
    fragment.viewModel.subProfileSharedFlow.collect(EditSubProfileEventCollector(fragment))
}
