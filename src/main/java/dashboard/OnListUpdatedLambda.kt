package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/**
 * Lambda that reloads the profile when invoked with a list.
 */
class OnListUpdatedLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {
        // The list contents are ignored. Any update just reloads the profile.
        viewModel.loadProfile()
    }
}
