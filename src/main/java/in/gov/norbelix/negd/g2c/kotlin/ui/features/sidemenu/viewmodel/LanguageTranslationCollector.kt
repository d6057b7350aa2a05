/*
 * Collects each result of a language translation request. The loader and the progress dialog are
 * removed first. On success the inner response's message is forwarded to the view model's
 * service-directory details flow as an OnSendingLanguageTranslation event, and on error the error
 * message is forwarded the same way.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import kotlinx.coroutines.flow.FlowCollector
import vd.Resource
import app.files.removeLoader

class LanguageTranslationCollector(
    private val activity: FragmentActivity,
    private val parentLayout: ViewGroup,
    private val progDialog: Dialog,
    private val model: SideMenuViewModel,
) : FlowCollector<Resource<InternalApiResponse<LanguageTranslationResponse>>> {
    override suspend fun emit(value: Resource<InternalApiResponse<LanguageTranslationResponse>>) {
        // This runs for every emission, before the status is checked. Statuses that send no event
        // still clear the progress UI.
        removeLoader(activity, parentLayout)
        progDialog.dismiss()
        when (value.status) {
            ApiStatus.SUCCESS -> {
                // An event is sent only when both the wrapper and its inner data exist; otherwise
                // this success produces nothing for the screen.
                if (value.data != null) {
                    if (value.data?.data != null) {
                        val resultData = value.data?.data
                        model._serviceDirectoryDetailsFlow.emit(
                            ServiceDetailsEvent.OnSendingLanguageTranslation(
                                resultData?.message
                            )
                        )

                    }
                }
            }

            // Errors always emit an event. If errorApiResponse is null, the event carries a null
            // message.
            ApiStatus.ERROR -> {
                val errorResponse = value.errorApiResponse
                model._serviceDirectoryDetailsFlow.emit(
                    ServiceDetailsEvent.OnSendingLanguageTranslation(
                        errorResponse?.errorMessage
                    )
                )
            }

            else -> {}
        }
    }
}
