package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ContactDetailsBinding
import app.files.getSupportFragmentManager
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import files.sendClickEventAnalytics
import app.files.showLoader
import app.files.visible
import app.login.BaseFragment
import ui.publicinfo.showInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.AccountRecoveryFragmentArgs
import app.sidemenu.callbacks.ActionBase
import recovery.DeeplinkNavAction
import app.sidemenu.callbacks.EmptyAction
import app.sidemenu.callbacks.NavActionsHolder

class AccountRecoveryFragment : BaseFragment<SideMenuViewModel, ContactDetailsBinding>() {
    override fun getLayoutId(): Int
        = R.layout.contact_details
    var action: ActionBase = EmptyAction
    val args by navArgs<AccountRecoveryFragmentArgs>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts in onCreate rather than with the view, so events are received across
        // view recreation. Each event is stored in response so that onViewCreated can replay it.
        launchMain {
            viewModel.accountRecoveryEvents.collect {
                response = it
                handleEvents(it)
            }
        }
        fetchAccountRecoveryOptions()
    }

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        // The skip button appears only when the host is AccountRecoveryActivityNew, and it leaves
        // the flow by finishing that activity.
        if (requireActivity() is AccountRecoveryActivityNew) {
            visible(viewDataBinding.skipButton)
            viewDataBinding.skipButton.setOnClickListener { requireActivity().finish() }
        } else {
            gone(viewDataBinding.skipButton)
        }
        // Each key re-fetches the recovery options when a child screen or bottom sheet posts that
        // result. The result must be set under the same key on the manager returned by
        // getSupportFragmentManager(). Binding to viewLifecycleOwner drops these listeners when
        // the view is destroyed.
        getSupportFragmentManager().setFragmentResultListener(
            "verify_mpin",
            viewLifecycleOwner
        ) { _, _ -> fetchAccountRecoveryOptions() }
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
        viewDataBinding.shimmer.startShimmerAnimation()
        viewDataBinding.mail = args.email
        viewDataBinding.onBackClick = { onBack() }
        viewDataBinding.onAddAlternativeNumberClick = ::doOnAddAlternativeNumberClick
        viewDataBinding.onAddEmailClick = ::doOnAddEmailClick
        viewDataBinding.onVerifyEmailClick = ::doOnVerifyEmailClick
        viewDataBinding.onSetSecurityQuestionClick = ::doOnSetSecurityQuestionClick

        viewDataBinding.onAlternateMobileMenuClick = ::doOnAlternateMobileMenuClick
        viewDataBinding.onEmailMenuClick = ::doOnEmailMenuClick
        // When the view is recreated after returning from a child screen, the last event is
        // replayed to rebuild the UI. A fetch is issued only when nothing has arrived yet.
        if (response != null) {
            handleEvents(response!!)
        } else {
            fetchAccountRecoveryOptions()
        }
    }

    private fun doOnAddAlternativeNumberClick() {
        navigateToAlternateMobile()
    }



    private fun doOnAddEmailClick() {
        findNavController().navigate(
            NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToAddEmailFragment(args.mobile)
        )
    }


    private fun doOnAlternateMobileMenuClick(view: View) {
        sendClickEventAnalytics(
            requireActivity(),
            null,
            "Set Alternate Mobile Button",
            "clicked",
            "Account Recovery Screen"
        )
        showOptionsMenu(view, "alt")
    }

    private fun doOnEmailMenuClick(view: View) {
        sendClickEventAnalytics(
            requireActivity(),
            null,
            "Change Email Button",
            "clicked",
            "Account Recovery Screen"
        )
        showOptionsMenu(view, "email")
    }


    private fun doOnSetSecurityQuestionClick() {
        findNavController().navigate(
            NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToSecurityQuestionsFragment(args.mobile)
        )
    }


    private fun doOnVerifyEmailClick() {
        // The loader is centred at half the container height. For example, an 800 px container
        // gives 400f.
        showLoader(viewDataBinding.container, viewDataBinding.container.height / 2f)
        // This sends the email currently displayed in mailText, which handleEvents fills from the
        // fetched response when an email is set.
        val request = VerifyEmailRequest(viewDataBinding.mailText.text.toString()).also {
            it.initCommonParams(requireContext(), viewModel.getStorageRepository())
        }
        viewModel.verifyEmail(request)
    }

    // Leaves the screen; finishes the activity when there is nothing to pop.
    private fun onBack() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun fetchAccountRecoveryOptions() {
        val request = AccountRecoveryRequest().also {
            it.initCommonParams(requireContext(), viewModel.getStorageRepository())
        }
        viewModel.getAccountRecoveryOptions(request)
    }


    var response: AccountRecoveryEvents? = null


    private fun navigateToAlternateMobile() {
        val nav = findNavController()
        // This guard skips navigation once this fragment is no longer the current destination,
        // such as on a repeated tap. Without it, Navigation throws because the action is not
        // defined on the new destination.
        if (nav.currentDestination?.id == R.id.account_recovery_fragment) {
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
        // Every event ends the loading state first: the loader and shimmer are cleared before the
        // specific branch runs.
        removeLoader(viewDataBinding.container)
        viewDataBinding.shimmer.stopShimmerAnimation()
        gone(viewDataBinding.shimmer)
        when (event) {
            is AccountRecoveryEvents.EmailVerifyFailure -> {
                requireContext().showInfoDialog(event.message) {}
            }

            is AccountRecoveryEvents.OnFetched -> {
                visible(viewDataBinding.emailContainer)
                visible(viewDataBinding.numberContainer)
                visible(viewDataBinding.questionsContainer)
                val alternateMobileIsSet = event.alternateMobileIsSet()
                viewDataBinding.run {
                    if (alternateMobileIsSet) {
                        titleText.text = event.accountRecoveryResponse.amno
                        gone(addMobileButton)
                        visible(mobileMenu)
                    } else {
                        titleText.text = getString(R.string.enter_alternative_mobile_number)
                        visible(addMobileButton)
                        gone(mobileMenu)
                    }
                }
                val emailIsSet = event.emailIsSet()
                viewDataBinding.run {
                    if (emailIsSet) {
                        if (event.emailIsVerified()) {
                            visible(verifiedIcon)
                            gone(verifyButton)
                        } else {
                            visible(verifyButton)
                            gone(verifiedIcon)
                        }
                        mailText.text = event.accountRecoveryResponse.email
                        gone(addEmailButton)
                        visible(emailMenu)

                    } else {
                        mailText.text = getString(R.string.enter_mail)
                        gone(verifyButton)
                        gone(verifiedIcon)
                        visible(addEmailButton)
                    }
                    // The chip text changes only when questions are set. Otherwise it keeps the
                    // text from the layout.
                    if (event.questionsAreSet()) {
                        setSecurityChip.text =
                            getString(R.string.reset_your_security_questions)
                    }
                }
            }

            is AccountRecoveryEvents.OnUpdated -> {
                // After an update, the screen re-fetches from the server instead of patching the
                // displayed values locally.
                fetchAccountRecoveryOptions()
            }

            is AccountRecoveryEvents.Failure -> {
                // A general failure leaves the screen once the dialog is dismissed. An
                // email-verify failure keeps the user here.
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


    private fun showOptionsMenu(view: View, launchFrom: String) {
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), R.style.PopupMenuStyleMain)
        val popup = PopupMenu(contextThemeWrapper, view)
        popup.menuInflater.inflate(R.menu.redirection_menu, popup.menu)
        popup.show()
        // Analytics for the disable items fire first. The action is then chosen by launchFrom, and
        // any unmatched item yields EmptyAction.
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
            when (launchFrom) {
                "email" -> {
                    action = when (item.itemId) {
                        R.id.changeEmail -> {
                            val navDirection =
                                NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToAddEmailFragment(
                                    args.mobile
                                )
                            DeeplinkNavAction(navDirection)
                        }

                        R.id.disableEmail -> {
                            // The disable flows require the MPIN bottom sheet, shown on the
                            // activity's fragment manager and tagged with the enum name. No
                            // navigation happens here, so the action stays EmptyAction.
                            VerifyMpinBottomSheet.getInstance(
                                RequestAction.DISABLE_EMAIL,
                                email = args.email
                            ).show(
                                requireActivity().supportFragmentManager,
                                RequestAction.DISABLE_EMAIL.name
                            )
                            EmptyAction
                        }

                        else -> {
                            EmptyAction
                        }
                    }
                }

                "alt" -> {
                    action = when (item.itemId) {
                        R.id.changeEmail -> {
                            val navDirection =
                                NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToAddAlternateMobileNumberFragment(
                                    args.mobile
                                )
                            DeeplinkNavAction(navDirection)
                        }

                        R.id.disableAlternateMobile -> {
                            VerifyMpinBottomSheet.getInstance(RequestAction.DISABLE_ALTERNATE_MOBILE_NUMBER)
                                .show(
                                    requireActivity().supportFragmentManager,
                                    RequestAction.DISABLE_ALTERNATE_MOBILE_NUMBER.name
                                )
                            EmptyAction
                        }

                        else -> {
                            EmptyAction
                        }
                    }
                }
            }
            // Returning true marks every menu click as consumed.
            return@setOnMenuItemClickListener true
        }
    }
}
