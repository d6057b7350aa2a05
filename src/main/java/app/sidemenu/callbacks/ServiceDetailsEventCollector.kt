package app.sidemenu.callbacks

import android.view.View
import android.widget.Toast
import app.databinding.ChipBinding7
import app.files.gone
import app.files.removeLoader
import app.files.visible
import `in`.gov.norbelix.negd.g2c.kotlin.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Events are matched by subtype in order, and any other subtype is ignored.
 */
class ServiceDetailsEventCollector (private val fragment : ServiceDirectoryDetailsFragment) :
    FlowCollector<ServiceDetailsEvent> {

    override suspend fun emit(value: ServiceDetailsEvent) {
        if(value is ServiceDetailsEvent.OnGetService) {
            fragment.viewDataBinding.contentLayout.visibility = View.VISIBLE
            fragment.viewDataBinding.errorLayout.errorContainer.visibility = View.GONE

            // A null service counts as blank for every field, so all of these sections are hidden.
            val isDetailHidden = value.service?.deptAddress.isNullOrBlank()
            val isEmailHidden = value.service?.email.isNullOrBlank()
            val isWebsiteHidden = value.service?.website.isNullOrBlank()
            val isContactHidden = value.service?.contact.isNullOrBlank()
            val isLatLongHidden = value.service?.lat.isNullOrBlank()

            // This branch only hides views, so one hidden by an earlier service stays hidden here.
            if(isDetailHidden){
                gone(fragment.viewDataBinding.addressContainer)
            }
            if(isEmailHidden){
                gone(fragment.viewDataBinding.mailButton)
            }
            if(isWebsiteHidden){
                gone(fragment.viewDataBinding.webButton)
            }
            if(isContactHidden){
                gone(fragment.viewDataBinding.callButton)
            }
            if(isLatLongHidden){
                gone(fragment.viewDataBinding.locationButton)
            }
            // The divider and contact title are hidden only when all four contact buttons are, and
            // the address does not count.
            if(isEmailHidden && isWebsiteHidden && isContactHidden && isLatLongHidden){
                gone(fragment.viewDataBinding.line)
                gone(fragment.viewDataBinding.contactTitle)
            }
            //If working hours empty then hiding field
            if(value.service?.workingHours.isNullOrBlank()){
                gone(fragment.viewDataBinding.workingHoursText)
                gone(fragment.viewDataBinding.workingHours)
            }

            fragment.viewDataBinding.service=(value.service)
            fragment.viewDataBinding.actionButton.isEnabled=(true)
            fragment.viewDataBinding.locationButton.isEnabled=(true)
            // Each description joins a label with the service name for screen readers.
            fragment.viewDataBinding.locationButton.contentDescription=(fragment.getString(R.string.location)+" "+value.service?.serviceName)
            fragment.viewDataBinding.callButton.isEnabled=(true)
            fragment.viewDataBinding.callButton.contentDescription=(fragment.getString(R.string.contact)+" "+value.service?.serviceName)
            fragment.viewDataBinding.webButton.isEnabled=(true)
            fragment.viewDataBinding.webButton.contentDescription=(fragment.getString(R.string.website)+" "+value.service?.serviceName)
            fragment.viewDataBinding.mailButton.isEnabled=(true)
            fragment.viewDataBinding.mailButton.contentDescription=(fragment.getString(R.string.email_id)+" "+value.service?.serviceName)

        } else if(value is ServiceDetailsEvent.OnGetSubServices) {
            // The progress bar and loader are removed whether or not any sub services came back.
            gone(fragment.viewDataBinding.progressBar)
            removeLoader(fragment, fragment.viewDataBinding.loaderContainer)

            // The adapter must be a SubServicesRecyclerAdapter, or the cast in the else branch
            // throws.
            if (value.serviceInfo.isEmpty()) {
                gone(fragment.viewDataBinding.servicesText)
                gone(fragment.viewDataBinding.subServices)
            } else {
                (fragment.viewDataBinding.subServices.adapter as SubServicesRecyclerAdapter).submitList(value.serviceInfo)
            }
            //Sub services are shown unless opened from the service directory.
            if(fragment.args.from !=  "service_directory"){
                // This runs after the empty check, so outside the service directory the list and
                // header are shown again even when empty.
                gone(fragment.viewDataBinding.progressBar)
                visible(fragment.viewDataBinding.subServices)
                visible(fragment.viewDataBinding.servicesText)
            }
        } else if (value is ServiceDetailsEvent.OnGetSubServiceFailed) {
            // On failure the content is swapped for the error layout, with the reason as the
            // message.
            fragment.viewDataBinding.contentLayout.visibility = View.GONE
            fragment.viewDataBinding.errorLayout.errorContainer.visibility = View.VISIBLE
            fragment.viewDataBinding.errorLayout.errorTitle.visibility = View.VISIBLE
            fragment.viewDataBinding.errorLayout.errorTitle.setText(R.string.no_data_found)
            fragment.viewDataBinding.errorLayout.errorMessage.setText(value.reason)
            gone(fragment.viewDataBinding.progressBar)
            gone(fragment.viewDataBinding.servicesText)
            removeLoader(fragment, fragment.viewDataBinding.loaderContainer)
        } else if (value is ServiceDetailsEvent.OnGetCategories) {
            // Chips are appended without clearing categoriesLayout, so a repeated event adds them
            // again.
            for (category in value.categories) {
                val chip = ChipBinding7.inflate(fragment.layoutInflater)
                chip.chip.text = category
                fragment.viewDataBinding.categoriesLayout.addView(chip.root)
                fragment.viewDataBinding.executePendingBindings()
            }
        } else if (value is ServiceDetailsEvent.OnSendingLanguageTranslation) {
            Toast.makeText(fragment.requireActivity(), value.message, Toast.LENGTH_LONG).show()
        }
    }
}
