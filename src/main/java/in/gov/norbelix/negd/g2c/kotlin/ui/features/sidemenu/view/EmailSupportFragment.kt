/*
 * Lets the user email support from a two-option screen: one option sends to an address read from
 * shared preferences, the other to the email of a department picked in a separate dialog. The
 * choice dialog hands back a ServiceData through a fragment result, which is stored in
 * selectedService and then drives button visibility, the "email not available" message and where
 * the email goes. Every send ends in sendEmail, which builds a mailto URI and opens it with
 * ACTION_SENDTO.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

import `in`.gov.norbelix.negd.g2c.databinding.FragmentEmailSupportBinding
import model.ContactOption

import utils.AnalyticsUtils
import app.files.gone
import app.files.getSupportFragmentManager
import app.files.showOptionsDialog
import app.files.visible
import app.sidemenu.callbacks.EmailSupportNavActionsHolder.instance as EmailSupportFragmentDirections

class EmailSupportFragment : BaseFragment<SideMenuViewModel, FragmentEmailSupportBinding>() {

    /**
     * Stays null until the department dialog returns a result; item clicks, the department send
     * and the email options all read it.
     */
    var selectedService: ServiceData? = null

    override fun getLayoutId() = R.layout.fragment_email_support

    override fun onViewCreated() {
        viewDataBinding.run {
            setOnBackClick {
                findNavController().popBackStack()
            }
            setOnItemClick { view, isExpanded ->
                doOnItemClick(view, isExpanded)
            }
            setOnChooseDepartmentClick {
                doOnOnChooseDepartmentClick()
            }
            setOnNextUmangSupportClick {
                doOnUmangSupportNextClick()
            }
            setOnNextDepartmentSupportClick {
                doOnDepartmentSupportNextClick()
            }
            setOnIwouldLikeToMailClick {
                // The subject is passed already percent-encoded because sendEmail puts it into the
                // URI as it is.
                sendEmail("customercare@norbelix.gov.in", "Customer%20Support")
            }
        }
    }

    override fun setViewClickListeners() {

    }

    fun sendEmail(recipient: String?, subject: String?) {
        // Parts are joined without escaping, so callers must pass URI-safe text; a null recipient
        // or subject becomes the literal text "null" through Kotlin string concatenation.
        val mailto = ("mailto:" + recipient
                + "?subject=" + subject)

        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(mailto))
        startActivity(emailIntent)
    }

    fun doOnDepartmentSupportNextClick() {
        if (selectedService?.email?.equals("", ignoreCase = true) == true) {
            AnalyticsUtils.sendClickEventAnalytics(
                requireActivity(),
                null,
                "Department Email Feedback Button",
                "clicked",
                "Email Support Screen"
            )
            sendEmail(selectedService?.email, "Customer%20Support")
        } else {
            // Addresses that need parsing or a choice between several are handled by
            // showEmailOptions.
            showEmailOptions()
        }
    }

    fun doOnItemClick(view: ViewGroup, isExpanded: Boolean) {
        viewDataBinding.run {
            when (view.id) {
                R.id.tvQue1 -> {
                    // Only a click that reports isExpanded as false changes the buttons; a true
                    // value leaves the layout untouched.
                    if (!isExpanded) {
                        nextButtonUmangSupport.gone()
                        chooseDepartmentButton.visible()
                        // The department next button appears only once a service has been picked,
                        // so reopening this item keeps an earlier choice usable.
                        if (selectedService != null) nextButtonDepartmentSupport.visible()
                        updateEmailUnavailableMessage(selectedService)
                    }
                }

                R.id.tvQue2 -> {
                    if (!isExpanded) {
                        nextButtonUmangSupport.visible()
                        chooseDepartmentButton.gone()
                        // Hiding the message here keeps a department warning from showing under
                        // the other option.
                        emailNotAvailable.gone()
                        nextButtonDepartmentSupport.gone()
                    }
                }
            }
        }
    }


    fun doOnOnChooseDepartmentClick() {
        // The listener is registered before navigating so the dialog's result has somewhere to go;
        // it is tied to viewLifecycleOwner, and registering again under the same key replaces the
        // earlier listener.
        getSupportFragmentManager().setFragmentResultListener(
            "choosen_service",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (requestKey == "choosen_service") {
                val serviceData = bundle.getSerializable("department_service") as ServiceData
                viewDataBinding.chooseDepartmentButton.text = serviceData.serviceName
                // Stored before updateEmailUnavailableMessage runs, so later clicks and the
                // message use the new service.
                selectedService = serviceData
                viewDataBinding.nextButtonDepartmentSupport.text =
                    getString(R.string.proceed_to_submit_a_support_request_for_department_, serviceData.serviceName)
                viewDataBinding.nextButtonDepartmentSupport.visible()
                updateEmailUnavailableMessage(selectedService)
            }
        }
        val action = EmailSupportFragmentDirections.actionEmailSupportFragmentToChooseDepartmentDialog()
        findNavController().navigate(action)
    }

    fun doOnUmangSupportNextClick() {
        AnalyticsUtils.sendClickEventAnalytics(
            requireActivity(),
            null,
            "Email Feedback Button",
            "clicked",
            "Email Support Screen"
        )

        // Reads the stored support address, falling back to an empty string when nothing is
        // stored.
        sendEmail(
            viewModel.storageRepository.getStringSharedPreference(
            "PrefEmailSupportTxt", ""), "Customer%20Support"
        )
    }

    // The email field holds groups separated by '|'; in a group the addresses follow an optional '#' and are comma separated.
    fun showEmailOptions() {
        // A null service or email also passes this test, because null != false is true; the split
        // then yields no groups and the dialog gets an empty list.
        if (selectedService?.email?.contains("|") != false || selectedService?.email?.contains("#") != false || selectedService?.email?.contains(",") != false
        ) {
            val list: MutableList<String?> = ArrayList<kotlin.String?>()
            val emailOptions: MutableList<ContactOption> = ArrayList()
            val emails: Array<String?> =
                selectedService?.email?.split("|")?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray() ?: emptyArray()
            for (i in emails.indices) {
                if (i != 0) {
                    val contactOption = ContactOption()
                    contactOption.type = "line"
                    contactOption.`object` = ""
                    emailOptions.add(contactOption)
                }
                // Only empty trailing pieces are dropped, so a group such as "a#x@y" keeps both of
                // its parts.
                val currentEmail: MutableList<String?> =
                    emails[i]?.split("#")?.dropLastWhile { it.isEmpty() }?.toMutableList()
                        ?: mutableListOf()

                // Takes the part after '#' when there is one, otherwise the whole group. For
                // example, "a#x@y,z@w|b@c" gives the groups "a#x@y,z@w" and "b@c", and the list
                // becomes x@y, z@w, b@c.
                val emailDDId =
                    (if (((currentEmail.size > 1))) currentEmail[1] else currentEmail.getOrNull(0))?.split(",")
                        ?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()
                for (j in emailDDId.indices) {
                    val contactOption = ContactOption()
                    contactOption.type = "email"
                    contactOption.`object` = emailDDId[j]
                    emailOptions.add(contactOption)
                    if (contactOption.type?.equals("email", ignoreCase = true) == true) {
                        list.add(contactOption.`object`)
                    }
                }
            }
            // The dialog shows the flat address list, and the one the user picks is sent with the
            // customer support subject.
            showOptionsDialog(arrayList = list, listener = {
                sendEmail(it, "Customer%20Support")
            })
        } else {
            sendEmail(
                selectedService?.email,
                "Umang%20Services%20Email"
            )
        }
    }

    fun updateEmailUnavailableMessage(selectedService: ServiceData?) {
        // The message shows only for a selected service whose email is an empty string; a null
        // email or no selection hides it.
        if (selectedService != null && selectedService.email?.isEmpty() == true) {
            viewDataBinding.emailNotAvailable.setText(
                getString(
                    R.string.email_id_not_available_department_, selectedService.serviceName
                )
            )
            viewDataBinding.emailNotAvailable.visible()
        } else {
            viewDataBinding.emailNotAvailable.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen-name event each time the fragment resumes, not only on first display.
        AnalyticsUtils.sendScreenNameAnalytics(requireActivity(), "Email Support Screen")
    }
}
