/*
 * Shows a screen listing the user's account recovery options (alternate mobile, email, security
 * questions) and lets the user add, edit, verify or remove them. onCreate starts collecting the
 * view model's event flow and requests the options, and every event is routed through renderEvent,
 * which clears loaders and updates the views. The last OnFetched event is kept in response so the
 * screen can be redrawn without a network call when its view is rebuilt. Removal is a three-step
 * chain: a confirmation dialog sets action, the MPIN screen is opened, and its "verify_mpin"
 * result builds an update request that clears the field chosen by action. The add/edit screens
 * report back through fragment results, and each of these results triggers a fresh fetch.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.AccountRecoveryBinding
import app.files.DialogUtils
import xn.AnalyticsUtils
import xn.MpinUtils
import app.files.gone
import app.files.visible
import app.files.showLoader
import app.files.removeLoader
import app.files.getSupportFragmentManager
import app.files.launchMain
import app.files.showTitleAndDescriptionDialog
import app.sidemenu.callbacks.AccountRecoveryFragmentArgs
import app.sidemenu.callbacks.NavActionsHolder.DEFAULT as AccountRecoveryFragmentDirections

/**
 * The action field is shared state: showDeletePopup writes it before opening the MPIN screen, and
 * onVerifyMpinResult reads it when the result comes back.
 */
