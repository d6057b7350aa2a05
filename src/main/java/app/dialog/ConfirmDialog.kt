/*
 * Shows a two-button confirmation dialog whose title, message and button texts travel in the
 * fragment arguments. newInstance writes that bundle, and the no-argument onViewCreated copies it
 * into the binding. Each button reports the stored type string to the listener, then closes the
 * dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.view.Window
import app.R
import app.databinding.AlertDialogBinding
import app.login.BaseBindingDialogFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.EmptyViewModel

class ConfirmDialog : BaseBindingDialogFragment<EmptyViewModel, AlertDialogBinding>() {

    /**
     * Kept only in memory, not in the arguments, so a dialog the system recreates has no listener
     * until one is set again, and its buttons just dismiss.
     */
    private var clickListener: DialogButtonClickListener? = null

    override fun getLayoutId(): Int = R.layout.alert_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception from this call is printed and swallowed, so the dialog still shows.
        try {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onViewCreated() {
        // With no arguments the binding fields stay unset, and a missing key yields null.
        arguments?.let { bundle ->
            viewDataBinding.title = bundle.getString("title")
            viewDataBinding.message = bundle.getString("msg")
            viewDataBinding.okText = bundle.getString("yes")
            viewDataBinding.cancelText = bundle.getString("no")
        }
    }

    fun setDialogButtonClickListener(clickListener: DialogButtonClickListener?) {
        this.clickListener = clickListener
    }

    override fun setViewClickListeners() {
        viewDataBinding.onOkClick = {
            clickListener?.onOkClick(
                arguments?.getString("type")
            )
            dismiss()
        }
        viewDataBinding.onCancelClick = {
            clickListener?.onCancelClick(
                arguments?.getString("type")
            )
            dismiss()
        }
    }

    companion object {
        /** A dialog with these texts; [type] comes back to the listener with the button pressed. */
        @JvmStatic
        fun newInstance(title: String?, msg: String?, yes: String?, no: String?, type: String?): ConfirmDialog =
            ConfirmDialog().apply {
                // These keys must match the ones read in onViewCreated and in the click handlers.
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("msg", msg)
                    putString("yes", yes)
                    putString("no", no)
                    putString("type", type)
                }
            }
    }
}
