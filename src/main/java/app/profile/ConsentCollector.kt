package app.profile

import app.api.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The answer to storing the profile's consents. A stored consent changes nothing on screen; a
 * failure goes to the common error handling.
 */
class ConsentCollector(private val viewModel: ProfileActivityViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        if (value.status == Resource.Status.ERROR) {
            val code = value.errorApiResponse?.errorCode ?: 0
            if (code != 0) viewModel.handleError(code)
        }
    }
}
