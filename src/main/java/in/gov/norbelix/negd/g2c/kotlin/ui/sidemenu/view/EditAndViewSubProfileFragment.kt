package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DobRelationBinding
import app.files.launchMain
import app.files.showRadioOptionsDialog
import app.helpers.ProfileImagePicker
import app.helpers.setupProfileImageInitial
import app.login.BaseFragment
import app.customviews.DatePickListener
import app.sidemenu.callbacks.DatePickerAction
import app.sidemenu.callbacks.EditAndViewSubProfileFragmentArgs
import app.sidemenu.callbacks.EditSubProfileClickListener
import app.sidemenu.callbacks.NameFieldTextWatcher
import app.sidemenu.callbacks.ProfileImageUpdateAction
import app.sidemenu.callbacks.RadioCheckedListener
import app.sidemenu.callbacks.SubProfileOptionSelectedLambda
import app.sidemenu.callbacks.WebViewLogger
import app.sidemenu.callbacks.collectSubProfileEvents
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineStart

/**
 * One family sub-profile: its picture, name, relation, date of birth and gender, which the main
 * profile can change (type "edit") or only look at; the sub-profile can also be deleted here.
 */
class EditAndViewSubProfileFragment : BaseFragment<SideMenuViewModel, DobRelationBinding>(), DatePickListener {

    val args: EditAndViewSubProfileFragmentArgs by navArgs()

    /** The sub-profile shown, once the stored list gave it. */
    var generalPdData: GeneralPdData? = null

    /** The date picker's date while it is open. */
    var calendar: Calendar? = null

    var profileImagePicker: ProfileImagePicker? = null

    /** A newly picked picture, base64 encoded; empty while the picture is unchanged. */
    var encodedImage: String = ""

    /** The picture of the stored sub-profile (a link). */
    var profilePic: String = ""

    /** Cleared when the user removes the picture. */
    var profilePicUrl: String = ""

    /** The gender label chosen with the radio buttons. */
    @JvmField
    var gender: String = ""

    /** What the update sends as the picture: a new one, or else the current link. */
    val profilePicPath: String
        get() = encodedImage.ifEmpty { profilePicUrl.ifEmpty { profilePic } }

    private val isEditable: Boolean
        get() = !args.type.equals("view", ignoreCase = true)

    override fun getLayoutId(): Int = R.layout.fragment_edit_and_view_sub_profile

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        val binding = viewDataBinding
        binding.setOnBackClick { findNavController().popBackStack() }
        binding.setOnDobClick(DatePickerAction(this))
        binding.setOnRelationClick { showRelationOptions() }
        binding.secondDobField.inputField.addTextChangedListener(NameFieldTextWatcher(this))
        binding.relationPicker.radioGroup.setOnCheckedChangeListener(RadioCheckedListener(this, 1))
        binding.relationField.fab.setOnClickListener(EditSubProfileClickListener(this, 0))
        binding.subtitle.setOnClickListener(EditSubProfileClickListener(this, 1))
        binding.title.setOnClickListener(EditSubProfileClickListener(this, 2))

        // A sub-profile can be changed only by the main profile.
        val editable = isEditable && viewModel.isUserAdmin()
        binding.relationField.fab.visibility = if (editable) View.VISIBLE else View.GONE
        binding.title.visibility = if (editable) View.VISIBLE else View.GONE
        binding.subtitle.visibility = if (editable) View.VISIBLE else View.GONE
        binding.secondDobField.inputField.isEnabled = editable
        for (i in 0 until binding.relationPicker.radioGroup.childCount) {
            binding.relationPicker.radioGroup.getChildAt(i).isEnabled = editable
        }

        if (profileImagePicker == null) {
            profileImagePicker = ProfileImagePicker(requireActivity(), this, true, WebViewLogger(), ProfileImageUpdateAction(this))
        }
        GeneralPdData().setupProfileImageInitial(binding.relationField.labelView, binding.relationField.progressButton)

        // Collecting starts at once, before the fetch below can emit the stored sub-profile.
        launchMain(CoroutineStart.UNDISPATCHED) { collectSubProfileEvents(this@EditAndViewSubProfileFragment) }
        viewModel.fetchSubProfile(args.spuid)
        updateSubmitButton()
    }

    private fun showRelationOptions() {
        if (!isEditable) return
        val relations = resources.getStringArray(R.array.relation_spinner_labels).toList()
        showRadioOptionsDialog(
            options = relations,
            onOptionSelected = SubProfileOptionSelectedLambda(this),
            selectedPosition = relations.indexOf(viewDataBinding.countryField.valueView.text.toString().trim())
        )
    }

    /** A name of at least two letters, a relation and a date of birth. */
    fun isFormValid(): Boolean {
        val name = viewDataBinding.secondDobField.inputField.text.toString().trim()
        val relation = viewDataBinding.countryField.valueView.text.toString().trim()
        val dob = viewDataBinding.dobField.valueView.text.toString().trim()
        return name.length >= 2 && relation.isNotEmpty() && dob.isNotEmpty()
    }

    fun validateForm() {
        updateSubmitButton()
    }

    /** Save is offered only for a complete form. */
    fun updateSubmitButton() {
        val valid = isFormValid()
        viewDataBinding.title.isEnabled = valid
        viewDataBinding.title.alpha = if (valid) 1f else 0.4f
    }

    /** The date picked in the date of birth picker, as "dd-MM-yyyy". */
    fun onDatePicked(date: String) {
        viewDataBinding.dobField.valueView.text = date
        validateForm()
        hideKeyboard()
    }

    /** The picker, when recreated with this screen, reports here. */
    override fun onDatePick(date: String, displayDate: String) = onDatePicked(date)
}
