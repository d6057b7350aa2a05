package cowinlogin;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import al.CowinLoginNavigator;

import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.login_fragment.CowinLoginFragmentViewModel;

import org.json.JSONObject;

/**
 * Logs in to CoWIN: the mobile number gets an OTP, the OTP is confirmed, and the token of the reply
 * is kept (cowin_token, cowin_mobile) before the listener is told.
 */
public class CowinLoginDialogFragment extends DialogFragment implements CowinLoginNavigator {

    public CowinLoginFragmentViewModel viewModel;

    private CowinLoginListener listener;
    private EditText mobileInput;
    private EditText otpInput;
    private String txnId;

    public static CowinLoginDialogFragment newInstance() {
        return new CowinLoginDialogFragment();
    }

    public void setOnCowinLoginListener(CowinLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent.get(requireContext()).inject(this);
        super.onCreate(savedInstanceState);
        viewModel.context = requireActivity();
        viewModel.setNavigator(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        mobileInput = new EditText(requireContext());
        mobileInput.setHint("Mobile number");
        mobileInput.setInputType(InputType.TYPE_CLASS_PHONE);
        otpInput = new EditText(requireContext());
        otpInput.setHint("OTP");
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpInput.setEnabled(false);
        content.addView(mobileInput);
        content.addView(otpInput);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("CoWIN login")
                .setView(content)
                .setPositiveButton("Get OTP", null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> next(dialog)));
        return dialog;
    }

    private void next(AlertDialog dialog) {
        if (txnId == null) {
            String mobile = mobileInput.getText().toString().trim();
            if (mobile.length() != 10) {
                mobileInput.setError("Please enter a valid mobile number");
                return;
            }
            viewModel.getOtp(mobile);
        } else {
            String otp = otpInput.getText().toString().trim();
            if (otp.length() < 4) {
                otpInput.setError("Please enter the OTP");
                return;
            }
            viewModel.verifyOtp(otp, txnId);
        }
    }

    @Override
    public void omError(String message) {
        Toast.makeText(requireContext(), message != null ? message : "Something went wrong, please try again", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetOTPSuccess(JSONObject reply) {
        JSONObject pd = reply.optJSONObject("pd");
        txnId = pd != null ? pd.optString("txnId", null) : reply.optString("txnId", null);
        if (txnId == null || txnId.isEmpty()) {
            txnId = null;
            omError(reply.optString("rd", null));
            return;
        }
        otpInput.setEnabled(true);
        mobileInput.setEnabled(false);
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText("Verify");
        }
    }

    @Override
    public void onVerifyOtp(JSONObject reply) {
        JSONObject pd = reply.optJSONObject("pd");
        String token = pd != null ? pd.optString("token", "") : reply.optString("token", "");
        if (token.isEmpty()) {
            omError(reply.optString("rd", null));
            return;
        }
        viewModel.getDataManager().writeStringPreference("cowin_token", token);
        viewModel.getDataManager().writeStringPreference("cowin_mobile", mobileInput.getText().toString().trim());
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDialogClose();
        }
    }
}
