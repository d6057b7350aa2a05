/*
 * Shows setup details for a biometric device described by a BiometricDeviceBean passed in the
 * "bioDevice" extra, with one row per companion app showing whether it is installed.
 * bindDeviceData fills the image and text views from the bean, builds the app rows, and hides the
 * user-manual, email and phone sections when their bean values are null or empty. onResume clears
 * and rebuilds the rows so install status follows changes made while the screen was hidden. Static
 * accessors expose the bean, tracker and do-not-show-again state to outside code.
 */
package in.soldenex.umang.activities;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import common.view.ui.helpers.UiHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.beans.AppBean;
import in.soldenex.umang.beans.BiometricDeviceBean;

import java.util.ArrayList;

import listeners.BackClickListener6;
import listeners.UserManualClickListener2;
import listeners.EmailClickListener4;
import listeners.PhoneClickListener;
import listeners.DoNotShowAgainClickListener;
import listeners.NextClickListener6;
import listeners.AppInstallClickListener;

import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;

public class BiometricDeviceInfoScreenNew extends BaseActivity {

    public String TAG = "BioDeviceInfoScreen";

    public BiometricDeviceBean deviceBean;
    public PrefManager tracker;
    /**
     * Reset to false in bindDeviceData together with the checkbox, and changed elsewhere only
     * through setDoNotShowAgainChecked.
     */
    public boolean doNotShowAgainChecked;

    public ImageView deviceImage;
    public TextView deviceTitle, appHeadingText, appDescText, noteText, regDevHeadingText, regDevDescText,
            helpHeadingText, helpDescText, emailText, callText, nextText;
    public LinearLayout userManualLayout, emailLayout, phoneLayout, doNotShowAgainLayout;
    /**
     * Holds one inflated row per AppBean, in list order.
     */
    public ViewGroup appLayout;

    public CheckBox doNotShowAgainCheck;

