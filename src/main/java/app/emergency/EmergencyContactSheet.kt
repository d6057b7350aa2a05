/*
 * Bottom sheet listing one emergency contact's phone numbers or email addresses, with the
 * showPhone flag choosing which. The secondary constructor packs the icon, flag and contact into
 * the arguments, and the getters read them back on each access. onViewCreated sets the header text
 * and the right icon to match the mode, then fills the list with sorted entries. It also wires the
 * row clicks: a comma-separated value opens an options picker, and a single value is dialled or
 * mailed at once.
 */
package app.emergency

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.ChatListBinding
import app.files.callNumber
import app.files.gone
import app.files.showOptionsDialog
import app.files.visible
import app.login.DialogBaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.EmptyViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyContact

class EmergencyContactSheet() :
    DialogBaseFragment<EmptyViewModel, ChatListBinding>() {

    // The values travel in the arguments, so the sheet the system recreates (rotation, process
    // restore) through the no-argument constructor shows the same contact.
    constructor(iconUrl: String, showPhone: Boolean, emergencyContact: EmergencyContact) : this() {
        arguments = Bundle().apply {
            putString("iconUrl", iconUrl)
            putBoolean("showPhone", showPhone)
            putSerializable("emergencyContact", emergencyContact)
        }
    }

    /**
     * These getters only work once arguments exist: requireArguments throws if none were set, and
     * the !! throws if no icon URL was stored.
     */
    private val iconUrl get() = requireArguments().getString("iconUrl")!!
    private val showPhone get() = requireArguments().getBoolean("showPhone")
    /**
     * If the key is absent, getSerializable yields null and the non-null cast throws.
     */
    private val emergencyContact get() = requireArguments().getSerializable("emergencyContact") as EmergencyContact

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Opens fully expanded rather than at peek height, and resizes the window when the
        // keyboard appears.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun getLayoutId() = R.layout.chat_list

    override fun onViewCreated() {
        // Reads the contact once instead of going back to the arguments through the getter on
        // every use below.
        val contact = emergencyContact

        if (showPhone) {
            (getViewDataBinding() as ChatListBinding).rightIcon.gone()
            (getViewDataBinding() as ChatListBinding).messageView.text =
                getString(R.string.key_phone_number, contact.name)
        } else {
            (getViewDataBinding() as ChatListBinding).messageView.text =
                getString(R.string.key_email_title, contact.name)
            (getViewDataBinding() as ChatListBinding).rightIcon.visible()
        }
        (getViewDataBinding() as ChatListBinding).recyclerView.layoutManager =
            LinearLayoutManager(context)
        val adapter = StateAdapter(iconUrl)
        // One entry can hold several comma-separated numbers: "111,222" splits into two options
        // and opens a picker, while "111" gives one element and is dialled directly. split never
        // returns an empty list, so options[0] always exists.
        adapter.doOnItemClick = {
            val options = it.number.split(',')
            if (options.size > 1)
                showOptionsDialog(options = options) {
                    callNumber(it)
                }
            else {
                callNumber(options[0])
            }
        }
        // For emails the address list lives in the id field, split on commas the same way as phone
        // numbers.
        adapter.doOnEmailClick = {
            val emails = it.id.split(',')
            if (emails.size > 1)
                showOptionsDialog(options = emails) {
                    composeEmail(it)
                }
            else {
                composeEmail(emails[0])
            }
        }

        // Only one kind of item is added, chosen by the same showPhone check as the header, so the
        // title and rows always agree. The list is typed Any so it can hold either item class.
        val list = mutableListOf<Any>()
        if (showPhone) {
            list.addAll(contact.contact.sortedWith(StateContactsComparator()).map { StateContactsItem(it) })
        } else {
            list.addAll(contact.email.sortedWith(StateEmailsComparator()).map { StateEmailsItem(it) })
        }

        adapter.submitList(list)
        (getViewDataBinding() as ChatListBinding).recyclerView.adapter = adapter
    }

    override fun setViewClickListeners() {
        (getViewDataBinding() as ChatListBinding).leftIcon.setOnClickListener {
            dismiss()
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI targets email apps. startActivity throws
     * ActivityNotFoundException when no app can handle it.
     */
    fun composeEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }
        startActivity(intent)
    }

}
