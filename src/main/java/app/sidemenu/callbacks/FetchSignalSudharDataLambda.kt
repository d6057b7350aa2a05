package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

/**
 * Returns whatever getSignalSudharData returns and needs the fragment attached to an activity.
 */
suspend fun fetchSignalSudharData(fragment: SideMenuFragment) = fragment.getSignalSudharData(fragment.requireActivity())
