/*
 * Shows a help-and-support dialog whose data-bound buttons open feedback, phone or email support,
 * an FAQ web page, or a live chat. onCreate subscribes to the view model's
 * helpAndSupportDialogFlow before any view exists, and onViewCreated wires the click handlers into
 * the binding. Live chat either opens the chat screen with credentials kept in shared preferences
 * or, after a confirmation dialog, shows a blocking loader and asks the view model to initialise a
 * chat. The flow's next event clears that loader, dismisses the dialog and opens either the chat
 * screen or an info dialog showing the failure reason.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ie.BaseBindingFragment
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChatInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.HelpAndSupportsDialogEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus.AboutUsWebViewActivity
import `in`.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity
import `in`.gov.norbelix.negd.g2c.ui.base.chat_screen.RoosterConnectionService
import `in`.gov.norbelix.negd.g2c.databinding.HelpAndSupportDialogBinding
import app.files.launchMain
import app.files.removeLoader
import xn.sendClickEventAnalytics
import xn.showInfoDialog
import app.files.showLoader
import app.files.showTitleAndDescriptionDialog
import app.files.userIsLoggedIn
import app.sidemenu.callbacks.FragmentHelpAndSupportDialogArgs as HelpAndSupportDialogArgs
import app.sidemenu.callbacks.HelpAndSupportDirectionsHolder.directions as FragmentHelpAndSupportDialogDirections

class FragmentHelpAndSupportDialog :
    BaseBindingFragment<SideMenuViewModel, HelpAndSupportDialogBinding>() {

    override fun getLayoutId() = R.layout.help_and_support_dialog

    /**
     * Read lazily from the navigation arguments; mobile is force-unwrapped where it is used, so it
     * must not be null for the feedback action.
     */
    val args by navArgs<HelpAndSupportDialogArgs>()

    override fun setViewClickListeners() {}

    /**
     * Collection starts here, before any click can call initChat, so the result event emitted for
     * that request has a collector.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    override fun onViewCreated() {
        viewDataBinding.apply {
            onSendFeedbackClick = ::doOnSendFeedbackClick
            onPhoneSupportClick = ::doOnPhoneSupportClick
            onEmailSupportClick = ::doOnEmailSupportClick
            onFaqClick = ::doOnFaqClick
            onLiveChatClick = ::doOnLiveChatClicked
            // Set once when the view is created, from userIsLoggedIn().
            userIsUmangLoggedIn = userIsLoggedIn()
        }
    }

    /**
     * The !! throws a NullPointerException if the dialog was opened without a mobile argument.
     * "from_dialog" marks this origin, while FragmentRatingDialog passes "from_rating" to the same
     * kind of action.
     */
    fun doOnSendFeedbackClick() {
        val action =
            FragmentHelpAndSupportDialogDirections.actionFragmentHelpAndSupportDialogToSendFeedbackFragment(
                args.mobile!!, "from_dialog"
            )
        findNavController().navigate(action)
    }

    fun doOnPhoneSupportClick() {
        val action =
            FragmentHelpAndSupportDialogDirections.actionFragmentHelpAndSupportDialogToPhoneSupportFragment()
        findNavController().navigate(action)
    }

    fun doOnEmailSupportClick() {
        val action =
            FragmentHelpAndSupportDialogDirections.actionFragmentHelpAndSupportDialogToEmailSupportFragment()
        findNavController().navigate(action)
    }

    /**
     * The page URL goes in the intent_about_us_web_url extra; FLAG_ACTIVITY_SINGLE_TOP reuses the
     * activity if it is already on top instead of stacking a second copy.
     */
    fun doOnFaqClick() {
        val intent = Intent(requireActivity(), AboutUsWebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        intent.putExtra(
            "intent_about_us_web_url", "https://web.norbelix.gov.in/help/faqs/list?index=1"
        )
        startActivity(intent)
    }


    fun doOnLiveChatClicked() {

        // Chat opens directly only when PrefChatInitCalled equals "true", ignoring case, and
        // PrefChatUserId is not empty. For example, "TRUE" with id "abc" opens the chat, while
        // "true" with an empty id falls through to the init dialog.
        if(viewModel.storageRepository.getStringSharedPreference("PrefChatInitCalled","false").equals("true",true) && !viewModel.storageRepository.getStringSharedPreference("PrefChatUserId","").equals("",true)) {
            val intent = Intent(requireActivity(), ChatActivity::class.java)
            // Uses the same username and password extra keys as the Success branch in
            // observeEvents, so ChatActivity gets the same inputs from either path.
            intent.putExtra(
                "username",
                viewModel.storageRepository.getStringSharedPreference("PrefChatUserId", "")
            )
            intent.putExtra(
                "password",
                viewModel.storageRepository.getStringSharedPreference("PrefChatUserPass", "")
            )
            startActivity(intent)

            dismiss()
        } else {
            // Nothing is sent until the user confirms; dismissing the dialog leaves all state
            // unchanged.
            showTitleAndDescriptionDialog(
                R.string.start_chat_title,
                R.string.start_chat_desc,
                onPositiveClick = {
                    showLoader(viewDataBinding.container, isCancelable = false)

                    sendClickEventAnalytics(
                        requireActivity(),
                        null,
                        "Chat Button",
                        "clicked",
                        "Side Menu Screen"
                    )

                    val request = ChatInitRequest()
                    request.init(requireActivity(), viewModel.storageRepository)
                    request.mobileNumber = ""
                    request.state = ""
                    request.requestId = "${System.currentTimeMillis()}"
                    val userLang =
                        viewModel.storageRepository.getStringSharedPreference("PrefSelectedLocale", "en") ?: "en"

                    // These locales fall back to English for the chat
                    when {
                        // Each listed code is matched ignoring case and sets appLanguage to "en".
                        // Any other code leaves appLanguage as it was after request.init, so
                        // another fallback locale needs another branch here.
                        userLang.equals("sk", true) -> {
                            request.appLanguage = "en"
                        }
                        userLang.equals("ne", true) -> {
                            request.appLanguage = "en"
                        }
                        userLang.equals("ma", true) -> {
                            request.appLanguage = "en"
                        }
                        userLang.equals("mi", true) -> {
                            request.appLanguage = "en"
                        }
                        userLang.equals("si", true) -> {
                            request.appLanguage = "en"
                        }
                        userLang.equals("sn", true) -> {
                            request.appLanguage = "en"
                        }
                        userLang.equals("ko", true) -> {
                            request.appLanguage = "en"
                        }
                        userLang.equals("ka", true) -> {
                            request.appLanguage = "en"
                        }
                        userLang.equals("dg", true) -> {
                            request.appLanguage = "en"
                        }
                        userLang.equals("bo", true) -> {
                            request.appLanguage = "en"
                        }
                    }
                    UmangApplication.IS_CHAT_ACTIVITY_OPENED = false
                    RoosterConnectionService.setDisconnect()

                    viewModel.initChat(request)
                }
            )
        }


    }

    /**
     * Every event, success or failure, first removes the loader and dismisses the dialog, and only
     * then branches on the event type.
     */
    private fun observeEvents() {

        launchMain {

            viewModel.helpAndSupportDialogFlow.collect {

                removeLoader(viewDataBinding.container)
                dismiss()

                when (it) {
                    is HelpAndSupportsDialogEvents.Failure -> {
                        // The failure reason is shown in an info dialog tied to this fragment's
                        // context.
                        showInfoDialog(requireContext(),it.reason)
                    }
                    is HelpAndSupportsDialogEvents.Success -> {
                        // The response's id and password become the username and password extras
                        // for ChatActivity.
                        val intent = Intent(context, ChatActivity::class.java)
                        intent.putExtra("username", it.response.id)
                        intent.putExtra("password", it.response.password)
                        requireActivity().startActivity(intent)
                        dismiss()
                    }
                }
            }
        }
    }
}
