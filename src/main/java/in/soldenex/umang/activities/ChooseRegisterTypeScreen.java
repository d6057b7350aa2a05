/*
 * Lets the user pick registration by mobile number or by Aadhar number, each handled by its own
 * click listener. On API 23 and above, the first time the screen opens it asks for location, SMS
 * and phone-state permissions that are not yet granted. A stored preference flag keeps it from
 * asking again on later openings. Listener classes can repeat the request through
 * triggerPermissionRequest. showAllPermissionsDialog builds a non-cancelable dialog with continue
 * and more-info actions.
 */
package in.soldenex.umang.activities;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.READ_SMS;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.List;

import app.core.common.listeners.MobileNumberClickListener;
import app.core.common.listeners.AadharNumberClickListener;
import app.core.common.listeners.PermissionContinueClickListener;
import app.core.common.listeners.PermissionMoreInfoClickListener;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

public class ChooseRegisterTypeScreen extends BaseActivity {

    public PrefManager prefs;
    public LinearLayout mobileNumLayout, aadharNumLayout;
    /**
     * Tags the permission request so its result can be matched in the permission result callback.
     */
    public final int permissionRequestCode = 123;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.choose_register_type_screen);
        AppUtils.trackScreen(this, "Choose Registration Type Screen");
        prefs = new PrefManager(this);

        mobileNumLayout = findViewById(R.id.choose_mobile_num);
        aadharNumLayout = findViewById(R.id.choose_aadhar_num);

        mobileNumLayout.setOnClickListener(new MobileNumberClickListener(this));

        aadharNumLayout.setOnClickListener(new AadharNumberClickListener(this));

        // Runtime permissions start at API 23, the first level above LOLLIPOP_MR1 (22).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The default "false" means a fresh install asks; once the flag is written as "true",
            // later openings skip the request.
            if (prefs.getString(PrefManager.PERMISSION_REQUESTED, "false").equalsIgnoreCase("false")) {
                requestMissingPermissions();
            }
        }
    }

    public static void triggerPermissionRequest(ChooseRegisterTypeScreen screen) {
        screen.requestMissingPermissions();
    }

    /**
     * Collects every ungranted permission into requestPermissions and a label into
     * missingPermissions for those that checkPermission reports false. For example, with location
     * granted, SMS denied once (rationale shown) and phone state never asked, the request is
     * [READ_SMS, READ_PHONE_STATE], the labels are ["Read Phone State"], and the flag is saved as
     * "true".
     */
    private void requestMissingPermissions() {
        List<String> requestPermissions = new ArrayList<>();
        List<String> missingPermissions = new ArrayList<>();
        if (!checkPermission(requestPermissions, ACCESS_FINE_LOCATION)) {
            missingPermissions.add("GPS");
        }

        if (!checkPermission(requestPermissions, READ_SMS)) {
            missingPermissions.add("Read SMS");
        }

        if (!checkPermission(requestPermissions, READ_PHONE_STATE)) {
            missingPermissions.add("Read Phone State");
        }

        // When all three are granted, no request is made and the flag is left unchanged.
        if (requestPermissions.size() > 0) {
            if (missingPermissions.size() > 0) {
                // The flag is written only on this branch; the else branch issues the same request
                // without marking it.
                prefs.putString(PrefManager.PERMISSION_REQUESTED, "true");
                ActivityCompat.requestPermissions(this, requestPermissions.toArray(new String[requestPermissions.size()]), permissionRequestCode);
            } else {
                ActivityCompat.requestPermissions(this, requestPermissions.toArray(new String[requestPermissions.size()]), permissionRequestCode);
            }
        }
    }

    // Adds a missing permission to the list; returns false when it is missing and no rationale should be shown.
    private boolean checkPermission(List<String> permissionList, String permission) {
        // Granted gives true and nothing is added. Denied with a rationale to show adds the
        // permission and gives true. Denied without one, as on a first ask or after "don't ask
        // again", adds it and gives false.
        int result = ContextCompat.checkSelfPermission(this, permission);
        boolean secondPermission = false;
        if (result != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(permission);
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                secondPermission = true;
            }
        } else {
            secondPermission = true;
        }
        return secondPermission;
    }

    private void showAllPermissionsDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        // Must come before setContentView, or Android rejects the feature request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.all_permissions_dialog);
        // Back presses and outside touches cannot dismiss it, so the user has to pick continue or
        // more info.
        dialog.setCancelable(false);

        TextView continueTxt = dialog.findViewById(R.id.continueTxt);
        TextView moreTxt = dialog.findViewById(R.id.moreTxt);

        // The continue listener receives the dialog so it can dismiss it; the more-info listener
        // gets only the screen.
        continueTxt.setOnClickListener(new PermissionContinueClickListener(this, dialog));
        moreTxt.setOnClickListener(new PermissionMoreInfoClickListener(this));
        dialog.show();
    }
}
