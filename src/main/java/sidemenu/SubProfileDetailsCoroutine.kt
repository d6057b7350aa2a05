/*
 * Fetches sub-profile details, maps each emitted item to a Resource with toResource and hands it
 * to SubProfileListCollector. The call suspends until the repository flow completes.
 */
package sidemenu

import android.content.Context
import app.dashboard.toResource
import kotlinx.coroutines.flow.map
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

internal suspend fun SideMenuViewModel.subProfileDetailsCoroutine(
    request: CommonParams,
    context: Context
) {
    apiRepository.getSubProfileDetails(request).map { it.toResource() }.collect(
        SubProfileListCollector(context, this)
    )
}
