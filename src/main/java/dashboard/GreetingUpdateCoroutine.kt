package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/** Rebuilds and emits the greeting card (and profile-completion view if applicable). */
suspend fun greetingUpdateCoroutine(viewModel: MyUmangDashboardFragmentViewModel) {
    // The greeting is emitted first, so it always comes before the profile-completion card.
    viewModel.updateMainUIListAndEmitUpdate(viewModel.buildGreetingView())
    // The profile card is added only for logged-in users, and only when it exists.
    if (viewModel.isUserLoggedIn()) {
        val profileComplete = viewModel.profileCompleteView
        if (profileComplete != null) viewModel.updateMainUIListAndEmitUpdate(profileComplete)
    }
}
