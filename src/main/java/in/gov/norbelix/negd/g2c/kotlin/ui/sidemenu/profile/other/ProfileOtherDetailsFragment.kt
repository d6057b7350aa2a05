/*
 * Shows and edits the user's PAN and EPFO UAN consent values on a profile screen that uses the
 * activity-scoped ProfileActivityViewModel. When the view is created, the fragment observes the
 * activity data, locks the fields, fills them from the stored consent entries (decrypting long
 * values) and adds a show/hide toggle to each field. validateInput checks each filled field's
 * format and the consent box. isChangeAvailable compares the fields with the stored entries.
 * getOtherUpdateRequest encrypts the field text into consent entries on an update request.
 * consentDetails is the shared baseline that populateConsentValues sets and the change check
 * reads.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.other

import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import app.login.BaseFragment
import androidx.core.content.ContextCompat
import app.biometric.ApiCrypto
import `in`.gov.norbelix.negd.g2c.databinding.ProfileOtherDetailsBinding
import app.files.gone
import app.files.showToast
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel
import kotlin.jvm.internal.Ref.BooleanRef
import android.widget.CompoundButton
import app.listeners.CheckedChangeCallback
import app.listeners.CheckedChangeListener
import profile.other.ConsentVisibilityObserver
import profile.other.NoOpGeneralDataObserver
import profile.other.PanTextWatcher
import profile.other.PasswordToggleTouchListener
import profile.other.ProfileFocusChangeListener
import profile.other.ProfileResultObserver
import profile.other.UanTextWatcher
import app.ui.DeviceUtils
import app.ui.ExceptionUtils
import validation.ValidationUtils

class ProfileOtherDetailsFragment : BaseFragment<ProfileActivityViewModel, ProfileOtherDetailsBinding>(),
    CheckedChangeCallback {
    /**
     * Stored entries used as the baseline for isChangeAvailable; while this stays empty, that
     * check always returns false.
     */
    var consentDetails: List<ConsentDetailsPdData>? = emptyList()

    var fieldsEnabled: Boolean = false


    /**
     * activityViewModels scopes the instance to the host activity, so fragments in that activity
     * share it, and it is created on the first getActivityViewModel call.
     */
    private val viewModelLazy = activityViewModels<ProfileActivityViewModel>()

    fun getActivityViewModel(): ProfileActivityViewModel {
        return this.viewModelLazy.value
    }


    override fun getLayoutId(): Int {
        return R.layout.profile_other_details
    }

    /**
     * Both values are encrypted and added even when blank, so the list always holds PAN, EPFO_UAN
     * and UAN_CONSENT_KEY entries, and UAN_DEVICE_ID is added only when the UAN text is non-empty;
     * if encryption or the device-id lookup throws, the exception is printed and the request comes
     * back with updateProfileData unchanged.
     */
    fun getOtherUpdateRequest(updateRequest: UpdateProfileRequest): UpdateProfileRequest {
        try {
            val list = ArrayList<ConsentDetailsPdData>()
            list.add(ConsentDetailsPdData("PAN", ApiCrypto.INSTANCE.encrypt(viewDataBinding.inPan.editText.text.toString().trim())))
            list.add(ConsentDetailsPdData("EPFO_UAN", ApiCrypto.INSTANCE.encrypt(viewDataBinding.inUan.editText.text.toString().trim())))
            // This test uses the untrimmed text, so a UAN of only spaces takes the "yes" branch
            // even though the encrypted value is of the trimmed, empty text.
            if (viewDataBinding.inUan.editText.getText() != null && viewDataBinding.inUan.editText.getText().length != 0) {
                list.add(ConsentDetailsPdData("UAN_CONSENT_KEY", "yes"))
                list.add(ConsentDetailsPdData("UAN_DEVICE_ID", DeviceUtils.INSTANCE.getDeviceId(requireActivity()).toString()))
            } else {
                list.add(ConsentDetailsPdData("UAN_CONSENT_KEY", ""))
            }
            updateRequest.updateProfileData = list
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return updateRequest
    }

    fun populateConsentValues() {
        // A non-empty list on the profile response wins; if the response exists but its list is
        // empty, the previous consentDetails stays; with no response, userConsentPdData is used,
        // and a null there is treated as empty by the loop.
        if (getActivityViewModel().mProfileResponse != null) {
            if (!getActivityViewModel().mProfileResponse!!.consentDetailsPdDataList.isNullOrEmpty()) {
                consentDetails = getActivityViewModel().mProfileResponse!!.consentDetailsPdDataList
            }
        } else {
            consentDetails = getActivityViewModel().userConsentPdData
        }

        for (data in consentDetails ?: emptyList()) {
            if (!data.consentValue.isNullOrEmpty()
                    && data.consentKey.equals("PAN")) {
                // Length decides whether the stored value is ciphertext: a PAN longer than 10
                // characters is decrypted, and a 10-character one is shown as is; for the UAN the
                // limit is 12.
                viewDataBinding.inPan.editText.setText(
                    if (data.consentValue!!.length > 10) ApiCrypto.INSTANCE.decrypt(data.consentValue!!) else data.consentValue!!
                )
                // Any non-empty stored PAN or UAN checks the consent box and makes it visible.
                viewDataBinding.cbConsent.setChecked(true)
                viewDataBinding.cbConsent.setVisibility(View.VISIBLE)
            }
            if (!data.consentValue.isNullOrEmpty()
                    && data.consentKey.equals("EPFO_UAN")) {
                viewDataBinding.inUan.editText.setText(
                    if (data.consentValue!!.length > 12) ApiCrypto.INSTANCE.decrypt(data.consentValue!!) else data.consentValue!!
                )
                viewDataBinding.cbConsent.setChecked(true)
                viewDataBinding.cbConsent.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Both fields keep full alpha and stay enabled in either mode, and only their focusability
     * changes; because Android calls an OnTouchListener only on an enabled view, this keeps the
     * show/hide toggle working while the fields are locked.
     */
    fun applyFieldsEnabled(enabled: Boolean) {
        this.fieldsEnabled = enabled
        val alpha = if (enabled) 1.0f else 0.5f
        viewDataBinding.inPan.root.alpha = 1.0f
        viewDataBinding.inUan.root.alpha = 1.0f
        viewDataBinding.cbConsent.alpha = alpha

        viewDataBinding.inPan.editText.setEnabled(true)
        viewDataBinding.inUan.editText.setEnabled(true)
        viewDataBinding.inPan.editText.setFocusable(enabled)
        viewDataBinding.inPan.editText.setFocusableInTouchMode(enabled)
        viewDataBinding.inUan.editText.setFocusable(enabled)
        viewDataBinding.inUan.editText.setFocusableInTouchMode(enabled)
        viewDataBinding.cbConsent.setEnabled(enabled)
    }

    /**
     * The screen is in view mode (the edit flag was false): errors left from an edit and the clear
     * icon are hidden.
     */
    fun handleFailure() {
        viewDataBinding.errorPan.gone()
        viewDataBinding.errorUan.gone()
        viewDataBinding.tvErrorConsent.gone()
        viewDataBinding.clearIcon.gone()
    }


    /**
     * Only keys present in consentDetails are compared, so text typed into a field with no stored
     * entry is not reported; for example, a stored empty PAN against an empty field counts as
     * equal, and the first mismatch returns true.
     */
    fun isChangeAvailable(): Boolean {
        for (data in consentDetails ?: emptyList()) {
            var consentValue: String = data.consentValue ?: ""

            if (data.consentKey.equals("PAN")) {
                if (consentValue.length > 10) {
                    consentValue = ApiCrypto.INSTANCE.decrypt(consentValue)
                }

                if (viewDataBinding.inPan.editText.getText().toString().trim() != consentValue) {
                    return true
                }
            }

            if (data.consentKey.equals("EPFO_UAN")) {
                if (consentValue.length > 12) {
                    consentValue = ApiCrypto.INSTANCE.decrypt(consentValue)
                }

                if (viewDataBinding.inUan.editText.getText().toString().trim() != consentValue) {
                    return true
                }
            }
        }
        return false
    }

    override fun onViewCreated() {
        // The three observers are tied to the view lifecycle, so they stop when the view is
        // destroyed and are registered again on the next onViewCreated.
        getActivityViewModel().onOtherDetailsButtonClick.observe(getViewLifecycleOwner(), ProfileResultObserver(this))

        getActivityViewModel().updateGeneralProfileLiveData.observe(getViewLifecycleOwner(), NoOpGeneralDataObserver.INSTANCE)

        viewModel.loaderLiveData.observe(getViewLifecycleOwner(), ConsentVisibilityObserver(this))

        // Fields start locked, and each toggle starts with its flag false, so the loaded values
        // appear masked.
        applyFieldsEnabled(false)
        populateConsentValues()
        attachPasswordToggle(this, viewDataBinding.inPan.editText)
        attachPasswordToggle(this, viewDataBinding.inUan.editText)
    }

    /** The consent box changed: a checked box clears the consent error, and the change can be saved. */
    override fun _internalCallbackOnCheckedChanged(viewId: Int, view: CompoundButton, v: Boolean) {
        // Unchecking does not show the consent error, but either direction enables saving.
        if (v) viewDataBinding.tvErrorConsent.visibility = View.GONE
        getActivityViewModel().enableSaveButtonLiveData.postValue(true)
    }

    override fun setViewClickListeners() {
        // The shared focus listener tells the fields apart by the second argument: 0 for PAN and 1
        // for UAN.
        viewDataBinding.inPan.editText.setOnFocusChangeListener(ProfileFocusChangeListener(this, 0))
        viewDataBinding.inUan.editText.setOnFocusChangeListener(ProfileFocusChangeListener(this, 1))
        viewDataBinding.inPan.editText.addTextChangedListener(PanTextWatcher(this))
        viewDataBinding.inUan.editText.addTextChangedListener(UanTextWatcher(this))
        // The fragment is passed as the CheckedChangeCallback, with id 0 for the consent box.
        viewDataBinding.cbConsent.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
    }

    /**
     * When the fragment is not added, this returns true without checking anything; otherwise an
     * empty field passes, and a filled field must match its format and then needs the consent box
     * checked; both fields are checked so that both errors can show at once. For example, a valid
     * PAN, an empty UAN and an unchecked box give the consent error and false.
     */
    fun validateInput(): Boolean {
        if (!this.isAdded) {
            return true
        } else {
            var status = true
            if (viewDataBinding.inPan.editText.getText().toString().length != 0) {
                if (!ValidationUtils.isPanValid(viewDataBinding.inPan.editText.getText().toString())) {
                    viewDataBinding.errorPan.visible()
                    viewDataBinding.errorPan.setText(getString(R.string.invalid_pan))
                    this.showToast(R.string.invalid_pan)
                    status = false
                } else if (!viewDataBinding.cbConsent.isChecked()) {
                    viewDataBinding.tvErrorConsent.visible()
                    viewDataBinding.tvErrorConsent.setText(getString(R.string.err_consent))
                    this.showToast(R.string.err_consent)
                    status = false
                }
            }

            if (viewDataBinding.inUan.editText.getText().toString().length != 0) {
                if (!ValidationUtils.isUanValid(viewDataBinding.inUan.editText.getText().toString())) {
                    viewDataBinding.errorUan.visible()
                    viewDataBinding.errorUan.setText(getString(R.string.invalid_uan))
                    this.showToast(R.string.invalid_uan)
                    status = false
                } else if (!viewDataBinding.cbConsent.isChecked()) {
                    viewDataBinding.tvErrorConsent.visible()
                    viewDataBinding.tvErrorConsent.setText(getString(R.string.err_consent))
                    this.showToast(R.string.err_consent)
                    status = false
                }
            }

            return status
        }
    }

    companion object {
        private fun attachPasswordToggle(fragment: ProfileOtherDetailsFragment, textField: EditText) {
            // Visibility flag shared with the touch listener
            val visible = BooleanRef()
            visible.element = false
            val originalTypeface = textField.getTypeface()
            updatePasswordToggle(textField, visible, fragment, originalTypeface)
            textField.setOnTouchListener(PasswordToggleTouchListener(textField, visible, fragment, originalTypeface))
        }

        fun updatePasswordToggle(
            textField: EditText, visible: BooleanRef, fragment: ProfileOtherDetailsFragment,
            originalTypeface: Typeface?) {
            // The cursor is saved because changing the transformation method can move it; -1,
            // meaning no selection, or a position past the new text length is not restored.
            val selection = textField.getSelectionStart()
            val icon = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (visible.element) R.drawable.ic_pwd_hide else R.drawable.ic_pwd_view
            )?.mutate()

            // 20 dp in pixels; for example, density 3.0 gives a 60-pixel square icon.
            val drawableSize = (20 * fragment.getResources().getDisplayMetrics().density).toInt()
            icon?.setBounds(0, 0, drawableSize, drawableSize)
            // The icon goes in the end slot, on the right in left-to-right layouts.
            textField.setCompoundDrawablesRelative(null, null, icon, null)

            // When the flag is true, the text is shown plainly with the hide icon; when it is
            // false, it is masked with the view icon.
            if (visible.element) {
                textField.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else {
                textField.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }

            // The typeface read when the toggle was attached is applied again, so the font stays
            // the same in both modes.
            textField.setTypeface(originalTypeface)
            if (selection >= 0 && selection <= (textField.getText()?.length ?: 0)) {
                textField.setSelection(selection)
            }
        }
    }
}
