/*
 * Suspends while fetching state qualification and occupation data for the locale stored under
 * PrefSelectedLocale, with "en" passed alongside the key. Each emitted value goes to a
 * StateQualificationCollector bound to the same view model.
 */
package profile

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragmentViewModel

class FetchStateOccupationsLambda(private val viewModel: ProfileGeneralFragmentViewModel) {
    suspend fun invoke() {
        viewModel.apiRepository.fetchStateQualificationOccupations(
            viewModel.getStringSharedPref(
                "PrefSelectedLocale",
                "en"
            )
        ).collect(StateQualificationCollector(viewModel))
    }
}
