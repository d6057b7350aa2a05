/*
 * Changes an existing MPIN or, when the arguments ask for it, sets a new six-digit MPIN. The
 * layout depends on the host. Inside ChangeMpinActivity the old-MPIN input is hidden and limited
 * to 4 characters; in any other activity it is limited to 6. doOnSubmitClick runs its checks in
 * order and shows the first failure. Only when all checks pass does it show a loader and call the
 * view model, and results come back through the collector started in onCreate. isSetMpinFlow is
 * set from the arguments in onViewCreated and read again on submit.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.navigation.NavArgsLazy
import app.login.BaseFragment
import app.databinding.ChangeMpinBinding
import app.dialog.DialogButtonClickListener
import app.files.Md5Utils
import app.files.getColorFor
import app.files.gone
import app.files.launchMain
import app.files.showLoader
import app.files.updateStatusBarColor
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChangeMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel.ChangeMpinViewModel
import app.sidemenu.callbacks.ChangeMpinFlowCollector
import app.sidemenu.callbacks.ChangeMpinFragmentArgs
import app.sidemenu.callbacks.ChangeMpinInputLengthAction
import app.sidemenu.callbacks.ChangeMpinTextWatcher
import app.sidemenu.callbacks.ChangeMpinTextWatcher2
import app.sidemenu.callbacks.ChangeMpinTextWatcher3
import app.sidemenu.callbacks.EmptyLambda
import app.sidemenu.callbacks.ForgotMpinNavigation
import app.ui.logAnalyticsViewActionEvent
import app.ui.AppUtils

class ChangeMpinFragment : BaseFragment<ChangeMpinViewModel, ChangeMpinBinding>(), DialogButtonClickListener {
    /**
     * Resolves the navigation arguments when args is first read and throws if the fragment has no
     * arguments bundle.
     */
    private val argsLazy = NavArgsLazy(
        ChangeMpinFragmentArgs::class
    ) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Only the string "true" in the arguments sets this; any other value, including "false", keeps
     * the change flow.
     */
    @JvmField
    var isSetMpinFlow: Boolean = false


    /**
     * All view setup is done in this platform override; the base class's no-argument onViewCreated
     * is left empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().logAnalyticsViewActionEvent(
            "Change View_MPIN_And",
            "MPIN_And",
            "mpin_event"
        )
        requireActivity().updateStatusBarColor(getColorFor(R.color.colorWhite))

        isSetMpinFlow = args.isSetMpinNew == "true"

        // The host activity decides the old-MPIN length: 4 here and 6 in the other branch, which
        // matches the length checks in doOnSubmitClick.
        if (requireActivity() is ChangeMpinActivity) {

            viewDataBinding.toolbarBinding?.mBackButton?.setVisibility(View.GONE)
            val lengthFilter = InputFilter.LengthFilter(4)
            val filters = arrayOf(lengthFilter)
            viewDataBinding.labelText.setVisibility(View.GONE)
            viewDataBinding.confirmLabel.setVisibility(View.GONE)
            viewDataBinding.mpinInput.setVisibility(View.GONE)
            // The filter is still set on the hidden field, so a value placed in it in code is also
            // cut to 4 characters.
            viewDataBinding.mpinInput.setFilters(filters)
            viewDataBinding.subtitleText.visible()
        } else {
            viewDataBinding.labelText.setVisibility(View.GONE)
            val lengthFilter = InputFilter.LengthFilter(6)
            val filters = arrayOf(lengthFilter)
            viewDataBinding.mpinInput.setFilters(filters)
            viewDataBinding.subtitleText.gone()
        }

        viewDataBinding.apply {
            // The back action gets the binding as well as the fragment.
            setOnBackClick { ChangeMpinInputLengthAction(this@ChangeMpinFragment, this)() }
            setOnForgotMpinClick(ForgotMpinNavigation(this@ChangeMpinFragment))
            setOnSubmitButtonClick(this@ChangeMpinFragment::doOnSubmitClick)
            setVm(viewModel)
        }


        // Each of the three inputs gets its own watcher class, each constructed with this
        // fragment.
        viewDataBinding.mpinInput.addTextChangedListener(
            ChangeMpinTextWatcher2(this)
        )

        viewDataBinding.newMpinInput.addTextChangedListener(
            ChangeMpinTextWatcher3(this)
        )

        viewDataBinding.confirmMpinInput.addTextChangedListener(
            ChangeMpinTextWatcher(this)
        )

    }

    override fun onCreate(note: Bundle?) {
        super.onCreate(note)
        // Started once per fragment instance, before the view exists.
        launchMain { ChangeMpinFlowCollector(this@ChangeMpinFragment).collectEvents() }
    }

    override fun onViewCreated() {

    }

    override fun onOkClick(type: String) {
    }

    override fun onCancelClick(type: String) {
    }

    fun doOnSubmitClick(oldMpin: String, newMpin: String, confirmMpin: String) {
        // Checks run in this order and stop at the first failure. The old-MPIN length is checked
        // only outside the set-new flow, against 4 in ChangeMpinActivity and 6 elsewhere.
        if (!isSetMpinFlow && requireActivity() is ChangeMpinActivity && oldMpin.length != 4) {
            viewDataBinding.errorText.text = getString(R.string.mpin_length_error_ma)
            viewDataBinding.errorText.visible()
        } else if (!isSetMpinFlow && requireActivity() !is ChangeMpinActivity && oldMpin.length != 6) {
            viewDataBinding.errorText.text = getString(R.string.mpin_length_error_normal)
            viewDataBinding.errorText.visible()
        } else if (listOf(
                "000000",
                "111111",
                "222222",
                "333333",
                "444444",
                "555555",
                "666666",
                "777777",
                "888888",
                "999999"
            ).contains(newMpin) || (newMpin.length == 6 && "123456789".contains(newMpin))
        ) {
            // Repeated-digit and sequential MPINs are rejected
            viewDataBinding.errorText.text = getString(R.string.error_invalid_mpin)
            // The run check covers only ascending runs: "234567" is found in "123456789" and
            // rejected, while "654321" is not found and passes.
            viewDataBinding.errorText.visible()

        } else if (newMpin.length != 6) {
            viewDataBinding.errorText.text = getString(R.string.enter_mpin)
            viewDataBinding.errorText.visible()

        } else if (confirmMpin.length != 6) {
            viewDataBinding.errorText.text = getString(R.string.change_mpin_confirm_hint)
            viewDataBinding.errorText.visible()

        } else if (newMpin != confirmMpin) {
            // A mismatch is shown in a dialog whose button action is EmptyLambda; errorText is not
            // changed here.
            AppUtils.showInfoDialog(requireActivity(), getString(R.string.mpins_don_mpin_match), EmptyLambda)
        } else if (!isSetMpinFlow && oldMpin == newMpin) {
            // The new MPIN is compared with the old one as plain digits, before salting, and only
            // in the change flow.
            AppUtils.showInfoDialog(
                requireActivity(),
                getString(R.string.change_mpin_matching_same),
                EmptyLambda
            )
        } else {
            // The loader is centred at half of the root view's height, but it is attached to
            // rootLayout.
            showLoader(
                viewDataBinding.rootLayout,
                viewDataBinding.root.height / 2.0f
            )
            if (isSetMpinFlow) {
                val fragmentActivity = requireActivity()
                // The set-new flow passes the raw new MPIN and the activity to the view model; no
                // request object is built.
                viewModel.changeOldMpinTo6Digit(newMpin, fragmentActivity)
            } else {
                val mpinRequest = ChangeMpinRequest()
                // Both MPINs go through Md5Utils.getMpinWithSalt before they are set, so the
                // request never holds the typed digits.
                val newPinWithSalt = Md5Utils.getMpinWithSalt(newMpin)
                val oldMpiWithSalt = Md5Utils.getMpinWithSalt(oldMpin)
                mpinRequest.mpin = oldMpiWithSalt
                mpinRequest.newPin = newPinWithSalt
                val fragmentActivity = requireActivity()
                // Common parameters are added after the MPIN fields are set, and then the request
                // is sent.
                mpinRequest.initCommonParams(fragmentActivity, viewModel.storageRepository)
                viewModel.changeMpinNew(mpinRequest)
            }

        }
    }

    override fun setViewClickListeners() {
    }

    val args: ChangeMpinFragmentArgs
        get() = argsLazy.value

    override fun getLayoutId(): Int
        = 2131558648
}
