/*
 * Lets the user email help either for the app or for a department picked from a dialog, with two
 * chips switching between the modes. The department choice returns through a fragment result
 * listener that fills serviceData, which drives the department Next button and the "email not
 * available" notice. The department Next action opens a mailto intent directly for an empty or
 * single address. Otherwise it parses a multi-address string into a list shown in an options
 * dialog. serviceData stays null until a department comes back, so the department path depends on
 * that choice being made first.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import app.login.BaseFragment
import app.databinding.DepartmentSupportBinding
import app.files.gone
import app.files.showOptionsDialog
import app.files.getSupportFragmentManager
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.support.ContactUsData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.repository.AppRepository
import app.sidemenu.callbacks.EmailCustomerCareAction
import app.sidemenu.callbacks.EmailSupportBackAction
import app.sidemenu.callbacks.EmailSupportClickHandler
import app.sidemenu.callbacks.EmailSupportNavActionsHolder
import app.ui.AppUtils

class EmailSupportFragment : BaseFragment<SideMenuViewModel, DepartmentSupportBinding>() {

    override fun getLayoutId(): Int = R.layout.department_support

    override fun onViewCreated() {
        viewDataBinding.setOnBackClick(EmailSupportBackAction(this))

        viewDataBinding.setOnItemClick { view, checked -> doOnItemClick(view as ViewGroup, checked) }

        viewDataBinding.setOnChooseDepartmentClick(::doOnOnChooseDepartmentClick)

        viewDataBinding.setOnNextUmangSupportClick(::doOnUmangSupportNextClick)

        viewDataBinding.setOnNextDepartmentSupportClick(::doOnDepartmentSupportNextClick)

        viewDataBinding.setOnIwouldLikeToMailClick(EmailCustomerCareAction(this))
    }

    fun doOnDepartmentSupportNextClick() {
        // An empty address still opens the mail app with no recipient. A null serviceData or null
        // email fails this test, because a null String never equals "" here, and falls through to
        // the parsing path, which then yields an empty list.
        if (serviceData?.email.equals("", true)) {
            sendEmail(serviceData?.email, "Customer%20Support")
            return
        } else {
            // Only an address with none of |, # and , counts as a single recipient and is sent
            // with the services subject.
            if (serviceData != null && serviceData!!.email?.contains("|") == false) {
                if (serviceData != null && serviceData!!.email?.contains("#") == false) {
                    if (serviceData != null && serviceData!!.email?.contains(",") == false) {
                        sendEmail(serviceData?.email, "Umang%20Services%20Email")
                        return
                    }
                }
            }

            // "|" separates entries; within an entry the addresses follow an optional "#" and are separated by ","
            val emailListDept: ArrayList<String> = ArrayList()
            val contactsUsData: ArrayList<ContactUsData> = ArrayList()
            // Splits on | and drops only trailing empty entries, so "a|b|" gives [a, b] while an
            // empty entry in the middle is kept.
            val mutableEmailData: List<String> =
                serviceData?.email?.split(Regex("""\|"""))?.reversed()?.dropWhile { it.isEmpty() }?.reversed()
                    ?: emptyList()
            if (mutableEmailData.isNotEmpty()) {
                (0 until mutableEmailData.size).forEach {
                    // Every entry after the first is preceded by a "line" separator item.
                    if (it != 0) {
                        val contactUsData = ContactUsData()
                        contactUsData.type = "line"
                        contactUsData.value = ""
                        contactsUsData.add(contactUsData)
                    }
                    val deptEmailSplit: List<String> =
                        mutableEmailData[it].split(Regex("""#""")).reversed().dropWhile { it.isEmpty() }
                            .reversed()
                    val arrEmailList: Array<String>
                    // With a #, the addresses come from the second part, and anything after a
                    // further # is ignored; without one, the whole entry is the address list.
                    // Example: "Help#a,b|c" gives [a, b] from the first entry and [c] from the
                    // second, so the dialog lists a, b, c.
                    arrEmailList =
                        if (deptEmailSplit.size > 1) deptEmailSplit.get(1).split(Regex(""",""")).reversed()
                            .dropWhile { it.isEmpty() }.reversed().toTypedArray()
                        else deptEmailSplit.getOrElse(0) { "" }.split(Regex(""",""")).reversed().dropWhile { it.isEmpty() }
                            .reversed().toTypedArray()

                    for (i in arrEmailList.indices) {
                        val contactUsData2 = ContactUsData()
                        contactUsData2.type = "email"
                        contactUsData2.value = arrEmailList[i]
                        contactsUsData.add(contactUsData2)

                        // Each parsed address becomes one option, including an empty one left
                        // between two commas, as in "a,,b".
                        if ("email".equals(contactUsData2.type, true))
                            emailListDept.add(contactUsData2.value ?: "")
                    }

                }

            }
            // The picked option is passed to EmailSupportClickHandler together with this fragment.
            showOptionsDialog(options = emailListDept, onItemSelected = EmailSupportClickHandler(this))
        }
    }

    //  handle click for About Umang Support
    fun doOnUmangSupportNextClick() {
        // The recipient comes from the stored preference PrefEmailSupportTxt and defaults to
        // empty; storageRepository must be an AppRepository or the cast throws.
        sendEmail((viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefEmailSupportTxt", ""), "Customer%20Support")
    }

    /**
     * strValue is inserted into the URI as is, so callers pass subjects already percent-encoded,
     * with spaces as %20.
     */
    fun sendEmail(strEmail: String?, strValue: String) {
        val intent = Intent(
                Intent.ACTION_SENDTO, Uri.parse("mailto:$strEmail?subject=${strValue}")
        )
        startActivity(intent)
    }

    /**
     * Department returned by the choose-department dialog; it is null until one is chosen and is
     * read by both the Next and the chip handlers.
     */
    private var serviceData: ServiceData? = null

    fun doOnOnChooseDepartmentClick() {
        // Registered before navigating, so the dialog's result under the same key reaches it. It
        // is tied to viewLifecycleOwner, and each new click replaces the earlier listener for that
        // key.
        getSupportFragmentManager().setFragmentResultListener(
            "choosen_service", viewLifecycleOwner, FragmentResultListener { key, result ->

                if ("choosen_service" == key) {
                    // The dialog sends the service under "department_service"; a null one hides
                    // the notice in updateEmailAvailability.
                    serviceData = result.getSerializable("department_service") as ServiceData?
                    if (serviceData != null) {
                        // A null result leaves the Next button as it was rather than hiding it.
                        viewDataBinding.nextButtonDepartmentSupport.visible()
                    }
                    updateEmailAvailability(serviceData)
                }
            })
        val directions =
            EmailSupportNavActionsHolder.instance.actionEmailSupportFragmentToChooseDepartmentDialog()
        findNavController().navigate(directions)
    }

    /**
     * Both branches act only when isChecked is false. chipOne restores the department controls,
     * rebuilding the Next button and the notice from serviceData, and chipThree hides all
     * department controls in favour of the app support button.
     */
    fun doOnItemClick(view: ViewGroup, isChecked: Boolean) {
        when (view.id) {
            R.id.chipOne -> {
                if (!isChecked) {
                    viewDataBinding.nextButtonUmangSupport.gone()
                    viewDataBinding.chooseDepartmentButton.visible()
                    if (serviceData != null) {
                        viewDataBinding.nextButtonDepartmentSupport.visible()
                    }
                    updateEmailAvailability(serviceData)
                }
            }
            R.id.chipThree -> {
                if (!isChecked) {
                    viewDataBinding.nextButtonUmangSupport.visible()
                    viewDataBinding.chooseDepartmentButton.gone()
                    viewDataBinding.emailNotAvailable.gone()
                    viewDataBinding.nextButtonDepartmentSupport.gone()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on first display.
        AppUtils.sendScreenNameAnalytics(requireActivity(), "Email Support Screen")
    }

    override fun setViewClickListeners() {
    }

    /**
     * The notice shows only for a non-null item whose email is exactly empty; a null item or null
     * email hides it.
     */
    fun updateEmailAvailability(item: ServiceData?) {
        if (item != null && item.email?.length == 0) {
            viewDataBinding.emailNotAvailable.text = getString(R.string.email_not_available, item.serviceName)
            viewDataBinding.emailNotAvailable.visible()
        } else {
            viewDataBinding.emailNotAvailable.gone()
        }
    }
}
