/*
 * Looks up stored service data by id; the result is nullable, so callers must handle null.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel

suspend inline fun CommonWebViewActivityViewModel.loadServiceData(serviceId: String): ServiceData ?=
    storageRepository.getServiceDataById(serviceId)
