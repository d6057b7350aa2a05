package personal;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseFragment;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel;

import java.util.Locale;
import java.util.TimeZone;

import navigator.ProfileNavigator;

/**
 * The profile's personal page: name, gender, date of birth, e-mail and alternate number (editable
 * after the screen's edit button, saved with the profile), and the social accounts linked to the
 * profile. "Link" signs in to the network (the sign-in stands in for the network's own: the
 * account's name and e-mail are entered) and links the account; "Unlink" asks for the MPIN and
 * unlinks it.
 */
public class PersonalInfoFragment extends BaseFragment implements ProfileNavigator {

    static final String[] NETWORKS = {"facebook", "google", "twitter"};
    static final String[] LABELS = {"Facebook", "Google", "Twitter"};
    static final String[] ID_KEYS = {AppPreferencesHelper.PREF_FACEBOOK_ID, AppPreferencesHelper.PREF_GOOGLE_ID, AppPreferencesHelper.PREF_TWITTER_ID};
    static final String[] NAME_KEYS = {AppPreferencesHelper.PREF_FACEBOOK_PROFILE_NAME, AppPreferencesHelper.PREF_GOOGLE_PROFILE_NAME, AppPreferencesHelper.PREF_TWITTER_PROFILE_NAME};

    public ProfileAccountInfoViewModel viewModel;

    private ProfileResponse profileResponse;
    private EditText nameInput;
    private EditText genderInput;
    private EditText dobInput;
    private EditText emailInput;
    private EditText altMobileInput;
    private final TextView[] socialStatus = new TextView[3];
    private final Button[] socialButtons = new Button[3];

    public PersonalInfoFragment() {
    }

