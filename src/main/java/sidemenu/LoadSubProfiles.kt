/*
 * Reads the sub-profiles from stored data and emits them on the sub-profile flow. When the saved
 * locale is not English, the names are translated first.
 */
package sidemenu

import xf.UserProfileStore
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun SideMenuViewModel.LoadSubProfiles(): Unit {
        val subProfileList = UserProfileStore(Gson(), storageRepository)
          .getSubProfileDetails(
            !isUserAdmin(),
            userId
          )
        // With locale "en", or with a null or empty list, the list is emitted exactly as read.
        if (subProfileList.isNullOrEmpty() || getStringSharedPref("PrefSelectedLocale", "en") == "en") {
          _subProfileSharedFlow.emit(SubProfileListFetched(subProfileList))
        } else {
          // Translated names are matched back to profiles by position. apply sets translatedName
          // on the existing objects in place, and profiles beyond the returned array's length pass
          // through unchanged.
          getBhashiniTranslatedName(
            subProfileList.mapNotNull { it.nam }.toTypedArray(),
            translationCallback = { outputArray ->
              val modifiedSubProfileList = subProfileList.mapIndexed { index, pdData ->
                if (index < outputArray?.size!!) {
                  pdData.apply { translatedName = outputArray[index] }
                } else {
                  pdData
                }
              }
              // Emit the modified list
              _subProfileSharedFlow.emit(SubProfileListFetched(modifiedSubProfileList))
            },
            fromPrefs = true
          )
        }
      }
