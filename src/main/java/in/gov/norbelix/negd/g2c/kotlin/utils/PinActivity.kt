/*
 * Unlocks with a six-digit masked PIN: once the field fills, the entry is compared with the
 * preference stored under "user_mpin". A match passes this activity's launch intent to
 * startQuickActionActivity, and a mismatch clears the field and shows a toast. A separate link
 * opens ForgotMpinFlowActivity.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils

import android.content.Intent
import android.view.inputmethod.InputMethodManager
import app.files.startQuickActionActivity
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFlowActivity
import utils.HomeIntentHelper
import `in`.gov.norbelix.negd.g2c.databinding.PinInputFragmentBinding
class PinActivity : BaseActivity<TorvoLinViewModel, PinInputFragmentBinding>() {
	companion object {
		const val defaultValue: Int = 0
	}

	override fun getLayoutId() = R.layout.pin_input_fragment
	override fun getContainerId() = defaultValue
	override fun setViewClickListeners() {}

	override fun onViewCreated() {

		viewDataBinding.also { binding ->
			binding.otpEditText.apply {
				mMaxLength = 6
				mNumChars = 6f
				showMask = true
				// Verification starts from the field's filled callback rather than from a button.
				setFilledListener { mpin -> verifyMpin(mpin) }
				requestFocus()
				// Bring up the keyboard once the input is ready
				postDelayed({
					getSystemService(InputMethodManager::class.java)
						?.showSoftInput(binding.otpEditText, InputMethodManager.SHOW_IMPLICIT)
				}, 100L)
			}
			binding.setOnForgotMpinClick(::startForgotMpinFlow)
		}
	}


	private fun verifyMpin(mpin : String) {
		// This is plain string equality; a null result from the lookup never equals the non-null
		// entry, so it takes the else branch.
		if (viewModel.storageRepository.getStringSharedPreference("user_mpin", null) == mpin) {
			// Forwards the intent this activity was started with, so the next screen receives the
			// same extras.
			startQuickActionActivity(intent)
		} else {
			viewDataBinding.otpEditText.setText("")
			HomeIntentHelper.showToast(this, R.string.mpin_incorrect)
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()

	}
	private fun startForgotMpinFlow() {
		val intent = Intent(this, ForgotMpinFlowActivity::class.java)
		this.startActivity(intent)
	}
}
