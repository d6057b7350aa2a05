/*
 * Shows setup guidance for one of two biometric devices, picked by the "deviceSelected" intent
 * extra, and reports whether that device's companion apps are installed on the phone. onCreate
 * binds the views, fills in device-specific text and visibility through setupDeviceViews, attaches
 * click listeners, and starts with the registration box unchecked and the next button disabled.
 * onResume runs the matching install-status refresher again, so an app installed while the screen
 * was hidden shows as installed on return. Public fields plus static accessors expose
 * registeredChecked, the checkbox and the next button to outside code that holds this activity.
 */
package in.soldenex.umang.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import listeners.NextClickListener3;
import listeners.BackClickListener3;
import listeners.MorphoInstallClickListener;
import listeners.MantraInstallClickListener;
import listeners.MantraManageClickListener;
import listeners.UserManualClickListener;
import listeners.FollowUserManualClickListener;
import listeners.EmailClickListener3;
import listeners.CallClickListener2;
import listeners.RegisteredDeviceClickListener;

import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

public class BiometricDeviceInfoScreen extends BaseActivity {

    public String TAG = "BioDeviceInfoScreen";

    public PrefManager tracker;
    /**
     * Read from the intent in setupDeviceViews and compared again in onResume to pick the
     * refresher. onCreate always runs before the first onResume, so it is set by then.
     */
    public String selectedDevice;
    /**
     * Holds the registered-device confirmation. onCreate resets it to false, and the only writers
     * in this class are that reset and setRegisteredChecked.
     */
    public boolean registeredChecked;

    public ImageView deviceImage, morphoInstallImage, mantraInstallImage, mantraManageImage;
    public TextView deviceTitle, descText1, descText2, descText3, descText4, descText5,
            morphoInstallText, mantraInstallText, mantraManageText, userManualText, followUserManualText,
            contactSupportText, emailText, callText, nextText;
    public LinearLayout morphoInstallLayout, mantraInstallLayout, mantraManageLayout, registeredDeviceLayout;
    public CheckBox registeredDeviceCheck;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindViews, because findViewById returns null for ids
        // that are not in the current content view.
        setContentView(R.layout.biometric_device_info_screen);
        AppUtils.trackScreen(BiometricDeviceInfoScreen.this, "Biometric RD Service Info Screen");
        tracker = new PrefManager(this);
        bindViews();

