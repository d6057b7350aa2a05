/*
 * Callback that calls setEditMode(true), then passes the current tab index and the isMyProfileFlow
 * flag to the view model's onButtonClick.
 */
package app.profile

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity

class SaveProfileAction(
    private val activity: ProfileActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.setEditMode(true)
        activity.viewModel.onButtonClick(
            activity.viewDataBinding.tabPager.currentItem,
            activity.isMyProfileFlow
        )
    }
}
