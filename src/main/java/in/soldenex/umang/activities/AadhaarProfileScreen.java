package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

import in.gov.norbelix.negd.g2c.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Aadhaar details of the profile: the masked number and the details the server sent when the
 * number was linked (name, date of birth, gender, address). The button links a number, or
 * relinks another one when one is linked.
 */
public class AadhaarProfileScreen extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aadhaar_profile_screen);
        AppUtils.trackScreen(this, "Aadhaar Profile Screen");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        PrefManager prefs = new PrefManager(this);
        final boolean linked = "true".equals(prefs.getString(PrefManager.KEY_AADHAAR_LINKED, "false"));
        JSONObject profile;
        try {
            profile = new JSONObject(prefs.getString(PrefManager.KEY_AADHAAR_PROFILE, "{}"));
        } catch (JSONException e) {
            profile = new JSONObject();
        }
        ((TextView) findViewById(R.id.aadhaar_number_txt)).setText(
                linked ? prefs.getString(PrefManager.KEY_AADHAAR_NUMBER, "") : getString(R.string.aadhaar_not_linked));
        ((TextView) findViewById(R.id.aadhaar_name_txt)).setText(profile.optString("name"));
        ((TextView) findViewById(R.id.aadhaar_dob_txt)).setText(profile.optString("dob"));
        ((TextView) findViewById(R.id.aadhaar_gender_txt)).setText(profile.optString("gndr"));
        ((TextView) findViewById(R.id.aadhaar_address_txt)).setText(profile.optString("addr"));
        Button link = findViewById(R.id.link_aadhaar_btn);
        link.setText(linked ? R.string.relink_aadhaar : R.string.link_aadhaar);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AadhaarProfileScreen.this, LinkAadhaarInProfile.class);
                intent.putExtra("IS_RELINK", linked);
                startActivity(intent);
            }
        });
    }
}
