package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import in.gov.norbelix.negd.g2c.R;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import widgets.dialog.loading.LoadingDialog;

/**
 * Sets the MPIN of a user who registered (with an Aadhaar number: IS_FROM = AADHAAR): six digits,
 * typed twice, sent as their SHA-256 (hex) to coreapi/ws2/setmpin; then the profile details
 * follow.
 */
public class SetMPIN extends BaseActivity {
    public static final String SET_MPIN_URL = "https://app.norbelix.gov.in/umang/coreapi/ws2/setmpin";

    private EditText mpinField, confirmField;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_mpin_screen);
        AppUtils.trackScreen(this, "Set MPIN Screen");
        mpinField = findViewById(R.id.mpin_edit);
        confirmField = findViewById(R.id.confirm_mpin_edit);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.set_mpin_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String mpin = mpinField.getText().toString().trim();
        if (!mpin.matches("[0-9]{6}")) {
            Toast.makeText(this, getString(R.string.invalid_mpin), Toast.LENGTH_LONG).show();
            return;
        }
        if (!mpin.equals(confirmField.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.mpin_mismatch), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject request;
        try {
            request = AppUtils.getBaseRequestJson(this);
            request.put("mpin", sha256(mpin));
        } catch (Exception e) {
            ErrorLogger.log(e);
            return;
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        new ApiRequestTask(new ApiRequestTask.ApiCallCompletionListener() {
            @Override
            public void onApiCallComplete(String response) {
                loadingDialog.dismiss();
                JSONObject reply = ApiRequestTask.reply(response);
                if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
                    Intent intent = new Intent(SetMPIN.this, RegisterProfileDetail.class);
                    intent.putExtra(PrefManager.FORWARDED_EXTRA, getIntent().getStringExtra("IS_FROM"));
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(SetMPIN.this, reply == null ? getString(R.string.network_error)
                            : reply.optString("rd", getString(R.string.network_error)), Toast.LENGTH_LONG).show();
                }
            }
        }, SET_MPIN_URL, request, this).execute();
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
