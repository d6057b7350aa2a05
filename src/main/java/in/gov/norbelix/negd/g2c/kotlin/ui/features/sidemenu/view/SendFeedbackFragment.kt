/*
 * Collects free-text feedback from three collapsible sections (app, department with service, and
 * other) and submits it through SideMenuViewModel. onViewCreated wires the layout's binding
 * callbacks to the doOn* methods. A department feedback needs two picks first: a department from a
 * dialog destination, returned through a fragment result, then a service from a radio dialog
 * filled by viewModel.getDepartmentService. Every server reply arrives on
 * sendFeedbackScreenSharedFlow, which observeEvents collects to clear the loader and react.
 * selectedService and selectedServiceId are set by the two pickers, read by the department submit,
 * and cleared after a successful submission.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.files.DialogUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DepartmentServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.FragmentSendFeedbackBinding
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import xn.sendClickEventAnalytics
import app.files.showLoader
import app.files.showRadioOptionsDialog
import app.files.showToast
import xn.supportFragmentManager
import app.files.visible
import app.sidemenu.callbacks.SendFeedbackFragmentArgs
import app.sidemenu.callbacks.AppDirections.sendFeedbackDirections as SendFeedbackFragmentDirections

class SendFeedbackFragment : BaseFragment<SideMenuViewModel, FragmentSendFeedbackBinding>() {

    /**
     * Supplies from, which toggles the message view, and mobile, which goes into every feedback
     * request.
     */
    val args: SendFeedbackFragmentArgs by navArgs()
    /**
     * Set together with the department label in the result listener and cleared together with it
     * after a submit. The label check in doOnSendFeedbackDepartClick relies on this pairing before
     * it dereferences this field with !!.
     */
    var selectedService: ServiceData? = null
    /**
     * Filled by the service radio dialog and sent as mServiceID with department feedback.
     */
    var selectedServiceId: String? = null

    /**
     * Needs a department first, otherwise it only shows a toast. The loader shown here is removed
     * when the reply comes back as OnFetchServices in observeEvents.
     */
    fun doOnChooseServiceClick() {
        if (selectedService == null) {
            showToast(R.string.select_department)
            return
        }
        showLoader(viewDataBinding.container)
        // init is called with the activity and storage repository before the department ID is set
        // and the request is sent.
        DepartmentServiceRequest().apply {
            init(requireActivity(), viewModel.storageRepository)
            mDepartmentID = selectedService!!.serviceId
            viewModel.getDepartmentService(this)
        }
    }

    // Expands the tapped feedback section and collapses the others, unless it is already open.
    fun doOnItemClick(viewGroup: ViewGroup) {
        // Each branch shows one section's message, edit text and button and hides the other two
        // sections' views. For example, tapping messageOtherContainer while the app section is
        // open hides messageUmangApp, its edit text and nextButtonApp, and shows messageOther, its
        // edit text and nextButtonOther.
        when (viewGroup.id) {
            R.id.selectServiceContainer -> {
                if (!isEditTextVisible(viewGroup)) {
                    gone(viewDataBinding.messageUmangApp)
                    gone(viewDataBinding.messageUmangAppEditext)
                    gone(viewDataBinding.nextButtonApp)
                    visible(viewDataBinding.messageDeptartmentContainer)
                    visible(viewDataBinding.messageServiceContainer)
                    visible(viewDataBinding.messageDepartmentEditext)
                    visible(viewDataBinding.messageServiceContainer)
                    visible(viewDataBinding.nextButtonDepartment)
                    gone(viewDataBinding.messageOther)
                    gone(viewDataBinding.messageOtherEditext)
                    gone(viewDataBinding.nextButtonOther)
                }
            }
            R.id.messageOtherContainer -> {
                if (!isEditTextVisible(viewGroup)) {
                    gone(viewDataBinding.messageUmangApp)
                    gone(viewDataBinding.messageUmangAppEditext)
                    gone(viewDataBinding.nextButtonApp)
                    gone(viewDataBinding.messageDeptartmentContainer)
                    gone(viewDataBinding.messageServiceContainer)
                    gone(viewDataBinding.messageDepartmentEditext)
                    gone(viewDataBinding.messageDepartmentEditext)
                    gone(viewDataBinding.nextButtonDepartment)
                    visible(viewDataBinding.messageOther)
                    visible(viewDataBinding.messageOtherEditext)
                    visible(viewDataBinding.nextButtonOther)
                }
            }
            R.id.messageUmangAppContainer -> {
                if (!isEditTextVisible(viewGroup)) {
                    visible(viewDataBinding.messageUmangApp)
                    visible(viewDataBinding.messageUmangAppEditext)
                    visible(viewDataBinding.nextButtonApp)
                    gone(viewDataBinding.messageDeptartmentContainer)
                    gone(viewDataBinding.messageServiceContainer)
                    gone(viewDataBinding.messageDepartmentEditext)
                    gone(viewDataBinding.messageDepartmentEditext)
                    gone(viewDataBinding.nextButtonDepartment)
                    gone(viewDataBinding.messageOther)
                    gone(viewDataBinding.messageOtherEditext)
                    gone(viewDataBinding.nextButtonOther)
                }
            }
        }
    }

    /**
     * The listener is registered on the activity's fragment manager before navigating, so the
     * dialog's result under "choosen_service" reaches it. It is tied to viewLifecycleOwner, and a
     * later registration for the same key replaces this one.
     */
    fun doOnOnChooseDepartmentClick() {
        supportFragmentManager
            .setFragmentResultListener("choosen_service", viewLifecycleOwner) { key, bundle ->
                when (key) {
                    "choosen_service" -> {
                       // The bundle must hold a ServiceData under "department_service". A missing
                       // or differently typed value makes this non-null cast throw.
                       val service = bundle.getSerializable("department_service") as ServiceData
                        viewDataBinding.messageDeptartmentContainer.text = service.serviceName
                        selectedService = service
                        // Resets the service label to its placeholder, so a new department forces
                        // a new service pick before department feedback passes validation.
                        viewDataBinding.messageServiceContainer.text = getString(R.string.service)
                    }
                }
            }
        val action = SendFeedbackFragmentDirections.actionSendFeedbackFragmentToChooseDepartmentDialog()
        findNavController().navigate(action)
    }

    /**
     * Checks run in order: department label still the placeholder, then service label still the
     * placeholder, then blank text. Only the first failing check shows its toast. For example,
     * with a department chosen but the service label still showing R.string.service, the user sees
     * select_service_department and nothing is sent.
     */
    fun doOnSendFeedbackDepartClick(feedback: String, department: String, service: String) {
        if (department == getString(R.string.department)) {
            showToast(R.string.select_department)
        } else if (service == getString(R.string.service)) {
            showToast(R.string.select_service_department)
        } else if (feedback.isBlank()) {
            showToast(R.string.message)
        } else {
            // Analytics is logged before the network check, so the click is recorded even when
            // offline.
            sendClickEventAnalytics(requireActivity(), null, "Department Feedback Button", "clicked", "Feedback Screen")
              if (isNetworkConnected()) {
                hideKeyboard()
                // The second argument places the loader at half the container's height.
                showLoader(viewDataBinding.container, viewDataBinding.container.height / 2.0f)
                val request = RateUsRequest().apply {
                  init(requireContext(), viewModel.storageRepository)
                  mMobileNumber = args.mobile
                  // mCate tells the server which section sent the text: "departmentfd" here,
                  // "otherfd" and "appfd" in the other two submit methods. All three use the same
                  // "feedback" category type.
                  mCate = "departmentfd"
                  mFeedback = feedback
                  mCateType = "feedback"
                  mServiceID = selectedServiceId
                  // mSid carries the chosen department's serviceId, while mServiceID above carries
                  // the service picked from the radio dialog.
                  mSid = selectedService!!.serviceId
                  mPic = ""
                  mRating = ""
                }
                viewModel.sendFeedback(request)
            } else {
                showToast(R.string.error_network_not_connected)
            }
        }
    }

    /**
     * Follows the same flow as department feedback, but has no selection checks and sends empty
     * IDs.
     */
    fun doOnSendFeedbackOtherCLick(feedback: String) {
        if (feedback.isBlank()) {
            showToast(R.string.message)
        } else {
            sendClickEventAnalytics(requireActivity(), null, "Other Feedback Button", "clicked", "Feedback Screen")
              if (isNetworkConnected()) {
                hideKeyboard()
                showLoader(viewDataBinding.container, viewDataBinding.container.height / 2.0f)
                val request = RateUsRequest().apply {
                  init(requireContext(), viewModel.storageRepository)
                  mMobileNumber = args.mobile
                  mCate = "otherfd"
                  mFeedback = feedback
                  mCateType = "feedback"
                  mServiceID = ""
                  mSid = ""
                  mPic = ""
                  mRating = ""
                }
                viewModel.sendFeedback(request)
            } else {
                showToast(R.string.error_network_not_connected)
            }
        }
    }

    /**
     * Identical to the other-feedback path except for the analytics label and the "appfd"
     * category.
     */
    fun doOnSendFeedbackUmangAppClick(feedback: String) {
        if (feedback.isBlank()) {
            showToast(R.string.message)
        } else {
            sendClickEventAnalytics(requireActivity(), null, "App Feedback Button", "clicked", "Feedback Screen")
              if (isNetworkConnected()) {
                hideKeyboard()
                showLoader(viewDataBinding.container, viewDataBinding.container.height / 2.0f)
                val request = RateUsRequest().apply {
                  init(requireContext(), viewModel.storageRepository)
                  mMobileNumber = args.mobile
                  mCate = "appfd"
                  mFeedback = feedback
                  mCateType = "feedback"
                  mServiceID = ""
                  mSid = ""
                  mPic = ""
                  mRating = ""
                }
                viewModel.sendFeedback(request)
            } else {
                showToast(R.string.error_network_not_connected)
            }
        }
    }

    // A section counts as open when its first EditText child is visible.
    fun isEditTextVisible(container: ViewGroup): Boolean {
        // Only direct children are searched. A container with no EditText directly inside it
        // returns false, so its doOnItemClick branch runs on every tap.
        val editText = container.children.find { it is EditText }
        return editText?.visibility == View.VISIBLE
    }

    fun observeEvents() {
        // Collection starts once from onCreate and handles every event of the shared flow. The
        // loader is removed first, because each request path shows one before calling the view
        // model.
        launchMain {
            viewModel.sendFeedbackScreenSharedFlow.collect { event ->
                removeLoader(viewDataBinding.container)
                when (event) {
                    is SendFeedbackEvents.OnFetchServices -> {
                      // The dialog lists each service's serverName. The chosen position indexes
                      // back into event.services to read its serviceID, and the chosen label
                      // replaces the service placeholder.
                      showRadioOptionsDialog(
                        getString(R.string.service),
                          event.services.map { it.serverName },
                          { option, position, _ ->
                              selectedServiceId = event.services[position].serviceID
                              viewDataBinding.messageServiceContainer.text = option
                          },
                          -1
                      )
                    }

                    is SendFeedbackEvents.FeedbackSubmitted -> {
                        // After a successful submit, both selections and their labels return to
                        // placeholders and all three edit texts are emptied. The next department
                        // feedback therefore needs fresh picks.
                        DialogUtils.showInfoDialog(requireActivity(), event.message) {}
                        selectedService = null
                        selectedServiceId = null
                        viewDataBinding.messageServiceContainer.text = getString(R.string.service)
                        viewDataBinding.messageDeptartmentContainer.text = getString(R.string.department)
                        viewDataBinding.messageUmangAppEditext.setText("")
                        viewDataBinding.messageDepartmentEditext.setText("")
                        viewDataBinding.messageOtherEditext.setText("")
                    }

                    is SendFeedbackEvents.Failure -> {
                        // On failure, the entered text and selections are kept so the user can
                        // retry.
                        DialogUtils.showInfoDialog(requireActivity(), event.message) { }
                    }
                }
            }
        }
    }

    /**
     * Observing from onCreate, which runs once per fragment instance, avoids starting another
     * collector each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_send_feedback
    }

    override fun setViewClickListeners() {}

    /**
     * The layout calls these binding variables. The function references route its clicks to the
     * handlers above.
     */
    override fun onViewCreated() {
        viewDataBinding.apply {
            onBackClick = { findNavController().popBackStack() }
            onItemClick = ::doOnItemClick
            onSendFeedbackUmangAppClick = ::doOnSendFeedbackUmangAppClick
            onChooseDepartmentClick = ::doOnOnChooseDepartmentClick
            onChooseServiceClick = ::doOnChooseServiceClick
            onSendFeedbackDepartmentClick = ::doOnSendFeedbackDepartClick
            onSendFeedbackOtherClick = ::doOnSendFeedbackOtherCLick

            // The message view is shown only when the fragment was opened with from equal to
            // "from_rating".
            when (args.from) {
                "from_rating" -> visible(message)
                else -> gone(message)
            }
        }
    }

    companion object {}
}