    public PersonalInfoFragment(ProfileResponse profileResponse) {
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
    public ProfileAccountInfoViewModel getViewModel() {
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
        nameInput = field(root, "Name", InputType.TYPE_CLASS_TEXT);
        genderInput = field(root, "Gender (M/F/T)", InputType.TYPE_CLASS_TEXT);
        dobInput = field(root, "Date of birth (dd-MM-yyyy)", InputType.TYPE_CLASS_TEXT);
        emailInput = field(root, "E-mail", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        altMobileInput = field(root, "Alternate mobile number", InputType.TYPE_CLASS_PHONE);
        TextView socialTitle = new TextView(requireContext());
        socialTitle.setText("Social accounts");
        socialTitle.setPadding(0, padding, 0, 0);
        root.addView(socialTitle);
        for (int i = 0; i < NETWORKS.length; i++) {
            final int network = i;
            LinearLayout row = new LinearLayout(requireContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            socialStatus[i] = new TextView(requireContext());
            socialButtons[i] = new Button(requireContext());
            socialButtons[i].setOnClickListener(v -> onSocialClick(network));
            row.addView(socialStatus[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(socialButtons[i]);
            root.addView(row);
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(root);
        return scroll;
    }

    private EditText field(LinearLayout root, String hint, int inputType) {
        EditText input = new EditText(requireContext());
        input.setHint(hint);
        input.setInputType(inputType);
        input.setEnabled(false);
        root.addView(input);
        return input;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setNavigator(this);
        GeneralData data = general();
        nameInput.setText(data.getNam());
        genderInput.setText(data.getGndr());
        dobInput.setText(data.getDob());
        emailInput.setText(data.getEmail());
        altMobileInput.setText(data.getAmno());
        if (profileResponse != null && profileResponse.getPd() != null && profileResponse.getPd().getSocialpd() != null) {
            String[] ids = {profileResponse.getPd().getSocialpd().getFbid(), profileResponse.getPd().getSocialpd().getGoid(),
                    profileResponse.getPd().getSocialpd().getTwitid()};
            String[] names = {profileResponse.getPd().getSocialpd().getFbname(), profileResponse.getPd().getSocialpd().getGoname(),
                    profileResponse.getPd().getSocialpd().getTwitname()};
            for (int i = 0; i < NETWORKS.length; i++) {
                if (ids[i] != null) {
                    viewModel.getDataManager().writeStringPreference(ID_KEYS[i], ids[i]);
                    viewModel.getDataManager().writeStringPreference(NAME_KEYS[i], names[i] != null ? names[i] : "");
                }
            }
        }
        showSocialAccounts();
    }

    private String linkedId(int network) {
        return viewModel.getDataManager().getStringPreference(ID_KEYS[network], "");
    }

    private void showSocialAccounts() {
        for (int i = 0; i < NETWORKS.length; i++) {
            String id = linkedId(i);
            boolean linked = id != null && !id.isEmpty();
            viewModel.setSocialButton(NETWORKS[i], linked);
            String name = viewModel.getDataManager().getStringPreference(NAME_KEYS[i], "");
            socialStatus[i].setText(LABELS[i] + ": " + (linked ? "linked" + (name.isEmpty() ? "" : " (" + name + ")") : "not linked"));
            socialButtons[i].setText(linked ? "Unlink " + LABELS[i] : "Link " + LABELS[i]);
        }
    }

    private void onSocialClick(int network) {
        String id = linkedId(network);
        if (id != null && !id.isEmpty()) {
            askMpinAndUnlink(network, id);
        } else {
            signInAndLink(network);
        }
    }

    /** The network's sign-in (a stand-in: the account's name and e-mail), then the link request. */
    private void signInAndLink(int network) {
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(requireContext());
        name.setHint("Account name");
        EditText email = new EditText(requireContext());
        email.setHint("Account e-mail");
        email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        form.addView(name);
        form.addView(email);
        new AlertDialog.Builder(requireContext())
                .setTitle("Sign in with " + LABELS[network])
                .setView(form)
                .setPositiveButton("Sign in", (dialog, which) -> {
                    String accountName = name.getText().toString().trim();
                    String accountEmail = email.getText().toString().trim();
                    if (accountName.isEmpty() || accountEmail.isEmpty()) {
                        Toast.makeText(requireContext(), "Please enter the account's name and e-mail", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String accountId = NETWORKS[network] + "-" + accountEmail.toLowerCase(Locale.ROOT);
                    String language = Locale.getDefault().getLanguage();
                    String timeZone = TimeZone.getDefault().getID();
                    String[] extra;
                    if (network == 0) {
                        extra = new String[]{accountEmail, genderInput.getText().toString().trim(), language, timeZone, ""};
                    } else if (network == 1) {
                        extra = new String[]{accountEmail};
                    } else {
                        extra = new String[]{language, "", timeZone, accountEmail};
                    }
                    showLoading();
                    viewModel.sendRequest(NETWORKS[network], accountId, accountName, "", extra, requireContext());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void askMpinAndUnlink(int network, String accountId) {
        EditText mpin = new EditText(requireContext());
        mpin.setHint("MPIN");
        mpin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(requireContext())
                .setTitle("Unlink " + LABELS[network])
                .setMessage("Enter your MPIN to unlink the account.")
                .setView(mpin)
                .setPositiveButton("Unlink", (dialog, which) -> {
                    String pin = mpin.getText().toString().trim();
                    if (pin.length() < 4) {
                        Toast.makeText(requireContext(), "Please enter your MPIN", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showLoading();
                    viewModel.unlinkSocialAccount(NETWORKS[network], accountId, pin, requireContext());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void onEditButtonClick() {
        for (EditText input : new EditText[]{nameInput, genderInput, dobInput, emailInput, altMobileInput}) {
            input.setEnabled(true);
        }
    }

    /** This page's values into the update request the address page made. */
    public UpdateProfileRequest setFields(UpdateProfileRequest request, DataManager dataManager) {
        request.setNam(nameInput.getText().toString().trim());
        request.setGndr(genderInput.getText().toString().trim());
        request.setDob(dobInput.getText().toString().trim());
        request.setEmail(emailInput.getText().toString().trim());
        request.setAmno(altMobileInput.getText().toString().trim());
        request.setMno(dataManager.getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        request.setQual(general().getQual());
        request.setOccup(general().getOccup());
        return request;
    }

    /** The saved values into the stored profile. */
    public void onSaveButtonCLick(GeneralData generalData) {
        generalData.setNam(nameInput.getText().toString().trim());
        generalData.setGndr(genderInput.getText().toString().trim());
        generalData.setDob(dobInput.getText().toString().trim());
        generalData.setEmail(emailInput.getText().toString().trim());
        generalData.setAmno(altMobileInput.getText().toString().trim());
        for (EditText input : new EditText[]{nameInput, genderInput, dobInput, emailInput, altMobileInput}) {
            input.setEnabled(false);
        }
    }

    private void toast(String message) {
        if (isAdded() && message != null && !message.isEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAlternateNumberVerify() {
        String number = altMobileInput.getText().toString().trim();
        if (number.length() == 10) {
            showLoading();
            viewModel.doLoginWithOtp(number, requireContext());
        }
    }

    @Override
    public void onEmailVerify() {
        String email = emailInput.getText().toString().trim();
        if (!email.isEmpty()) {
            showLoading();
            viewModel.doVerifyWithEmail(email, requireContext());
        }
    }

    @Override
    public void onAltMobileSuccess() {
        hideLoading();
        toast("An OTP was sent to the alternate number");
    }

    @Override
    public void onAltMobileError(String message) {
        hideLoading();
        toast(message);
    }

    @Override
    public void onVerifyEmailSuccess() {
        hideLoading();
        toast("A verification link was sent to your e-mail");
    }

    @Override
    public void onVerifyEmailError(String message) {
        hideLoading();
        toast(message);
    }

    @Override
    public void onError(String message) {
        hideLoading();
        toast(message != null ? message : "Something went wrong, please try again");
    }

    @Override
    public void onSuccess(String message) {
        hideLoading();
        toast(message);
    }

    @Override
    public void onAccountInfoSetup() {
        hideLoading();
        toast("Account linked");
        showSocialAccounts();
    }

    @Override
    public void onAccountRemoveSetup(String accountType) {
        hideLoading();
        showSocialAccounts();
    }

    @Override
    public void onGetProfile() {
        if (getActivity() instanceof ProfileScreenActivity) {
            ((ProfileScreenActivity) getActivity()).onFetchProfile();
        }
    }

    @Override
    public void onFacebookLogout() {
        showSocialAccounts();
    }

    @Override
    public void onGoogleLogout() {
        showSocialAccounts();
    }

    @Override
    public void onTwitterLogout() {
        showSocialAccounts();
    }

    @Override
    public void onLogout() {
        hideLoading();
        if (getActivity() instanceof ProfileScreenActivity) {
            ((ProfileScreenActivity) getActivity()).logout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
