/*
 * Builds and validates a form for adding a sub-profile, with a name, a relation, a date of birth,
 * a radio choice and an optional picture. Each input event goes to its own callback object, which
 * is constructed with this fragment and can read and write the public fields that hold the form
 * state. The submit button starts dimmed. updateSubmitButtonState re-runs isFormValid and sets
 * both the button's opacity and whether it is enabled. onViewCreated also launches a collector on
 * the main coroutine context and creates the picture picker once.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.text.InputFilter
import android.view.View
import app.login.BaseFragment
import app.customviews.DatePickListener
import app.databinding.DetailsFormBinding
import app.files.launchMain
import validation.NameInputFilter
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import java.util.Calendar
import app.helpers.ProfileImagePicker
import app.helpers.setupProfileImageInitial
import app.sidemenu.callbacks.AddSubProfileBackAction
import app.sidemenu.callbacks.AddSubProfileClickListener
import app.sidemenu.callbacks.SubProfileCollector
import app.sidemenu.callbacks.AddSubProfileImageLambda
import app.sidemenu.callbacks.AddSubProfileNameWatcher
import app.sidemenu.callbacks.RadioCheckedListener
import app.sidemenu.callbacks.RelationSpinnerAction
import app.sidemenu.callbacks.SubProfileDatePickerLambda
import app.sidemenu.callbacks.WebViewLogger

class AddSubProfileFragment : BaseFragment<SideMenuViewModel, DetailsFormBinding>(), DatePickListener {

    /**
     * Public and nullable; nothing in this class assigns it, so any value comes from code that
     * holds this fragment.
     */
    var calendar: Calendar? = null
    /**
     * Stays null until the first onViewCreated creates it; the null check there keeps that
     * instance when the view is built again.
     */
    var imagePicker: ProfileImagePicker? = null
    @JvmField
    var relation = ""
    var dateOfBirth = ""
    /** The picked picture, base64 encoded; empty while none is picked. */
    var encodedImage = ""

    // The form is complete when every required field is filled in and a relation has been chosen.
    fun isFormValid(): Boolean {
        // Each field is trimmed first, so input made only of spaces counts as empty.
        val name = viewDataBinding.nameField.editText.text.toString().trim()
        val relationText = viewDataBinding.relationField.valueText.text.toString().trim()
        val dobText = viewDataBinding.dobField.valueText.text.toString().trim()
        // The length checks already imply non-emptiness: "Al" passes as a name but "A" fails, and
        // the relation text needs at least three characters, so "Son" passes.
        val isNameValid = name.isNotEmpty() && name.length >= 2
        val isRelationTextValid = relationText.isNotEmpty() && relationText.length >= 3
        val isDobEntered = dobText.isNotEmpty()
        // The shown relation text and the relation field must both be set; for example, the text
        // "Son" with relation "" still gives false.
        return isNameValid && isRelationTextValid && isDobEntered && relation.isNotEmpty()
    }

    /**
     * Opacity and enabled state are set together, so a disabled button shows at 0.4 and an enabled
     * one is fully opaque.
     */
    fun updateSubmitButtonState() {
        val isValid = isFormValid()
        if (isValid) {
            viewDataBinding.submitButton.alpha = 1.0f
        } else {
            viewDataBinding.submitButton.alpha = 0.4f
        }
        viewDataBinding.submitButton.isEnabled = isValid
    }

    override fun onViewCreated() {
        viewDataBinding.apply {
            onBackClick = { AddSubProfileBackAction(this@AddSubProfileFragment)() }
            // This only dims the button to match its invalid look; isEnabled is left as it is
            // until updateSubmitButtonState runs.
            submitButton.alpha = 0.4f
        }
        // Runs inside launchMain, so collection goes on alongside the view setup that follows.
        launchMain { SubProfileCollector(this@AddSubProfileFragment)() }
        viewDataBinding.inProfileImage.fab.setVisibility(View.VISIBLE)
        // A new, empty GeneralPdData is used to fill the profile title and image before any
        // picture is chosen.
        GeneralPdData().setupProfileImageInitial(
            viewDataBinding.inProfileImage.tvProfileTitle, viewDataBinding.inProfileImage.ivUserImage)
        if (imagePicker == null) {
            val fragmentActivity = requireActivity()
            imagePicker = ProfileImagePicker(fragmentActivity, this, true, WebViewLogger(), AddSubProfileImageLambda(this))
        }
    }

    override fun setViewClickListeners() {
        with(viewDataBinding) {
            // setFilters replaces the whole filter array, so any filter set earlier on this field
            // is dropped.
            nameField.editText.setFilters(arrayOf(NameInputFilter()))
            nameField.editText.addTextChangedListener(AddSubProfileNameWatcher(this@AddSubProfileFragment))
            // The picture button and the submit button share one listener class, with 0 for the
            // picture button and 1 for submit.
            radioField.radioButton.setOnCheckedChangeListener(RadioCheckedListener(this@AddSubProfileFragment, 0))
            inProfileImage.fab.setOnClickListener(AddSubProfileClickListener(this@AddSubProfileFragment, 0))
            onRelationClick = RelationSpinnerAction(this@AddSubProfileFragment)
            onDobClick = SubProfileDatePickerLambda(this@AddSubProfileFragment)
            submitButton.setOnClickListener(AddSubProfileClickListener(this@AddSubProfileFragment, 1))
        }
    }

    /** The picker, when recreated with this screen, reports here. */
    override fun onDatePick(date: String, displayDate: String) = SubProfileDatePickerLambda(this).onDatePick(date, displayDate)

    override fun getLayoutId(): Int
        = 2131558639
}
