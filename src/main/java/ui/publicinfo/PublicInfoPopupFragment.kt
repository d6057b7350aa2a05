/*
 * Shows a public-information dialog built from a PublicInfoPopupData that newInstance serializes
 * into the arguments. On view creation the model is read back, given to the view model, bound and
 * logged as a view event; without a model the dialog dismisses itself. The close icon dismisses
 * the dialog. The second icon and both chips send their action data to handleInfoButtonAction,
 * which closes the dialog or opens a URL or department page and then logs a click. onStart sizes
 * the window, and onDismiss saves the popup's timestamp, or an empty string, to a shared
 * preference.
 */
package ui.publicinfo

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.login.BaseBindingDialogFragment
import app.databinding.PublicInfoPopupBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.publicinfo.PublicInfoPopupData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.publicinfo.PublicInfoPopupViewModel
import app.ui.logAnalyticsClickActionEvent
import app.ui.ExceptionUtils
import app.webview2.startServicesCommonWebView

class PublicInfoPopupFragment :
    BaseBindingDialogFragment<PublicInfoPopupViewModel, PublicInfoPopupBinding>() {

    var infoModel: PublicInfoPopupData? = null
    /**
     * Both newInstance, which writes the model, and onViewCreated, which reads it, use this key.
     * newInstance reads it from the new fragment instance.
     */
    val modelArgKey = "public_form_model"

    override fun getLayoutId(): Int
        = R.layout.public_info_popup

    companion object {
        /**
         * A null model is stored as it is, and the fragment then dismisses itself in
         * onViewCreated.
         */
        fun newInstance(infoModel: PublicInfoPopupData?)
                : PublicInfoPopupFragment {
            val fragment = PublicInfoPopupFragment()
            val args = Bundle()
            args.putSerializable(fragment.modelArgKey, infoModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated() {
        try {
            // The "as?" cast yields null when the argument is missing or of another type, which
            // leads to the dismiss branch.
            infoModel = arguments?.getSerializable(modelArgKey) as? PublicInfoPopupData
            if (infoModel != null) {
                viewModel.setInfoModel(infoModel!!)
                viewDataBinding.viewModel = viewModel
                viewDataBinding.root.contentDescription = infoModel!!.public_info_heading.toString()
                // Analytics
                val screen_name = viewModel.formHeaderText.get().let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        it
                    }
                } ?: ""

                // A null or empty header becomes "", so the label can start with a space, as in "
                // View PI_And".
                requireActivity().logAnalyticsClickActionEvent(
                    "$screen_name View PI_And",
                    "PI_And",
                    "public_info_event",
                    null
                )
            } else {
                dismiss()
            }
        } catch (e: Exception) {
            // A failure here is only printed, and the dialog is not dismissed.
            ExceptionUtils.printException(e)
        }
    }

    override fun setViewClickListeners() {
        viewDataBinding.iconFirst.setOnClickListener {
            dismiss()
        }

        viewDataBinding.iconSecond.setOnClickListener {
            // The icon runs the banner's action, the two chips the two buttons' actions.
            handleInfoButtonAction(infoModel?.public_info_banner_action)
        }

        viewDataBinding.chipFirst.setOnClickListener {
            handleInfoButtonAction(infoModel?.public_info_btn_action)
        }

        viewDataBinding.chipSecond.setOnClickListener {
            handleInfoButtonAction(infoModel?.public_info_btn2_action)
        }
    }

    /**
     * Actions are matched ignoring case. "close" dismisses the dialog. "redirect" acts only when
     * the type is "url" or "dept" and the value is non-empty. Other actions do nothing, but the
     * click is still logged below; null data returns before logging.
     */
    fun handleInfoButtonAction(data: PublicInfoPopupData.InfoButtonActionData?) {
        if (data == null) return

        if ((data.info_btn_action != null) &&
            data.info_btn_action.equals(
                "close",
                true
            )
        ) {
            setCancelable(true)
            dismiss()
        } else if ((data.info_btn_action != null) &&
            data.info_btn_action.equals(
                "redirect",
                true
            )
        ) {
            val btnActionValue = data.info_btn_action_value

            if (data.info_btn_action_type.equals(
                    "url",
                    true
                ) &&
                !btnActionValue.isNullOrEmpty()
            ) {
                // The browser activity gets the URL, a title and an is_public flag as extras.
                val i = Intent(
                    activity,
                    BrowserWebActivity::class.java
                )
                i.putExtra(
                    "url", data.info_btn_action_value
                )
                // The title falls back to the info string when the heading is null or empty.
                val title = infoModel!!.public_info_heading.let {
                    if (it.isNullOrEmpty()) null else it
                } ?: getString(R.string.info)
                i.putExtra("title", title)
                i.putExtra("is_public", true)

                startActivity(i)
            } else if (data.info_btn_action_type.equals(
                    "dept",
                    true
                ) &&
                !data.info_btn_action_value.isNullOrEmpty() &&
                context != null
            ) {
                // The dept branch also requires an attached context, checked above before
                // requireContext is called; the second argument is passed as an empty string.
                val title = infoModel!!.public_info_heading.let {
                    if (it.isNullOrEmpty()) null else it
                } ?: getString(R.string.info)
                requireContext().startServicesCommonWebView(
                    data.info_btn_action_value ?: "",
                    "", title,
                    UmangApplication.languageCode
                )
            }
        }

        // Logging runs after every non-null action, including close, and a failure here only
        // prints a stack trace.
        try {
            // Analytics
            val screen_name = viewModel.formHeaderText.get().let {
                if (it.isNullOrEmpty()) {
                    null
                } else {
                    it
                }
            } ?: getString(R.string.info)

            // Unlike onViewCreated, the fallback here is the info string. For example, header
            // "Ration Card" and button "Apply" give "Ration Card Apply PI_And".
            requireActivity().logAnalyticsClickActionEvent(
                "$screen_name ${data.info_btn_display_name ?: ""} PI_And",
                "PI_And",
                "public_info_event",
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            // The width is 92% of the screen width, truncated; for example, 1080 px gives 993.
            layoutParams.width = (resources.displayMetrics.widthPixels * 0.92).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Nothing is saved when no model was loaded.
        if (infoModel != null) {
            // The timestamp is stored only for a dismissible popup with a non-empty timestamp.
            // Otherwise an empty string overwrites any earlier value.
            val lastShownTime = if ((infoModel?.public_info_dismissible == true) &&
                (infoModel?.public_info_timestamp?.isNotEmpty() == true)
            ) {
                infoModel?.public_info_timestamp ?: ""
            } else {
                ""
            }

            viewModel.setStringSharedPref(
                "pref_last_show_public_info",
                lastShownTime
            )
        }
    }
}
