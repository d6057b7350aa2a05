/*
 * A feedback form with three sections: app, department/service, and other. Tapping a section's row
 * reveals that section's input and send button and hides the other two. Each send handler checks
 * the text is non-blank and emoji-free, logs an analytics click, checks the network, and fills a
 * RateUsRequest with its own category code for viewModel.sendFeedback. Department feedback also
 * needs selectedService, which arrives as a fragment result from the choose-department dialog.
 * SendFeedbackCollector is started from onCreate with this fragment.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.login.BaseFragment
import app.files.getSupportFragmentManager
import app.files.gone
import app.files.launchMain
import app.ui.sendClickEventAnalytics
import app.ui.showLongToast
import app.files.showLoader
import app.files.showToast
import app.files.visible
import app.databinding.FeedbackFormBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.SendFeedbackBackAction
import app.sidemenu.callbacks.SendFeedbackCollector
import app.sidemenu.callbacks.SendFeedbackFragmentArgs
import app.sidemenu.callbacks.SendFeedbackFragmentDirections
import app.ui.isSearchDoesNotContainsEmoji

class SendFeedbackFragment : BaseFragment<SideMenuViewModel, FeedbackFormBinding>() {

    /**
     * Supplies the mobile number for every request and the "from" value that controls the top
     * message.
     */
    val args: SendFeedbackFragmentArgs by navArgs()
    /**
     * Nullable and assignable from outside. In this class it is only read, and it is copied into
     * mServiceID for department feedback alone.
     */
    @JvmField
    var serviceId: String? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onViewCreated, so it is launched once per fragment
        // creation, not once per view.
        launchMain { SendFeedbackCollector(this@SendFeedbackFragment).collect() }
    }

    override fun getLayoutId(): Int
        = 2131558708

    override fun onViewCreated() {
        // The send callbacks are method references, so the layout passes the typed text and any
        // selected names straight in as strings.
        viewDataBinding.onBackClick = SendFeedbackBackAction(this)
        viewDataBinding.onItemClick = { doOnItemClick(it as ViewGroup) }
        viewDataBinding.onSendFeedbackUmangAppClick = this::doOnSendFeedbackUmangAppClick
        viewDataBinding.onChooseDepartmentClick = this::doOnOnChooseDepartmentClick
        viewDataBinding.onChooseServiceClick = this::doOnChooseServiceClick
        viewDataBinding.onSendFeedbackDepartmentClick = this::doOnSendFeedbackDepartClick
        viewDataBinding.onSendFeedbackOtherClick = this::doOnSendFeedbackOtherCLick

        // The comparison is exact and case-sensitive. Any other value, including a different
        // casing, hides the message.
        if (args.from == "from_rating") {
            viewDataBinding.message.visible()
        } else {
            viewDataBinding.message.gone()
        }
    }

    override fun setViewClickListeners() {}

    private fun hasVisibleEditText(group: ViewGroup): Boolean {
        // Only the first direct child that is an EditText is checked. A group with no EditText
        // gives null, which is not VISIBLE, so the result is false.
        return group.children.find { it is EditText }?.visibility == View.VISIBLE
    }

    fun doOnItemClick(group: ViewGroup) {
        // A row whose input is already visible is ignored, so tapping the open section again
        // changes nothing. Ids other than the three below also do nothing.
        if (!hasVisibleEditText(group)) {
            when (group.id) {
                // department feedback selected
                R.id.bugged_layout -> {
                    viewDataBinding.messageUmangApp.gone()
                    viewDataBinding.messageUmangAppEditext.gone()
                    viewDataBinding.nextButtonApp.gone()
                    viewDataBinding.messageDeptartmentContainer.visible()
                    viewDataBinding.messageServiceContainer.visible()
                    viewDataBinding.messageDepartmentEditext.visible()
                    viewDataBinding.messageServiceContainer.visible()
                    viewDataBinding.nextButtonDepartment.visible()
                    viewDataBinding.messageOther.gone()
                    viewDataBinding.messageOtherEditext.gone()
                    viewDataBinding.nextButtonOther.gone()

                }
                // other feedback selected
                R.id.others_layout -> {
                    viewDataBinding.messageUmangApp.gone()
                    viewDataBinding.messageUmangAppEditext.gone()
                    viewDataBinding.nextButtonApp.gone()
                    viewDataBinding.messageDeptartmentContainer.gone()
                    viewDataBinding.messageServiceContainer.gone()
                    viewDataBinding.messageDepartmentEditext.gone()
                    viewDataBinding.messageDepartmentEditext.gone()
                    viewDataBinding.nextButtonDepartment.gone()
                    viewDataBinding.messageOther.visible()
                    viewDataBinding.messageOtherEditext.visible()
                    viewDataBinding.nextButtonOther.visible()

                }
                // app feedback selected
                R.id.suggestions_layout -> {
                    viewDataBinding.messageUmangApp.visible()
                    viewDataBinding.messageUmangAppEditext.visible()
                    viewDataBinding.nextButtonApp.visible()
                    viewDataBinding.messageDeptartmentContainer.gone()
                    viewDataBinding.messageServiceContainer.gone()
                    viewDataBinding.messageDepartmentEditext.gone()
                    viewDataBinding.messageDepartmentEditext.gone()
                    viewDataBinding.nextButtonDepartment.gone()
                    viewDataBinding.messageOther.gone()
                    viewDataBinding.messageOtherEditext.gone()
                    viewDataBinding.nextButtonOther.gone()
                }
            }
        }
    }

    fun doOnChooseServiceClick() {
        // Without a chosen department a toast is shown. Otherwise the loader is shown, then the
        // department's services are requested using the selected service's serviceId.
        if (selectedService == null) {
            showToast(2132018933)
        } else {
            showLoader(viewDataBinding.container)
            viewModel.getDepartmentService(selectedService!!.serviceId)
        }
    }

    /**
     * Set only by the fragment result listener in doOnOnChooseDepartmentClick.
     */
    var selectedService: ServiceData? = null

    fun doOnOnChooseDepartmentClick() {
        // The listener is registered before navigating, so the dialog's result has a receiver when
        // it arrives. It is tied to viewLifecycleOwner, and registering again with the same key
        // replaces the earlier listener.
        getSupportFragmentManager().setFragmentResultListener(
            "choosen_service",
            viewLifecycleOwner) { reqKey, bundle ->
            if (reqKey == "choosen_service") {
                // The bundle value is cast straight to ServiceData. Its serviceName becomes the
                // department text, and the whole object becomes selectedService.
                val serviceData = bundle.getSerializable("department_service") as ServiceData
                viewDataBinding.messageDeptartmentContainer.text = serviceData.serviceName
                selectedService = serviceData
            }
        }
        val direction = SendFeedbackFragmentDirections(null).actionSendFeedbackFragmentToChooseDepartmentDialog()
        findNavController().navigate(direction)

    }

    fun doOnSendFeedbackDepartClick(
        feedbackText: String,
        serviceName: String,
        departmentName: String,
    ) {
        // Checks run in order: service text, department text, blank feedback, emoji. The first
        // failure shows its message and returns. A serviceName equal to a string resource gets the
        // same toast as the no-selection case in doOnChooseServiceClick.
        if (serviceName == getString(2132017677)) {
            showToast(2132018933)
            return
        }
        if (departmentName == getString(2132017683)) {
            showToast(2132018934)
            return
        }
        if (feedbackText.isBlank()) {
            showToast(2132018149)
            return
        }
        if (!feedbackText.isSearchDoesNotContainsEmoji()) {
            requireActivity().showLongToast(2132018080)
            return
        }

        // Analytics is logged once validation passes but before the network check, so offline
        // attempts are counted too.
        requireActivity().sendClickEventAnalytics(
            null, "Department Feedback Button", "clicked",
            "Feedback Screen"
        )
        if (!isNetworkConnected()) {
            showToast(2132018754)
        } else {
            hideKeyboard()
            // The loader is placed at half the container's height.
            showLoader(viewDataBinding.container, viewDataBinding.container.height / 2f)
            // Department feedback uses category "departmentfd" and sends both serviceId and the
            // selected service's id. Picture and rating go as empty strings.
            val request = RateUsRequest()
            request.initCommonParams(this.requireContext(), viewModel.storageRepository)
            request.mMobileNumber = args.mobile
            request.mCate = "departmentfd"
            request.mFeedback = feedbackText
            request.mCateType = "feedback"
            request.mServiceID = serviceId
            request.mSid = selectedService!!.serviceId
            request.mPic = ""
            request.mRating = ""
            viewModel.sendFeedback(request)
        }
    }

    /**
     * Uses the same validation and request flow as department feedback, but needs no selection and
     * sends empty service fields under category "otherfd".
     */
    fun doOnSendFeedbackOtherCLick(feedbackText: String) {
        if (feedbackText.isBlank()) {
            showToast(2132018149)
            return
        }
        if (!feedbackText.isSearchDoesNotContainsEmoji()) {

            requireActivity().showLongToast(2132018080)
            return
        }

        requireActivity().sendClickEventAnalytics(null, "Other Feedback Button", "clicked",
            "Feedback Screen")

        if (!isNetworkConnected()) {
            showToast(2132018754)
        } else {
            hideKeyboard()
            showLoader(viewDataBinding.container, viewDataBinding.container.height / 2f)
            val request = RateUsRequest()
            request.initCommonParams(requireContext(), viewModel.storageRepository)
            request.mMobileNumber = args.mobile
            request.mCate = "otherfd"
            request.mFeedback = feedbackText
            request.mCateType = "feedback"
            request.mServiceID = ""
            request.mSid = ""
            request.mPic = ""
            request.mRating = ""
            viewModel.sendFeedback(request)
        }

    }

    /**
     * Mirrors the "other" flow, differing only in the analytics label and category "appfd".
     */
    fun doOnSendFeedbackUmangAppClick(feedbackText: String) {
        if (feedbackText.isBlank()) {
            showToast(2132018149)
            return
        }
        if (!feedbackText.isSearchDoesNotContainsEmoji()) {
            requireActivity().showLongToast(2132018080)
            return
        }
        requireActivity().sendClickEventAnalytics(null, "App Feedback Button", "clicked",
            "Feedback Screen")

        if (!isNetworkConnected()) {
            showToast(2132018754)
        } else {
            hideKeyboard()
            showLoader(viewDataBinding.container, viewDataBinding.container.height / 2f)
            val request = RateUsRequest()
            request.initCommonParams(this.requireContext(), viewModel.storageRepository)
            request.mMobileNumber = args.mobile
            request.mCate = "appfd"
            request.mFeedback = feedbackText
            request.mCateType = "feedback"
            request.mServiceID = ""
            request.mSid = ""
            request.mPic = ""
            request.mRating = ""
            viewModel.sendFeedback(request)
        }
    }
}