    public ImageLoader imageLoader;
    public DisplayImageOptions imageOptions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.biometric_device_info_screen_new);
        AppUtils.trackScreen(BiometricDeviceInfoScreenNew.this, "Biometric RD Service Info Screen");
        tracker = new PrefManager(this);
        bindViews();
        bindDeviceData();

        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener6(this));
        userManualLayout.setOnClickListener(new UserManualClickListener2(this));
        emailLayout.setOnClickListener(new EmailClickListener4(this));
        phoneLayout.setOnClickListener(new PhoneClickListener(this));
        doNotShowAgainLayout.setOnClickListener(new DoNotShowAgainClickListener(this));
        nextText.setOnClickListener(new NextClickListener6(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows were already added in onCreate, so clearing first is required. Without it, a list
        // of 2 apps would show 4 rows on first launch.
        appLayout.removeAllViews();
        ArrayList<AppBean> mAppList = deviceBean.getAppList();
        for (int i = 0; i < mAppList.size(); i++) {
            addAppRow(mAppList.get(i), i);
        }
    }

    private void bindViews() {
        deviceImage = findViewById(R.id.bioDeviceImg);
        deviceTitle = findViewById(R.id.bioDeviceTxt);
        appHeadingText = findViewById(R.id.appHeadingTxt);
        appDescText = findViewById(R.id.appDescTxt);
        noteText = findViewById(R.id.noteTxt);
        regDevHeadingText = findViewById(R.id.regDevHeadingTxt);
        regDevDescText = findViewById(R.id.regDevDescTxt);
        helpHeadingText = findViewById(R.id.helpHeadingTxt);
        helpDescText = findViewById(R.id.helpDescTxt);
        userManualLayout = findViewById(R.id.userManualLay);
        emailLayout = findViewById(R.id.emailLay);
        phoneLayout = findViewById(R.id.phoneLay);
        emailText = findViewById(R.id.emailTxt);
        callText = findViewById(R.id.callTxt);
        nextText = findViewById(R.id.nextTxt);
        appLayout = findViewById(R.id.appLayout);
        doNotShowAgainLayout = findViewById(R.id.doNotShowAgainLay);
        doNotShowAgainCheck = findViewById(R.id.doNotShowAgainCheck);
    }

    private void bindDeviceData() {
        imageLoader = ImageLoader.getInstance();
        // RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888, which lowers the
        // memory used for the device image.
        imageOptions = UiHelper.createImageOptionsBuilder(true, true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // getParcelableExtra returns null when the extra is missing. Every later line dereferences
        // deviceBean, so the extra is required.
        deviceBean = getIntent().getParcelableExtra("bioDevice");
        // The loader loads asynchronously and uses the value from getTitle as the image source.
        imageLoader.displayImage(deviceBean.getTitle(), deviceImage, imageOptions);
        deviceTitle.setText(deviceBean.getId());
        appHeadingText.setText(deviceBean.getPublisher());
        appDescText.setText(deviceBean.getLanguage());
        noteText.setText(deviceBean.getDescription());
        regDevHeadingText.setText(deviceBean.getImageUrl());
        regDevDescText.setText(deviceBean.getFileUrl());
        helpHeadingText.setText(deviceBean.getVersion());
        helpDescText.setText(deviceBean.getSize());

        appLayout.removeAllViews();
        ArrayList<AppBean> mAppList = deviceBean.getAppList();
        for (int i = 0; i < mAppList.size(); i++) {
            addAppRow(mAppList.get(i), i);
        }

        // The null check runs first so equalsIgnoreCase is never called on null. Comparing with ""
        // ignoring case is the same as an emptiness test, so a value of a single space still shows
        // the section.
        if(deviceBean.getCategory() != null && !deviceBean.getCategory().equalsIgnoreCase("")) {
            userManualLayout.setVisibility(View.VISIBLE);
        }else {
            userManualLayout.setVisibility(View.GONE);
        }

        if(deviceBean.getSubject() != null && !deviceBean.getSubject().equalsIgnoreCase("")) {
            emailLayout.setVisibility(View.VISIBLE);
            emailText.setText(deviceBean.getSubject());
        }else {
            emailLayout.setVisibility(View.GONE);
        }

        // Same rule as email: the type value is both the visibility switch and the phone text
        // shown.
        if(deviceBean.getType() != null && !deviceBean.getType().equalsIgnoreCase("")) {
            phoneLayout.setVisibility(View.VISIBLE);
            callText.setText(deviceBean.getType());
        }else {
            phoneLayout.setVisibility(View.GONE);
        }

        doNotShowAgainChecked = false;
        doNotShowAgainCheck.setChecked(false);
    }

    private void addAppRow(AppBean appBean, int counter) {
        LayoutInflater layoutInfater = LayoutInflater.from(this);
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // appLayout without adding it. The row is added explicitly at the end.
        ViewGroup appRowView = (ViewGroup) layoutInfater.inflate(R.layout.custom_bio_app_lay, this.appLayout, false);

        LinearLayout appInstallLayout = appRowView.findViewById(R.id.appInstallLay);
        ImageView appInstallImage = appRowView.findViewById(R.id.appInstallImg);
        TextView appNameText = appRowView.findViewById(R.id.appNameTxt);
        TextView appInstallText = appRowView.findViewById(R.id.appInstallTxt);

        appNameText.setText(appBean.getName());
        // The app id is stored as the row's tag and also used as the package name below. This lets
        // the click listener, which receives the layout, find which package the row refers to.
        appInstallLayout.setTag(appBean.getId());

        // An installed package disables the row, so its listener does not fire on tap. A missing
        // package leaves it enabled, with the package_install label in colorPrimaryDark.
        if(isPackageInstalled(appBean.getId())) {
            appInstallImage.setImageResource(R.drawable.installed);
            appInstallText.setText(getResources().getString(R.string.package_installed));
            appInstallText.setTextColor(ContextCompat.getColor(this, R.color.Blue));
            appInstallLayout.setEnabled(false);
        }else {
            appInstallImage.setImageResource(R.drawable.not_installed);
            appInstallText.setText(getResources().getString(R.string.package_install));
            appInstallText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            appInstallLayout.setEnabled(true);
        }

        appInstallLayout.setOnClickListener(new AppInstallClickListener(this, appInstallLayout));

        appLayout.addView(appRowView);
    }

    /**
     * Same lookup as the other info screen: a NameNotFoundException means not installed. The
     * fetched PackageInfo itself is ignored.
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

    public static BiometricDeviceBean getDeviceBean(BiometricDeviceInfoScreenNew activity) {
        return activity.deviceBean;
    }

    public static boolean isPackageInstalledFor(BiometricDeviceInfoScreenNew activity, String packagename) {
        return activity.isPackageInstalled(packagename);
    }

    public static boolean isDoNotShowAgainChecked(BiometricDeviceInfoScreenNew activity) {
        return activity.doNotShowAgainChecked;
    }

    /**
     * Assigns the field and returns the new value.
     */
    public static boolean setDoNotShowAgainChecked(BiometricDeviceInfoScreenNew activity, boolean checked) {
        return activity.doNotShowAgainChecked = checked;
    }

    public static CheckBox getDoNotShowAgainCheck(BiometricDeviceInfoScreenNew activity) {
        return activity.doNotShowAgainCheck;
    }

    public static PrefManager getTracker(BiometricDeviceInfoScreenNew activity) {
        return activity.tracker;
    }
}
