/*
 * Shows the signed-in user's profile, lets the user edit it and change the picture, and sends the
 * edit only after MPIN verification. onCreate starts a fetch through the view model, which is
 * given this activity as navigator; onSetProfileData or onFetchProfileError then fills the header
 * from the response or from stored user data, and onSetProfileData also builds a two-tab pager
 * whose address and personal-info fragments share the fetched response. Editing runs
 * onEditButtonClick, onSaveButtonClick, then onUpdateProfile, which opens the MPIN screen under
 * request 2001. onActivityResult then merges both fragments' fields into one UpdateProfileRequest
 * for the view model, and the success callback copies stored user fields into generalData, passes
 * it to the fragments and saves it encrypted. The camera and gallery paths are gated by permission
 * checks, and onRequestPermissionsResult resumes them under codes 1101 and 1104.
 */
package in.gov.norbelix.negd.g2c.ui.base.profile_screen;

import in.gov.norbelix.negd.g2c.R;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import profile.IntentResultRunnable;
import profile.VerifyMpinNavigator;
import profile.RatingDialog;
import profile.ServiceDirectoryDetailNavigator;

import jl.ActivityClickListener;

import personal.PersonalInfoFragment;

import utils.LogUtils;
import utils.AnalyticsUtils;

import address.AddressFragment;

import adapters.ViewPagerAdapter;

