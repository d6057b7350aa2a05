/*
 * Shows a lock screen that starts a biometric prompt as soon as its view is created and again on
 * the authenticate button. It finishes through the callback the authenticator invokes, or on a
 * local FINISH_PIN_ACTIVITY broadcast handled by FinishPinReceiver. A ripple animation runs only
 * while the screen is resumed.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils

import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.animation.LockRippleAnimator
import app.databinding.VideoAuthBinding
import app.files.isApplicationDarkTheme
import app.files.launchMain
import app.helpers.DyslexicFont
import app.ui.BiometricAuthenticator
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers.SkylineVideoHelper

class AuthenticationActivity() : BaseActivity<TorvoLinViewModel, VideoAuthBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.video_auth
    }

    override fun onViewCreated() {
        if (DyslexicFont.INSTANCE.isDyslexicEnabled()) {
            DyslexicFont.INSTANCE.typeface?.let { viewDataBinding.messageText.typeface = it }
        }

        // The receiver is created and registered here and unregistered in onDestroy, which needs
        // this lateinit field already set.
        finishReceiver = FinishPinReceiver(this)
        val instance = LocalBroadcastManager.getInstance(this)
        instance.registerReceiver(finishReceiver, IntentFilter("FINISH_PIN_ACTIVITY"))
        attemptPrompt()
        viewDataBinding.setOnAuthenticateClick(::attemptPrompt)
        LockRippleAnimator.startLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle, viewDataBinding.lockIcon)
        // A dark theme shows the static icon and hides the video. Any other value, including the
        // empty default, plays the skyline video.
        val theme = viewModel.getStringSharedPref("pref_ui_selected_theme", "")
        if (isApplicationDarkTheme(theme)) {
            viewDataBinding.leftIcon.visibility = View.VISIBLE
            viewDataBinding.vvSkyline.visibility = View.GONE
        } else
            skylineVideoHelper.initAndStart(viewDataBinding.vvSkyline)

    }

    /**
     * Runs on the main coroutine; the lambda passed to authenticate finishes this activity when
     * the authenticator calls it.
     */
    private fun attemptPrompt() {
        launchMain {
            authenticationHelper.authenticate { finish() }
        }
    }

    val authenticationHelper = BiometricAuthenticator(this)
    lateinit var finishReceiver: FinishPinReceiver

    override fun getContainerId(): Int {
        return 0
    }

    override fun setViewClickListeners() {
    }

    /**
     * Moves the whole task to the background instead of finishing, so back does not reveal the
     * screen beneath.
     */
    public override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        val instance = LocalBroadcastManager.getInstance(this)
        instance.unregisterReceiver(finishReceiver)
    }

    /**
     * Paired with onResume so the ripple only animates while the screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        LockRippleAnimator.stopLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle, viewDataBinding.lockIcon)
    }

    override fun onResume() {
        super.onResume()
        LockRippleAnimator.startLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle, viewDataBinding.lockIcon)
    }

    private val skylineVideoHelper by lazy { SkylineVideoHelper(this) }
}
