/*
 * Runs the profile screen: it shows the user's stored profile details and lets them pick gender,
 * date of birth, state, district, qualification and occupation from dialogs. Event collection from
 * the view model's shared flow starts in onCreate, before onViewCreated sends the list and profile
 * requests. Each result comes back as a ProfileScreenEvents value to StateEventCollector, which
 * either installs the state, qualification and occupation click handlers, refills the district
 * list, or fills the form. Choices are kept in the view model as list indices, while the matching
 * text is written into the binding's drop-down views.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.DatePicker

import androidx.navigation.fragment.navArgs

import lookup.LookupHelper

import com.google.android.material.chip.Chip

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.occupation.StateList
import `in`.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.CityRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ProfileScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.StateQualificationAndOccupationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

import app.databinding.ProfileBinding

import kotlinx.coroutines.flow.FlowCollector

import app.files.getColorFor
import app.files.gone
import app.files.loadUrl
import app.files.removeLoader
import app.files.showLoader
import app.files.showRadioOptionsDialog
import app.files.showTitleAndDescriptionDialog
import app.files.visible

import app.sidemenu.callbacks.ProfileFragmentArgs

import java.util.Calendar

/**
 * Uses SideMenuViewModel for requests and selection state, and ProfileBinding for the views and
 * the click lambdas the layout calls.
 */
class ProfileFragment : BaseFragment<SideMenuViewModel, ProfileBinding>() {

    /**
     * Navigation arguments are read lazily from the fragment's arguments on first access;
     * loadProfile uses their mobile value.
     */
    private val argsLazy by navArgs<ProfileFragmentArgs>()

    val args: ProfileFragmentArgs
        get() = argsLazy

    /**
     * Writes day-month-year without zero padding, so a pick of 5 March 2000 (month 2) becomes
     * "5-3-2000".
     */
    private fun updateDobFromPicker(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based
        viewDataBinding.dobDropDown.selectedValue.text = "$dayOfMonth-${month + 1}-$year"
    }

    /**
     * Bound by method reference to the binding's onAccountClick, so the layout must pass the
     * arguments in this order: shown view, view to hide, chip to reset, chip to highlight.
     */
    private fun doOnAccountClick(view: View, generalView: View, generalChip: Chip, friendsChip: Chip) {
        generalView.gone()
        view.visible()
        /*Select Account Chip Code*/
        resetChip(generalChip)
        highlightChip(friendsChip)
    }

    /**
     * The district list is filled only by an OnGetCitiesAndDistricts event, which follows a state
     * pick. Until then the user gets an alert whose button does nothing but close the dialog.
     */
    private fun doOnDistrictClicked() {
        if (viewModel.districts.isEmpty()) {
            showTitleAndDescriptionDialog(
                R.string.alert,
                R.string.empty_district_list,
                R.string.ok,
                R.string.cancel,
                EmptyDialogClickListener
            )
        } else {
            // The chosen index refers to a position in viewModel.districts, and the current
            // selection is preselected.
            showRadioOptionsDialog(
                options = viewModel.districts.map { it.dnam },
                onOptionSelected = { option, index, dialog ->
                    viewModel.selectedDistrict = index
                    viewDataBinding.districtDropDown.selectedValue.text = option
                },
                selectedOption = viewModel.selectedDistrict
            )
        }
    }

    /**
     * Today's date is both the dialog's starting date and its upper limit.
     */
    private fun doOnDobClicked() {
        val myCalendar = Calendar.getInstance()
        val calenderYear = myCalendar.get(Calendar.YEAR)
        val calenderMonth = myCalendar.get(Calendar.MONTH)
        val calenderDay = myCalendar.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { picker: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                updateDobFromPicker(picker, year, month, dayOfMonth)
            },
            calenderYear,
            calenderMonth,
            calenderDay
        )

