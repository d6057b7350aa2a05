/*
 * Sends a consent list to the server for ProfileActivityViewModel. It builds an
 * AddConsentProfileRequest, fills its common parameters from the context and storage repository,
 * then collects the repository's response flow with ConsentCollector. The call suspends until that
 * flow completes.
 */
@file:Suppress("UNCHECKED_CAST")

package app.profile

import app.api.Resource
import kotlinx.coroutines.flow.Flow
import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.AddConsentProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel
import app.repository.UmangRepository

suspend fun ProfileActivityViewModel.addConsent(
    consent_details_pd_data: MutableList<ConsentDetailsPdData>?,
    context: Context
) {

    // A null list stays null in the request; otherwise toMutableList makes a new list typed with
    // nullable elements.
    val request = AddConsentProfileRequest(consent_details_pd_data?.toMutableList<ConsentDetailsPdData?>())
    request.initCommonParams(
        context,
        storageRepository
    )

    // The repository types the flow loosely; it carries Resource values.
    ((apiRepository as UmangRepository)
        .addConsentProfileData(request) as Flow<Resource<*>>)
        .collect(ConsentCollector(this))
}
