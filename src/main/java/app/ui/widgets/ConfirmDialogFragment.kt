/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from the
 * fragment arguments under the companion keys, and reports the choice to a ConfirmDialogListener.
 * onCreateView inflates the layout and calls setData, which fills in the texts and wires the
 * buttons. Each button notifies the listener, if one is set, and then dismisses. onViewCreated
 * removes the title bar and makes the dialog non-cancelable.
 */
package app.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.DocumentAction
import app.search.DependencyInjector
import `in`.gov.norbelix.negd.g2c.R

class ConfirmDialogFragment : DialogFragment() {

    lateinit var binding: DocumentAction
    /**
     * The listener is not stored in the arguments, so a fragment recreated by the system has it
     * null, and its buttons then only dismiss.
     */
    @JvmField var clickListener: ConfirmDialogListener? = null
    private val tag = ConfirmDialogFragment::class.java.simpleName
    companion object {
        const val TITLE_KEY = "title"
        const val MSG_KEY = "msg"
        const val YES_KEY = "yes"
        const val NO_KEY = "no"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection failures are swallowed, so the dialog still opens without injected members.
        try {
            DependencyInjector.inject(this)
        } catch (e: Exception) {
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.confirm_dialog_layout, container, false)
        setData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDialogButtonClickListener(listener: ConfirmDialogListener) {
        clickListener = listener
    }

    fun setData() {
        // Without arguments the texts stay as the layout defines them; with arguments, a missing
        // key gives null, which shows as empty text.
        if (arguments != null) {
            binding.messageText.text = arguments?.getString(MSG_KEY)
            binding.titleText.text = arguments?.getString(TITLE_KEY)
            // The YES label goes on the secondary button, which calls onOkClick; the NO label goes
            // on the primary button, which calls onCancelClick.
            binding.secondaryButton.text = arguments?.getString(YES_KEY)
            binding.primaryButton.text = arguments?.getString(NO_KEY)
        }
        binding.secondaryButton.setOnClickListener {
            clickListener?.onOkClick("")
            dismiss()
        }
        binding.primaryButton.setOnClickListener {
            clickListener?.onCancelClick("")
            dismiss()
        }
    }

    fun show(fm: FragmentManager) {
        // Exceptions from show, such as committing after the state has been saved, are swallowed,
        // so the dialog just does not appear.
        try {
            super.show(fm, tag)
        } catch (e: Exception) {
        }
    }

}
