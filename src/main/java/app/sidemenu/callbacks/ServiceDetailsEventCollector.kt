/*
 * Applies service-detail events from a flow to the details fragment's view binding. Each event
 * type updates its own part of the screen. A loaded service hides fields whose values are blank
 * and labels the rest. Sub-service results fill or hide the list. A failure swaps the details for
 * an error layout. Categories become chips, and translation messages appear as a toast.
 */
package app.sidemenu.callbacks

import android.view.View
import android.widget.Toast
import app.databinding.ChipBinding7
import app.files.gone
import app.files.removeLoader
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

class ServiceDetailsEventCollector (private val fragment : ServiceDirectoryDetailsFragment) :
    FlowCollector<ServiceDetailsEvent> {

    /**
     * Events of any type other than the five checked here match no branch and change nothing.
     */
    override suspend fun emit(value: ServiceDetailsEvent) {
        if(value is ServiceDetailsEvent.OnGetService) {
            fragment.viewDataBinding.detailsLayout.visibility = View.VISIBLE
            fragment.viewDataBinding.progressErrorLayout.errorLayout.visibility = View.GONE

            // The null-safe calls make a null service count as all fields blank, so every optional
            // view below is hidden.
            val isDetailHidden = value.service?.deptAddress.isNullOrBlank()
            val isEmailHidden = value.service?.email.isNullOrBlank()
            val isWebsiteHidden = value.service?.website.isNullOrBlank()
            val isContactHidden = value.service?.contact.isNullOrBlank()
            val isLatLongHidden = value.service?.lat.isNullOrBlank()

            // Views here are only ever hidden, never shown again, so a later service with values
            // will not bring them back. Mapping: deptAddress→priceText, email→statusChip,
            // website→titleText, contact→bannerImage, lat→mapImage.
            if(isDetailHidden){
                fragment.viewDataBinding.priceText.gone()
            }
            if(isEmailHidden){
                fragment.viewDataBinding.statusChip.gone()
            }
            if(isWebsiteHidden){
                fragment.viewDataBinding.titleText.gone()
            }
            if(isContactHidden){
                fragment.viewDataBinding.bannerImage.gone()
            }
            if(isLatLongHidden){
                fragment.viewDataBinding.mapImage.gone()
            }
            // deptAddress is not part of this check. A service with only an address still hides
            // the divider and description title.
            if(isEmailHidden && isWebsiteHidden && isContactHidden && isLatLongHidden){
                fragment.viewDataBinding.dividerView.gone()
                fragment.viewDataBinding.descriptionTitleText.gone()
            }
            //If working hours empty then hiding field
            if(value.service?.workingHours.isNullOrBlank()){
                // A blank workingHours hides two views at once.
                fragment.viewDataBinding.phoneText.gone()
                fragment.viewDataBinding.emailText.gone()
            }

            // The service is bound after the visibility decisions above, so the hidden views stay
            // hidden whatever the binding fills in.
            fragment.viewDataBinding.setService(value.service)
            fragment.viewDataBinding.actionButton.isEnabled=(true)
            fragment.viewDataBinding.mapImage.isEnabled=(true)
            // Each enabled view gets a content description made of a label string, a space and the
            // service name.
            fragment.viewDataBinding.mapImage.contentDescription=(fragment.getString(R.string.location)+" "+value.service?.serviceName)
            fragment.viewDataBinding.bannerImage.isEnabled=(true)
            fragment.viewDataBinding.bannerImage.contentDescription=(fragment.getString(R.string.contact)+" "+value.service?.serviceName)
            fragment.viewDataBinding.titleText.isEnabled=(true)
            fragment.viewDataBinding.titleText.contentDescription=(fragment.getString(R.string.website)+" "+value.service?.serviceName)
            fragment.viewDataBinding.statusChip.isEnabled=(true)
            fragment.viewDataBinding.statusChip.contentDescription=(fragment.getString(R.string.email_id)+" "+value.service?.serviceName)

        } else if(value is ServiceDetailsEvent.OnGetSubServices) {
            // Both loading indicators are cleared before the list is decided on, so neither stays
            // visible in the empty or non-empty case.
            fragment.viewDataBinding.loadingBar.gone()
            fragment.removeLoader()

            // The adapter must be a ServicesAdapter, or the cast in the else branch
            // throws.
            if (value.serviceInfo.isEmpty()) {
                fragment.viewDataBinding.hoursText.gone()
                fragment.viewDataBinding.itemsList.gone()
            } else {
                (fragment.viewDataBinding.itemsList.adapter as ServicesAdapter).submitList(value.serviceInfo)
            }
            //Sub services are shown unless opened from the service directory.
            if(fragment.args.from !=  "service_directory"){
                // This runs after the empty check. For any source other than "service_directory",
                // itemsList and hoursText therefore end up visible even when serviceInfo was
                // empty.
                fragment.viewDataBinding.loadingBar.gone()
                fragment.viewDataBinding.itemsList.visible()
                fragment.viewDataBinding.hoursText.visible()
            }
        } else if (value is ServiceDetailsEvent.OnGetSubServiceFailed) {
            // On failure the whole details layout is hidden and value.reason becomes the error
            // message under a no-data title.
            fragment.viewDataBinding.detailsLayout.visibility = View.GONE
            fragment.viewDataBinding.progressErrorLayout.errorLayout.visibility = View.VISIBLE
            fragment.viewDataBinding.progressErrorLayout.errorTitle.visibility = View.VISIBLE
            fragment.viewDataBinding.progressErrorLayout.errorTitle.setText(R.string.no_data_found)
            fragment.viewDataBinding.progressErrorLayout.errorMessage.setText(value.reason)
            fragment.viewDataBinding.loadingBar.gone()
            fragment.viewDataBinding.hoursText.gone()
            fragment.removeLoader()
        } else if (value is ServiceDetailsEvent.OnGetCategories) {
            // Chips are appended to actionsLayout without clearing it, so each OnGetCategories
            // event adds to whatever chips are already there.
            for (category in value.categories) {
                val chip = ChipBinding7.inflate(fragment.layoutInflater)
                chip.chip.text = category
                fragment.viewDataBinding.actionsLayout.addView(chip.root)
                fragment.viewDataBinding.executePendingBindings()
            }
        } else if (value is ServiceDetailsEvent.OnSendingLanguageTranslation) {
            // Translation messages are shown as a long toast on the hosting activity.
            Toast.makeText(fragment.requireActivity(), value.message, Toast.LENGTH_LONG).show()
        }
    }
}
