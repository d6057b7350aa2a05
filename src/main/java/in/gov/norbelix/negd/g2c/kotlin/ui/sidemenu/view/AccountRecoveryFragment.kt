/*
 * Lists the account recovery options (alternate mobile, email, security questions) and lets the
 * user add, change, verify or remove them. onCreate starts collecting the view model's screen
 * events and requests the options. Each event is cached in response and passed to handleEvents,
 * which clears the loading state and either redraws the rows or shows a dialog. onViewCreated
 * registers fragment result listeners, so returning from a child screen triggers a fresh fetch,
 * and it replays the cached event when the view is rebuilt. Removing an option goes through
 * showOptionsMenu, which stores the action and opens MPIN verification; the outcome returns
 * through the "verify_mpin" listener.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import `in`.gov.norbelix.negd.g2c.databinding.AccountRecoveryBinding
import app.files.getSupportFragmentManager
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import app.ui.sendClickEventAnalytics
import app.files.showLoader
import app.files.visible
import app.login.BaseFragment
import app.ui.showInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.AccountRecoveryFragmentArgs
import app.sidemenu.callbacks.AccountRecoveryResultListener
import app.sidemenu.callbacks.ActionBase
import app.sidemenu.callbacks.DeleteAlternateNumberOption
import app.sidemenu.callbacks.DeleteEmailOption
import app.sidemenu.callbacks.NavActionsHolder

class AccountRecoveryFragment : BaseFragment<SideMenuViewModel, AccountRecoveryBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_account_recovery
    /** What the next verified MPIN is for: removing the email or the alternate number, or nothing. */
    var action: ActionBase? = null
    val args by navArgs<AccountRecoveryFragmentArgs>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts before any view exists. Storing each event in response lets a later
        // onViewCreated redraw from the latest event without waiting for the network.
        launchMain {
            viewModel.accountRecoveryScreenEventsSharedFlow.collect {
                response = it
                handleEvents(it)
            }
        }
        fetchAccountRecoveryOptions()
    }

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        // The skip button appears only when the host is AccountRecoveryActivityNew, and tapping it
        // finishes that activity.
        if (requireActivity() is AccountRecoveryActivityNew) {
            viewDataBinding.skipButton.visible()
            viewDataBinding.skipButton.setOnClickListener { requireActivity().finish() }
        } else {
            viewDataBinding.skipButton.gone()
        }
        // Each listener is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and registered again with the next view. Only "verify_mpin" gets custom
        // handling; the other three keys just reload the options.
        getSupportFragmentManager().setFragmentResultListener(
            "verify_mpin",
            viewLifecycleOwner,
            AccountRecoveryResultListener(this, 0)
        )
        getSupportFragmentManager().setFragmentResultListener(
            "email_set",
            viewLifecycleOwner
        ) { _, _ -> fetchAccountRecoveryOptions() }
        getSupportFragmentManager().setFragmentResultListener(
            "alternate_number",
            viewLifecycleOwner
        ) { _, _ -> fetchAccountRecoveryOptions() }
        getSupportFragmentManager().setFragmentResultListener(
            "security_questions",
            viewLifecycleOwner
        ) { _, _ -> fetchAccountRecoveryOptions() }
        // The shimmer runs until the first event of any kind reaches handleEvents, which stops and
        // hides it.
        viewDataBinding.shimmer.startShimmer()
        viewDataBinding.mail = args.email
        // The header is the shared include_header_cont, which each screen titles in code (the Java
        // generation's AccountRecoveryActivity titles this layout too).
        viewDataBinding.headerCont.headertitleTxt.setText(R.string.account_recovery)
        viewDataBinding.onBackClick = { onBack() }
        viewDataBinding.onAddAlternativeNumberClick = ::doOnAddAlternativeNumberClick
        viewDataBinding.onAddEmailClick = ::doOnAddEmailClick
        viewDataBinding.onVerifyEmailClick = ::doOnVerifyEmailClick
        viewDataBinding.onSetSecurityQuestionClick = ::doOnSetSecurityQuestionClick

        viewDataBinding.onAlternateMobileMenuClick = ::doOnAlternateMobileMenuClick
        viewDataBinding.onEmailMenuClick = ::doOnEmailMenuClick
        // If no event has arrived yet, for example on first creation before the onCreate request
        // answers, the options are requested a second time.
        if (response != null) {
            handleEvents(response!!)
        } else {
            fetchAccountRecoveryOptions()
        }
    }

    private fun doOnAddAlternativeNumberClick() {
        navigateToAlternateMobile()
    }



    fun doOnAddEmailClick() {
        findNavController().navigate(
            NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToAddEmailFragment(args.mobile)
        )
    }


    fun doOnAlternateMobileMenuClick(view: View) {
        sendClickEventAnalytics(
            requireActivity(),
            null,
            "Set Alternate Mobile Button",
            "clicked",
            "Account Recovery Screen"
        )
        showOptionsMenu(view, "alt")
    }

    fun doOnEmailMenuClick(view: View) {
        sendClickEventAnalytics(
            requireActivity(),
            null,
            "Change Email Button",
            "clicked",
            "Account Recovery Screen"
        )
        showOptionsMenu(view, "email")
    }


    fun doOnSetSecurityQuestionClick() {
        findNavController().navigate(
            NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToSecurityQuestionsFragment(args.mobile)
        )
    }


    fun doOnVerifyEmailClick() {
        // The second argument is half the container height, so an 800-pixel container passes 400f.
        showLoader(viewDataBinding.container, viewDataBinding.container.height / 2f)
        // The address comes from the displayed email text, which handleEvents fills from the
        // fetched response when an email is set.
        val request = VerifyEmailRequest(viewDataBinding.email.text.toString()).also {
            it.initCommonParams(requireContext(), viewModel.getStorageRepository())
        }
        viewModel.verifyEmail(request)
    }

    // Leaves the screen; finishes the activity when there is nothing to pop.
    fun onBack() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * Every child-screen result and every OnUpdated event ends up here. The answer comes back
     * through the shared flow as OnFetched, not as a return value.
     */
    fun fetchAccountRecoveryOptions() {
        val request = AccountRecoveryRequest().also {
            it.initCommonParams(requireContext(), viewModel.getStorageRepository())
        }
        viewModel.getAccountRecoveryOptions(request)
    }


    /**
     * Holds the latest event. It is written by the collector started in onCreate and read by
     * onViewCreated.
     */
    var response: AccountRecoveryEvents? = null


    fun navigateToAlternateMobile() {
        val nav = findNavController()
        // Navigation happens only while this fragment is the current destination. A repeated tap
        // after navigation has begun finds another destination and does nothing.
        if (nav.currentDestination?.id == R.id.accountRecoveryFragment) {
            sendClickEventAnalytics(
                requireActivity(),
                null,
                "Alternate Mobile Set Clicked",
                "clicked",
                "Account Recovery Screen"
            )
            nav.navigate(
                NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToAddAlternateMobileNumberFragment(
                    args.mobile
                )
            )
        }
    }

    fun handleEvents(event: AccountRecoveryEvents) {
        // Every event type clears the loader and shimmer first, including the failure events.
        removeLoader(viewDataBinding.container)
        viewDataBinding.shimmer.stopShimmer()
        viewDataBinding.shimmer.gone()
        when (event) {
            is AccountRecoveryEvents.EmailVerifyFailure -> {
                requireContext().showInfoDialog(event.message) {}
            }

            is AccountRecoveryEvents.OnFetched -> {
                // The three rows become visible only once options have been fetched.
                viewDataBinding.emailContainer.visible()
                viewDataBinding.numberContainer.visible()
                viewDataBinding.questionsContainer.visible()
                // If an alternate number is set, the row shows the number and its menu. Otherwise
                // it shows the placeholder text and the add button.
                val alternateMobileIsSet = event.alternateMobileIsSet()
                viewDataBinding.run {
                    if (alternateMobileIsSet) {
                        altMobile.text = event.accountRecoveryResponse.amno
                        addMobileButton.gone()
                        mobileMenu.visible()
                    } else {
                        altMobile.text = getString(R.string.enter_alternative_mobile_number)
                        addMobileButton.visible()
                        mobileMenu.gone()
                    }
                }
                val emailIsSet = event.emailIsSet()
                viewDataBinding.run {
                    if (emailIsSet) {
                        // Verification state only matters when an email is set. With no email,
                        // both the verify button and the verified icon are hidden.
                        if (event.emailIsVerified()) {
                            verifiedIcon.visible()
                            verifyButton.gone()
                        } else {
                            verifyButton.visible()
                            verifiedIcon.gone()
                        }
                        email.text = event.accountRecoveryResponse.email
                        addEmailButton.gone()
                        emailMenu.visible()

                    } else {
                        email.text = getString(R.string.enter_mail)
                        verifyButton.gone()
                        verifiedIcon.gone()
                        addEmailButton.visible()
                        emailMenu.gone()
                    }
                    // The questions text changes only when questions are set. Nothing here changes
                    // it back, so the row otherwise keeps its layout text.
                    if (event.questionsAreSet()) {
                        questions.text =
                            getString(R.string.reset_your_security_questions)
                    }
                }
            }

            is AccountRecoveryEvents.OnUpdated -> {
                // OnUpdated redraws nothing itself. The fresh fetch it starts brings an OnFetched
                // that redraws the rows.
                fetchAccountRecoveryOptions()
            }

            is AccountRecoveryEvents.Failure -> {
                // A general failure leaves the screen through the dialog's callback.
                // EmailVerifyFailure, by contrast, only shows its message and stays on the screen.
                requireContext().showInfoDialog(event.message) {
                    findNavController().popBackStack()
                }
            }

            is AccountRecoveryEvents.OnVerificationEmailSent -> {
                requireActivity().showInfoDialog(getString(R.string.email_verification_sent)) {

                }
            }
        }
    }


    /**
     * action must be set before navigating, because AccountRecoveryResultListener reads it when
     * the "verify_mpin" result comes back.
     */
    private fun verifyMpinFor(nextAction: ActionBase) {
        action = nextAction
        findNavController().navigate(
            NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToVerifyMpinFragment(args.mobile)
        )
    }

    private fun showOptionsMenu(view: View, launchFrom: String) {
        // The wrapper applies PopupMenuStyleMain to the popup, leaving the activity theme
        // unchanged.
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), R.style.PopupMenuStyleMain)
        val popup = PopupMenu(contextThemeWrapper, view)
        popup.menuInflater.inflate(R.menu.redirection_menu, popup.menu)
        popup.show()
        // Analytics for the disable items fire first. The item is then handled by launchFrom.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {

                R.id.disableEmail -> sendClickEventAnalytics(
                    requireActivity(),
                    null,
                    "Disable Email Button",
                    "clicked",
                    "Disable Email Clicked From ${
                        if (launchFrom == "email")
                            "Email"
                        else
                            "Alternate Mobile Set"
                    }",
                )

                R.id.disableAlternateMobile -> sendClickEventAnalytics(
                    requireActivity(),
                    null,
                    "Disable Alternate Mobile Button",
                    "clicked",
                    "Disable Alternate Mobile Clicked From ${
                        if (launchFrom == "email")
                            "Email"
                        else
                            "Alternate Mobile Set"
                    }",
                )
            }
            // Both menus inflate the same redirection_menu, and the "alt" branch reuses the
            // changeEmail item id. Tapping changeEmail from the alternate mobile menu therefore
            // opens AddAlternateMobileNumberFragment. An item that does not belong to the current
            // branch, such as disableEmail under "alt", only fires analytics.
            when (launchFrom) {
                "email" -> {
                    when (item.itemId) {
                        R.id.changeEmail -> findNavController().navigate(
                            NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToAddEmailFragment(
                                args.mobile
                            )
                        )

                        // Removing a recovery option needs the MPIN first; the verified MPIN comes
                        // back to AccountRecoveryResultListener, which reads action.
                        R.id.disableEmail -> verifyMpinFor(DeleteEmailOption)
                    }
                }

                "alt" -> {
                    when (item.itemId) {
                        R.id.changeEmail -> findNavController().navigate(
                            NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToAddAlternateMobileNumberFragment(
                                args.mobile
                            )
                        )

                        R.id.disableAlternateMobile -> verifyMpinFor(DeleteAlternateNumberOption)
                    }
                }
            }
            // Every click is reported as consumed, including items that neither branch handles.
            return@setOnMenuItemClickListener true
        }
    }
}
