/*
 * Collects the view model's sub-profile shared flow and passes each emission to
 * SubProfileStateCollector. invoke suspends while collection is active.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment

/**
 * SubProfile event collector class for AddSubProfileFragment.
 */

class SubProfileCollector(private val fragment: AddSubProfileFragment) {
    suspend operator fun invoke(): Unit = with(fragment) {
        fragment.viewModel.subProfileSharedFlow.collect(SubProfileStateCollector(fragment))
    }
}
