/*
 * Handles a tapped service by gathering its department type, resolved URL, department name and id
 * plus the saved language, then handing them to checkAndRedirectToDepartmentWeb with the
 * fragment's view model.
 */
package app.states

import app.helpers.checkAndRedirectToDepartmentWeb
import app.repository.AppRepository
import app.services2.getServiceUrl
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment

class ServiceClickHandler(
    private val fragment: StateServicesFragment
) : (UIService) -> Unit {

    override fun invoke(service: UIService) {

        val redirectionType = service.dept_type
        // The URL is resolved with the department type rather than used raw.
        val url = service.url.getServiceUrl(service.dept_type)
        val serviceDept = service.departmentName
        val departmentId = service.departmentId

        // Language falls back to "en" both as the preference default and when the read returns
        // null.
        val language = (fragment.viewModel.storageRepository as AppRepository).getStringSharedPreference(
            "PrefLanguageSelected",
            "en"
        ) ?: "en"

        fragment.checkAndRedirectToDepartmentWeb(
            fragment.viewModel,
            redirectionType,
            url,
            serviceDept,
            departmentId,
            language,
            service.name,
            null,
            "login_register_from_state"
        )
    }
}
