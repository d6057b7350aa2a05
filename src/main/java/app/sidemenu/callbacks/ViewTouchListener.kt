/*
 * Touch listener shared by several views. eventType picks the behaviour, and owner and host are
 * cast to the types that behaviour needs. Types 0 to 2 drive the lock screen security radio group:
 * when the finger lifts over an unchecked option, they start that option's flow. They consume
 * every touch, so the view's own touch handling never runs. Any other type pauses a banner
 * carousel's auto scroll while it is pressed and resumes it on release or cancel.
 */
package app.sidemenu.callbacks

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.databinding.RadioGroupBinding3
import app.databinding.RecyclerOnlyBinding
import app.caldaro.callbacks.BannerCarouselItem
import app.files.launchMain
import app.files.showTitleAndDescriptionDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LockScreenSecurityFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinActivity

internal class ViewTouchListener(
    private val eventType: Int,
    private val owner: Any,
    private val host: Any
) : View.OnTouchListener {
    override fun onTouch(unusedView: View, motionEvent: MotionEvent): Boolean {
        when (eventType) {
            0 -> {
                val bindingObj = owner as RadioGroupBinding3
                val fragmentObj = host as LockScreenSecurityFragment
                // Only ACTION_UP counts, and only when the second option is not already checked,
                // so tapping the current choice again does nothing.
                if (motionEvent.action == MotionEvent.ACTION_UP && !bindingObj.radioSecond.isChecked) {
                    fragmentObj.launchMain { PromptEnrollmentCoroutine(fragmentObj)() }
                }
                return true
            }
            1 -> {
                val bindingObj = owner as RadioGroupBinding3
                val fragmentObj = host as LockScreenSecurityFragment
                // The third option starts PIN verification through mpinLockLauncher and passes the
                // lock screen description as an extra.
                if (motionEvent.action == MotionEvent.ACTION_UP && !bindingObj.radioThird.isChecked) {
                    val intentObj = Intent(fragmentObj.requireActivity(), VerifyMpinActivity::class.java)
                    intentObj.putExtra("verify_mpin_screen_description", fragmentObj.getString(R.string.mpin_lock_screen_description))
                    fragmentObj.mpinLockLauncher.launch(intentObj)
                }
                return true
            }
            2 -> {
                val bindingObj = owner as RadioGroupBinding3
                val fragmentObj = host as LockScreenSecurityFragment
                // The first option shows a confirmation dialog, and LockScreenDialogClickHandler
                // runs on its positive button.
                if (motionEvent.action == MotionEvent.ACTION_UP && !bindingObj.radioFirst.isChecked) {
                    fragmentObj.showTitleAndDescriptionDialog(
                        R.string.disable_lock_screen_title,
                        R.string.disable_lock_screen_description,
                        onPositiveClick = LockScreenDialogClickHandler(fragmentObj, bindingObj)
                    )
                }
                return true
            }
            else -> {
                val provider = owner as BannerCarouselItem
                val bindingObj = host as RecyclerOnlyBinding
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> provider.stopAutoScroll(bindingObj)
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> provider.startAutoScroll(bindingObj)
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false
            }
        }
    }
}
