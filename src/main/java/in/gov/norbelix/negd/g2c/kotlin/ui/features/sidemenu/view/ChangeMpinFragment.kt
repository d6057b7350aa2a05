/*
 * Drives a screen for changing or setting the user's MPIN. It checks the old, new and confirm
 * entries locally, then passes them to ChangeMpinViewModel and reacts to MpinState results that
 * the view model emits on a shared flow. The host activity decides how long the old MPIN is: 4
 * digits inside ChangeMpinActivity and 6 digits elsewhere. The isSetMpinNew navigation argument
 * chooses between the 6-digit upgrade call and the salted change request. Collection of results
 * starts in onCreate, and inputs are wired in onViewCreated.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChangeMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.ChangeMpinViewModel
import common.MpinUtils
import app.files.getColorFor
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.updateStatusBarColor
import app.files.visible
import `in`.gov.norbelix.negd.g2c.databinding.FragmentChangeMpinBinding
import dialogs.ActionDialogFragment
import app.sidemenu.callbacks.ChangeMpinFragmentArgs
import state.MpinState
import app.ui.logAnalyticsViewActionEvent
import utils.showInfoDialog

class ChangeMpinFragment : BaseFragment<ChangeMpinViewModel, FragmentChangeMpinBinding>(), ActionDialogFragment.ButtonClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_change_mpin
    override fun onViewCreated() {}
    override fun setViewClickListeners() {}
    /**
     * Filled from the navigation argument in onViewCreated. When true, old-MPIN checks are skipped
     * and submit calls changeOldMpinTo6Digit instead of changeMpinNew.
     */
    var isSetMpinNew: Boolean = false
    override fun onCancelClick(tag: String?) {}
    override fun onOkClick(tag: String?) {}
    /**
     * Resolved lazily from the fragment arguments on first access, which happens in onViewCreated.
     */
    val args: ChangeMpinFragmentArgs by navArgs()

    fun observeEvents() {
        // Starts in onCreate so results emitted after a submit are caught. Only LogoutRequired and
        // Failed are acted on, and every other state falls through to the empty branch.
        launchMain {
            viewModel.changeMpinScreenSharedFlow.collect { value ->
                when (value) {
                    is MpinState.LogoutRequired -> {
                        // The loader shown by doOnSubmitClick is removed before any dialog, so the
                        // screen is not left blocked.
                        removeLoader(viewDataBinding.container)
                        showLongToast("You will be logged out")
                        // The session is cleared only when the dialog's callback runs, so the
                        // toast and message appear first.
                        showInfoDialog(requireContext(), value.msg) {
                            (requireActivity() as BaseActivity<*, *>).clearUserSession()
                        }
                    }
                    is MpinState.Failed -> {
                        removeLoader(viewDataBinding.container)
                        showInfoDialog(requireActivity(), value.reason) {}
                        // CLEAR_TASK together with NEW_TASK opens the login graph in a fresh task
                        // and drops the current activity stack.
                        if (value.shouldStartLoginActivity) {
                            startActivity(NavGraphHostActivity.newIntent(requireActivity(), -1, R.navigation.nav_graph_login, Bundle()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logAnalyticsViewActionEvent(requireActivity(), "Change View_MPIN_And", "MPIN_And", "mpin_event")
        requireActivity().updateStatusBarColor(getColorFor(R.color.white_100))
        // Only the exact string "true" turns on set-new mode, and any other value leaves the
        // old-MPIN flow active.
        isSetMpinNew = args.isSetMpinNew == "true"
        viewDataBinding.apply {
            // Inside ChangeMpinActivity the old-MPIN field is capped at 4 characters and the
            // message is shown. Otherwise the cap is 6 and the message is hidden.
            if (requireActivity() is ChangeMpinActivity) {
                mpinHeader.headerTitle.visibility = View.GONE
                val maxlength = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                forgotMpin.visibility = View.GONE
                confirmMpinHint.visibility = View.GONE
                oldMpinEdittext.visibility = View.GONE
                oldMpinEdittext.filters = maxlength
                message.visible()
            } else {
                forgotMpin.visibility = View.GONE
                val maxlength = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                oldMpinEdittext.filters = maxlength
                message.gone()
            }
            // Re-applies the same length filter as the setup above, then either shows a
            // confirmation dialog or pops this destination off the navigation stack.
            setOnBackClick {
                if (requireActivity() is ChangeMpinActivity) {
                    val maxlength = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                    oldMpinEdittext.filters = maxlength
                    showInfoDialog(context, getString(R.string.are_you_sure)) {}
                } else {
                    val maxlength = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                    oldMpinEdittext.filters = maxlength
                    findNavController().popBackStack()
                }
            }
            setOnForgotMpinClick {
                val forgotMpinIntent = Intent(requireActivity(), ForgotMpinFlowActivity::class.java)
                startActivity(forgotMpinIntent)
            }
            // The binding's submit handler passes the three entered strings to doOnSubmitClick.
            setOnSubmitButtonClick(this@ChangeMpinFragment::doOnSubmitClick)
            vm = viewModel
            // Called after vm is bound, so the layout can reflect the loaded user data.
            viewModel.fetchUserDataInfo()
            oldMpinEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Hides the old-MPIN error once the entry reaches the expected length for the
                // host, 4 or 6. Shorter input does not bring the error back, because only submit
                // shows it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // for old mpin
                    if (!isSetMpinNew) {
                        if (requireActivity() is ChangeMpinActivity) {
                            if (s?.length == 4) {
                                errorOldMpin.text = ""
                                errorOldMpin.gone()
                            }
                        }
                        if (!(requireActivity() is ChangeMpinActivity)) {
                            if (s?.length == 6) {
                                errorOldMpin.text = ""
                                errorOldMpin.gone()
                            }
                        }
                    }
                }
            })
            newMpinEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // The new-MPIN error clears as soon as six characters are present.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 6) {
                        errorNewMpin.text = ""
                        errorNewMpin.gone()
                    }
                }
            })
            confirmMpinEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 6) {
                        // Puts back the default prompt text while hiding, ready for the next
                        // submit failure.
                        errorConfirmMpin.text = getString(R.string.enter_confirmation_mpin)
                        errorConfirmMpin.gone()
                    }
                }
            })
        }
    }

    /**
     * Runs checks in a fixed order: old length, weak new MPIN, new length, confirm length,
     * mismatch, then same as old. The first failure shows its message and returns before any
     * loader or network call.
     */
    fun doOnSubmitClick(old: String, new: String, confirm: String) {
        viewDataBinding.apply {
            if (!isSetMpinNew) {
                // for old user
                if (requireActivity() is ChangeMpinActivity) {
                    if (old.length != 4) {
                        errorOldMpin.text = getString(R.string.enter_valid_old_mpin_4)
                        errorOldMpin.visible()
                        return
                    }
                } else if (!(requireActivity() is ChangeMpinActivity) && old.length != 6) {
                    errorOldMpin.text = getString(R.string.enter_valid_old_mpin)
                    errorOldMpin.visible()
                    return
                }
            }
            // Repeated-digit values that are refused as a new MPIN.
            val securedMpinList = arrayOf("000000", "111111", "222222", "333333", "444444", "555555", "666666", "777777", "888888", "999999")
            // reject repeated digits and ascending sequences
            if (new.length == 6 && (new in securedMpinList || "123456789".contains(new))) {
                errorNewMpin.text = getString(R.string.secured_mpin)
                errorNewMpin.visible()
                return
            }
            if (new.length != 6) {
                errorNewMpin.text = getString(R.string.enter_valid_new_mpin)
                errorNewMpin.visible()
                return
            }
            if (confirm.length != 6) {
                errorConfirmMpin.text = getString(R.string.enter_confirmation_mpin)
                errorConfirmMpin.visible()
                return
            }
            // Shows a dialog instead of an inline error, and runs only after both entries already
            // have length 6.
            if (new != confirm) {
                showInfoDialog(requireActivity(), getString(R.string.new_and_confirm_mpin_are_not_same)) {}
                return
            }
            if (!isSetMpinNew) {
                // Compares the raw entries before salting and is skipped in set-new mode, where no
                // old MPIN is entered.
                if (old == new) {
                    showInfoDialog(requireActivity(), getString(R.string.new_mpin_same_as_old_mpin))
                    {}
                    return
                }
            }
            // The loader is centred at half the root view's height. It stays up until a
            // LogoutRequired or Failed state removes it.
            showLoader(viewDataBinding.container, viewDataBinding.root.height / 2.0F)
            if (isSetMpinNew) {
                viewModel.changeOldMpinTo6Digit(new, requireActivity())
            } else {
                // Both values go through MpinUtils.getMpinWithSalt first. The salted old MPIN goes
                // into mpin and the salted new one into newPin, then init is given the activity
                // and the view model's storageRepository.
                viewModel.changeMpinNew(ChangeMpinRequest().apply {
                    val newPinWithSalt = MpinUtils.getMpinWithSalt(new)
                    val oldMpiWithSalt = MpinUtils.getMpinWithSalt(old)
                    this.mpin = oldMpiWithSalt
                    this.newPin = newPinWithSalt
                    init(requireActivity(), viewModel.storageRepository)
                })
            }
        }
    }
}
