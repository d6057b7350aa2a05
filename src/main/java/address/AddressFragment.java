package address;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.city.District;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseFragment;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info.ProfileGeneralInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import profileinfo.ProfileGeneralInfoNavigator;

import utils.MpinUtils;

/**
 * The profile's address page: address, state (its id) and district. Read-only until the screen's
 * edit button; the districts of the state are fetched when the state is set. On save the values go
 * into the update request (setFields) and into the stored profile (onSaveButtonCLick).
 */
public class AddressFragment extends BaseFragment implements ProfileGeneralInfoNavigator {

    public ProfileGeneralInfoViewModel viewModel;

    private ProfileResponse profileResponse;
    private EditText addressInput;
    private EditText stateInput;
    private Spinner districtSpinner;
    private final List<District> districts = new ArrayList<>();
    private String districtName = "";

    public AddressFragment() {
    }

    public AddressFragment(ProfileResponse profileResponse) {
        this.profileResponse = profileResponse;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ProfileGeneralInfoViewModel getViewModel() {
        return viewModel;
    }

    private GeneralData general() {
        if (profileResponse != null && profileResponse.getPd() != null && profileResponse.getPd().getGeneralpd() != null) {
            return profileResponse.getPd().getGeneralpd();
        }
        GeneralData stored = viewModel.getUserData();
        return stored != null ? stored : new GeneralData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        addressInput = field(root, "Address");
        stateInput = field(root, "State (id)");
        stateInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        TextView districtLabel = new TextView(requireContext());
        districtLabel.setText("District");
        root.addView(districtLabel);
        districtSpinner = new Spinner(requireContext());
        root.addView(districtSpinner);
        stateInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !stateInput.getText().toString().trim().isEmpty()) {
                viewModel.doGetCity(stateInput.getText().toString().trim(), requireContext());
            }
        });
        return root;
    }

    private EditText field(LinearLayout root, String hint) {
        EditText input = new EditText(requireContext());
        input.setHint(hint);
        input.setEnabled(false);
        root.addView(input);
        return input;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setNavigator(this);
        GeneralData data = general();
        addressInput.setText(data.getAddr());
        stateInput.setText(data.getSt());
        districtName = data.getDist() != null ? data.getDist() : "";
        showDistricts();
        if (data.getSt() != null && !data.getSt().isEmpty()) {
            viewModel.doGetCity(data.getSt(), requireContext());
        }
    }

    private void showDistricts() {
        List<String> names = new ArrayList<>();
        int selected = 0;
        if (districts.isEmpty() && !districtName.isEmpty()) {
            names.add(districtName);
        }
        for (int i = 0; i < districts.size(); i++) {
            names.add(districts.get(i).getDnam());
            if (districts.get(i).getDnam() != null && districts.get(i).getDnam().equalsIgnoreCase(districtName)) {
                selected = i;
            }
        }
        districtSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        if (!names.isEmpty()) {
            districtSpinner.setSelection(selected);
        }
    }

    private String district() {
        Object picked = districtSpinner.getSelectedItem();
        return picked != null ? picked.toString() : districtName;
    }

    public void onEditButtonClick() {
        addressInput.setEnabled(true);
        stateInput.setEnabled(true);
        districtSpinner.setEnabled(true);
    }

    /** An address needs some text when a state is given. */
    public boolean checkIfAddressValid() {
        if (addressInput == null) {
            return true;
        }
        if (!stateInput.getText().toString().trim().isEmpty() && addressInput.getText().toString().trim().isEmpty()) {
            addressInput.setError("Please enter your address");
            return false;
        }
        return true;
    }

    /** A new update request with the MPIN the user confirmed and this page's values. */
    public UpdateProfileRequest setFields(String mpin, DataManager dataManager) {
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setMpin(MpinUtils.getMpinWithSalt(mpin));
        request.setAddr(addressInput != null ? addressInput.getText().toString().trim() : general().getAddr());
        request.setSt(stateInput != null ? stateInput.getText().toString().trim() : general().getSt());
        request.setDist(districtSpinner != null ? district() : general().getDist());
        return request;
    }

    /** The saved values into the stored profile. */
    public void onSaveButtonCLick(GeneralData generalData) {
        if (addressInput == null) {
            return;
        }
        generalData.setAddr(addressInput.getText().toString().trim());
        generalData.setSt(stateInput.getText().toString().trim());
        generalData.setDist(district());
        addressInput.setEnabled(false);
        stateInput.setEnabled(false);
        districtSpinner.setEnabled(false);
    }

    @Override
    public void onFetchSuccess() {
    }

    @Override
    public void onFetchError(String message) {
        if (isAdded() && message != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchCitySuccess(List<District> list) {
        districts.clear();
        if (list != null) {
            districts.addAll(list);
        }
        if (isAdded()) {
            showDistricts();
        }
    }

    @Override
    public void onFetchCityError(String message) {
        onFetchError(message);
    }
}
