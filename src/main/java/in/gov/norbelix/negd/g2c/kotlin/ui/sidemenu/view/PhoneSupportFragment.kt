/*
 * Drives a phone-support screen with two modes switched by chips: a general support number and a
 * per-department number. The department dialog's result is kept in selectedService, which the chip
 * handler, the not-available notice and the department dial button all read. Every dial path uses
 * ACTION_DIAL with a tel: URI, so the dialer opens prefilled and nothing is called until the user
 * confirms. A department contact holding several numbers is split into a list and offered as
 * options instead of being dialed directly.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.sidemenu.callbacks.DialSupportAction
import app.sidemenu.callbacks.PhoneSupportNavActions
import app.sidemenu.callbacks.PhoneDialHandler
import app.sidemenu.callbacks.PhoneSupportBackAction
import app.databinding.CallSupportBinding
import app.files.getSupportFragmentManager
import app.files.gone
import app.files.showOptionsDialog
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.support.ContactUsData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.login.BaseFragment
import app.ui.AppUtils
import app.ui.ExceptionUtils

class PhoneSupportFragment :
    BaseFragment<SideMenuViewModel, CallSupportBinding>() {
    
    /**
     * Null until a department result arrives through the listener set in
     * doOnOnChooseDepartmentClick; after that it keeps the last chosen service.
     */
    var selectedService: ServiceData? = null
    override fun setViewClickListeners() {

    }

    override fun getLayoutId(): Int
        
        = R.layout.call_support

    /**
     * The chip callback casts the clicked view to ViewGroup so its id can be matched in
     * doOnItemClick.
     */
    override fun onViewCreated() {

        viewDataBinding.setOnBackClick(PhoneSupportBackAction(this))
        viewDataBinding.setOnItemClick { view, checked -> doOnItemClick(view as ViewGroup, checked) }
        viewDataBinding.setOnChooseDepartmentClick(::doOnOnChooseDepartmentClick)
        viewDataBinding.setOnNextUmangSupportClick(::doOnUmangSupportNextClick)
        viewDataBinding.setOnNextDepartmentSupportClick(::doOnDepartmentSupportNextClick)
        viewDataBinding.setOnIwouldLikeToCallClick( DialSupportAction(this))

    }

    override fun onResume() {
        super.onResume()
        AppUtils.sendScreenNameAnalytics(requireActivity(), "Phone Support Screen")
    }

    /**
     * Each branch acts only when the passed flag is false. chip_one switches to the department
     * flow, showing its next button only if a service was already chosen, then refreshes the
     * notice. chip_two shows the general support button and hides every department view, the
     * notice included.
     */
    fun doOnItemClick(container: ViewGroup, selected: Boolean){
        when(container.id){
            R.id.chip_one -> {
                if (!selected){
                    with(viewDataBinding){
                        nextButtonUmangSupport.gone()
                        chooseDepartmentButton.visible()
                        if(selectedService!=null){
                            nextButtonDepartmentSupport.visible()
                        }

                    }
                    updateCallNotAvailable(selectedService)
                }
            }
            R.id.chip_two ->{
                if (!selected){
                    with(viewDataBinding){
                        nextButtonUmangSupport.visible()
                        chooseDepartmentButton.gone()
                        nextButtonDepartmentSupport.gone()
                        callNotAvailable.gone()
                    }
                }

            }
        }
    }



    fun doOnOnChooseDepartmentClick(){

        // Registered before navigating so the dialog's result reaches this fragment. It is bound
        // to the view lifecycle, and registering again for the same key replaces the earlier
        // listener. The bundle must carry a ServiceData under "department_service", because the
        // non-null cast throws otherwise.
        getSupportFragmentManager().setFragmentResultListener("choosen_service", viewLifecycleOwner) { reqKey, bundle ->
            if (reqKey == "choosen_service") {
                val serviceData = bundle.getSerializable("department_service") as ServiceData
                viewDataBinding.departmentName.text = serviceData.serviceName
                selectedService = serviceData
                viewDataBinding.nextButtonDepartmentSupport.text = getString(2132017759, serviceData.serviceName)
                viewDataBinding.nextButtonDepartmentSupport.visible()
                updateCallNotAvailable(serviceData)
            }
        }
        val action = PhoneSupportNavActions(null).actionPhoneSupportFragmentToChooseDepartmentDialog()
        this.findNavController().navigate(action)
    }


    fun doOnUmangSupportNextClick(){

        val intent = Intent(Intent.ACTION_DIAL)
        // The number comes from the stored preference, or the literal default when none is saved.
        // A failing startActivity, such as when no app handles the dial intent, is caught and
        // logged.
        intent.data = Uri.parse("tel:"+viewModel.storageRepository.getStringSharedPreference("PrefPhoneSupportTxt","10505"))
        try {
            startActivity(intent)
        }catch (e: Exception){
            ExceptionUtils.printException(e)
        }

    }

    fun doOnDepartmentSupportNextClick(){

        // An empty contact means the department has no number of its own, so the general support
        // number is dialed instead.
        if(selectedService?.contact.equals("", ignoreCase = true)){
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:"+viewModel.storageRepository.getStringSharedPreference("PrefPhoneSupportTxt","10505"))
            try {
                startActivity(intent)
            }catch (e: Exception){
                ExceptionUtils.printException(e)
            }
        }else{
            // A null contact, or one containing |, # or , goes to the options dialog. A single
            // plain number is dialed directly in the else branch.
            if (selectedService?.contact == null || selectedService?.contact?.contains("|") != false || selectedService?.contact?.contains("#") != false || selectedService?.contact?.contains(",") != false) {
                val contactUsDataList: MutableList<String> = ArrayList()
                val contactUsData = ArrayList<ContactUsData>()

                // Splits into groups on | and drops trailing empty pieces, so "111|222|" yields
                // two groups. A null contact yields no groups and therefore no options.
                val contactNumber = selectedService?.contact?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }
                    ?: emptyList()
                for (i in contactNumber.indices) {
                    if (i != 0) {
                        //for adding new line tag in list
                        run {
                            val contactUsDataNew = ContactUsData()
                            contactUsDataNew.type = "line"
                            contactUsDataNew.value = ""
                            contactUsData.add(contactUsDataNew)
                        }
                    }
                    // Within a group, the text after the first # is the number list, and anything
                    // after a second # is ignored. Without a #, the whole group is the list. For
                    // example, "Helpline#111,222" gives 111 and 222, and "333" gives 333.
                    val phoneNumber = contactNumber[i].split("#".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val phoneTypeValues = if (phoneNumber.size > 1) {
                        phoneNumber[1].split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    } else {
                        phoneNumber.getOrElse(0) { "" }.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    }

                    //for adding contactData in list
                    for (s in phoneTypeValues) {
                        val contactUsDataNew = ContactUsData()
                        contactUsDataNew.type = "number"
                        contactUsDataNew.value = s
                        contactUsData.add(contactUsDataNew)
                        if (contactUsData[contactUsData.size - 1].type.equals("number", ignoreCase = true)) {
                            contactUsDataList.add(contactUsData[contactUsData.size - 1].value ?: "")
                        }
                    }
                }
                showOptionsDialog(
                    options = contactUsDataList,
                    onItemSelected = PhoneDialHandler(this)
                )
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + selectedService?.contact)
                try {
                    startActivity(intent)
                }catch (e: Exception){
                    ExceptionUtils.printException(e)
                }
            }
        }



    }

    /**
     * The notice shows only for a chosen service whose contact is an empty string. A null service,
     * a null contact (its length is null, not 0) or any non-empty contact hides it.
     */
    fun updateCallNotAvailable(result: ServiceData?){


        if (result != null && result.contact?.length == 0) {
            viewDataBinding.callNotAvailable.text = getString(R.string.service_call_not_available, result.serviceName)
            viewDataBinding.callNotAvailable.visible()
        } else {
            viewDataBinding.callNotAvailable.gone()
        }
    }
}
