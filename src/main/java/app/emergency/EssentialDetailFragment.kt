/*
 * Bottom sheet showing the contacts of one emergency-essentials category, which it reads from the
 * required "essential" argument. On view creation it posts a fetchContact call to the view model,
 * sets the title and lists the category's contacts through ContactAdapter. Phone and email clicks
 * are handled in two tiers. An entry whose only record has state "all" is handled here, either
 * directly or through an options picker for comma-separated values. Any other entry opens
 * EmergencyContactSheet, with a flag selecting phones or emails.
 */
package app.emergency

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.ListBaseBinding
import app.files.callNumber
import app.files.showOptionsDialog
import app.login.DialogBaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class EssentialDetailFragment :
    DialogBaseFragment<MyUmangDashboardFragmentViewModel, ListBaseBinding>() {

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onViewCreated() {
        getViewDataBinding().apply {
            // The argument must be present: requireArguments throws if none were set, and the
            // non-null cast throws if the key is missing.
            val essential =
                requireArguments().getSerializable("essential") as EmergencyEssentialData
            // Posting to the root view defers the fetch until the current main-thread message,
            // including this setup, has finished.
            getViewDataBinding().root.post({
                getViewModel().fetchContact(essential)
            })
            // The title reuses the phone-number format string with the category name, while the
            // content description gets the bare name for screen readers.
            title.text = getString(R.string.key_phone_number, essential.categoryName)
            title.setContentDescription(essential.categoryName)

            val onClickListener = View.OnClickListener {
                dismiss()
            }
            icon.setOnClickListener(onClickListener)

            list.layoutManager = LinearLayoutManager(context)
            val categoryIcon = essential.categoryIcon
            val adapter =
                ContactAdapter(categoryIcon, requireActivity())
            adapter.submitList(essential.contactList)
            // A lone record with state "all" (case-insensitive) is one contact that needs no
            // per-state choice. For example, "100,112" offers both numbers in a picker, and "100"
            // dials directly. Several records, or an empty list, go to the per-state sheet
            // instead.
            adapter.doOnItemClick = {
                if (it.contact.size == 1 && it.contact[0].state.equals("all", true)) {
                    val phoneNumbers = it.contact[0].number.split(",")
                    if (phoneNumbers.size > 1)
                        this@EssentialDetailFragment.showOptionsDialog(
                            options = phoneNumbers
                        ) { s: String ->
                            callNumber(s)
                        }
                    else callNumber(it.contact[0].number)
                } else {
                    // true puts the sheet in phone mode. The email branch below uses the same tag
                    // and passes false.
                    EmergencyContactSheet(categoryIcon, true, it).show(requireActivity().supportFragmentManager, "FullScreenDialogFragment")
                }

            }
            // Mirrors the phone branch for email ids, building the mailto intent inline rather
            // than through EmergencyContactSheet.composeEmail.
            adapter.doOnEmailClick = {
                if (it.email.size == 1 && it.email[0].state.equals("all", true)) {
                    val emails = it.email[0].id.split(",")
                    if (emails.size > 1)
                        this@EssentialDetailFragment.showOptionsDialog(
                            options = emails
                        ) { s: String ->
                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse("mailto:$s")
                            }
                            startActivity(intent)
                        }
                    else {
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:${it.email[0].id}")
                        }
                        startActivity(intent)
                    }
                } else {
                    EmergencyContactSheet(categoryIcon, false, it).show(requireActivity().supportFragmentManager, "FullScreenDialogFragment")
                }
            }
            list.adapter = adapter
        }
    }

    /**
     * Nothing to wire here, because the close icon's listener is set in onViewCreated.
     */
    override fun setViewClickListeners() {

    }

    override fun getLayoutId() = R.layout.list_base

}