import in.gov.norbelix.negd.g2c.databinding.ActivityProfileScreenBinding;
public class ProfileScreenActivity extends BaseActivity<ActivityProfileScreenBinding, ProfileScreenViewModel>
        implements VerifyMpinNavigator {

    /**
     * Injected by Dagger and also returned by getViewModel, so the reassignment in onCreate keeps
     * the same instance.
     */
    @Inject
    public ProfileScreenViewModel viewModel;
    public ActivityProfileScreenBinding viewBinding;

    public AddressFragment addressFragment;
    public PersonalInfoFragment personalInfoFragment;
    /**
     * Stays null until onSetProfileData receives a response with general data, and the fragments
     * are built with it even when it is still null.
     */
    public ProfileResponse profileResponse = null;
    public Uri cameraImageUri;
    /**
     * Picture URL sent with the next update. It is taken from the fetched or stored user data and
     * cleared by resetProfilePic.
     */
    public String profilePicUrl = "";
    /**
     * Written to the stored image preference when the picture URL is not a link.
     */
    public final String emptyPicPath = "";
    /**
     * Final, so one object gathers the picture set before sending and the user fields copied on
     * success before it is serialized.
     */
    public final GeneralData generalData = new GeneralData();
    /**
     * Null until resetProfilePic builds options, and every displayImage call passes whatever is
     * current.
     */
    public DisplayImageOptions imageOptions;
    public ImageLoader imageLoader;
    /**
     * Compared with the MPIN length in onActivityResult, where a length of 0 triggers the
     * invalid-MPIN toast.
     */
    public static final int defaultCode = 0;

    /**
     * Passed as the listener to every displayImage call in this class.
     */
    public final ServiceDirectoryDetailNavigator imageLoadingListener = new ServiceDirectoryDetailNavigator(this);

    @Inject
    public DispatchingAndroidInjector fragmentInjector;

    /**
     * Hands the injected dispatcher to fragments hosted here so they can be injected.
     */
    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558545;
    }

    @Override
    public ProfileScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel();
        // The navigator is set before onFetchProfile runs, so the fetch callbacks reach this
        // activity.
        viewModel.setNavigator(this);
        viewBinding = getViewDataBinding();
        viewBinding.setViewModel(viewModel);
        // Assigned before onFetchProfile because the fetch callbacks call displayImage on it.
        imageLoader = ImageLoader.getInstance();
        setSupportActionBar(viewBinding.m);
        // Throws if no action bar is present after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        viewBinding.a.setText(R.string.profile_tab);
        viewBinding.i.setOnClickListener(new ActivityClickListener(this, 4));
        onFetchProfile();
        // Stays unclickable until onEditButtonClick enables it.
        viewBinding.b.setClickable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator left by a pending fetch or update.
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this,
                "Profile Screen");
    }

    public void onFetchProfile() {
        // Each fetch callback calls hideLoading to match this call.
        showLoading();
        try {
            // An exception while building the call is caught here, so no callback follows.
            viewModel.doFetchProfileData(viewModel.getUserData().getMno(), this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onFetchProfileSuccess() {
        // Only hides the loading indicator, because the header and tabs are filled by
        // onSetProfileData.
        hideLoading();
    }

    @Override
    public void onSetProfileData(ProfileResponse response) {
        hideLoading();
        // All three levels must be non-null. Otherwise the header falls back to stored user data
        // through updateProfileHeader.
        if (response != null && response.getPd() != null && response.getPd().getGeneralpd() != null) {
            ProfileScreenActivity.this.profileResponse = response;
            GeneralData data = response.getPd().getGeneralpd();
            if (!data.getPic().isEmpty()) {
                // Remembered so a later update resends the same picture.
                profilePicUrl = data.getPic();
                imageLoader.displayImage(data.getPic(), viewBinding.k, imageOptions, imageLoadingListener);
            } else {
                // Placeholder picture chosen by gender
                if (data.getGndr().equalsIgnoreCase("M")) {
                    viewBinding.k.setImageDrawable(
                            AnalyticsUtils.getDrawable(ProfileScreenActivity.this,
                                    2131231615));
                } else if (data.getGndr().equalsIgnoreCase("F")) {
                    viewBinding.k.setImageDrawable(
                            AnalyticsUtils.getDrawable(ProfileScreenActivity.this,
                                    2131231485));
                } else if (data.getGndr().equalsIgnoreCase("T")) {
                    viewBinding.k.setImageDrawable(
                            AnalyticsUtils.getDrawable(ProfileScreenActivity.this,
                                    2131231838));
                } else {
                    // Any gender other than M, F or T, compared ignoring case, gets this default
                    // drawable. For example, "f" takes the F branch and "X" lands here.
                    viewBinding.k.setImageDrawable(
                            AnalyticsUtils.getDrawable(ProfileScreenActivity.this,
                                    2131231705));
                }
            }

            viewBinding.p.setText(data.getNam());
            viewBinding.q.setText(data.getMno());
        } else {
            updateProfileHeader();
        }

        // The pager is built whether or not the response held data, so the fragments receive
        // either the response or null.
        viewBinding.l.setupWithViewPager(viewBinding.r);
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);
            addressFragment = new AddressFragment(profileResponse);
            personalInfoFragment = new PersonalInfoFragment(profileResponse);

            // The order of these calls sets the tab order, with address first and personal
            // information second.
            adapter.addFragment(addressFragment, getString(R.string.address));
            adapter.addFragment(personalInfoFragment, getString(R.string.personal_information));
            viewBinding.r.setAdapter(adapter);
        } catch (Exception e) {

        }

        // Entering edit mode here works only because both fragments were created just above.
        if (getIntent().hasExtra("from_side_menu")) {
            onEditButtonClick();
        }
    }

    /**
     * Fills the header from stored user data. If the stored local image preference is non-empty,
     * it loads the user's picture when that is non-empty. If the user data or gender is null, it
     * shows the default drawable. Otherwise it picks a drawable by gender. The name and number are
     * always set last.
     */
    public final void updateProfileHeader() {
        if (!viewModel.getDataManager().getStringPreference(
                AppPreferencesHelper.PREF_LOCAL_IMG_URI, "").isEmpty()) {
            if (!viewModel.getUserData().getPic().isEmpty()) {
                profilePicUrl = viewModel.getUserData().getPic();
                imageLoader.displayImage(viewModel.getUserData().getPic(), viewBinding.k, imageOptions, imageLoadingListener);
            }
        } else if (viewModel.getUserData() == null || viewModel.getUserData().getGndr() == null) {
            viewBinding.k.setImageDrawable(
                    AnalyticsUtils.getDrawable(ProfileScreenActivity.this,
                            2131231705));
        } else {
            if (viewModel.getUserData().getGndr().equalsIgnoreCase("M")) {
                viewBinding.k.setImageDrawable(
                        AnalyticsUtils.getDrawable(ProfileScreenActivity.this,
                                2131231615));
            } else if (viewModel.getUserData().getGndr().equalsIgnoreCase("F")) {
                viewBinding.k.setImageDrawable(
                        AnalyticsUtils.getDrawable(ProfileScreenActivity.this,
                                2131231485));
            } else if (viewModel.getUserData().getGndr().equalsIgnoreCase("T")) {
                viewBinding.k.setImageDrawable(
                        AnalyticsUtils.getDrawable(ProfileScreenActivity.this,
                                2131231838));
            }
        }

        viewBinding.p.setText(viewModel.getUserData().getNam());
        viewBinding.q.setText(viewModel.getUserData().getMno());
    }

    @Override
    public void onFetchProfileError(String message) {
        // The error message is not shown. Only the header is filled, and no tabs are built on this
        // path.
        hideLoading();
        updateProfileHeader();
    }

    public void logout() {
        // Shows the session-expired dialog, with this activity as context.
        showSessionExpiredDialog(this);
    }

    @Override
    public void onChangeImage() {
        // Only installs a listener on b, and the dialog runs only after b is tapped. The first
        // callback is the camera path and needs both permission checks to pass. The second is the
        // gallery path and needs only the storage check.
        viewBinding.b.setOnClickListener(view -> AnalyticsUtils.openUpdateProfilePicDialog(ProfileScreenActivity.this, () -> {
            if (AnalyticsUtils.requestCameraAndStoragePermissions(ProfileScreenActivity.this)) {
                if (AnalyticsUtils.requestStoragePermissions(ProfileScreenActivity.this)) {
                    // The URI is kept in a field, as the permission callback also stores one
                    // there.
                    cameraImageUri = AnalyticsUtils.getFileUri(true, ProfileScreenActivity.this);
                    AnalyticsUtils.openCameraIntent(ProfileScreenActivity.this, cameraImageUri);
                }
            }
        }, () -> {
            if (AnalyticsUtils.requestStoragePermissions(ProfileScreenActivity.this)) {
                AnalyticsUtils.openGalleryIntent(ProfileScreenActivity.this);
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Request 140 goes only to the personal-info fragment, and the return skips every
            // other branch.
            if (requestCode == 140) {
                if (personalInfoFragment != null) {
                    personalInfoFragment.onActivityResult(requestCode, resultCode, data);
                }
                return;
            }

            // Result of the MPIN verification started in onUpdateProfile()
            if (requestCode == 2001 && data != null) {
                // A missing MPIN_TXT extra throws here and the outer catch handles it, so nothing
                // further runs. Length 0 only shows the toast. Lengths 1 and 2 match neither
                // branch, so no request is sent.
                if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() == defaultCode) {
                    Toast.makeText(this,
                            getResources().getString(R.string.enter_valid_mpin),
                            Toast.LENGTH_LONG).show();
                } else if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() > 2) {
                    showLoading();
                    // Stays hidden while the update runs, and onUpdateProfileError does not show
                    // it again.
                    viewBinding.b.setVisibility(View.GONE);
                    // The address fragment creates the request from the MPIN, then the
                    // personal-info fragment adds its fields to that same request, so this order
                    // is required. A null fragment throws here, and the outer catch shows the
                    // retry toast.
                    UpdateProfileRequest req = addressFragment.setFields(data.getStringExtra("MPIN_TXT"),
                            viewModel.getDataManager());
                    req = personalInfoFragment.setFields(req, viewModel.getDataManager());
                    // A link keeps its URL and clears flag, ldate and undefined, storing the URL
                    // as the local image only if it is non-empty. Otherwise the stored image
                    // preference is set to emptyPicPath. Both branches copy the URL into the
                    // request and into generalData.
                    if (AnalyticsUtils.containsLink(profilePicUrl)) {
                        req.setFlag("");
                        req.setLdate("");
                        req.setUndefined("");
                        req.setPic(profilePicUrl);

                        if (!profilePicUrl.isEmpty()) {
                            viewModel.getDataManager().writeStringPreference(
                                    AppPreferencesHelper.PREF_LOCAL_IMG_URI, profilePicUrl);
                        }
                        generalData.setPic(profilePicUrl);
                    } else {
                        req.setPic(profilePicUrl);
                        generalData.setPic(profilePicUrl);
                        viewModel.getDataManager().writeStringPreference(
                                AppPreferencesHelper.PREF_LOCAL_IMG_URI, emptyPicPath);
                    }
                    // Completes the request with context and data-manager values before it is
                    // sent.
                    req.init(this, viewModel.getDataManager());
                    viewModel.doUpdateProfileData(req,
                            ProfileScreenActivity.this,
                            profilePicUrl);

                }
                // Ends handling for 2001. If 2001 arrives with null data, the branches below all
                // fail to match, so nothing happens.
                return;
            } else if (requestCode == 2016 &&
                    resultCode == RESULT_CANCELED) {
                // Cancelled results for 2016 and 2019 only return, so no further work follows
                // either way.
                if (isFinishing()) {
                    return;
                }
            } else if (requestCode == 2019 &&
                    resultCode == RESULT_CANCELED) {
                if (isFinishing()) {
                    return;
                }
            } else if (requestCode == 2016
                    && resultCode == RESULT_OK) {

                if (!isFinishing()) {
                    // Posts the rating dialog only while the activity is not finishing.
                    runOnUiThread(new RatingDialog(this));
                }

            } else if (requestCode == 2019
                    && resultCode == RESULT_OK) {
                if (!isFinishing()) {
                    try {
                        // The runnable receives the result intent. If building or posting it
                        // throws, the retry toast is shown instead.
                        IntentResultRunnable resultRunnable = new IntentResultRunnable(this, data);
                        runOnUiThread(resultRunnable);
                    } catch (Exception e) {
                        Toast.makeText(this, getResources().getString(R.string.please_try_again),
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception above clears the loading indicator and shows a retry toast.
            hideLoading();
            Toast.makeText(this, getResources().getString(R.string.please_try_again),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 1101) {
            // Both permissions default to granted, then the actual results overwrite them. So a
            // permission missing from the request counts as granted. For example, a grant for
            // CAMERA alone opens the camera, while a denial for CAMERA alone opens the settings
            // dialog.
            Map<String, Integer> perm = new HashMap<>();
            perm.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perm.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                perm.put(permissions[i], grantResults[i]);
            }

            if (perm.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && perm.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // onChangeImage stores a URI only when permissions were already granted, so a
                // fresh one is stored here.
                cameraImageUri = AnalyticsUtils.getFileUri(true, this);
                AnalyticsUtils.openCameraIntent(this, cameraImageUri);
            } else {
                AnalyticsUtils.openPermissionSettingsDialog(this,
                        getResources().getString(R.string.denied_camera_and_storage_permission_help_text));
            }
        } else if (requestCode == 1104) {
            // Only the first result is checked. An empty result array counts as denied and leads
            // to the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AnalyticsUtils.openGalleryIntent(this);
            } else {
                AnalyticsUtils.openPermissionSettingsDialog(this,
                        getResources().getString(R.string.denied_read_storage_peermission_help_text));
            }
        }
    }

    public void onUpdateProfile() {
        // Request code 2001 is the one onActivityResult reads the MPIN from.
        startActivityForResult(new Intent(this, VerifyMpinActivity.class),
                2001);
    }

    @Override
    public void onUpdateProfileError(String message) {
        // Shows the server message. The views toggled in edit mode keep their state, so the user
        // can try again.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

    @Override
    public void onUpdateProfileSuccess(String message) {
        // Copies the stored user fields into generalData, whose picture was set before sending, so
        // the saved object combines the new picture with the stored user fields.
        generalData.setUid(viewModel.getUserData().getUid());
        generalData.setSid(viewModel.getUserData().getSid());
        generalData.setStname(viewModel.getUserData().getStname());
        generalData.setAadhr(viewModel.getUserData().getAadhr());
        generalData.setAbbr(viewModel.getUserData().getAbbr());
        generalData.setAccode(viewModel.getUserData().getAccode());
        generalData.setAciocode(viewModel.getUserData().getAciocode());
        generalData.setAmnos(viewModel.getUserData().getAmnos());
        generalData.setCcode(viewModel.getUserData().getCcode());
        generalData.setCdate(viewModel.getUserData().getCdate());
        generalData.setCid(viewModel.getUserData().getCid());
        generalData.setCiocode(viewModel.getUserData().getCiocode());
        generalData.setCty(viewModel.getUserData().getCty());
        generalData.setDatkn(viewModel.getUserData().getDatkn());
        generalData.setDbg(viewModel.getUserData().getDbg());
        generalData.setDlink(viewModel.getUserData().getDlink());
        generalData.setDrtkn(viewModel.getUserData().getDrtkn());
        generalData.setDgt(viewModel.getUserData().getDgt());
        generalData.setEmails(viewModel.getUserData().getEmails());
        generalData.setGcmid(viewModel.getUserData().getGcmid());
        generalData.setIvrlang(viewModel.getUserData().getIvrlang());
        generalData.setLang(viewModel.getUserData().getLang());
        generalData.setMno(viewModel.getUserData().getMno());
        generalData.setMpin(viewModel.getUserData().getMpin());
        generalData.setMod(viewModel.getUserData().getMod());
        generalData.setMstatus(viewModel.getUserData().getMstatus());
        generalData.setNtfp(viewModel.getUserData().getNtfp());
        generalData.setNtft(viewModel.getUserData().getNtft());
        generalData.setOmode(viewModel.getUserData().getOmode());
        generalData.setOpid(viewModel.getUserData().getOpid());
        generalData.setOstate(viewModel.getUserData().getOstate());
        generalData.setPc(viewModel.getUserData().getPc());
        generalData.setPcdtime(viewModel.getUserData().getPcdtime());
        generalData.setPctime(viewModel.getUserData().getPctime());
        generalData.setPsprt(viewModel.getUserData().getPsprt());
        generalData.setRecflag(viewModel.getUserData().getRecflag());
        generalData.setRefid(viewModel.getUserData().getRefid());
        generalData.setSid(viewModel.getUserData().getSid());
        generalData.setStname(viewModel.getUserData().getStname());
        generalData.setSrid(viewModel.getUserData().getSrid());
        generalData.setStatus(viewModel.getUserData().getStatus());
        generalData.setStemblem(viewModel.getUserData().getStemblem());
        generalData.setTkn(viewModel.getUserData().getTkn());
        generalData.setType(viewModel.getUserData().getType());
        generalData.setUid(viewModel.getUserData().getUid());
        // Reverses the visibility that onEditButtonClick set for n and o.
        viewBinding.n.setVisibility(View.VISIBLE);
        viewBinding.o.setVisibility(View.GONE);
        if (addressFragment != null) {
            addressFragment.onSaveButtonCLick(generalData);
        }
        if (personalInfoFragment != null) {
            personalInfoFragment.onSaveButtonCLick(generalData);
        }
        Gson prefGson = new Gson();
        // Serialized with Gson and written encrypted under the user info key.
        viewModel.getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON,
                prefGson.toJson(generalData));
        hideLoading();
        // Passes this activity as the listener for the info dialog.
        AnalyticsUtils.showInfoDialogCancel(this, message, this);
    }

    @Override
    public void onEditButtonClick() {
        // Edit mode makes b visible, clickable and enabled, and swaps n and o.
        viewBinding.b.setVisibility(View.VISIBLE);
        AnalyticsUtils.sendClickEventAnalytics(this, null,
                "Edit Profile Button", "clicked", "Profile Screen");

        viewBinding.b.setClickable(true);
        viewBinding.b.setEnabled(true);
        viewBinding.n.setVisibility(View.GONE);
        viewBinding.o.setVisibility(View.VISIBLE);
        // Each fragment's edit call has its own try, so a failure in the address fragment does not
        // skip the personal-info fragment.
        try {
            if (addressFragment != null) {
                addressFragment.onEditButtonClick();
            }
        } catch (Exception e) {

        }

        try {
            if (personalInfoFragment != null) {
                personalInfoFragment.onEditButtonClick();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onSaveButtonClick() {
        // A null address fragment skips validation. Otherwise the address must validate before
        // anything changes.
        if (addressFragment == null || addressFragment.checkIfAddressValid()) {
            // b is disabled so repeated taps do not start a second MPIN check. Only
            // onEditButtonClick enables it again.
            viewBinding.b.setClickable(false);
            viewBinding.b.setEnabled(false);
            viewBinding.o.setVisibility(View.VISIBLE);
            onUpdateProfile();
            AnalyticsUtils.sendClickEventAnalytics(this, null,
                    "Save Button", "clicked", "Profile Screen");
        }
    }

    public void resetProfilePic() {
        // Clearing the URL means the next update sends an empty picture.
        profilePicUrl = "";
        // Loading, an empty URI and a failure all show the same default drawable, with memory and
        // disk caching off.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(2131231705)
                .showImageForEmptyUri(2131231705)
                .showImageOnFail(2131231705)
                .cacheInMemory(false)
                .cacheOnDisc(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        try {
            // Uses the same gender mapping as onSetProfileData. An exception, such as missing user
            // data, is logged and falls back to the default drawable.
            if (viewModel.getUserData().getGndr().equalsIgnoreCase("M")) {
                viewBinding.k.setImageResource(2131231615);
            } else if (viewModel.getUserData().getGndr().equalsIgnoreCase("F")) {
                viewBinding.k.setImageResource(2131231485);
            } else if (viewModel.getUserData().getGndr().equalsIgnoreCase("T")) {
                viewBinding.k.setImageResource(2131231838);
            } else {
                viewBinding.k.setImageResource(2131231705);
            }
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            viewBinding.k.setImageResource(2131231705);
        }
    }

}
