/*
 * Looks up the stored sub-profile whose spuid matches the argument and emits it. When nothing
 * matches or no stored list exists, SubProfileDataFetched carries null.
 */
package sidemenu

import xf.UserProfileStore
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun SideMenuViewModel.subProfileLookupCoroutine(spuid: String) {
    val storeDetail = UserProfileStore(Gson(), storageRepository)
    val allSubProfiles = storeDetail.getAllSubProfileDetails()



    // If several entries share the spuid, only the first one is emitted.
    val matchedData = allSubProfiles?.firstOrNull { it.spuid == spuid }
    _subProfileSharedFlow.emit(SubProfileDataFetched(matchedData))
}
