/*
 * Full-screen dialog for setting an MPIN that back press and outside touches cannot close. Its
 * arguments decide whether a close button shows and which description text appears. It reacts to
 * each result the view model reports. On status 00 or PE0037 it dismisses, then either sends a
 * JSON log to a hosting CommonWebViewActivity or toasts the message. A null status sends an error
 * log to such a host and always toasts try_again.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import `in`.gov.norbelix.negd.g2c.databinding.SetMpinBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFlowActivity
import org.json.JSONException
import org.json.JSONObject
import app.files.LogUtil
import app.files.gone
import app.files.launchMain
import app.files.showToast
import app.files.visible
import app.factory.BaseViewModelFactory
import provider.RepositoryProvider

class SetMPINDialog : DialogFragment(R.layout.set_mpin) {

    /**
     * This is created lazily on first access and uses requireContext, so it must not be touched
     * before the fragment is attached.
     */
    val viewModel: SetMpinViewModel by viewModels {
        BaseViewModelFactory(
            RepositoryProvider.INSTANCE.provideStorageRepository(requireContext().applicationContext),
            RepositoryProvider.INSTANCE.provideApiRepository(requireContext().applicationContext)
        )
    }
    /**
     * This is assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SetMpinBinding

    /**
     * These are callbacks the caller may replace, and both default to a no-op.
     */
    var onClosed: (() -> Unit) = {}
    var onSet: (() -> Unit) = {}

    companion object {}

    private fun doOnMpinSet(status: String?, message: String?) {
        if (status != null) {
            // The comparisons ignore case, so "pe0037" also counts as success. Any other non-null
            // status, MAS included, does nothing and leaves the dialog open.
            when {
                status.equals("00", true) || status.equals("PE0037", true) -> {
                    dismiss()
                    if (context is CommonWebViewActivity) {
                        val json = JSONObject()
                        // If a put fails, the exception is only logged and the partly filled
                        // object is still sent.
                        try {
                            json.put("status", status)
                            json.put("message", "MPIN_SET")
                        } catch (e: JSONException) {
                            LogUtil.printStackTrace(e)
                        }
                        (context as CommonWebViewActivity).sendLogs(json.toString())
                    } else {
                        // A null message produces an empty toast.
                        showToast(message ?: "")
                    }
                }
                status.equals("MAS", true) -> {
                }
            }
        } else {
            if (context is CommonWebViewActivity) {
                val json = JSONObject()
                try {
                    json.put("status", "false")
                    json.put("message", "error: try_again")
                } catch (e: JSONException) {
                    LogUtil.printStackTrace(e)
                }
                (context as CommonWebViewActivity).sendLogs(json.toString())
            }
            // Unlike the success path, this toast also shows when the host is a
            // CommonWebViewActivity.
            Toast.makeText(context, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The style must be set before super.onCreateDialog builds the dialog, or it does not
        // apply.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Only a success status, or the close button when shown, dismisses the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // A transparent window lets only the layout's own drawing show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SetMpinBinding.bind(view)

        // Null arguments give false here. The next two lines use requireArguments, which throws
        // IllegalStateException when no arguments were set.
        val isCancelable = arguments?.getBoolean("is_cancelable") == true

        // A missing from value defaults to account.
        val from = requireArguments().getString("from") ?: "account"

        val data = requireArguments().getString("data")

        setupClicks(isCancelable)

        initializeBackgroundByState(isCancelable, from)

        launchMain {
            // Each status and message pair the view model reports is passed to doOnMpinSet.
            viewModel.observeMpinResult { status, message -> doOnMpinSet(status, message) }
        }


    }

    private fun setupClicks(isCancelable: Boolean) {

        with(binding) {

            /* Forgot MPIN */
            forgotMpin.setOnClickListener{
                // Opening the forgot-MPIN flow does not dismiss this dialog.
                startActivity(Intent(requireContext(), ForgotMpinFlowActivity::class.java))
            }

            /* Cancel */
            setupCancelButton(closeImg, isCancelable)

        }


    }

    /**
     * The close button is shown and wired only when cancelable. It dismisses first, then calls
     * onClosed.
     */
    private fun setupCancelButton(cancel: View, isCancelable: Boolean) {

        with(cancel) {

            if (isCancelable) {

                visible()
                setOnClickListener { dismiss(); onClosed() }

            } else gone()

        }
    }

    private fun initializeBackgroundByState(
        isCancelable: Boolean,
        from: String,
    ) {

        // A from value not listed, such as "settings", leaves textView30 as the layout defines it.
        when (from) {

            /* Non Mandatory Popup */
            "nonMandatoryDialog" -> {
                // The non-mandatory popup hides the description entirely.
                goneListing()
            }

            /* Department */
            "department" -> {

                visibleListing()

                binding.textView30.text = getString(R.string.create_mpin_for_department_positive_desc)

            }

            /* Mandatory */
            "mandatoryDialog" -> {

                visibleListing()

                binding.textView30.text = getString(R.string.mpin_mandatory_create_desc)
            }

            /* Account / Profile */
            "account", "profile" -> {
                visibleListing()
                binding.textView30.text = getString(R.string.set_mpin_desc)
            }
        }
    }


    private fun visibleListing() {
        binding.textView30.visible()
    }

    private fun goneListing() {
        binding.textView30.gone()
    }
}
