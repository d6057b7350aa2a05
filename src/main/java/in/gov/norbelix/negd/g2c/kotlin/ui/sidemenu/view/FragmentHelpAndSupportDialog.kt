/*
 * Shows a dialog of help and support options and sends each tap to the right place. Email, phone
 * and feedback go to other screens through navigation directions, FAQ opens a web view activity,
 * and live chat opens the support chat activity. onViewCreated binds the tap handlers into the
 * layout binding. onCreate starts collecting viewModel.chatInitResponse, and a true value opens
 * the chat through startChat. Live chat opens the chat at once only when shared preferences show
 * that chat init already ran and a chat user id is stored. Otherwise it shows an error dialog
 * whose positive action is HelpChatInitLambda.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.SupportBinding
import app.files.launchMain
import app.files.showTitleAndDescriptionDialog
import app.files.userIsLoggedIn
import app.login.DialogBaseFragment
import app.remoteconfig.RemoteConfigHelper
import app.repository.AppRepository
import app.sidemenu.callbacks.FragmentHelpAndSupportDialogArgs
import app.sidemenu.callbacks.HelpAndSupportDirectionsHolder
import app.sidemenu.callbacks.HelpChatInitLambda
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus.AboutUsWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity

class FragmentHelpAndSupportDialog : DialogBaseFragment<SideMenuViewModel, SupportBinding>() {

    /**
     * Navigation arguments for this dialog; doOnSendFeedbackClick reads mobile with !!, so a null
     * mobile throws there.
     */
    val args by navArgs<FragmentHelpAndSupportDialogArgs>()

    fun doOnEmailSupportClick() {
        // The directions come from a shared holder object, not from a generated class on this
        // fragment.
        val directions = HelpAndSupportDirectionsHolder.directions.actionFragmentHelpAndSupportDialogToEmailSupportFragment()
        findNavController().navigate(directions)
    }

    fun doOnFaqClick() {
        Intent(requireActivity(), AboutUsWebViewActivity::class.java).also {
            // With SINGLE_TOP, an AboutUsWebViewActivity already on top of the task is reused
            // instead of stacking a second one.
            it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The URL goes through ApiServiceFactory.serverUrl and is passed under the extra key
            // the web view activity is given.
            it.putExtra("intent_about_us_web_url", app.api.ApiServiceFactory.serverUrl("https://web.help-portal.example/help/faqs/list?index=1"))
            startActivity(it)
        }
    }


    fun doOnLiveChatClicked() {
        // Both checks must pass: the init flag must equal "true" ignoring case, and the stored
        // user id must be non-empty. For example, flag "TRUE" with id "" still takes the error
        // branch.
        if ((viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefChatInitCalled", "false").equals("true", true) && !(viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefChatUserId", "").equals("", true)) {
            Intent(requireActivity(), SupportChatActivity::class.java).also {
                it.putExtra("username", (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefChatUserId", ""))
                it.putExtra("password", (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefChatUserPass", ""))
                startActivity(it)
            }
            // Closes the dialog once the chat activity has been started, so it is not left behind
            // the chat.
            dismiss()
        } else {
            // Its positive button hands this fragment to HelpChatInitLambda, unlike the dialog in
            // onCreate, whose positive action does nothing.
            showTitleAndDescriptionDialog(
                title = R.string.something_went_wrong,
                description = R.string.please_try_later,
                onPositiveClick = HelpChatInitLambda(this@FragmentHelpAndSupportDialog)
            )
        }

    }

    /**
     * Opens the chat the same way as the first branch of doOnLiveChatClicked, but it is reached
     * from the chatInitResponse collector and reads the repository through a single cast.
     */
    private fun startChat() {
        val repository = viewModel.storageRepository as AppRepository
        Intent(requireActivity(), SupportChatActivity::class.java).also {
            it.putExtra("username", repository.getStringSharedPreference("PrefChatUserId", ""))
            it.putExtra("password", repository.getStringSharedPreference("PrefChatUserPass", ""))
            startActivity(it)
        }
        dismiss()
    }

    fun doOnPhoneSupportClick() {
        val directions = HelpAndSupportDirectionsHolder.directions.actionFragmentHelpAndSupportDialogToPhoneSupportFragment()
        findNavController().navigate(directions)
    }

    fun doOnSendFeedbackClick() {
        // The second argument "from_dialog" tags where the feedback screen was opened from; the
        // rating dialog passes "from_rating" instead.
        val directions = HelpAndSupportDirectionsHolder.directions.actionFragmentHelpAndSupportDialogToSendFeedbackFragment(args.mobile!!, "from_dialog")
        findNavController().navigate(directions)
    }

    override fun getLayoutId(): Int {
        return R.layout.support
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection begins in onCreate, so the collector is already running before any live chat
        // tap can happen.
        launchMain {
            // A true result opens the chat with the account the init stored. A
            // false result shows the error dialog with no positive action, so it does not loop
            // back into init.
            viewModel.chatInitResponse.collect { isChatInitialized ->
                if (isChatInitialized) {
                    // The init stored the chat account (PrefChatUserId, PrefChatUserPass): the
                    // chat opens with it.
                    startChat()
                } else {
                    showTitleAndDescriptionDialog(
                        title = R.string.something_went_wrong,
                        description = R.string.please_try_later,
                        onPositiveClick = {}
                    )
                }
            }
        }
    }

    override fun onViewCreated() {
        val viewDataBinding = viewDataBinding
        // Function references are stored in the binding, so the layout calls these handlers
        // directly.
        viewDataBinding.onSendFeedbackClick = ::doOnSendFeedbackClick
        viewDataBinding.onPhoneSupportClick = ::doOnPhoneSupportClick
        viewDataBinding.onEmailSupportClick = ::doOnEmailSupportClick
        viewDataBinding.onFaqClick = ::doOnFaqClick
        viewDataBinding.onLiveChatClick = ::doOnLiveChatClicked
        viewDataBinding.userIsUmangLoggedIn = userIsLoggedIn()
        // isChatEnable is true only when the user is logged in and remote config also enables
        // chat; either check failing makes it false.
        viewDataBinding.isChatEnable = (userIsLoggedIn() && RemoteConfigHelper.isChatEnable())
    }

    /**
     * Left empty because every tap is wired through the binding in onViewCreated.
     */
    override fun setViewClickListeners() {}
}
