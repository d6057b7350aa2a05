/*
 * Collects a mobile number, checks the network and the Indian number format, then sends an OTP
 * request marked "altmno" through the view model. The mobileNumber field carries the entered
 * number from doOnNextClick to onActivityResult. When a result with request code 1001 reports
 * ALT_NUM_VERIFY as true, the stored number is returned as "number" with RESULT_OK and the
 * activity finishes. The "type" extra picks the header texts as 1 (default) or 2.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import app.databinding.SupportInputBinding
import app.files.getColorFor
import app.files.isValidIndianMobileNumber
import app.files.launchMain
import app.files.showLoader
import app.files.showToast
import app.files.updateStatusBarColor
import app.sidemenu.callbacks.AddMobileFinishAction
import app.sidemenu.callbacks.collectAlternateNumberEvents
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class AddAlternateMobileNumberActivity : BaseActivity<SideMenuViewModel, SupportInputBinding>() {
    override fun getContainerId(): Int {
        return 0
    }

    override fun getLayoutId(): Int = R.layout.abc_input_form

    override fun setViewClickListeners() {


    }

    override fun onViewCreated() {
        // The colour resource comes from the com.just.agentweb library's R class, not the app's.
        updateStatusBarColor(getColorFor(com.just.agentweb.R.color.white))
        val type = intent.getIntExtra("type", 1)
        when (type) {

            1 -> {
                viewDataBinding.subtitleText.text = getString(R.string.alternate_mobile_header_line)
                val string: String = getString(R.string.alternate_mobile_text)
                viewDataBinding.titleText.text = string

            }

            2 -> {
                viewDataBinding.titleText.text = getString(R.string.abc_update_card)
            }
        }
        viewDataBinding.setOnBackClick(AddMobileFinishAction(this))
        viewDataBinding.setOnNextClick(::doOnNextClick)
        launchMain { collectAlternateNumberEvents(this@AddAlternateMobileNumberActivity) }

    }

    /**
     * Set before any check, so it holds the last entered value even when that input was invalid or
     * the device was offline.
     */
    var mobileNumber: String? = null
    fun doOnNextClick(mobile: String) {
        mobileNumber = mobile
        // The network is checked before validation, so offline input of any kind gets only the
        // no-internet toast.
        if (isNetworkConnected()) {
            if (mobile.isValidIndianMobileNumber()) {
                val request = OtpLoginRequest()
                // initCommonParams fills the shared request fields from the context and storage
                // repository; the mobile and ort fields are set after it.
                request.initCommonParams(this@AddAlternateMobileNumberActivity,
                    viewModel.storageRepository)
                request.mMobileNumber = mobile
                request.mOrt = "altmno"
                showLoader(viewDataBinding.rootLayout)
                viewModel.sendOtp(request)


            } else {
                showToast(R.string.incorrect_mobile_number_hint)
            }

        } else {
            showToast(R.string.no_internet_sub_line)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 is handled and resultCode is ignored. The "true" match ignores
        // case, so "TRUE" also returns the number, while a missing extra or null data does
        // nothing.
        if (requestCode == 1001) {
            if (data != null) {
                if ("true".equals(data.getStringExtra("ALT_NUM_VERIFY"), true)) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("number", mobileNumber)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
    }

    companion object {}
}
