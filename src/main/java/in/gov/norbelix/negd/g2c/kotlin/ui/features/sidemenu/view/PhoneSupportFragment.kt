/*
 * Runs the phone support screen, where the user picks general help or help for one department, and
 * each path ends by opening the dialer with ACTION_DIAL. Picking a department navigates to a
 * dialog and gets the chosen ServiceData back as a fragment result under "choosen_service". That
 * result is stored in selectedService, which then controls the department next button, its label
 * and the "call not available" text. A department contact string is either dialed directly or
 * split into a list of numbers the user chooses from.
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
import `in`.gov.norbelix.negd.g2c.databinding.FragmentPhoneSupportBinding
import om.ContactOption
import app.files.getSupportFragmentManager
import app.files.gone
import app.files.LogUtil.printStackTrace
import xn.sendClickEventAnalytics
import xn.sendScreenNameAnalytics
import app.files.showOptionsDialog
import app.files.visible
import app.sidemenu.callbacks.PhoneSupportNavActionsHolder.instance as PhoneSupportFragmentDirections

class PhoneSupportFragment : BaseFragment<SideMenuViewModel, FragmentPhoneSupportBinding>() {

    /**
     * Stays null until the fragment result listener stores a chosen department, so the department
     * button and dial paths check it first.
     */
    var selectedService: ServiceData? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_support
    }

    override fun setViewClickListeners() {

    }

    override fun onViewCreated() {
        with(viewDataBinding) {
            setOnBackClick {
                findNavController().popBackStack()
            }
            setOnItemClick(this@PhoneSupportFragment::doOnItemClick)
            setOnChooseDepartmentClick(this@PhoneSupportFragment::doOnOnChooseDepartmentClick)
            setOnNextUmangSupportClick(this@PhoneSupportFragment::doOnUmangSupportNextClick)
            setOnNextDepartmentSupportClick(this@PhoneSupportFragment::doOnDepartmentSupportNextClick)
            setOnIwouldLikeToCallClick {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:1800-00-0000")
                // startActivity throws if no app handles the dial intent, so the exception is
                // caught and printed and the screen stays open.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun doOnItemClick(view: ViewGroup, b: Boolean) {
        with(viewDataBinding) {
            // Layout changes happen only when b is false; other ids are ignored.
            if (!b) {
                when (view.id) {
                    R.id.btnConAnDep -> {
                        nextButtonUmangSupport.visible()
                        chooseDepartmentButton.gone()
                        nextButtonDepartmentSupport.gone()
                        callNotAvailable.gone()
                    }
                    R.id.btnConDep -> {
                        nextButtonUmangSupport.gone()
                        chooseDepartmentButton.visible()
                        // The department next button appears only once a department has been
                        // chosen.
                        if (selectedService != null) nextButtonDepartmentSupport.visible()
                        updateCallNotAvailable(selectedService)
                    }
                }
            }
        }
    }

    fun doOnOnChooseDepartmentClick() {
        // The listener is registered before navigating so the dialog's result has a receiver, and
        // it is tied to viewLifecycleOwner so it is removed with the view. Registering again
        // replaces the earlier listener for the same key.
        getSupportFragmentManager().setFragmentResultListener("choosen_service", viewLifecycleOwner) { requestKey, result ->
            if (requestKey == "choosen_service") {
                // The cast throws if the bundle holds no ServiceData under "department_service".
                val item = result.getSerializable("department_service") as ServiceData
                viewDataBinding.chooseDepartmentButton.text = item.serviceName
                selectedService = item

                viewDataBinding.nextButtonDepartmentSupport.text = getString(R.string.on_item_select_desc_phone_support, item.serviceName)
                viewDataBinding.nextButtonDepartmentSupport.visible()
                updateCallNotAvailable(item)
            }
        }
        val directions = PhoneSupportFragmentDirections.actionPhoneSupportFragmentToChooseDepartmentDialog()
        findNavController().navigate(directions)
    }

    fun doOnUmangSupportNextClick() {
        val intent = Intent(Intent.ACTION_DIAL)
        // The number comes from the "PrefPhoneSupportTxt" preference, and the default is used when
        // it is unset.
        intent.data = Uri.parse("tel:" + viewModel.storageRepository.getStringSharedPreference("PrefPhoneSupportTxt", "1800-00-0000"))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireActivity().sendClickEventAnalytics(null, "Send Click", "clicked", "Phone Support Screen")
    }

    fun doOnDepartmentSupportNextClick() {
        val contactNo = selectedService?.contact
        // Only an empty contact, compared ignoring case, falls back to the general number. A null
        // contact makes equals return false, so it goes to showContactOptions.
        if (contactNo.equals("", true)) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + viewModel.storageRepository.getStringSharedPreference("PrefPhoneSupportTxt", "1800-00-0000"))
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            requireActivity().sendClickEventAnalytics(null, "Department Click", "clicked", "Phone Support Screen")
        } else {
            showContactOptions()
        }
    }

    // A contact is a single number, or '|'-separated entries of the form "label#num1,num2"
    fun showContactOptions() {
        val contactNo = selectedService?.contact

        // A contact with no '|', '#' or ',' is treated as one number and dialed directly, skipping
        // the dialog.
        if (contactNo != null && !contactNo.contains("|") && !contactNo.contains("#") && !contactNo.contains(",")) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + selectedService?.contact)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        val listItem: ArrayList<String> = arrayListOf()
        val listItemData: ArrayList<ContactOption> = arrayListOf()
        // For example, "Help#111,222|Fax#333" splits into two entries that give 111 and 222, then
        // a "line" entry, then 333. listItem becomes [111, 222, 333].
        val contacts: List<String> = selectedService?.contact?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() } ?: emptyList()
        for (i in contacts.indices) {
            // A "line" entry separates groups, so it goes before every group except the first.
            if (i != 0) {
                val c = ContactOption()
                c.type = "line"
                c.`object` = ""
                listItemData.add(c)
            }
            val portalContact = contacts[i].split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // An entry without '#' is read as bare comma-separated numbers. getOrElse covers an
            // entry like "#", which splits to nothing and yields no numbers.
            val numbers: Array<String> = if (portalContact.size > 1) portalContact[1].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            else portalContact.getOrElse(0) { "" }.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (j in numbers.indices) {
                val c = ContactOption()
                c.type = "number"
                c.`object` = numbers[j]
                listItemData.add(c)

                if (c.type.equals("number", ignoreCase = true)) listItem.add(c.`object`)
            }
        }
        // The dialog shows only the numbers, and the chosen value is dialed as is.
        showOptionsDialog(null, listItem) { value ->
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$value")
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateCallNotAvailable(item: ServiceData?) {
        // The message shows only when a service exists and its contact is empty. A null contact or
        // no service hides it.
        if (item != null && item.contact?.isEmpty() == true) {
            viewDataBinding.callNotAvailable.text = getString(R.string.call_not_available, item.serviceName)
            viewDataBinding.callNotAvailable.visible()
        } else {
            viewDataBinding.callNotAvailable.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name is logged on every resume, not just the first display.
        requireActivity().sendScreenNameAnalytics("Phone Support Screen")
    }
}
