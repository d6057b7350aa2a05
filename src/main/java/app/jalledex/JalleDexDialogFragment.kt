/*
 * Shows a bottom sheet that lists important updates and routes a tap on a row by the update's
 * kind. View-only updates do nothing, external links ask for confirmation before opening, and the
 * rest open a scheme, announcement, service or department page according to sub_type. The list
 * travels in the fragment arguments as a serialized ArrayList and is read back through `updates`
 * on each access. Service and department pages go through openServiceWebView, which sends a
 * logged-out user to a login prompt unless the service type is "I". Sheet views and row taps are
 * logged to analytics.
 */
package app.jalledex

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.sidemenu.callbacks.ClickHandler
import app.ui.logAnalyticsClickActionEvent
import app.ui.logAnalyticsViewActionEvent
import app.ui.ExceptionUtils.printException
import app.ui.showAlertDialog
import app.login.BaseBottomSheetDialogFragment
import app.databinding.BaseChipListBinding
import app.webview2.getSchemeCommonWebIntent
import app.webview2.getServicesCommonWebViewIntent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.dialogs.jalledex.JalleDexDialogViewModel

class JalleDexDialogFragment() :
    BaseBottomSheetDialogFragment<JalleDexDialogViewModel, BaseChipListBinding>() {

    // The updates travel in the arguments, so the sheet the system recreates (rotation, process
    // restore) through the no-argument constructor lists the same updates.
    constructor(updates: List<JalleDexResponse>) : this() {
        // The list is copied into an ArrayList because putSerializable needs a Serializable value,
        // and the List interface itself is not one.
        arguments = Bundle().apply { putSerializable("updates", ArrayList(updates)) }
    }

    /**
     * The getter reads the arguments again on every access. It throws if the fragment has no
     * arguments, which happens when the no-argument constructor was used without setting them.
     */
    @Suppress("UNCHECKED_CAST")
    val updates get() = requireArguments().getSerializable("updates") as List<JalleDexResponse>

    /**
     * This is assigned only in onViewCreated, so reading it before then, or after setup has
     * failed, throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: JalleDexAdapter

    override fun getLayoutId(): Int = R.layout.base_chip_list

    override fun onViewCreated() {
        try {
            // Each row tap is passed through this lambda to onImportantUpdateClicked. Any setup
            // exception is caught and logged, leaving the list empty.
            adapter = JalleDexAdapter(updates) { onImportantUpdateClicked(it) }
            (viewDataBinding as BaseChipListBinding).recyclerView.adapter = adapter
        } catch (ex: Exception) {
            printException(ex)
        }

        // The view event is logged even when the adapter setup above has failed.
        requireActivity().logAnalyticsViewActionEvent("Important_View_Imp_U_And", "Imp_U_And", "important_update_event")
    }

    override fun setViewClickListeners() {
        (viewDataBinding as BaseChipListBinding).chip.setOnClickListener(ClickHandler(this, 11))
    }

    private fun onImportantUpdateClicked(importantUpdate: JalleDexResponse) {
        logUpdateClick(importantUpdate)
        // A null redirect_url becomes "", so the single isNotEmpty check below covers both the
        // missing and the blank case.
        val importantUpdateUrl = importantUpdate.redirect_url ?: ""
        // The branch order decides precedence. A "view_only" update does nothing even if its
        // redirect_type is "external", and an "external" redirect is used before sub_type is
        // looked at.
        when {
            importantUpdate.type == "view_only" -> {
                // Nothing is needed to be done. User can only read the update.
            }
            (importantUpdate.redirect_type ?: "") == "external" -> {
                // With an empty URL no dialog appears, and the sheet stays open because this
                // branch never calls dismiss.
                if (importantUpdateUrl.isNotEmpty()){
                    requireActivity().showAlertDialog(
                        getString(R.string.important_text),
                        // notice that an external link is about to be opened
                        getString(2132019803),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        onPositiveClick = {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(importantUpdateUrl.trim()))
                            startActivity(intent)
                        }
                    )
                }
            }
            else -> when(importantUpdate.sub_type?.lowercase()) {
                "services" -> {
                    val service = importantUpdate.service
                    // The safe call makes a null service count as empty, so nothing opens and the
                    // sheet stays open.
                    if (!service?.url.isNullOrEmpty()) {
                        val department = importantUpdate.department
                        // With no department, the id falls back to "0" and the name to "".
                        val serviceId = department?.department_id?.toString() ?: "0"
                        val serviceName = department?.department_name ?: ""
                        val serviceType = service?.service_type ?: ""
                        openServiceWebView(serviceId, serviceName, service?.url ?: "", serviceType)
                    }
                }
                "departments" -> {
                    val department = importantUpdate.department
                    if (!department?.department_url.isNullOrEmpty()) {
                        val departmentId = department?.department_id?.toString() ?: "0"
                        val departmentName = department?.department_name ?: ""
                        val deptType = department?.department_type ?: ""
                        openServiceWebView(departmentId, departmentName, department?.department_url ?: "", deptType)
                    }
                }
                "schemes" -> {
                    val scheme = importantUpdate.scheme
                    // The sheet is dismissed only after the scheme page has been started, and it
                    // stays open when the slug is missing.
                    if (!scheme?.slug.isNullOrEmpty()) {
                        startActivity(requireActivity().getSchemeCommonWebIntent(
                            "https://web.norbelix.gov.in/scheme_detail/${scheme?.slug}",
                            "cwb_from_scheme_detail",
                            importantUpdate.title ?: "",
                            scheme?.slug ?: "",
                            scheme?.scheme_name ?: ""
                        ))
                        this.dismiss()
                    }
                }
                "announcement" -> {
                    // This shadows the outer importantUpdateUrl with the same value.
                    val importantUpdateUrl = importantUpdate.redirect_url ?: ""
                    if (importantUpdateUrl.isNotEmpty()) {
                        startActivity(requireActivity().getServicesCommonWebViewIntent(importantUpdateUrl.trim(), "", importantUpdate.title ?: "",
                            UmangApplication.selectedLocaleGlobal))
                        this.dismiss()
                    }
                }
                "document" -> {

                }
                else -> {}
            }
        }
    }

    /**
     * A logged-out user with type "I" (case-insensitive) goes straight to the page. For example, a
     * logged-out user with type "" or "G" takes the login path instead.
     */
    fun openServiceWebView(serviceId: String, serviceName: String, Url: String, sType: String) {
        if (!viewModel.isUserLoggedIn() && !sType.equals("I", ignoreCase = true)) {
            try {
                viewModel.setStringSharedPref(
                    "service_url",
                    Url.trim())
                viewModel.setStringSharedPref("service_language", UmangApplication.selectedLocaleGlobal)
                viewModel.setStringSharedPref("service_name", serviceName.trim())
                // Together with the URL, language and name written above, the stored id keeps the
                // chosen page in shared preferences while the login prompt is shown.
                viewModel.setStringSharedPref("service_id", serviceId)
                viewModel.setStringSharedPref("0", "100")
                viewModel.setStringSharedPref("fromSearch", "fromSearch")
                // If any preference write throws, neither the popup nor the dismiss happens, and
                // the sheet stays open.
                showLoginPopup()
                this@JalleDexDialogFragment.dismiss()
            } catch (ex: Exception) {
                printException(ex)
            }
        } else {
            // The logged-in path passes the URL untrimmed, while the login path above stores a
            // trimmed copy.
            startActivity(
                requireActivity().getServicesCommonWebViewIntent(
                    Url,
                    serviceId, serviceName, UmangApplication.selectedLocaleGlobal
                )
            )
            this@JalleDexDialogFragment.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog, for the
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded and cannot be dragged down to close it.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
        return dialog
    }

    private fun logUpdateClick(importantUpdate: JalleDexResponse?) {
        // The title is inserted through a string template, so a null update or a null title
        // produces the event name "null_Imp_U_And".
        requireActivity().logAnalyticsClickActionEvent("${importantUpdate?.title}_Imp_U_And", "Imp_U_And", "important_update_event")
    }
}
