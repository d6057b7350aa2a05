/*
 * Shows and edits the general part of a user profile: full name, gender, date of birth, state,
 * district and e-mail with its verification status. Profile values come from the shared activity
 * view model, from mProfileResponse when it is set and otherwise from userGeneralPdData. They are
 * written into the views, and are read back out of the views by generalUpdateRequest and
 * updateGeneralData when saving. Observer classes on the activity and fragment view models drive
 * edit mode, loading, state and district lists, and verification results. Adding or changing the
 * e-mail goes through AddAlternateEmailActivity, and its result comes back in onActivityResult.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.login.BaseFragment
import app.customviews.DatePickListener
import common.CommonUtils.checkIfEmpty
import app.files.showTitleAndDescriptionDialog
import app.files.showToast
import app.files.visible
import app.databinding.AddMemberBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateEmailActivity
import profile.ApiStatusDialogObserver
import profile.DatePickerLauncher
import profile.DeleteConfirmListener
import profile.DistrictClickListener
import profile.DistrictSelectionObserver
import profile.ErrorNameTextWatcher
import profile.GenderDialogLauncher
import profile.ProfileDataObserver
import profile.ProgressVisibilityObserver
import profile.ResendVerifyClickListener
import profile.StateClickListener
import profile.StateSelectionObserver
import androidx.appcompat.widget.PopupMenu
import xf.UserProfileStore
import app.ui.ExceptionUtils.printException
import app.ui.LocalizedResources
import validation.NameInputFilter
import validation.ValidationUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProfileGeneralFragment : BaseFragment<ProfileGeneralFragmentViewModel, AddMemberBinding>(), DatePickListener {

    /**
     * Shared by the host activity's fragments; holds the loaded profile, the edit-mode switch and
     * the save-button flag that this fragment posts to.
     */
    val activityViewModel: ProfileActivityViewModel by activityViewModels()

    /**
     * Set only by checkEmail; onVerifyMenu offers to send a verification only while this is false.
     */
    var emailVerified = false
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    /**
     * One watcher per fragment; setUpProfileData attaches it to the name field.
     */
    private val nameWatcher = ErrorNameTextWatcher(this)


    override fun getLayoutId() = R.layout.add_member

    override fun setViewClickListeners() {
        val b = viewDataBinding
        // Name Field
        b.layoutFullName.ctvFullName.setFilters(arrayOf(NameInputFilter()) as Array<InputFilter>)

        // Method references are bound into the layout's binding variables; the popup menu, the add
        // button and the verify action all route back to methods below.
        b.showMenuClick = this::showMenu
        b.addClick = this::onAddClick
        b.verifyClick = this::onVerifyMenu

        // Dropdowns
        b.onGenderDropDownClick = GenderDialogLauncher(this)
        b.onDobClick = DatePickerLauncher(this)
        b.onStateClick = StateClickListener(this)
        b.onDistrictClick = DistrictClickListener(this)
    }

    /**
     * With a profile response whose pd has an e-mail, the e-mail row and its buttons are shown and
     * the status is checked; with no e-mail, only the add button shows. With no response at all,
     * it falls back to userGeneralPdData. A response whose pd is null changes nothing.
     */
    fun setupButtonsView() {

        if (activityViewModel.mProfileResponse != null) {
            if (activityViewModel.mProfileResponse!!.pd != null) {
                val pd = activityViewModel.mProfileResponse!!.pd!!
                if (!pd.email.isNullOrEmpty()) {
                    viewDataBinding.etProfileEmailAddressNew.setText(pd.email)
                    viewDataBinding.llButtons.visibility = View.VISIBLE
                    checkEmail(pd.email)
                } else {
                    viewDataBinding.llButtons.visibility = View.GONE
                    viewDataBinding.btAddEmail.visibility = View.VISIBLE
                }
            }
        } else {
            val generalPd = activityViewModel.userGeneralPdData
            if (generalPd != null) {
                viewDataBinding.etProfileEmailAddressNew.setText(generalPd.email)
                checkEmail(generalPd.email)
            }
        }

    }

    override fun onViewCreated() {

        // Every observer is tied to viewLifecycleOwner, so it stops receiving values once the view
        // is destroyed.
        activityViewModel.onGeneralButtonClick.observe(viewLifecycleOwner, EditModeObserver(this))


        // Observe profile data
        activityViewModel.updateGeneralProfileLiveData.observe(
            viewLifecycleOwner,
            ProfileDataObserver(this)
        )

        getViewModel().loaderLiveData.observe(viewLifecycleOwner, ProgressVisibilityObserver(this))
        getViewModel().stateQualOccpLiveData.observe(
            viewLifecycleOwner,
            StateSelectionObserver(this)
        )
        getViewModel().citiesDistrictLiveData.observe(
            viewLifecycleOwner,
            DistrictSelectionObserver(this)
        )
        getViewModel().verificationLiveData.observe(
            viewLifecycleOwner,
            ApiStatusDialogObserver(this)
        )

        viewDataBinding.btNext.visibility = View.GONE
        // The observers are registered before this load starts, so the loaded state list reaches
        // StateSelectionObserver.
        getViewModel().getStateQualificationAndOccupationList(requireActivity())
    }

    /**
     * Does nothing once the e-mail is verified; otherwise it asks for confirmation, and
     * ResendVerifyClickListener acts on OK.
     */
    fun onVerifyMenu() {
        if (!emailVerified) {
            val desc = getString(
                R.string.send_verification_to,
                viewDataBinding.etProfileEmailAddressNew.text.toString().trim())
            showTitleAndDescriptionDialog(
                R.string.send_verification_title,
                desc,
                R.string.ok,
                R.string.cancel,
                ResendVerifyClickListener(this)
            )
        }
    }

    /**
     * The verified status comes from UserProfileStore, not from the e-mail passed in; the e-mail
     * only decides whether a status is shown at all. A stored "1" shows verified in green and sets
     * emailVerified to true. A stored "0" shows unverified in red. Any other value hides the
     * buttons and leaves emailVerified unchanged.
     */
    fun checkEmail(email: String?) {
        val userStore = UserProfileStore(getViewModel().storageRepository)
        if (checkIfEmpty(email).isNotEmpty()) {
            viewDataBinding.btAddEmail.visibility = View.GONE
            if (userStore.isEmailVerified().equals("0", ignoreCase = true)) {
                viewDataBinding.tvMobEmailDesc.setText(R.string.un_verified)
                viewDataBinding.tvMobEmailDesc.visibility = View.VISIBLE
                viewDataBinding.tvMobEmailDesc.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_f21558
                    )
                )
                emailVerified = false
            } else if (userStore.isEmailVerified().equals("1", ignoreCase = true)) {
                viewDataBinding.tvMobEmailDesc.setText(R.string.verified)

                viewDataBinding.tvMobEmailDesc.visibility = View.VISIBLE
                viewDataBinding.tvMobEmailDesc.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.green_00adb5
                    )
                )
                emailVerified = true

            } else {
                viewDataBinding.llButtons.visibility = View.GONE
            }
        } else {

            viewDataBinding.llButtons.visibility = View.GONE
        }
    }

    /**
     * Serves both the add button and the menu's update item. Request code 1021 must match the
     * check in onActivityResult.
     */
    fun onAddClick() {
        val intent = Intent(
            activity,
            AddAlternateEmailActivity::class.java
        )
        intent.putExtra("titletext", resources.getString(R.string.add_alternate_email))
        intent.putExtra("fromAccountRecovery", "true")
        startActivityForResult(intent, 1021)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result is used only when data is present, the code is 1021, the result is RESULT_OK
        // and the returned "email" extra is non-empty.
        if (data != null) {

            if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
                if (!data.getStringExtra("email").isNullOrEmpty()) {

                    viewDataBinding.btAddEmail.visibility = View.GONE
                    viewDataBinding.llButtons.visibility = View.VISIBLE
                    // The comparison is case-sensitive and runs before the field is overwritten. A
                    // different e-mail hides the old verified or unverified label, since that
                    // label described the previous address.
                    if (!data.getStringExtra("email").equals(
                            viewDataBinding.etProfileEmailAddressNew.text.toString().trim(),
                            ignoreCase = false
                        )
                    ) {
                        viewDataBinding.tvMobEmailDesc.visibility = View.GONE
                    }
                    // A changed e-mail counts as an unsaved edit, so the activity's save button is
                    // enabled.
                    activityViewModel.enableSaveButtonLiveData.postValue(true)
                    viewDataBinding.etProfileEmailAddressNew.setText(data.getStringExtra("email"))
                }
            }
        }
    }


    // Observer for edit mode
    private class EditModeObserver(
        private val fragmentRef: ProfileGeneralFragment
    ) : Observer<Boolean> {

        /**
         * Entering edit mode hides the add button and buttons row and enables the fields. Leaving
         * it only disables the fields and does not show those views again.
         */
        override fun onChanged(isEditMode: Boolean) {
            val fragment = fragmentRef

            if (isEditMode) {
                // Show editable mode
                fragment.viewDataBinding.btAddEmail.visibility = View.GONE
                fragment.viewDataBinding.llButtons.visibility = View.GONE

                fragment.disableEnableFields(true)
            } else {
                fragment.disableEnableFields(false)
            }
        }
    }



    /**
     * Toggles isEnabled on the input controls and dims their containers to half opacity when
     * disabled. The menu view is dimmed here, but its enabled state is not changed.
     */
    fun disableEnableFields(enable: Boolean){
        val b = viewDataBinding
        b.btAddEmail.isEnabled = enable
        b.llButtons.isEnabled = enable
        b.layoutFullName.ctvFullName.isEnabled = enable
        b.ddGenderProfile.ctvTitle.isEnabled = enable
        b.ddDob.ctvTitle.isEnabled = enable
        b.ddState.ctvTitle.isEnabled = enable
        b.ddDistrict.ctvTitle.isEnabled = enable

        var alpha: Float = 1.0f
        if(enable){
            alpha = 1.0f
        }else{
            alpha = 0.5f
        }

        b.layoutFullName.root.alpha = alpha
        b.ddGenderProfile.root.alpha = alpha
        b.ddDob.root.alpha = alpha
        b.ddState.root.alpha = alpha
        b.ddDistrict.root.alpha = alpha
        b.showMenu.alpha = alpha
    }


    /**
     * Builds a new request from the current views on each read. The mobile number comes from
     * shared preferences, with "" as the default. The gender text shown is converted back to a
     * code. State and district are the ids selected in the view model, not the text on screen.
     */
    val generalUpdateRequest: UpdateProfileRequest
        get() {
            val request = UpdateProfileRequest()
            // Get from shared preferences
            request.mno = getViewModel().getStringSharedPref("PrefMobileNumber", "")

            // Get from edit text fields
            request.nam = viewDataBinding.layoutFullName.ctvFullName.text.toString().trim()
            request.gndr =
                LocalizedResources.instance.getGenderCode(viewDataBinding.ddGenderProfile.ctvTitle.text.toString().trim(), requireActivity())
            request.dob = viewDataBinding.ddDob.ctvTitle.text.toString().trim()
            request.st = getViewModel().getSelectedStateId()
            request.dist = getViewModel().getSelectedDistrictId()

            request.email = viewDataBinding.etProfileEmailAddressNew.text.toString().trim()
            return request
        }

    /**
     * An empty name passes. Only a non-empty name that isNameValid rejects fails, and that shows
     * the inline error and a toast and returns false.
     */
    fun validateInput(): Boolean {
        val b = viewDataBinding
        if (!b.layoutFullName.ctvFullName.text.toString().isNullOrEmpty() &&
            !ValidationUtils.isNameValid(b.layoutFullName.ctvFullName.text.toString().trim())
        ) {
            b.errorName.visible()
            b.errorName.text = "Please enter valid name"
            showToast("Please enter valid name")
            return false
        }
        return true
    }


    /**
     * Writes into the given object in place, using the same view sources as generalUpdateRequest
     * but without the mobile number.
     */
    fun updateGeneralData(generalPdData: GeneralPdData) {
        generalPdData.nam = viewDataBinding.layoutFullName.ctvFullName.text.toString().trim()
        generalPdData.gndr = LocalizedResources.instance.getGenderCode(
            viewDataBinding.ddGenderProfile.ctvTitle.text.toString().trim(),
            requireActivity()
        )
        generalPdData.dob = viewDataBinding.ddDob.ctvTitle.text.toString().trim()
        generalPdData.st = getViewModel().getSelectedStateId()
        generalPdData.dist = getViewModel().getSelectedDistrictId()
        generalPdData.email = viewDataBinding.etProfileEmailAddressNew.text.toString().trim()
    }


    /**
     * Takes pd from mProfileResponse when that is set, even if pd is null, and only otherwise uses
     * userGeneralPdData. The stored gender code is shown as a localized name, and its index is
     * kept as selectedGender. Any exception is printed, so fields filled before the failure stay
     * filled.
     */
    fun setUpProfileData() {
        try {
            val pd = if (activityViewModel.mProfileResponse != null) {
                activityViewModel.mProfileResponse!!.pd
            } else {
                activityViewModel.userGeneralPdData
            }

            pd?.let { generalData ->
                // Set gender
                viewDataBinding.ddGenderProfile.ctvTitle.setText(
                    LocalizedResources.instance.getGenderName(
                        generalData.gndr ?: "",
                        requireActivity()
                    )
                )
                getViewModel().selectedGender =
                    LocalizedResources.instance.getGenderIndex(generalData.gndr ?: "")
                viewDataBinding.layoutFullName.ctvFullName.setText(generalData.nam)
                viewDataBinding.ddDob.ctvTitle.setText(generalData.dob)
                // The profile holds the state's id; its name is shown once the state list is in.
                viewDataBinding.ddState.ctvTitle.setText(getViewModel().stateList.firstOrNull { it.stateId == generalData.st }?.stateName ?: generalData.st)
                // The district is shown exactly as stored, with no lookup against the district
                // list.
                viewDataBinding.ddDistrict.ctvTitle.setText(generalData.dist)
                // Attached after the name has been set, so that first setText does not reach the
                // watcher.
                viewDataBinding.layoutFullName.ctvFullName.addTextChangedListener(nameWatcher)
                viewDataBinding.etProfileEmailAddressNew.setText(generalData.email)
                checkEmail(generalData.email)
            }
        } catch (e: Exception) {
            printException(e)
        }
    }

    var calendar: Calendar? = null

    /** The date of birth picked in the date picker ("dd-MM-yyyy"); it can now be saved. */
    fun onDatePicked(date: String) {
        viewDataBinding.dobLayout.valueText.text = date
        // A picked date counts as an unsaved edit, like a changed e-mail.
        activityViewModel.enableSaveButtonLiveData.postValue(true)
    }

    /** The picker, when recreated with this screen, reports here. */
    override fun onDatePick(date: String, displayDate: String) = onDatePicked(date)


    /**
     * Asks before removing the e-mail; DeleteConfirmListener acts on yes.
     */
    fun showDeletePopup() {
        showTitleAndDescriptionDialog(
            R.string.alert_important,
            R.string.delete_generated_document,
            R.string.yes,
            R.string.cancel,
            DeleteConfirmListener(this)
        )
    }

    /**
     * The popup is anchored to the binding's showMenu view. Item id 0 is update and any other id
     * goes to the delete prompt; returning true marks the click as handled.
     */
    fun showMenu(v: View) {
        // Update opens the e-mail screen again; remove asks before clearing the e-mail.
        val menu = PopupMenu(requireContext(), viewDataBinding.showMenu)
        menu.menu.add(0, 0, 0, getString(R.string.update))
        menu.menu.add(0, 1, 1, getString(R.string.remove))
        menu.setOnMenuItemClickListener { item ->
            if (item.itemId == 0) onAddClick() else showDeletePopup()
            true
        }
        menu.show()
    }
}
