/*
 * Callback that writes translated names onto the profiles by position, then publishes the updated
 * list on the view model's sub-profile flow.
 */
package sidemenu

import androidx.lifecycle.viewModelScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlinx.coroutines.launch

class TranslatedNamesLambda(
    private val profiles: MutableList<GeneralPdData>,
    private val viewModel: SideMenuViewModel,
) : (List<String>) -> Unit {

    override fun invoke(translatedNames: List<String>) {

        for ((i, data) in profiles.withIndex()) {
            // Missing translations fall back to nam. With 3 profiles and 2 names, the third
            // profile keeps its nam, and extra names are ignored.
            data.translatedName = translatedNames.getOrElse(i) { data.nam }
        }
        // invoke is not suspending, so emission is launched in viewModelScope.
        viewModel.viewModelScope.launch {
            viewModel._subProfileSharedFlow.emit(SubProfileListFetched(profiles))
        }
    }
}
