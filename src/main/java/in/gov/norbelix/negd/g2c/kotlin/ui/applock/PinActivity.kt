/*
 * Runs the MPIN lock screen, comparing the typed PIN with the one kept in shared preferences. A
 * lock ripple animation plays while the screen is in front, and in light themes a skyline video
 * plays behind it. onViewCreated wires the input field, its text watcher and the binding's click
 * handlers, which are small objects built from the binding or this activity. authenticate,
 * startForgotMpinFlow and invokeVisibilityToggleAction are public but not called inside this
 * class.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.applock

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import app.animation.LockRippleAnimator
import `in`.gov.norbelix.negd.g2c.R
import app.databinding.MpinLoginBinding
import app.files.showKeyboard
import app.files.isApplicationDarkTheme
import app.files.setAnimation
import app.files.showToast
import app.helpers.DyslexicFont
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.EmptyViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFlowActivity
import `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers.SkylineVideoHelper
import app.ui.pin.ForgotMpinFlowReference
import app.ui.pin.LockRippleBottomSheet
import app.ui.pin.PinSubmitAction
import app.ui.pin.PinTextWatcher
import app.ui.pin.VisibilityToggleReference
import app.splash.MediaPrepareListener

class PinActivity : BaseActivity<EmptyViewModel, MpinLoginBinding>() {

    override fun getContainerId(): Int
        = 0

    /**
     * Built on first use, and the light-theme branch of onViewCreated is its only access in this
     * class, so dark-theme sessions do not create it here.
     */
    val skylineVideoHelper by lazy { SkylineVideoHelper(this@PinActivity) }

    // Checks the MPIN currently typed into the input field.
    fun authenticate() {
        checkMpin(viewDataBinding.otpInput.text.toString())
    }

    fun checkMpin(str: String) {
        // Success needs exact string equality with the stored "user_mpin" value: with 1234 stored,
        // typing 1234 passes and 12340 fails.
        if (viewModel.storageRepository.getStringSharedPreference("user_mpin") == str) {
            // On success the ripple stops before the bottom sheet opens, tagged "SuccessDialog" in
            // the support fragment manager.
            LockRippleAnimator.stopLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle,viewDataBinding.lockIcon)
            LockRippleBottomSheet.newInstance().show(supportFragmentManager, "SuccessDialog")
        } else {
            // A wrong PIN clears the field so the next attempt starts empty, then shows a toast by
            // its raw resource id.
            viewDataBinding.otpInput.setText("")
            this.showToast(2132018610)
        }
    }

    override fun onViewCreated() {
        // Starts masked, so the first visibility toggle reveals the digits, and the filled
        // listener is cleared so completing the field triggers nothing through it.
        viewDataBinding.otpInput.showMask = true
        viewDataBinding.otpInput.filledListener = null

        val dyslexicFont = DyslexicFont.INSTANCE
        // The dyslexic typeface goes on resendText only, and only when the feature is on and a
        // typeface is actually available.
        if (dyslexicFont.isDyslexicEnabled) {
            val typeface: Typeface? = dyslexicFont.typeface
            if (typeface != null) {
                viewDataBinding.resendText.typeface = typeface
            }
        }
        viewDataBinding.otpInput.requestFocus()
        // The keyboard is shown from a runnable posted 100 ms after focus is requested, not
        // inline, so it runs after the current message on the view's queue.
        viewDataBinding.otpInput.postDelayed({
            viewDataBinding.otpInput.showKeyboard()
        }, 100)
        viewDataBinding.otpInput.addTextChangedListener(PinTextWatcher(viewDataBinding, this))
        viewDataBinding.setOnForgotMpinClick(ForgotMpinFlowReference(this))
        viewDataBinding.setOnAuthenticateClick(PinSubmitAction(viewDataBinding, this))

        viewDataBinding.setOnMpinVisibilityIconClick(VisibilityToggleReference(this))
        // First start of the ripple; onResume starts it again and onPause stops it.
        LockRippleAnimator.startLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle,viewDataBinding.lockIcon)

        // The theme check reads the saved "pref_ui_selected_theme" value, with an empty default
        // when none is stored.
        if (this.isApplicationDarkTheme(viewModel.getStringSharedPref("pref_ui_selected_theme",""))) {
            viewDataBinding.closeIcon.visibility = View.VISIBLE
            viewDataBinding.vvSkyline.visibility = View.GONE
        } else {
            // INVISIBLE keeps the video's layout space while it prepares, unlike GONE in the dark
            // branch, and the prepared listener is attached after playback has been started.
            viewDataBinding.vvSkyline.visibility = View.INVISIBLE
            skylineVideoHelper.initAndStart(viewDataBinding.vvSkyline)
            viewDataBinding.vvSkyline.setOnPreparedListener(MediaPrepareListener(this, 2))
        }
    }

    fun startForgotMpinFlow() {
        startActivity(Intent(this, ForgotMpinFlowActivity::class.java))
    }

    /** Shows or masks the typed MPIN and sets the eye icon to match. */
    fun invokeVisibilityToggleAction(it: ImageView) {
        // Branches on the current mask: masked turns visible with the lashed-eye icon, and visible
        // turns masked with the open-eye icon; the content description names what the next double
        // tap will do.
        if (viewDataBinding.otpInput.showMask) {
            it.setAnimation(R.drawable.ic_eye_lashes)
            it.setContentDescription(
                getString(
                    R.string.double_tap_to_switch,
                    getString(R.string.hide),
                    getString(R.string.your_password)
                )
            )
            viewDataBinding.otpInput.showMask = false
        } else {
            it.setAnimation(R.drawable.ic_eye_new)
            it.setContentDescription(
                getString(
                    R.string.double_tap_to_switch,
                    getString(R.string.show),
                    getString(R.string.your_password)
                )
            )
            viewDataBinding.otpInput.showMask = true
        }
        // Forces a redraw so the new mask state shows at once.
        viewDataBinding.otpInput.invalidate()
    }

    override fun getLayoutId(): Int
        =  R.layout.mpin_login

    /**
     * Empty because onViewCreated binds every click handler through the layout binding.
     */
    override fun setViewClickListeners() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops the ripple whenever the screen leaves the foreground, and the override in onResume
        // starts it again.
        LockRippleAnimator.stopLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle,viewDataBinding.lockIcon)
    }

    override fun onResume() {
        super.onResume()
        LockRippleAnimator.startLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle,viewDataBinding.lockIcon)
    }

}