        // Must follow bindViews, because setupDeviceViews writes into the bound fields and calls a
        // status refresher that touches the install views.
        setupDeviceViews();

        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener3(this));
        morphoInstallText.setOnClickListener(new MorphoInstallClickListener(this));
        mantraInstallText.setOnClickListener(new MantraInstallClickListener(this));
        mantraManageText.setOnClickListener(new MantraManageClickListener(this));
        userManualText.setOnClickListener(new UserManualClickListener(this));
        followUserManualText.setOnClickListener(new FollowUserManualClickListener(this));
        emailText.setOnClickListener(new EmailClickListener3(this));
        callText.setOnClickListener(new CallClickListener2(this));

        // The field and the visible checkbox are reset together so they start in agreement.
        registeredChecked = false;
        registeredDeviceCheck.setChecked(false);
        // Next begins disabled and tinted with colorTransBottonText. Nothing in this class enables
        // it again, so any change goes through code that reaches it via getNextText.
        nextText.setEnabled(false);
        nextText.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTransBottonText));

        // The whole row is the click target, not just the checkbox, and it is routed to a listener
        // given this activity.
        registeredDeviceLayout.setOnClickListener(new RegisteredDeviceClickListener(this));
        nextText.setOnClickListener(new NextClickListener3(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first launch this repeats the check already done in setupDeviceViews. That is
        // harmless, because the refreshers only overwrite view state.
        if(selectedDevice.equalsIgnoreCase("MORPHO")) {
            updateMorphoStatus();
        }else {
            updateMantraStatus();
        }
    }

    private void bindViews() {
        deviceImage = findViewById(R.id.bioDeviceImg);
        deviceTitle = findViewById(R.id.bioDeviceTxt);
        descText1 = findViewById(R.id.descTxt1);
        descText2 = findViewById(R.id.descTxt2);
        descText3 = findViewById(R.id.descTxt3);
        descText4 = findViewById(R.id.descTxt4);
        descText5 = findViewById(R.id.descTxt5);
        morphoInstallLayout = findViewById(R.id.morphoInstallLay);
        mantraInstallLayout = findViewById(R.id.mantraRdInstallLay);
        mantraManageLayout = findViewById(R.id.mantraManageInstallLay);
        morphoInstallImage = findViewById(R.id.morphoInstallImg);
        mantraInstallImage = findViewById(R.id.mantraRdInstallImg);
        mantraManageImage = findViewById(R.id.mantraManageInstallImg);
        morphoInstallText = findViewById(R.id.morphoInstallTxt);
        mantraInstallText = findViewById(R.id.mantraRdInstallTxt);
        mantraManageText = findViewById(R.id.mantraManageInstallTxt);
        userManualText = findViewById(R.id.userManualTxt);
        followUserManualText = findViewById(R.id.followUserManualTxt);
        // Html.fromHtml turns markup inside the string resource into styled text, so any tags in
        // it render instead of showing literally.
        followUserManualText.setText(Html.fromHtml(getResources().getString(R.string.follow_user_mmanual_txt)));
        contactSupportText = findViewById(R.id.contactSupportTxt);
        emailText = findViewById(R.id.emailTxt);
        callText = findViewById(R.id.callTxt);
        nextText = findViewById(R.id.next_txt);
        registeredDeviceLayout = findViewById(R.id.registeredDeviceLay);
        registeredDeviceCheck = findViewById(R.id.registeredDeviceCheck);
    }

    private void setupDeviceViews() {
        // Any value that does not equal "MORPHO" ignoring case takes the else branch. For example,
        // "morpho" selects the first branch and "Mantra" selects the second. The extra must be
        // present, because equalsIgnoreCase is called on the result.
        selectedDevice = getIntent().getStringExtra("deviceSelected");
        if(selectedDevice.equalsIgnoreCase("MORPHO")) {
            deviceImage.setImageResource(R.drawable.morpho_selected);
            UiHelper.setText(this, R.string.device_morpho, deviceTitle);
            UiHelper.setText(this, R.string.morpho_desc1, descText1);
            UiHelper.setText(this, R.string.morpho_desc2, descText2);
            UiHelper.setText(this, R.string.morpho_desc3, descText3);
            UiHelper.setText(this, R.string.morpho_desc4, descText4);
            // Only the other branch shows descText5. Its text is never set here, so it comes from
            // the layout.
            descText5.setVisibility(View.GONE);
            UiHelper.setText(this, R.string.contact_morpho_support_txt, contactSupportText);
            emailText.setText("helpdesk@device-support-one.example");
            callText.setText("+91 00000 00001");
            // Only one device's install rows are visible at a time, which matches which refresher
            // onResume calls.
            morphoInstallLayout.setVisibility(View.VISIBLE);
            mantraInstallLayout.setVisibility(View.GONE);
            mantraManageLayout.setVisibility(View.GONE);
            updateMorphoStatus();
        }else {
            deviceImage.setImageResource(R.drawable.mantra_selected);
            UiHelper.setText(this, R.string.device_mantra, deviceTitle);
            UiHelper.setText(this, R.string.mantra_desc1, descText1);
            UiHelper.setText(this, R.string.mantra_desc2, descText2);
            UiHelper.setText(this, R.string.mantra_desc3, descText3);
            UiHelper.setText(this, R.string.mantra_desc4, descText4);
            descText5.setVisibility(View.VISIBLE);
            UiHelper.setText(this, R.string.contact_mantra_support_txt, contactSupportText);
            emailText.setText("service@device-support-two.example");
            callText.setText("+91 00000 00002");
            morphoInstallLayout.setVisibility(View.GONE);
            mantraInstallLayout.setVisibility(View.VISIBLE);
            mantraManageLayout.setVisibility(View.VISIBLE);
            updateMantraStatus();
        }
    }

    private void updateMorphoStatus() {
        // Installed: the label switches to package_installed, turns blue and is disabled, so its
        // click listener no longer fires. Not installed: it reads package_install and stays
        // enabled for the install listener.
        if(isPackageInstalled("com.scl.rdservice")) {
            morphoInstallImage.setImageResource(R.drawable.installed);
            UiHelper.setText(this, R.string.package_installed, morphoInstallText);
            morphoInstallText.setTextColor(ContextCompat.getColor(this, R.color.Blue));
            morphoInstallText.setEnabled(false);
        }else {
            morphoInstallImage.setImageResource(R.drawable.not_installed);
            UiHelper.setText(this, R.string.package_install, morphoInstallText);
            morphoInstallText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            morphoInstallText.setEnabled(true);
        }
    }

    /**
     * The two packages are checked independently, so the rows can disagree. For example, the RD
     * service can show as installed while the management app still offers install.
     */
    private void updateMantraStatus() {
        if(isPackageInstalled("com.mantra.rdservice")) {
            mantraInstallImage.setImageResource(R.drawable.installed);
            UiHelper.setText(this, R.string.package_installed, mantraInstallText);
            mantraInstallText.setTextColor(ContextCompat.getColor(this, R.color.Blue));
            mantraInstallText.setEnabled(false);
        }else {
            mantraInstallImage.setImageResource(R.drawable.not_installed);
            UiHelper.setText(this, R.string.package_install, mantraInstallText);
            mantraInstallText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            mantraInstallText.setEnabled(true);
        }

        if(isPackageInstalled("com.mantra.clientmanagement")) {
            mantraManageImage.setImageResource(R.drawable.installed);
            UiHelper.setText(this, R.string.package_installed, mantraManageText);
            mantraManageText.setTextColor(ContextCompat.getColor(this, R.color.Blue));
            mantraManageText.setEnabled(false);
        }else {
            mantraManageImage.setImageResource(R.drawable.not_installed);
            UiHelper.setText(this, R.string.package_install, mantraManageText);
            mantraManageText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            mantraManageText.setEnabled(true);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so the result
     * depends only on whether that throw happens. The GET_ACTIVITIES data is discarded. On Android
     * 11 and later, packages not made visible by the app's manifest also report false.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getSelectedDevice(BiometricDeviceInfoScreen activity) {
        return activity.selectedDevice;
    }

    public static boolean isPackageInstalledFor(BiometricDeviceInfoScreen activity, String packagename) {
        return activity.isPackageInstalled(packagename);
    }

    public static boolean isRegisteredChecked(BiometricDeviceInfoScreen activity) {
        return activity.registeredChecked;
    }

    /**
     * Assigns the field and returns the new value, so callers can use it inline.
     */
    public static boolean setRegisteredChecked(BiometricDeviceInfoScreen activity, boolean checked) {
        return activity.registeredChecked = checked;
    }

    public static CheckBox getRegisteredDeviceCheck(BiometricDeviceInfoScreen activity) {
        return activity.registeredDeviceCheck;
    }

    public static TextView getNextText(BiometricDeviceInfoScreen activity) {
        return activity.nextText;
    }
}