class AccountRecoveryFragment :
    BaseFragment<SideMenuViewModel, AccountRecoveryBinding>() {

    // Last received event, rendered again when the view is recreated
    var response: AccountRecoveryEvents? = null

    // Navigation arguments (e.g., user mobile number)
    val args: AccountRecoveryFragmentArgs by navArgs()

    // Tracks which action is being performed (email / alternate mobile)
    var action: AccountState = AccountState.EmailState

    /**
     * States for MPIN verification action
     */
    sealed class AccountState {
        object EmailState : AccountState()       // Removing email
        object AlternateState : AccountState()   // Removing alternate mobile
    }

    /** ---------- LIFECYCLE ---------- **/

    override fun onCreate(savedInstanceState: Bundle?) {
        // Collection starts before the first request, so a collector is already running when the
        // view model emits the fetch result.
        super.onCreate(savedInstanceState)

        // Start observing VM events
        observeEvents()

        // Prepare initial request to fetch account recovery options
        val req = AccountRecoveryRequest()

        // Each request built in this class is passed through init with the context and storage
        // repository before it goes to the view model.
        req.init(requireContext(), viewModel.storageRepository)
        viewModel.getAccountRecoveryOptions(req)
    }

    /**
     * The four result listeners are tied to viewLifecycleOwner, so they are dropped when the view
     * is destroyed and registered again each time this runs.
     */
    override fun onViewCreated() {
        // Show Skip button only if launched from AccountRecoveryActivityNew
        if (requireActivity() is AccountRecoveryActivityNew) {
            // The Skip button is only offered when the host activity is
            // AccountRecoveryActivityNew, and tapping it finishes that activity.
            viewDataBinding.skipButton.visible()
            viewDataBinding.skipButton.setOnClickListener { onSkipClicked(it) }
        } else {
            viewDataBinding.skipButton.gone()
        }

        // Listen for result from Verify MPIN screen
        getSupportFragmentManager().setFragmentResultListener(
            "verify_mpin", viewLifecycleOwner
        ) { rk, bundle ->
            onVerifyMpinResult(rk, bundle)
        }

        // Listen when email is set
        getSupportFragmentManager().setFragmentResultListener(
            "email_set", viewLifecycleOwner
        ) { rk, bundle ->
            onEmailSetResult(rk, bundle)
        }

        // Listen when alternate number is set
        getSupportFragmentManager().setFragmentResultListener(
            "alternate_number", viewLifecycleOwner
        ) { rk, bundle ->
            onAlternateNumberResult(rk, bundle)
        }

        // Listen when security questions are updated
        getSupportFragmentManager().setFragmentResultListener(
            "security_questions", viewLifecycleOwner
        ) { rk, bundle ->
            onSecurityQuestionsResult(rk, bundle)
        }

        // The shimmer placeholder keeps running until the first event reaches renderEvent, which
        // stops and hides it.
        viewDataBinding.shimmer.startShimmerAnimation()

        // Bind arguments and click handlers
        viewDataBinding.mail = args.email
        // The binding holds lambdas rather than listeners, so the layout calls these methods
        // directly, and the two menu lambdas receive the clicked view as the popup anchor.
        viewDataBinding.onBackClick = { navigateBack() }
        viewDataBinding.onAddAlternativeNumberClick = { doOnAddAlternativeNumberClick() }
        viewDataBinding.onAddEmailClick = { doOnAddEmailClick() }
        viewDataBinding.onVerifyEmailClick = { doOnVerifyEmailClick() }
        viewDataBinding.onSetSecurityQuestionClick = { doOnSetSecurityQuestionClick() }
        viewDataBinding.onAlternateMobileMenuClick = { doOnAlternateMobileMenuClick(it) }
        viewDataBinding.onEmailMenuClick = { doOnEmailMenuClick(it) }

        // Restore last rendered state, or fetch again
        response?.let { renderEvent(it) } ?: run {
            // A fresh fetch is only made when no OnFetched event has been cached yet.
            fetchAccountOptions()
        }
    }

    /** ---------- UI ACTIONS ---------- **/

    /**
     * Navigate back to previous screen or finish activity
     */
    fun navigateBack() {
        // popBackStack returns false when this fragment is the start destination, and in that case
        // the whole activity is closed instead.
        if(!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /** ---------- MENU OPTIONS ---------- **/

    /**
     * Handle edit/delete menu selection for email or alternate mobile
     */
    private fun handleMenuItem(forMenu: String, item: MenuItem): Boolean {
        // Returns true for every item, so the click is always treated as handled, even for ids
        // other than edit and delete.
        when (item.itemId) {
            R.id.edit -> {
                // Navigate to edit screen
                if (forMenu.equals("email", true)) doOnAddEmailClick()
                else doOnAddAlternativeNumberClick()
            }

            // Any menu key other than "email" is treated as the alternate mobile, so
            // showDeletePopup only ever receives "email" or "alt".
            R.id.delete -> {
                // Confirm delete action
                showDeletePopup(if (forMenu.equals("email", true)) "email" else "alt")
            }
        }
        return true
    }

    /**
     * Show popup menu (Edit / Delete) for email or alternate mobile
     */
    fun showMenu(forMenu: String, anchor: View) {
        // The ContextThemeWrapper applies the PopupMenuOverlapAnchor style to the popup without
        // changing the activity theme.
        val wrapper = ContextThemeWrapper(requireActivity(), R.style.PopupMenuOverlapAnchor)
        val popup = PopupMenu(wrapper, anchor)
        popup.menuInflater.inflate(R.menu.profile_menu, popup.menu)
        popup.show()
        popup.setOnMenuItemClickListener { handleMenuItem(forMenu, it) }
    }

    /**
     * Show confirmation popup before removing email or alternate mobile
     */
    fun showDeletePopup(forMenu: String) {
        // The two branches differ only in the description text and in the AccountState they record
        // before opening the MPIN screen.
        if (forMenu.equals("email", ignoreCase = true)) {
            launchMain {
                showTitleAndDescriptionDialog(
                    R.string.remove_email,
                    R.string.remove_email_desc,
                    R.string.remove,
                    R.string.cancel,
                    {
                        // action must be set before navigating, because onVerifyMpinResult runs
                        // later and uses it to decide which field to clear.
                        action = AccountState.EmailState
                        findNavController().navigate(
                            AccountRecoveryFragmentDirections
                                .actionAccountRecoveryFragmentToVerifyMpinFragment(args.mobile)
                        )
                    }
                )
            }
        } else {
            launchMain {
                showTitleAndDescriptionDialog(
                    R.string.remove_email,
                    R.string.remove_alternate_mobile_desc,
                    R.string.remove,
                    R.string.cancel,
                    {
                        action = AccountState.AlternateState
                        findNavController().navigate(
                            AccountRecoveryFragmentDirections
                                .actionAccountRecoveryFragmentToVerifyMpinFragment(args.mobile)
                        )
                    }
                )
            }
        }
    }

    /** ---------- NAVIGATION ---------- **/

    fun doOnSetSecurityQuestionClick() {
        // Every navigation action from this screen passes args.mobile to the destination.
        findNavController().navigate(
            AccountRecoveryFragmentDirections
                .actionAccountRecoveryFragmentToSecurityQuestionsFragment(args.mobile)
        )
    }

    fun doOnAddEmailClick() {
        findNavController().navigate(
            AccountRecoveryFragmentDirections
                .actionAccountRecoveryFragmentToAddEmailFragment(args.mobile)
        )
    }

    fun doOnAddAlternativeNumberClick() {
        val nav = findNavController()
        // Navigating only while this fragment is the current destination means a second quick tap,
        // made after navigation has already moved on, does nothing instead of firing an action
        // that is not valid from the new destination.
        if (nav.currentDestination?.id == R.id.accountRecoveryFragment) {
            AnalyticsUtils.sendClickEventAnalytics(
                requireActivity(), null,
                "Alternate Mobile Set Clicked",
                "clicked",
                "Account Recovery Screen"
            )
            nav.navigate(
                AccountRecoveryFragmentDirections
                    .actionAccountRecoveryFragmentToAddAlternateMobileNumberFragment(args.mobile)
            )
        }
    }

    /** ---------- EVENT HANDLING ---------- **/

    /**
     * Observe ViewModel events and update UI accordingly
     */
    fun observeEvents() {
        launchMain {
            viewModel.accountRecoveryScreenEventsSharedFlow.collect {
                // Only OnFetched is cached. Dialogs for failures or sent emails are shown once and
                // are not replayed when the view is recreated.
                if (it is AccountRecoveryEvents.OnFetched) response = it
                renderEvent(it)
            }
        }
    }

    /**
     * Render UI elements based on ViewModel event
     */
    fun renderEvent(it: AccountRecoveryEvents) {
        // Every event first removes the loader and the shimmer, whatever its type, so any spinner
        // started by a request is always cleared by its reply.
        removeLoader(viewDataBinding.container)
        viewDataBinding.shimmer.apply { stopShimmerAnimation(); gone() }

        // An OnUpdated event, such as after a removal, does not change the views directly. It
        // starts a new fetch, and the following OnFetched event redraws the screen.
        when (it) {
            is AccountRecoveryEvents.EmailVerifyFailure -> {
                DialogUtils.showInfoDialog(requireContext(), it.message) {}
            }

            is AccountRecoveryEvents.OnFetched -> showFetchedDetails(it)
            is AccountRecoveryEvents.OnUpdated -> fetchAccountOptions()
            is AccountRecoveryEvents.Failure -> showFailure(it)

            is AccountRecoveryEvents.OnVerificationEmailSent -> {
                DialogUtils.showInfoDialog(
                    requireActivity(),
                    getString(R.string.verification_mail_sent)
                ) {}
            }
        }
    }

    /** ---------- BUSINESS ACTIONS ---------- **/

    /**
     * Send email verification request
     */
    fun doOnVerifyEmailClick() {
        // The loader is placed at half the container's height, roughly the vertical middle of the
        // screen.
        showLoader(viewDataBinding.container, viewDataBinding.container.height / 2.0f)
        val req = VerifyEmailRequest()

        req.init(requireContext(), viewModel.storageRepository)
        // The email is read back from the text view. This button is only visible when
        // showFetchedDetails found a set but unverified email, so the view then holds the fetched
        // address and not the placeholder string.
        req.setMEmail(viewDataBinding.email.text.toString())
        viewModel.verifyEmail(req)
    }

    /**
     * Handle successful MPIN verification
     * → Perform remove action (email or alternate mobile)
     */
    private fun onVerifyMpinResult(rk: String, bundle: Bundle) {
        // The listener is registered for this key only, so this check always passes, and the other
        // result handlers have the same kind of guard.
        if (rk == "verify_mpin") {
            val mpin = bundle.getString("pin")
            val req = UpdateProfileRequest()

            req.init(requireContext(), viewModel.storageRepository)
            // The PIN returned in the "pin" entry is salted by MpinUtils before being placed on
            // the request, and only the field chosen by action is set in the same request.
            req.setMMPIN(MpinUtils.getMpinWithSalt(mpin))

            // Clear selected field based on action
            if (action is AccountState.EmailState) req.setEmail("")
            else if (action is AccountState.AlternateState) req.setAmno("")

            // The loader started here stays up until the resulting OnUpdated or Failure event
            // reaches renderEvent.
            showLoader(viewDataBinding.container, viewDataBinding.container.height / 2.0f)
            viewModel.updateProfile(requireActivity(), req)
        }
    }

    /**
     * A child screen reporting a change leads to a full refetch instead of a local update, so the
     * screen always shows what the server returned.
     */
    private fun onEmailSetResult(rk: String, bundle: Bundle) {
        if (rk == "email_set") fetchAccountOptions()
    }

    private fun onAlternateNumberResult(rk: String, bundle: Bundle) {
        if (rk == "alternate_number") fetchAccountOptions()
    }

    private fun onSecurityQuestionsResult(rk: String, bundle: Bundle) {
        if (rk == "security_questions") fetchAccountOptions()
    }

    /** ---------- CLICK HANDLERS ---------- **/

    fun doOnAlternateMobileMenuClick(view: View) {
        AnalyticsUtils.sendClickEventAnalytics(
            requireActivity(), null,
            "Set Alternate Mobile Button",
            "clicked",
            "Account Recovery Screen"
        )
        showMenu("alt", view)
    }

    /**
     * Skip closes the hosting activity outright rather than popping the back stack.
     */
    private fun onSkipClicked(view: View) = requireActivity().finish()

    fun doOnEmailMenuClick(view: View) {
        AnalyticsUtils.sendClickEventAnalytics(
            requireActivity(), null,
            "Change Email Button",
            "clicked",
            "Account Recovery Screen"
        )
        showMenu("email", view)
    }

    /** Default click listeners — not used in this screen */
    override fun setViewClickListeners() {}

    override fun getLayoutId(): Int
        = R.layout.account_recovery

    /** ---------- UI UPDATE HELPERS ---------- **/

    fun showFailure(it: AccountRecoveryEvents.Failure) {
        // The info dialog's callback leaves the screen, so a failed fetch or update closes this
        // screen once the dialog is acted on.
        DialogUtils.showInfoDialog(requireContext(), it.message) { navigateBack() }
    }

    /**
     * Update UI with fetched response (email, mobile, questions)
     */
    fun showFetchedDetails(it: AccountRecoveryEvents.OnFetched) {
        // The three sections only become visible once data has arrived, and before that the
        // shimmer is the only content shown.
        viewDataBinding.emailContainer.visible()
        viewDataBinding.numberContainer.visible()
        viewDataBinding.questionsContainer.visible()

        // Alternate mobile setup
        if (it.alternateMobileIsSet()) {
            viewDataBinding.altMobile.text = it.accountRecoveryResponse.altMobile
            viewDataBinding.addMobileButton.gone()
            viewDataBinding.mobileMenu.visible()
        } else {
            viewDataBinding.altMobile.text = getString(R.string.add_alternate_mobile_number)
            viewDataBinding.addMobileButton.visible()
            viewDataBinding.mobileMenu.gone()
        }

        // Email setup
        if (it.emailIsSet()) {
            // The verify button is shown only when an email exists and is not yet verified. With
            // no email, both the icon and the button are hidden.
            if (it.emailIsVerified()) {
                viewDataBinding.verifiedIcon.visible()
                viewDataBinding.verifyButton.gone()
            } else {
                viewDataBinding.verifiedIcon.gone()
                viewDataBinding.verifyButton.visible()
            }
            viewDataBinding.email.text = it.accountRecoveryResponse.email
            viewDataBinding.addEmailButton.gone()
            viewDataBinding.emailMenu.visible()
        } else {
            viewDataBinding.email.text = getString(R.string.add_alternate_email)
            viewDataBinding.verifyButton.gone()
            viewDataBinding.verifiedIcon.gone()
            viewDataBinding.addEmailButton.visible()
            viewDataBinding.emailMenu.gone()
        }

        // Security questions
        if (it.questionsAreSet()) {
            // There is no else branch, so when questions are not set the label keeps whatever text
            // the layout gives it.
            viewDataBinding.questions.text = getString(R.string.change_question_s)
        }
    }

    /**
     * Fetch account recovery options from API
     */
    fun fetchAccountOptions() {
        // Same request as in onCreate. It is used by the result listeners, by OnUpdated events and
        // by views rebuilt before any data has been cached.
        val req = AccountRecoveryRequest()

        req.init(requireContext(), viewModel.storageRepository)
        viewModel.getAccountRecoveryOptions(req)
    }
}
