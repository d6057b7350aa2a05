/*
 * Fetches the full service list in the stored locale, defaulting to "en", with type "all", and
 * feeds each emission to ServicesResponseCollector.
 */
package app.allservices

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel

internal suspend fun AllServicesFragmentViewModel.loadAllServices(context: Context) {
    apiRepository.getAllServices(
        storageRepository.getStringSharedPreference("PrefSelectedLocale", "en") ?: "en"
        ,"all","",""
        ).collect( ServicesResponseCollector(this,context))
}
