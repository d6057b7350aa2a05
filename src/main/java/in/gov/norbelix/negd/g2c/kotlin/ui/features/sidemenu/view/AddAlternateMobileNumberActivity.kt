/*
 * Collects an alternate mobile number, checks it and asks the view model to send an OTP, then
 * reacts to the view model's event flow. A success event opens the OTP screen with the stored
 * number. When that screen reports verification, this activity returns the number to its caller
 * and closes. Response and error events show dialogs instead.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Intent
import androidx.core.os.bundleOf
import events.AddAltMobileNumberEvents.AddAltMobileNumberError
import events.AddAltMobileNumberEvents.AddAltMobileNumberResponse
import events.AddAltMobileNumberEvents.AddAltMobileNumberSuccess
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpActivity
import `in`.gov.norbelix.negd.g2c.databinding.AddAlternateMobileNumberBinding
import dialogs.showInfoDialog
import utils.RequestCodes
import app.files.getColorFor
import app.files.isValidIndianMobileNumber
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import app.files.updateStatusBarColor

class  AddAlternateMobileNumberActivity: BaseActivity<SideMenuViewModel, AddAlternateMobileNumberBinding>(){

    companion object {}

    /**
     * Set before any validation, so it holds the last number typed even if it was rejected; the
     * OTP launch and the result handler both read it.
     */
    var mobile:String? = null
        private set

    /**
     * Checks the network first and the number format second; failing either shows a toast, sends
     * nothing and shows no loader.
     */
    fun doOnNextClick(mobileNumber:String){
        mobile = mobileNumber
        if(isNetworkConnected()) {
            if (mobileNumber.isValidIndianMobileNumber()) {
                val request = OtpLoginRequest()
                request.init(this,viewModel.storageRepository)
                request.mMobileNumber = mobileNumber
                request.mOrt = "altmno"
                // The loader appears only when a request is sent, and the next event from the flow
                // removes it.
                showLoader(viewDataBinding.container)
                viewModel.sendOtp(request)
            }else{
                showToast(R.string.please_enter_valid_mobile_number)
            }
        }else{
            showToast(R.string.no_internet_connection)
        }
    }

    private fun observeEvents(){
        launchMain{
            viewModel.addAlternateNumberEventsFlow.collect{events ->
                removeLoader(viewDataBinding.container)
                when(events){
                    is AddAltMobileNumberResponse->{
                        // Shows the response's rd text when it is non-null, otherwise a fallback
                        // string; dismissing sets an empty "alternate_number" fragment result and
                        // closes the screen.
                        showInfoDialog(this@AddAlternateMobileNumberActivity, events.response.rd ?: getString(R.string.phone_number_changed)){
                            supportFragmentManager.setFragmentResult(
                                "alternate_number", bundleOf()
                            )
                            finish()
                        }
                    }
                    is AddAltMobileNumberSuccess -> {
                        val intent = Intent(this@AddAlternateMobileNumberActivity, AltMobileOtpActivity::class.java)
                        intent.putExtra("mobile", mobile)
                        startActivityForResult(intent, RequestCodes.ALT_MOBILE_OTP)
                    }
                    is AddAltMobileNumberError ->{
                        // Prefers reasonString, then the reasonRes resource, then a generic
                        // message; the empty callback keeps the screen open for another try.
                        showInfoDialog(this@AddAlternateMobileNumberActivity, events.reasonString ?: getString(events.reasonRes ?: R.string.something_went_wrong)){
                        }
                    }
                }
            }
        }
    }

    override fun setViewClickListeners() {
    }

    override fun getContainerId(): Int = 0

    override fun getLayoutId(): Int  = R.layout.add_alternate_mobile_number

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The match ignores case, and a null data or missing extra fails it, so a cancelled OTP
        // screen leaves this activity open.
        if(requestCode == RequestCodes.ALT_MOBILE_OTP && data?.getStringExtra("ALT_NUM_VERIFY").equals("true", true)){
            val intent = Intent()
            intent.putExtra("number", mobile)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onViewCreated() {
        updateStatusBarColor(getColorFor(com.just.agentweb.R.color.white))
        // The type defaults to 1; type 2 changes only the body text, and any other value keeps the
        // layout's own text.
        when(intent.getIntExtra("type", 1)){
            1->{
                viewDataBinding.titleText.text = getString(R.string.enter_alternate_mobile)
                viewDataBinding.bodyText.text = getString(R.string.enter_a_different_mobile)
            }
            2->{
                viewDataBinding.bodyText.text = getString(R.string.save_link_description)
            }
        }
        viewDataBinding.run {
            setOnBackClick {
                finish()
            }
            setOnNextClick {
                doOnNextClick(it)
            }
        }
        // Collection starts only here, after the click handlers are bound.
        observeEvents()
    }
}
