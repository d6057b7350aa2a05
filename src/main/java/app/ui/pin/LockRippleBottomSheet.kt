/*
 * Shows a full-screen, non-draggable bottom sheet with a lock ripple animation, then opens the
 * quick action activity with the host's intent after 900 ms. The ripple is restarted in
 * onViewCreated, started in onResume and stopped in onPause. The theme preference picks what else
 * appears: a close button on a dark theme, or a skyline video on any other theme.
 */
package app.ui.pin

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.animation.LockRippleAnimator
import app.databinding.VideoBinding
import app.files.isApplicationDarkTheme
import app.files.startQuickActionActivity
import app.login.BaseBottomSheetDialogFragment
import app.splash.MediaPrepareListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.EmptyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LockRippleBottomSheet : BaseBottomSheetDialogFragment<EmptyViewModel, VideoBinding>() {

    /**
     * Created on first use, so the helper exists only when the non-dark branch of onViewCreated
     * runs.
     */
    private val skylineHelper by lazy(FragmentSkylineHelperProvider(this))

    override fun getLayoutId(): Int = R.layout.video

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Starts expanded and blocks dragging, so the user cannot swipe the sheet away or collapse
        // it.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
        return dialog
    }


    override fun setViewClickListeners() = Unit

    override fun onPause() {
        super.onPause()
        LockRippleAnimator.stopLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle, viewDataBinding.lockIcon)
    }

    override fun onResume() {
        super.onResume()
        LockRippleAnimator.startLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle, viewDataBinding.lockIcon)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's views exist by onStart, so this is where Material's sheet container is
        // stretched to the full window height.
        val sheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        sheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated() {
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so nothing
        // launches if the sheet goes away within 900 ms.
        lifecycleScope.launch {
            delay(900L)
            (requireActivity() as? BaseActivity<*, *>)?.let {
                it.startQuickActionActivity(it.intent)
            }
        }

        // Stopping before starting means a new start never runs on top of a ripple that is already
        // going on these views.
        LockRippleAnimator.stopLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle, viewDataBinding.lockIcon)
        LockRippleAnimator.startLockRipple(viewDataBinding.rippleOuter, viewDataBinding.rippleMiddle, viewDataBinding.lockIcon)

        // The theme preference defaults to an empty string when it is not set.
        if (requireActivity().isApplicationDarkTheme(viewModel.getStringSharedPref("pref_ui_selected_theme", ""))) {
            viewDataBinding.closeButton.visibility = View.VISIBLE
            viewDataBinding.vvSkyline.visibility = View.GONE
        } else {
            // INVISIBLE rather than GONE keeps the video view in the layout while playback is
            // prepared.
            viewDataBinding.vvSkyline.visibility = View.INVISIBLE
            skylineHelper.initAndStart(viewDataBinding.vvSkyline)
            viewDataBinding.vvSkyline.setOnPreparedListener(MediaPrepareListener(this, 1))
        }
    }

    companion object {
        fun newInstance() = LockRippleBottomSheet()
    }
}