        // Setting maxDate to now keeps the user from picking a future birth date.
        datePicker.datePicker.maxDate = myCalendar.timeInMillis
        datePicker.show()
    }

    /**
     * Indices 0, 1 and 2 here match the values bindProfile stores for "M", "F" and any other
     * gender code.
     */
    private fun doOnGenderDropDownClicked() {
        showRadioOptionsDialog(
            options = listOf(
                getString(R.string.male),
                getString(R.string.female),
                getString(R.string.transgender)
            ),
            onOptionSelected = { option, index, dialog ->
                viewModel.selectedGender = index
                viewDataBinding.genderDropDown.selectedValue.text = option
            },
            selectedOption = viewModel.selectedGender
        )
    }

    private fun doOnGeneralClick(view: View, friendsView: View, friendsChip: Chip, generalChip: Chip) {
        friendsView.gone()
        view.visible()
        /*Select General Chip Code*/
        highlightChip(generalChip)
        resetChip(friendsChip)
    }

    /**
     * The options come from the event's occupation list in order, so the stored index lines up
     * with that list.
     */
    private fun showOccupationOptions(options: List<String>) {
        showRadioOptionsDialog(
            options = options,
            onOptionSelected = { option, index, dialog ->
                viewModel.selectedOccupation = index
                viewDataBinding.occupationDropDown.selectedValue.text = option
            },
            selectedOption = viewModel.selectedOccupation
        )
    }

    /**
     * Like showOccupationOptions, the stored index is a position in the qualification list from
     * the event.
     */
    private fun showQualificationOptions(options: List<String>) {
        showRadioOptionsDialog(
            options = options,
            onOptionSelected = { option, index, dailog ->
                viewModel.selectedQualification = index
                viewDataBinding.qualificationDropDown.selectedValue.text = option
            },
            selectedOption = viewModel.selectedQualification
        )
    }

    /**
     * Picking a different state clears the district index to -1 and empties its text. Re-picking
     * the same state keeps the district. Either way the cities are fetched again: with
     * selectedState 2, choosing 2 again keeps the district but still calls loadCities.
     */
    private fun showStateOptions(states: List<StateList>) {
        showRadioOptionsDialog(
            options = states.map { it.stateName },
            onOptionSelected = { option, index, dialog ->
                if (index != viewModel.selectedState) {
                    viewModel.selectedDistrict = -1
                    viewDataBinding.districtDropDown.selectedValue.text = ""
                }
                viewModel.selectedState = index
                viewDataBinding.stateDropDown.selectedValue.text = option
                loadCities(states[index].stateId)
            },
            selectedOption = viewModel.selectedState
        )
    }

    /**
     * The loader shown here is removed by the next event StateEventCollector receives, whatever
     * its kind.
     */
    private fun loadCities(stateId: String) {
        showLoader(viewDataBinding.container)
        val request = CityRequest()
        request.init(requireActivity(), viewModel.storageRepository)
        request.stid = stateId
        request.type = "state"
        viewModel.fetchCities(request)
    }

    /**
     * No loader is shown here, because onViewCreated shows one just before calling this.
     */
    private fun loadProfile() {
        val request = ProfileRequest()
        request.init(requireActivity(), viewModel.storageRepository)
        request.type = "general"
        request.mMobileNumber = args.mobile
        viewModel.fetchProfile(request)
    }

    /**
     * A highlighted chip uses the navigation_button colour as its fill and white text. resetChip
     * swaps these, so exactly one of the two chips looks selected after each click.
     */
    private fun highlightChip(chip: Chip) {
        chip.chipBackgroundColor = android.content.res.ColorStateList.valueOf(getColorFor(R.color.navigation_button))
        chip.setTextColor(Color.WHITE)
    }

    private fun resetChip(chip: Chip) {
        chip.chipBackgroundColor =
            android.content.res.ColorStateList.valueOf(getColorFor(R.color.white))
        chip.setTextColor(getColorFor(R.color.navigation_button))
    }

    /**
     * Collection starts here, so it is already running when onViewCreated sends the requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    /**
     * Sets up the progress ring and wires the static click handlers. The state, qualification and
     * occupation handlers are set later, once their lists arrive.
     */
    override fun onViewCreated() {
        viewDataBinding.userProgressImage.setProgress(100f)
        viewDataBinding.userProgressImage.setProgressColors(
            Color.parseColor("#B3261D"),
            Color.parseColor("#33b3261d")
        )
        // Back finishes the whole activity, not just this fragment.
        viewDataBinding.onBackClick = { requireActivity().finish() }
        viewDataBinding.onGeneralClick = ::doOnGeneralClick
        viewDataBinding.onAccountClick = ::doOnAccountClick
        viewDataBinding.onGenderDropDownClick = ::doOnGenderDropDownClicked
        viewDataBinding.onDobClick = ::doOnDobClicked
        viewDataBinding.onDistrictClick = ::doOnDistrictClicked

        // Call Profile screen APIs
        val request = StateQualificationAndOccupationRequest()
        request.init(requireActivity(), viewModel.storageRepository)
        // The loader is placed at half the container's height. It covers both the list and the
        // profile requests, and the first event to arrive removes it.
        showLoader(viewDataBinding.container, viewDataBinding.container.height / 2f)
        viewModel.getStateQualificationAndOccupationList(request)
        loadProfile()
    }

    override fun getLayoutId() = R.layout.fragment_profile

    override fun setViewClickListeners() {

    }

    /**
     * Every event removes the loader first, before its kind is checked.
     */
    private inner class StateEventCollector : FlowCollector<ProfileScreenEvents> {
        override suspend fun emit(value: ProfileScreenEvents) {
            removeLoader(viewDataBinding.container)
            when (value) {
                is ProfileScreenEvents.OnStateQualificationAndOccupationLists -> {
                    // These lambdas capture this event's lists, so a later event of this kind
                    // replaces them with its own lists.
                    viewDataBinding.onStateClick = {
                        showStateOptions(value.states)
                    }
                    viewDataBinding.onQualificationClick = {
                        showQualificationOptions(value.qualification.map { it.qualName })
                    }
                    viewDataBinding.onOccupationClick = {
                        showOccupationOptions(value.occupation.map { it.occuName })
                    }
                }
                is ProfileScreenEvents.OnGetCitiesAndDistricts -> {
                    // Clearing before adding replaces the old state's districts instead of adding
                    // to them.
                    viewModel.districts.clear()
                    viewModel.districts.addAll(value.districts)
                }

                is ProfileScreenEvents.OnFetchProfile -> {
                    bindProfile(value.profile)
                }
                is ProfileScreenEvents.Failure -> {

                }
            }
        }
    }

    // Dialog action that only lets the dialog close
    private object EmptyDialogClickListener : (DialogInterface) -> Unit {
        override fun invoke(dialog: DialogInterface) {

        }
    }

    /**
     * launchMain comes from BaseFragment. collect suspends inside it and passes each emitted event
     * to a new StateEventCollector.
     */
    private fun observeEvents() {
        launchMain {
            viewModel.profileScreenSharedFlow.collect(StateEventCollector())
        }
    }

    /**
     * Binds nothing if pd or generalpd is null. Qualification and occupation are stored as
     * indices, so their names are looked up through LookupHelper. State and district come in as
     * text and are shown as they are.
     */
    private fun bindProfile(response: ProfileResponse) {
        response.pd?.generalpd?.let { pd ->
            viewDataBinding.userProgressImage.loadUrl(pd.pic)
            // The gender check ignores case, so "m" and "M" both select index 0.
            if (pd.gndr.equals("M",true)) {
                viewDataBinding.genderDropDown.selectedValue.text = getString(R.string.gender_m)
                viewModel.selectedGender = 0
            } else if (pd.gndr.equals("F",true)) {
                viewDataBinding.genderDropDown.selectedValue.text = getString(R.string.female)
                viewModel.selectedGender = 1
            } else {
                viewDataBinding.genderDropDown.selectedValue.text = getString(R.string.transgender)
                viewModel.selectedGender = 2
            }
            viewDataBinding.nameInput.editText.setText(pd.nam)
            viewDataBinding.dobDropDown.selectedValue.text = pd.dob
            viewDataBinding.qualificationDropDown.selectedValue.text =
                LookupHelper.getNameForQualIndex(pd.qual, viewModel.storageRepository)
            viewDataBinding.occupationDropDown.selectedValue.text =
                LookupHelper.getNameForOccuIndex(pd.occup, viewModel.storageRepository)
            viewDataBinding.stateDropDown.selectedValue.text = pd.st
            viewDataBinding.districtDropDown.selectedValue.text = pd.dist
            viewDataBinding.addressInput.editText.setText(pd.addr)
            // Pushes the new values to the views at once instead of waiting for the next frame.
            viewDataBinding.executePendingBindings()
        }
    }
}
