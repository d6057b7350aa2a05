/*
 * Lets the user view and edit their profile and send the changes to the server. On entry, onCreate
 * fills the form from the session's cached profile, or fetches it first when the loaded flag in
 * preferences is empty. Email, alternate number, state, district, qualification and occupation are
 * chosen on other screens, which report back through onActivityResult using the request-code
 * fields. A new photo goes from camera or gallery through the crop screen, and is rescaled and
 * Base64-encoded into profilePicUrl. Saving first asks for the MPIN through VerifyMpinActivity;
 * its result triggers updateProfile, which reads the id fields and profilePicUrl those handlers
 * filled.
 */
package in.soldenex.umang.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.FileProvider;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.theartofdev.edmodo.cropper.CropImage;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.shared.core.interfaces.DateSelectListener;
import app.shared.core.models.CityItem;
import app.shared.core.models.DistrictItem;
import app.shared.core.model.UserProfile;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.network.ServiceResponse;
import app.shared.core.util.AppUtils;
import app.shared.core.util.Encryptor;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;
import app.shared.core.util.RegexInputFilter;
import app.shared.core.util.UserSession;
import common.view.ui.helpers.UiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements DateSelectListener, so a picker can hand back a birth date through onDateSelected as
 * well as through dateSetListener; both paths end in updateDobField.
 */
public class UpdateProfileScreen extends BaseActivity implements DateSelectListener {

    public String TAG = "UpdateProfileScreen";
    public View rootView;
    /**
     * Holds the chosen birth date. initLists sets it to the current time, the two date callbacks
     * overwrite its year, month and day, and getAge and updateDobField read it.
     */
    public Calendar calendar;

    //Fields
    public EditText nameField;
    public EditText genderField;
    public TextView emailField;
    public TextView altNumField;
    public ImageView profilePic;
    public EditText dobField;
    public EditText stateField;
    public EditText districtField;
    public EditText qualificationField;
    public EditText occupationField;
    public EditText addressField;

    public DisplayImageOptions displayOptions;

    public ImageView clearNameImg;
    public ImageView clearAddressImg;
    public ImageView clearAltNumImg;
    public ImageView emailRemoveImg;
    public ImageView altNumRemoveImg;
    public ImageView saveTickImg;
    public String []genderLabels;
    public String []stateLabels;
    public String []stateIds;
    public String []districtLabels;
    public String []educationItems;
    public String []occupationItems;

    /**
     * Request code for the MPIN screen. onActivityResult tells results apart only by code, so this
     * must differ from the other request codes and from the camera, gallery and crop codes it also
     * checks.
     */
    public int requestMpin = 2001;

    public ArrayList<String> districtNames;
    public ArrayList<String> cityNames;
    public ArrayList<DistrictItem> districtItems;
    public ArrayList<CityItem> cityItems;

    public ArrayAdapter<String> stateAdapter;
    public ArrayAdapter<String> districtAdapter;
    public ArrayAdapter<String> cityAdapter;
    public ArrayAdapter<String> educationAdapter;
    public ArrayAdapter<String> occupationAdapter;
    public PrefManager prefManager;


    public UserSession userSession;
    public TextView emailActionText;
    public TextView altNumActionText;
    public TextView titleText;

    /**
     * Request codes for the email, alternate number, qualification, occupation, state and district
     * screens. Each value selects one branch in onActivityResult, so no two may be equal.
     */
    public int requestEmail = 1;
    public int requestAltNum = 2;
    public int requestQualification = 2010;
    public int requestOccupation = 2002;
    public int requestState = 2003;
    public int requestDistrict = 2004;

    /**
     * The district, state, occupation and qualification ids go into the update request as dist,
     * st, occup and qual. populateProfile, fetchCities and the picker results in onActivityResult
     * set them, and updateProfile reads them.
     */
    public String districtId = "";
    public String stateId = "";
    public String occupationId = "";
    public String qualificationId = "";
    /**
     * populateProfile writes the saved picture address here, setProfilePicture writes the chosen
     * image URI, and the crop branch then replaces that with encoded data. removeProfilePic and a
     * failed image load reset it to empty.
     */
    public String profilePicUrl = "";
    /**
     * Local path of the last cropped image. updateProfile stores it in preferences as the profile
     * picture after a successful update, unless the picture being sent passes isWebUrl.
     */
    public String profilePicPath="";
    /**
     * Matches any run of characters other than letters, commas, periods and spaces. initViews
     * passes it to RegexInputFilter on the name field, together with a 50-character length limit.
     */
    public String nameFilterRegex = "[^\\p{Alpha}\\,\\. ]*";
    /**
     * Matches any run of characters other than letters, digits, comma, period, hash, hyphen,
     * parentheses and space. It is applied to the address field with a 200-character length limit.
     */
    public String addressFilterRegex = "[^\\p{Alnum}\\,\\.\\#\\-\\() ]*";
    public PopupWindow altNumPopup;
    public LinearLayout progressLayout;

    public DialogFragment datePickerFragment;
    public LinearLayout qualificationLayout;
    public LinearLayout occupationLayout;
    public LinearLayout stateLayout;
    public LinearLayout districtLayout;
    public LinearLayout dobLayout;
    public LinearLayout genderLayout;
    public LinearLayout nextButton;
    public PopupWindow emailPopup;
    public TextView changePicTxt;
    public TextView removePicTxt;
    /**
     * Set to true when a new picture is shown or the picture is removed. hasUnsavedChanges reports
     * a change when this is true, even if every text field still matches the saved profile.
     */
    public boolean profilePicChanged = false;
    /**
     * onConfigurationChanged re-shows the date picker fragment after a rotation only while this is
     * true.
     */
    public boolean datePickerShowing;
    /**
     * Target URI for the camera picture, built through FileProvider in showDialogChooser and also
     * stored in preferences. A gallery pick replaces it with the picked URI before cropping.
     */
    public Uri mCapturedImageURI;
    public ScrollView scrollContainer;
    public Toolbar toolbar;
    public ImageLoader imageLoader;
    public SweetAlertDialog loadingDialog;
    public UserProfile userProfile;

    public int selectedGenderIndex, selectedStateIndex, selectedDistrictIndex;
    public EditText mobileField, altMobileField, pincodeField;
    public TextInputLayout nameInputLayout, emailInputLayout, mobileInputLayout, dobInputLayout, addressInputLayout;
    public ImageView clearEmailImg, clearDobImg, clearStateImg, clearDistrictImg;

    /**
     * Java Calendar months are zero-based, as are DatePicker months, so monthOfYear is copied into
     * Calendar.MONTH without adjustment. updateDobField then checks the age and writes or clears
     * the field.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDobField();
        }
    };

    /**
     * Shows the progress layout while a picture loads and hides it whichever way loading ends.
     */
    public ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
            progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            // A failed load resets profilePicUrl to empty, so the broken address is not sent back
            // in the next update, and offers adding a picture again.
            changePicTxt.setText(getResources().getString(R.string.add_profile_picture));
            profilePicUrl="";
            progressLayout.setVisibility(View.GONE);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            progressLayout.setVisibility(View.GONE);
            // The remove option appears only once a picture has actually loaded; populateProfile
            // and setProfilePicture hide it before they start loading.
            removePicTxt.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            progressLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Decodes the image at uri in two passes. The first decodes only the bounds to learn its size.
     * The second decodes with a power-of-two inSampleSize. Example for an 800x600 image with
     * requiredSize 100: the loop halves to 400x300 (scale 4), then to 200x150 (scale 8), then
     * width 100 passes but height 75 is below 100, so it stops and decodes at scale 8, giving
     * about 100x75. With requiredSize 0 the scale stays 2. A missing source throws
     * FileNotFoundException from openInputStream.
     */
    public static Bitmap rescaleImage(Context context, Uri uri, int requiredSize) throws FileNotFoundException {
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        // The first decode uses up its stream, so the image is opened again for the real decode
        // below.
        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
        } finally {
            closeStream(boundsStream);
        }
        int width = boundsOptions.outWidth;
        int height = boundsOptions.outHeight;
        int scale = 2;
        // Each round halves both sides and doubles scale only if both halves are still at least
        // requiredSize. The first side that falls short ends the loop with the last scale that
        // kept both sides large enough.
        if (requiredSize != 0) {
            scale = 2;
            // halve the size until one side would fall below the required size
            while (true) {
                width /= 2;
                if (width < requiredSize) {
                    break;
                }
                height /= 2;
                if (height < requiredSize) {
                    break;
                }
                scale *= 2;
            }
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = scale;
        InputStream imageStream = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(imageStream, null, decodeOptions);
        } finally {
            closeStream(imageStream);
        }
    }

    /**
     * Accepts null, because openInputStream may return it, and logs a close failure instead of
     * throwing. That way the finally blocks in rescaleImage never replace the decode result with
     * an exception.
     */
    private static void closeStream(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Takes the 1-based position that getCityIndex returns and reads the item before it in
     * cityItems. A position of 0 would throw IndexOutOfBoundsException.
     */
    private String getCityId(int position) {
        return cityItems.get(position-1).getId();
    }

    /**
     * Compares names trimmed and ignoring case, and returns the match's index plus one. If nothing
     * matches, or the list is empty, it also returns 1, the same as a match on the first entry, so
     * callers must check the name again. Example: with cityNames [Agra, Pune] and input "pune " it
     * returns 2.
     */
    private int getCityIndex(String cityName) {
        int selectedCityIndex = 0;
        for (int i=0;i<cityNames.size();i++) {
            if (cityNames.get(i).trim().equalsIgnoreCase(cityName.trim())) {
                selectedCityIndex = i;
                break;
            }
        }
        selectedCityIndex=selectedCityIndex+1;
        return selectedCityIndex;
    }

    /**
     * Same search and same 1-based result as getCityIndex, including returning 1 when there is no
     * match.
     */
    private int getCityPosition(String cityName) {
        int selectedCityIndex = 0;
        for (int i=0;i<cityNames.size();i++) {
            if (cityNames.get(i).trim().equalsIgnoreCase(cityName.trim())) {
                selectedCityIndex = i;
                break;
            }
        }
        selectedCityIndex=selectedCityIndex+1;
        return selectedCityIndex;
    }

    /**
     * Same 1-based lookup, but over districtNames. It returns 1 both for the first entry and when
     * there is no match.
     */
    private int getDistrictIndex(String districtName) {
        int selectedDistIndex = 0;
        for (int i=0;i<districtNames.size();i++) {
            if (districtNames.get(i).trim().equalsIgnoreCase(districtName.trim())) {
                selectedDistIndex = i;
                break;
            }
        }
        selectedDistIndex=selectedDistIndex+1;
        return selectedDistIndex;
    }

    /**
     * Matches against the states_spinner_label resource with all spaces removed and case ignored,
     * so "Tamil Nadu" and "TAMILNADU" are equal. Returns the 0-based position, or -1 when no entry
     * matches.
     */
    private int getStateIndex(String stateName) {
        int position = -1;
        boolean stateFound = false;
        String[] listArray = getResources().getStringArray(R.array.states_spinner_label);
        for (int i = 0; i < listArray.length; i++) {
            if (listArray[i].replace(" ","").trim().equalsIgnoreCase(stateName.replace(" ","").trim())) {
                position = i;
                stateFound = true;
                break;
            }
        }
        if (!stateFound) {
            position = -1;
        }
        return position;
    }

    /**
     * Returns true when the pattern finds at least one match anywhere in newVal. The pattern is
     * compiled again on every call.
     */
    private boolean containsSpecialChars(String newVal) {
        boolean contains = false;
        Pattern special = Pattern.compile ("[!@#$%^&*()-=_+[/]{}|;':\"?><]");

        Matcher hasSpecial = special.matcher(newVal);
        boolean isSpecial = hasSpecial.find();
        if (isSpecial) {
            contains = true;
        } else {
            contains = false;
        }
        return contains;
    }

    /**
     * Builds the update request from the form and posts it with the MPIN that VerifyMpinActivity
     * returned. Fields still showing their placeholder text are sent as empty. Gender is sent as
     * its one-letter code, and state and district ids are sent only while their visible fields
     * hold text. An exception while building leaves profileObject null, and then no request is
     * sent.
     */
    private void updateProfile(String mpin) {
        Encryptor encryptor = new Encryptor();
        JSONObject profileObject = null;
        // Defaults to the local crop path; it is switched to the remote address below when the
        // picture is a URL.
        String picPref = profilePicPath;
        try {
            profileObject = AppUtils.getRequestJson(UpdateProfileScreen.this);
            // When no email has been set, the email field still shows the placeholder string,
            // which must not be sent as an address.
            if (emailField.getText().toString().equalsIgnoreCase(getResources().getString(R.string.email_address))) {
                profileObject.put("email", "");
            } else {
                profileObject.put("email", emailField.getText().toString());
            }
            if (altNumField.getText().toString().equalsIgnoreCase(getResources().getString(R.string.alt_mobile_num))) {
                profileObject.put("amno", "");
                clearAltNumImg.setVisibility(View.GONE);
            } else {
                profileObject.put("amno", altNumField.getText().toString());
                clearAltNumImg.setVisibility(View.GONE);
            }
            profileObject.put("mno", prefManager.getString(PrefManager.KEY_MOBILE_NUMBER, ""));
            // The MPIN is passed through AppUtils.prepareMpin and then encrypted; it is never put
            // into the request as typed.
            profileObject.put("mpin", encryptor.encrypt(AppUtils.prepareMpin(UpdateProfileScreen.this, mpin)));
            profileObject.put("nam", nameField.getText().toString().trim());
            profileObject.put("gndr", getGenderCode(genderField.getText().toString()));
            profileObject.put("dob", dobField.getText().toString());
            // A district cleared after a state change may leave an old districtId behind. Testing
            // the visible text makes such a stale id go out as empty.
            if (stateField.getText().length()>0) {
                profileObject.put("st", stateId);
            } else {
                profileObject.put("st","");
            }
            if (districtField.getText().length()>0) {
                profileObject.put("dist", districtId);
            } else {
                profileObject.put("dist","");
            }
            profileObject.put("occup",occupationId);
            profileObject.put("qual",qualificationId);
            profileObject.put("addr", addressField.getText().toString());
            // profilePicUrl holds a remote URL, encoded image data, or "" after removal. Only a
            // value that isWebUrl accepts is sent with flag "URL". In that case preferences keep
            // the URL once the update succeeds; otherwise they keep the local crop path.
            if (isWebUrl(profilePicUrl)) {
                profileObject.put("flag", "URL");
                profileObject.put("pic", profilePicUrl);
                picPref = profilePicUrl;
            } else {
                profileObject.put("pic", profilePicUrl);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            profileObject = null;
        }
        if (profileObject != null) {
            // A final copy is needed so the anonymous listener below can read the value when the
            // reply arrives.
            final String savedPic = picPref;
            ApiRequestTask updateProfileTask = new ApiRequestTask(new ApiRequestTask.ApiCallCompletionListener() {
                @Override
                public void onApiCallComplete(String reply) {
                    // Any reply carrying data counts as success: the picture preference is saved
                    // and the screen closes with RESULT_OK. Otherwise a non-empty error text is
                    // shown in the info dialog, and a null response does nothing.
                    ServiceResponse response = ServiceResponse.of(reply);
                    if (response != null) {
                        if (response.getData() != null) {
                            prefManager.putString(PrefManager.KEY_PROFILE_PIC, savedPic);
                            Intent intent=new Intent();
                            setResult(RESULT_OK,intent);
                            finish();
                        } else if (response.getError().length() > 0) {
                            showInfoDialog(response.getError());
                        }
                    }
                }
            }, "https://app.example/coreapi/ws2/updatep", profileObject, UpdateProfileScreen.this);
            updateProfileTask.execute();
        }
    }

    /**
     * Loads the cities of the selected state into cityItems and cityNames, then finds the id of
     * the district already shown in the form. All four lists are cleared first so names from an
     * earlier state cannot mix in. The adapters wrap these same list objects, so they are changed
     * in place rather than replaced.
     */
    private void fetchCities(String stateId, boolean showLoading) {
        districtItems.clear();
        cityItems.clear();
        districtNames.clear();
        cityNames.clear();
        districtAdapter.notifyDataSetChanged();
        stateAdapter.notifyDataSetChanged();
        JSONObject fetchCities = null;
        try {
            fetchCities = AppUtils.getRequestJson(UpdateProfileScreen.this);
            // the request always uses the selected state id held by the screen
            fetchCities.put("stid", this.stateId);
        } catch (Exception e) {
            ErrorLogger.log(e);
            fetchCities = null;
        }

        if (fetchCities != null) {
            ApiRequestTask fetchTask = new ApiRequestTask(new ApiRequestTask.ApiCallCompletionListener() {
                @Override
                public void onApiCallComplete(String reply) {
                    ServiceResponse response = ServiceResponse.of(reply);
                    try {
                        if (response != null && response.getData() != null) {
                            // The reply data is a JSON array whose objects give cid as the id and
                            // cnam as the name. Both lists are filled in the same order, so one
                            // index addresses both.
                            JSONArray cities = new JSONArray(response.getData());
                            for (int i=0;i<cities.length();i++) {
                                JSONObject object = cities.getJSONObject(i);
                                CityItem item = new CityItem(object.getString("cid"), object.getString("cnam"), "");
                                cityItems.add(item);
                                cityNames.add(object.getString("cnam"));
                            }
                            cityAdapter.notifyDataSetChanged();
                            // Because getCityIndex returns 1 when nothing matches, the name at
                            // that position is checked again before its id is used. Example: with
                            // [Agra, Pune] and district "Pune" the index is 2, cityNames.get(1)
                            // matches and districtId takes Pune's id. With "Delhi" the index is 1,
                            // "Agra" does not match, and districtId stays as it was.
                            if (districtField.getText().length() > 0) {
                                int cityIndex = getCityIndex(districtField.getText().toString());
                                if (cityNames.size() > 0 && cityNames.get(cityIndex - 1).trim().equalsIgnoreCase(districtField.getText().toString().trim())) {
                                    districtId = getCityId(cityIndex);
                                }
                            }
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                    // Runs after success, a parse failure or a null response alike.
                    // populateProfile hid the form before calling this method, and only this line
                    // shows it again.
                    scrollContainer.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);
                }
            }, "https://app.example/coreapi/ws2/fcity", fetchCities, UpdateProfileScreen.this);
            fetchTask.execute();
        }
    }

    /**
     * Also reached from the toolbar's home arrow through onOptionsItemSelected. The user is asked
     * to confirm only when hasUnsavedChanges finds a difference.
     */
    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges()) {
            showConfirmExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Compares each form field, ignoring case, with the profile loaded at start. Gender is
     * compared by its code, because the field holds a display label. The district counts only when
     * its field has text, so clearing it alone, as a state change does, is not seen as a change.
     * Both a picture change and the address are checked last.
     */
    private boolean hasUnsavedChanges() {
        if (!nameField.getText().toString().equalsIgnoreCase(userProfile.getName())) {
            return true;
        }
        if (!getGenderCode(genderField.getText().toString()).equalsIgnoreCase(userProfile.getGender())) {
            return true;
        }
        if (!dobField.getText().toString().equalsIgnoreCase(userProfile.getDob())) {
            return true;
        }
        if (!qualificationField.getText().toString().equalsIgnoreCase(userProfile.getQualification())) {
            return true;
        }
        if (!occupationField.getText().toString().equalsIgnoreCase(userProfile.getOccupation())) {
            return true;
        }
        if (!stateField.getText().toString().equalsIgnoreCase(userProfile.getState())) {
            return true;
        }
        if (districtField.getText().toString().length()>0 && !districtField.getText().toString().equalsIgnoreCase(userProfile.getDistrict())) {
            return true;
        }
        if (profilePicChanged) {
            return true;
        }
        return !addressField.getText().toString().equalsIgnoreCase(userProfile.getAddress());
    }

    /**
     * "Yes" discards the edits and closes the screen; "No" only dismisses the dialog and keeps the
     * form as it is.
     */
    private void showConfirmExitDialog() {
        final Dialog dialog = UiHelper.createDialog(UpdateProfileScreen.this, 1, R.layout.update_profile_confirm_exit_dialog, true);
        TextView yesTxt = (TextView) dialog.findViewById(R.id.yes_txt);
        TextView noTxt = (TextView) dialog.findViewById(R.id.no_txt);
        yesTxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        noTxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Prepares a new, timestamp-named file under the app's folder in the public Pictures directory
     * before the source dialog opens, so a camera pick already has a target. The FileProvider
     * authority is the package name plus ".fileprovider", which must match the provider declared
     * for the app. hasPic follows the saved profile's picture, not a picture chosen since.
     */
    private void showDialogChooser() {
        File imageFileFolder = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES),AppUtils.getAppFolderName(UpdateProfileScreen.this));
        if(!imageFileFolder.exists()){
            imageFileFolder.mkdirs();
        }
        File imageFileName = new File(imageFileFolder + File.separator + "IMG_" +String.valueOf(System.currentTimeMillis()) + ".jpg");
        mCapturedImageURI = FileProvider.getUriForFile(UpdateProfileScreen.this, getPackageName()+".fileprovider", imageFileName);
        prefManager.putString(PrefManager.KEY_CAPTURED_IMAGE_URI, mCapturedImageURI.toString());
        boolean hasPic = false;
        if (userProfile.getPic().length()> 0) {
            hasPic = true;
        } else {
            hasPic = false;
        }
        AppUtils.showImageSourceDialog(UpdateProfileScreen.this, mCapturedImageURI, true, hasPic);
    }

    /**
     * Both orientation branches do the same thing: if the date picker is marked as showing, it is
     * dismissed and shown again under the same tag. Errors, such as a fragment that was never
     * created, are only logged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Checks the orientation of the screen
        super.onConfigurationChanged(newConfig);
        try {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (datePickerShowing) {
                    datePickerFragment.dismiss();
                    datePickerFragment.show(getSupportFragmentManager(), "datePicker");
                }
            } else {
                if (datePickerShowing) {
                    datePickerFragment.dismiss();
                    datePickerFragment.show(getSupportFragmentManager(), "datePicker");
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * The order matters: initLists builds the arrays and lists, initViews wraps them in adapters
     * and finds the views, and only then can the profile fill them. Both the toolbar tick and the
     * next button call validateFields and then ask for the MPIN; the update itself starts in
     * onActivityResult.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_profile_screen);
        AppUtils.trackScreen(this, "Update Profile Screen");
        // A failure in setting up the parent view is ignored without logging, and the screen
        // carries on.
        try {
            AppUtils.setupParentView(UpdateProfileScreen.this, findViewById(R.id.parent));
        } catch (Exception e) {
        }
        imageLoader = ImageLoader.getInstance();
        prefManager = new PrefManager(UpdateProfileScreen.this);
        userSession = new UserSession(UpdateProfileScreen.this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(UpdateProfileScreen.this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = (TextView)rootView.findViewById(R.id.title_text);
        UiHelper.setText(UpdateProfileScreen.this, R.string.edit_profile, titleText);
        saveTickImg = (ImageView)rootView.findViewById(R.id.save_tick_img);
        saveTickImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (validateFields()) {
                    startActivityForResult(new Intent(UpdateProfileScreen.this,
                            VerifyMpinActivity.class), requestMpin);
                }
            }
        });
        initLists();
        initViews();
        try {
            // If reading the session profile fails, the error is logged and userProfile keeps its
            // earlier value.
            userProfile = userSession.getUserProfile();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // An empty loaded flag means the profile was never fetched, so it comes from the server.
        // Otherwise the session copy fills the form at once.
        if (prefManager.getString(PrefManager.KEY_PROFILE_LOADED, "").length() == 0) {
            fetchProfile();
        } else {
            populateProfile();
        }

        clearNameImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                nameField.setText("");
            }
        });

        // The form may already be filled here, before the watcher below exists, so the clear
        // icon's first visibility is set by hand. When the profile is fetched instead, the watcher
        // handles the text that arrives later.
        if (nameField.getText().length()>0) {
            clearNameImg.setVisibility(View.VISIBLE);
        }

        nameField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence newVal, int arg1, int arg2,
                                      int arg3) {
                // A name whose first character is a digit is wiped completely. The setText("")
                // call fires this watcher again with empty text, which hides the clear icon.
                if (newVal.length()>0) {
                    if (Character.isDigit(newVal.charAt(0))) {
                        nameField.setText("");
                    }else {
                        clearNameImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    clearNameImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Returns false so normal touch handling, such as focus and cursor placement, still runs;
        // the cursor is only made visible again after disableCursors hid it.
        nameField.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                nameField.setCursorVisible(true);
                return false;
            }
        });

        addressField.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                addressField.setCursorVisible(true);
                return false;
            }
        });

        clearAddressImg = (ImageView)findViewById(R.id.clear_addrs_img);
        clearAddressImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addressField.setText("");
            }
        });

        // Same first-visibility step as for the name field, because the address may already have
        // been filled before its watcher is added.
        if (addressField.getText().length()>0) {
            clearAddressImg.setVisibility(View.VISIBLE);
        }

        addressField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence newVal, int arg1, int arg2,
                                      int arg3) {
                if (newVal.length()>0) {
                    clearAddressImg.setVisibility(View.VISIBLE);
                } else {
                    clearAddressImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    /**
     * The toolbar's home arrow goes through onBackPressed, so it also asks before discarding
     * edits.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Code 1104 opens the gallery if the first result was granted; otherwise it shows help text.
     * Code 1101 is handled below, and any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = 0;
        if (requestCode != 1101) {
            // 1104: read storage permission for the gallery
            if (requestCode != 1104) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtils.openGallery(this);
            } else {
                UiHelper.showAlertDialog(UpdateProfileScreen.this, R.string.denied_read_storage_peermission_help_text, UpdateProfileScreen.this);
            }
            return;
        }
        // 1101: camera and storage permissions for taking a picture
        Map<String, Integer> permissionResults = new HashMap<>();
        permissionResults.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
        permissionResults.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
        for (; index < permissions.length; index++) {
            permissionResults.put(permissions[index], grantResults[index]);
        }
        if (permissionResults.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
                && permissionResults.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            AppUtils.openCamera(this, mCapturedImageURI);
        } else {
            UiHelper.showAlertDialog(UpdateProfileScreen.this, R.string.denied_camera_and_storage_permission_help_text, UpdateProfileScreen.this);
        }
    }

    /**
     * Splits text on whitespace and returns true as soon as one whole token matches
     * Patterns.WEB_URL. An empty string splits into a single empty token, which does not match, so
     * it returns false.
     */
    public static boolean isWebUrl(String text) {
        boolean isWeb = false;
        String[] words = text.split("\\s+");
        for (String word : words) {
            if (Patterns.WEB_URL.matcher(word).matches()) {
                isWeb = true;
                break;
            }
        }
        return isWeb;
    }

    /**
     * Built once from initViews and shown as a drop-down under emailRemoveImg. Update opens
     * EnterEmailScreen with the current email, and remove opens it with an empty one. Both results
     * return under requestEmail.
     */
    private void createEmailPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View more_view = inflater.inflate(R.layout.update_email_more_options, null);
        emailPopup = new PopupWindow(more_view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // PopupWindow closes on an outside touch only when it has a background drawable, so an
        // empty BitmapDrawable is set for that reason.
        emailPopup.setBackgroundDrawable(new BitmapDrawable());
        emailPopup.setOutsideTouchable(true);
        emailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }

        });

        LinearLayout updateLayout = (LinearLayout) more_view.findViewById(R.id.updateLay);
        LinearLayout removeLayout = (LinearLayout) more_view.findViewById(R.id.removeLay);

        updateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                emailPopup.dismiss();
                Intent intent = new Intent(UpdateProfileScreen.this, EnterEmailScreen.class);
                intent.putExtra("EMAIL", emailField.getText().toString());
                startActivityForResult(intent, requestEmail);
            }
        });

        removeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                emailPopup.dismiss();
                Intent intent = new Intent(UpdateProfileScreen.this, EnterEmailScreen.class);
                intent.putExtra("EMAIL", "");
                startActivityForResult(intent, requestEmail);
            }
        });

    }

    /**
     * Uses the same options layout as the email popup, but opens EnterAlternatePhoneScreen under
     * requestAltNum. Update sends the current number under the ALT_NUM key, while remove sends an
     * empty value under ALT_NUMBER.
     */
    private void createAltNumPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View more_view = inflater.inflate(R.layout.update_email_more_options, null);
        altNumPopup = new PopupWindow(more_view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        altNumPopup.setBackgroundDrawable(new BitmapDrawable());
        altNumPopup.setOutsideTouchable(true);
        altNumPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }

        });

        LinearLayout updateLayout = (LinearLayout) more_view.findViewById(R.id.updateLay);
        LinearLayout removeLayout = (LinearLayout) more_view.findViewById(R.id.removeLay);

        updateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                altNumPopup.dismiss();
                Intent intent = new Intent(UpdateProfileScreen.this, EnterAlternatePhoneScreen.class);
                intent.putExtra("ALT_NUM", altNumField.getText().toString());
                startActivityForResult(intent, requestAltNum);
            }
        });

        removeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                altNumPopup.dismiss();
                Intent intent = new Intent(UpdateProfileScreen.this, EnterAlternatePhoneScreen.class);
                intent.putExtra("ALT_NUMBER", "");
                startActivityForResult(intent, requestAltNum);
            }
        });

    }

    /**
     * Counts whole years between the birth date in calendar and today, minus one if this year's
     * birthday has not come yet. Example: a year difference of 20 with birth month 7 and current
     * month 3 gives 19. A future birth date gives 0 or less.
     */
    private int getAge() {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
        if(calendar.get(Calendar.MONTH) > today.get(Calendar.MONTH)
                || (calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))){
            age--;
        }
        return age;
    }

    /**
     * Must run before initViews, whose adapters wrap these arrays and lists; the lists are later
     * changed in place and never reassigned.
     */
    private void initLists() {
        calendar = Calendar.getInstance();
        genderLabels = getResources().getStringArray(R.array.gender_spinner_labels);
        stateLabels = getResources().getStringArray(R.array.states_spinner_label);
        stateIds = getResources().getStringArray(R.array.state_spinner_ids);
        educationItems = getResources().getStringArray(R.array.education_spinner_items);
        occupationItems = getResources().getStringArray(R.array.occupation_spinner_items);
        districtNames = new ArrayList<String>();
        cityNames = new ArrayList<String>();
        districtItems = new ArrayList<DistrictItem>();
        cityItems = new ArrayList<CityItem>();
    }

    /**
     * Reads the cached city list, a JSON array of cid and cnam objects, into districtItems and
     * districtNames. If parsing fails partway, both lists are cleared so they never fall out of
     * step.
     */
    private void loadDistrictsFromPrefs() {
        String districtJson = prefManager.getString(PrefManager.KEY_CITY_LIST, "");
        try {
            if (districtJson.length()>0) {
                JSONArray array = new JSONArray(districtJson);
                for (int i=0;i<array.length();i++) {
                    JSONObject object = array.getJSONObject(i);
                    DistrictItem item = new DistrictItem(object.getString("cid"), object.getString("cnam"));
                    districtItems.add(item);
                    districtNames.add(object.getString("cnam"));
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            districtNames.clear();
            districtItems.clear();
        }
    }

    /**
     * The id is the item's 0-based position in the occupation_spinner_items resource, as a string.
     * Example: a name matching the entry at index 3 gives "3". Empty input, or a name not found,
     * gives "".
     */
    private String getOccupationId(String occupationName) {
        String occupationId = "";
        if (occupationName.length()>0) {
            String[] listArray = getResources().getStringArray(R.array.occupation_spinner_items);
            boolean occupationFound = false;
            for (int i=0;i<listArray.length;i++) {
                if (listArray[i].equalsIgnoreCase(occupationName.trim())) {
                    occupationId = ""+i;
                    occupationFound = true;
                    break;
                }
            }
            if (!occupationFound) {
                occupationId = "";
            }
        }
        return occupationId;
    }

    private void updateDobField() {
        // Locale.US keeps the digits and separators in ASCII whatever the device language is, so
        // the server always receives the dd-MM-yyyy form.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        int age = getAge();
        // An age below 1, including any date in the future, clears the field and shows a message.
        // It also moves focus back to the field, with the keyboard forced visible.
        if (age >= 1) {
            dobField.setText(sdf.format(calendar.getTime()));
        } else {
            dobField.setText("");
            Toast.makeText(UpdateProfileScreen.this, getResources().getString(R.string.age_check_text), Toast.LENGTH_LONG).show();
            focusView(dobField);
        }
    }

    /**
     * Copies the profile into the form: it maps the gender code M, F or T to its label and default
     * avatar, and loads any saved picture. It also restores the state, qualification and
     * occupation ids, and sets the add or update controls for email and alternate number. An
     * exception midway is logged and the remaining fields are skipped.
     */
    private void populateProfile() {
        try {
            nameField.setText(userProfile.getName());
            dobField.setText(userProfile.getDob());
            districtField.setText(userProfile.getDistrict());
            if (userProfile.getGender().equalsIgnoreCase("M")) {
                genderField.setText(getResources().getString(R.string.gender_male));
                profilePic.setImageResource(R.drawable.male_avatar);
            } else if (userProfile.getGender().equalsIgnoreCase("F")) {
                genderField.setText(getResources().getString(R.string.gender_female));
                profilePic.setImageResource(R.drawable.female_avatar);
            } else if (userProfile.getGender().equalsIgnoreCase("T")) {
                genderField.setText(getResources().getString(R.string.gender_transgender));
                profilePic.setImageResource(R.drawable.user_avatar_icon);
            } else {
                genderField.setText("");
                profilePic.setImageResource(R.drawable.user_avatar_icon);
            }

            // The saved picture address becomes profilePicUrl, so an unchanged picture is sent
            // back as it is on update. The remove option stays hidden until imageLoadingListener
            // reports a successful load.
            if (userProfile.getPic().length()>0) {
                profilePicUrl = userProfile.getPic();
                removePicTxt.setVisibility(View.GONE);
                imageLoader.displayImage(userProfile.getPic(), profilePic, displayOptions, imageLoadingListener);
                changePicTxt.setText(getResources().getString(R.string.change_picture));
            } else {
                changePicTxt.setText(getResources().getString(R.string.add_profile_picture));
                removePicTxt.setVisibility(View.GONE);
            }

            stateField.setText(userProfile.getState());
            stateId = ""+userProfile.getStateId();
            // When an email exists, the add or update text is hidden and the remove icon, which
            // opens the email popup, is shown; otherwise the "add" text is shown.
            if (userProfile.getEmail().length()>0) {
                emailField.setText(userProfile.getEmail());
                emailActionText.setText(getResources().getString(R.string.update));
                emailActionText.setVisibility(View.GONE);
                emailRemoveImg.setVisibility(View.VISIBLE);
            } else {
                emailRemoveImg.setVisibility(View.GONE);
                emailActionText.setVisibility(View.VISIBLE);
                emailActionText.setText(getResources().getString(R.string.add));
            }
            if (userProfile.getAltMobile().length()>0) {
                altNumField.setText(userProfile.getAltMobile());
                altNumActionText.setText(getResources().getString(R.string.update));
                clearAltNumImg.setVisibility(View.GONE);
                altNumRemoveImg.setVisibility(View.VISIBLE);
            } else {
                altNumActionText.setText(getResources().getString(R.string.add));
                altNumRemoveImg.setVisibility(View.GONE);
                clearAltNumImg.setVisibility(View.GONE);
                altNumActionText.setVisibility(View.VISIBLE);
            }
            if (userProfile.getQualification().length( ) > 0) {
                qualificationField.setText(userProfile.getQualification());
                qualificationId = userProfile.getQualificationId();
            } else {
                qualificationField.setText("");
            }
            if (userProfile.getOccupation().length()>0) {
                occupationField.setText(userProfile.getOccupation());
                occupationId = userProfile.getOccupationId();
            } else {
                occupationField.setText("");
            }
            addressField.setText(userProfile.getAddress());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // When the user has a state, the form stays hidden behind the progress layout until
        // fetchCities finds the district id and shows it again. Without a state, or on an error,
        // the form is shown at once.
        try {
            if (userProfile.getUserStateId() > 0) {
                scrollContainer.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                fetchCities(""+userProfile.getStateId(), false);
            } else {
                scrollContainer.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            scrollContainer.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the views, adds input filters, builds the adapters and sets the click handlers that
     * open the picker screens. The two popups are built last; their anchor icons only use them
     * when clicked.
     */
    private void initViews() {
        scrollContainer = (ScrollView) findViewById(R.id.scroll_container);
        progressLayout = (LinearLayout)findViewById(R.id.progress_lay);
        clearNameImg = (ImageView)findViewById(R.id.clear_img);
        nameField = (EditText)findViewById(R.id.register_name_fld);
        InputFilter inputFilter = new RegexInputFilter(nameFilterRegex);
        nameField.setFilters(new InputFilter[] { inputFilter,new InputFilter.LengthFilter(50)});
        genderField = (EditText)findViewById(R.id.register_gender_fld);
        emailField = (TextView)findViewById(R.id.register_email_fld);
        dobField = (EditText)findViewById(R.id.register_dob_fld);
        stateField = (EditText)findViewById(R.id.register_state_fld);
        districtField = (EditText)findViewById(R.id.register_distict_fld);
        qualificationField = (EditText)findViewById(R.id.register_edu_fld);
        occupationField = (EditText)findViewById(R.id.register_occu_fld);
        addressField = (EditText)findViewById(R.id.register_address_fld);
        InputFilter inputFilterAddress = new RegexInputFilter(addressFilterRegex);
        addressField.setFilters(new InputFilter[] { inputFilterAddress,new InputFilter.LengthFilter(200)});

        altNumField = (TextView)findViewById(R.id.register_alt_num);

        clearAltNumImg = (ImageView)findViewById(R.id.clear_alt_num_img);
        clearAltNumImg.setVisibility(View.GONE);

        // Clearing the alternate number also turns its controls back to the "add" state, so they
        // match an empty field.
        clearAltNumImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                altNumField.setText("");
                UiHelper.setText(UpdateProfileScreen.this, R.string.add, altNumActionText);
                altNumRemoveImg.setVisibility(View.GONE);
                altNumActionText.setVisibility(View.VISIBLE);
                clearAltNumImg.setVisibility(View.GONE);
            }
        });

        profilePic = (ImageView)findViewById(R.id.user_profile_pic);
        emailActionText = (TextView)findViewById(R.id.email_add_update_action_txt);
        emailActionText.setVisibility(View.GONE);
        altNumActionText = (TextView)findViewById(R.id.allt_no_add_update_action_txt);
        altNumActionText.setVisibility(View.GONE);
        emailRemoveImg = (ImageView)findViewById(R.id.email_remove_action_txt);
        altNumRemoveImg = (ImageView)findViewById(R.id.alt_num_remove_action_txt);

        // The district and city adapters wrap districtNames and cityNames directly, which is why
        // fetchCities must change those lists in place and then notify the adapters.
        stateAdapter = new ArrayAdapter<String>(UpdateProfileScreen.this, R.layout.spinner_item_layout, stateLabels);
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(UpdateProfileScreen.this, R.layout.spinner_item_layout, genderLabels);
        districtAdapter = new ArrayAdapter<String>(UpdateProfileScreen.this, R.layout.spinner_item_layout, districtNames);
        cityAdapter = new ArrayAdapter<String>(UpdateProfileScreen.this, R.layout.spinner_item_layout, cityNames);
        educationAdapter = new ArrayAdapter<String>(UpdateProfileScreen.this, R.layout.spinner_item_layout, educationItems);
        occupationAdapter = new ArrayAdapter<String>(UpdateProfileScreen.this, R.layout.spinner_item_layout, occupationItems);

        changePicTxt = (TextView)findViewById(R.id.change_pic_txt);
        changePicTxt.setText(getResources().getString(R.string.add_profile_picture));
        removePicTxt = (TextView)findViewById(R.id.remove_pic_txt);
        removePicTxt.setVisibility(View.GONE);
        changePicTxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialogChooser();
            }
        });

        removePicTxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                removeProfilePic();
            }
        });

        profilePic.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialogChooser();
            }
        });
        // With no key listener or movement method, the date and gender fields cannot be typed
        // into; they change only through the date picker and the gender dialog.
        dobField.setMovementMethod(null);
        dobField.setKeyListener(null);
        genderField.setMovementMethod(null);
        genderField.setKeyListener(null);

        qualificationField.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(UpdateProfileScreen.this, SelectQualificationScreen.class), requestQualification);
            }
        });

        occupationField.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(UpdateProfileScreen.this, SelectOccupationScreen.class), requestOccupation);
            }
        });

        stateField.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(UpdateProfileScreen.this, SelectStateScreen.class), requestState);
            }
        });

        // The district screen needs a state id, so both the state text and stateId must be
        // present; otherwise the user is asked to choose a state first.
        districtField.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (stateField.getText().length() > 0 && stateId.length()>0) {
                    Intent intent = new Intent(UpdateProfileScreen.this, SelectDistrictScreen.class);
                    intent.putExtra("STATE_ID", stateId);
                    startActivityForResult(intent, requestDistrict);
                } else {
                    UiHelper.showAlertDialog(UpdateProfileScreen.this, R.string.select_state, UpdateProfileScreen.this);
                }
            }
        });

        qualificationLayout = (LinearLayout)findViewById(R.id.register_qual_lay_fld);
        occupationLayout = (LinearLayout)findViewById(R.id.register_occu_lay_fld);
        stateLayout = (LinearLayout)findViewById(R.id.register_state_lay_fld);
        districtLayout = (LinearLayout)findViewById(R.id.register_district_lay_fld);
        dobLayout = (LinearLayout)findViewById(R.id.register_dob_lay_fld);
        genderLayout = (LinearLayout)findViewById(R.id.register_gender_lay_fld);

        // The row layouts repeat the handlers of their fields, so tapping anywhere in a row opens
        // the same screen.
        districtLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (stateField.getText().length() > 0 && stateId.length()>0) {
                    Intent intent = new Intent(UpdateProfileScreen.this, SelectDistrictScreen.class);
                    intent.putExtra("STATE_ID", stateId);
                    startActivityForResult(intent, requestDistrict);
                } else {
                    UiHelper.showAlertDialog(UpdateProfileScreen.this, R.string.select_state, UpdateProfileScreen.this);
                }
            }
        });

        stateLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(UpdateProfileScreen.this, SelectStateScreen.class), requestState);
            }
        });

        occupationLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(UpdateProfileScreen.this, SelectOccupationScreen.class), requestOccupation);
            }
        });

        qualificationLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(UpdateProfileScreen.this, SelectQualificationScreen.class), requestQualification);
            }
        });

        dobLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new fragment is created on every tap and kept in datePickerFragment, so
                // onConfigurationChanged can dismiss and show it again.
                datePickerFragment = new DatePickerFragment();
                datePickerFragment.show(getSupportFragmentManager(), "datePicker");
            }
        });

        genderLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showGenderDialog();
            }
        });

        nextButton = (LinearLayout)findViewById(R.id.register_profile_next_btn);
        // Same flow as the toolbar tick: validateFields, then the MPIN screen, whose result starts
        // the update.
        nextButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (validateFields()) {
                    startActivityForResult(new Intent(UpdateProfileScreen.this, VerifyMpinActivity.class), requestMpin);
                }
            }
        });

        emailRemoveImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                emailPopup.showAsDropDown(view);
            }
        });

        altNumRemoveImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                altNumPopup.showAsDropDown(view);
            }
        });

        LinearLayout emailActionLay = (LinearLayout)findViewById(R.id.email_id_container);
        emailActionLay.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });

        LinearLayout altNumActionLay = (LinearLayout)findViewById(R.id.alt_mob_container);
        altNumActionLay.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });

        // With no email set, the "add" text opens EnterEmailScreen without passing any current
        // address.
        emailActionText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateProfileScreen.this, EnterEmailScreen.class);
                startActivityForResult(intent, requestEmail);
            }
        });

        altNumActionText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateProfileScreen.this, EnterAlternatePhoneScreen.class);
                startActivityForResult(intent, requestAltNum);
            }
        });

        createAltNumPopup();
        createEmailPopup();
    }

    private int getStateIndexUnused() {
        return -1;
    }

    /**
     * Shows the server's error text from a failed update. The dialog can be closed with back or
     * OK, but not by touching outside it.
     */
    private void showInfoDialog(String msgText) {
        final Dialog dialog = new Dialog(UpdateProfileScreen.this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView msgTxt = (TextView) dialog.findViewById(R.id.dialogTxt);
        msgTxt.setText(getResources().getString(R.string.info_save_txt));
        msgTxt.setText(msgText);
        TextView okTxt = (TextView) dialog.findViewById(R.id.okTxt);

        okTxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The date is split on "-" into day, month and year, in that order. The month number is placed
     * in Calendar.MONTH as received, without adjustment. Fewer than three parts, or a part that is
     * not a number, throws.
     */
    @Override
    public void onDateSelected(String date, String field) {
        String dateParts[] = date.split("-");
        calendar.set(Calendar.YEAR, Integer.parseInt(dateParts[2]));
        calendar.set(Calendar.MONTH, Integer.parseInt(dateParts[1]));
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateParts[0]));
        updateDobField();
    }

    /**
     * Fetches the profile from the server on the first visit. A null response, or one with no
     * data, leaves the form as initViews set it. If parsing fails, populateProfile still runs with
     * the profile read earlier in onCreate.
     */
    public void fetchProfile() {
        JSONObject getProfileObject = null;
        try {
            getProfileObject = AppUtils.getRequestJson(UpdateProfileScreen.this);
        } catch (Exception e) {
            ErrorLogger.log(e);
            getProfileObject = null;
        }
        if (getProfileObject != null) {
            ApiRequestTask profileTask = new ApiRequestTask(new ApiRequestTask.ApiCallCompletionListener() {

                @Override
                public void onApiCallComplete(String reply) {
                    ServiceResponse response = ServiceResponse.of(reply);
                    // The flag is stored only once a response's profile is kept. Later visits then
                    // take the cached path in onCreate.
                    if (response != null && response.getData() != null) {
                        try {
                            // The fetched profile (its general part, pd.generalpd) becomes the
                            // session's profile, which fills the form.
                            JSONObject pd = new JSONObject(response.getData());
                            userSession.saveProfile(pd.optJSONObject("generalpd") != null ? pd.optJSONObject("generalpd") : pd);
                            userProfile = userSession.getUserProfile();
                            prefManager.putString(PrefManager.KEY_PROFILE_LOADED, "1");
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                        populateProfile();
                    }
                }
            }, "https://app.example/coreapi/ws2/fp", getProfileObject, UpdateProfileScreen.this);
            profileTask.execute();
        }
    }

    /**
     * Clearing profilePicUrl makes the next update send an empty picture. The placeholder follows
     * the session's gender, not the gender field. profilePicChanged goes back to false if that
     * lookup throws, so hasUnsavedChanges then ignores the removal.
     */
    public void removeProfilePic() {
        profilePicUrl = "";
        removePicTxt.setVisibility(View.GONE);
        // These options turn off memory and disk caching and use the generic avatar for loading,
        // empty and failed states.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_avatar_icon)
                .showImageForEmptyUri(R.drawable.user_avatar_icon).showImageOnFail(R.drawable.user_avatar_icon)
                .cacheInMemory(false).cacheOnDisk(false).bitmapConfig(Bitmap.Config.RGB_565).build();
        try {
            profilePicChanged = true;
            if (userSession.getGender().equalsIgnoreCase("M")) {
                profilePic.setImageResource(R.drawable.male_avatar);
            } else if (userSession.getGender().equalsIgnoreCase("F")) {
                profilePic.setImageResource(R.drawable.female_avatar);
            } else if (userSession.getGender().equalsIgnoreCase("T")) {
                profilePic.setImageResource(R.drawable.user_avatar_icon);
            } else  {
                profilePic.setImageResource(R.drawable.user_avatar_icon);
            }
        } catch (Exception e) {
            profilePicChanged = false;
            ErrorLogger.log(e);
            profilePic.setImageResource(R.drawable.user_avatar_icon);
        }
    }

    /**
     * Writes only the display label into the gender field; getGenderCode turns it back into M, F
     * or T when saving or comparing.
     */
    private void showGenderDialog() {
        final Dialog dialog = new Dialog(UpdateProfileScreen.this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_gender);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView maleTxt = (TextView) dialog.findViewById(R.id.dialogMaleTxt);
        TextView femaleTxt = (TextView) dialog.findViewById(R.id.dialogFemaleTxt);
        TextView transgenderTxt = (TextView) dialog.findViewById(R.id.dialogOtherTxt);

        maleTxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                genderField.setText(getResources().getString(R.string.gender_male));
            }
        });

        femaleTxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                genderField.setText(getResources().getString(R.string.gender_female));
            }
        });

        transgenderTxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                genderField.setText(getResources().getString(R.string.gender_transgender));
            }
        });
    }

    /**
     * Hides the cursors of the two typed fields; their touch listeners in onCreate show them
     * again.
     */
    private void disableCursors() {
        try {
            nameField.setCursorVisible(false);
            addressField.setCursorVisible(false);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Same lookup as getOccupationId, but over education_spinner_items: it returns the 0-based
     * position as a string, or "" for empty input or no match.
     */
    private String getEducationId(String educationName) {
        String educationId = "";
        if (educationName.length() > 0) {
            String[] listArray = getResources().getStringArray(R.array.education_spinner_items);
            boolean educationFound = false;
            for (int i = 0; i < listArray.length; i++) {
                if (listArray[i].equalsIgnoreCase(educationName.trim())) {
                    educationId = ""+i;
                    educationFound = true;
                    break;
                }
            }
            if (!educationFound) {
                educationId = "";
            }
        }

        return educationId;
    }

    /**
     * The keyboard is forced visible only if the view actually took focus.
     */
    private void focusView(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Reverses the labels that showGenderDialog and populateProfile write. Any other text,
     * including an empty field, gives "", and that is what updateProfile sends.
     */
    private String getGenderCode(String inputValue) {
        String gender = "";
        if (getResources().getString(R.string.gender_male).equalsIgnoreCase(inputValue)) {
            gender = "M";
        } else if (getResources().getString(R.string.gender_female).equalsIgnoreCase(inputValue)) {
            gender = "F";
        } else if (getResources().getString(R.string.gender_transgender).equalsIgnoreCase(inputValue)) {
            gender = "T";
        }
        return gender;
    }

    /**
     * Shows the image at the given URI, with a placeholder that follows the session's gender, and
     * marks the picture as changed. It also sets profilePicUrl to that URI. The crop handler
     * therefore calls this first and writes the encoded data afterwards; in the other order the
     * URI would overwrite the data.
     */
    public void setProfilePicture(String mFileTemp) {
        profilePicUrl = mFileTemp;
        removePicTxt.setVisibility(View.GONE);
        try {
            if (userSession.getGender().equalsIgnoreCase("M")) {
                displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.male_avatar)
                        .showImageForEmptyUri(R.drawable.male_avatar).showImageOnFail(R.drawable.male_avatar)
                        .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                profilePicChanged = true;
                imageLoader.displayImage(profilePicUrl, profilePic, displayOptions, imageLoadingListener);
            } else if (userSession.getGender().equalsIgnoreCase("F")) {
                displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.female_avatar)
                        .showImageForEmptyUri(R.drawable.female_avatar).showImageOnFail(R.drawable.female_avatar)
                        .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                profilePicChanged = true;
                imageLoader.displayImage(profilePicUrl, profilePic, displayOptions, imageLoadingListener);
            } else if (userSession.getGender().equalsIgnoreCase("T")) {
                displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_avatar_icon)
                        .showImageForEmptyUri(R.drawable.user_avatar_icon).showImageOnFail(R.drawable.user_avatar_icon)
                        .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                profilePicChanged = true;
                imageLoader.displayImage(profilePicUrl, profilePic, displayOptions, imageLoadingListener);
            } else  {
                displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_avatar_icon)
                        .showImageForEmptyUri(R.drawable.user_avatar_icon).showImageOnFail(R.drawable.user_avatar_icon)
                        .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                profilePicChanged = true;
                imageLoader.displayImage(profilePicUrl, profilePic, displayOptions, imageLoadingListener);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_avatar_icon)
                    .showImageForEmptyUri(R.drawable.user_avatar_icon).showImageOnFail(R.drawable.user_avatar_icon)
                    .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            profilePicChanged = false;
            imageLoader.displayImage(profilePicUrl, profilePic, displayOptions);
        }
    }

    /**
     * Compresses at JPEG quality 70. Base64.DEFAULT breaks the output into lines with newline
     * characters, so the result contains whitespace.
     */
    private String encodeBitmap(Bitmap image) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(),Base64.DEFAULT);
    }

    /**
     * Reverses getOccupationId by reading the resource entry at that index. An id that is not a
     * number throws NumberFormatException, and one out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    private String getOccupationName(String occupId) {
        String occupationName = "";
        if (occupId.length()>0) {
            String[] listArray = getResources().getStringArray(R.array.occupation_spinner_items);
            occupationName = listArray[Integer.parseInt(occupId)];
        }
        return occupationName;
    }

    /**
     * Same reverse lookup over the education resource, with the same exceptions for a non-numeric
     * or out-of-range id.
     */
    private String getEducationName(String eduId) {
        String educationName = "";
        if (eduId.length()>0) {
            String[] listArray = getResources().getStringArray(R.array.education_spinner_items);
            educationName = listArray[Integer.parseInt(eduId)];
        }
        return educationName;
    }

    /**
     * Returns true in every case, so each save tap goes straight to the MPIN screen.
     */
    private boolean validateFields() {
        return true;
    }

    /**
     * Dispatches on request code. Most branches need non-null data and ignore a result whose main
     * value is empty, so a cancelled picker leaves the form unchanged. The camera, gallery and
     * crop branches also check resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode== requestMpin && data != null) {
            // An MPIN longer than two characters starts the update, and an empty one shows an
            // error. One or two characters are ignored without any message.
            if (data.getStringExtra("MPIN_TXT").length()>2) {
                updateProfile(data.getStringExtra("MPIN_TXT"));
            } else if (data.getStringExtra("MPIN_TXT").length()==0) {
                UiHelper.showErrorDialog(UpdateProfileScreen.this, R.string.enter_mpin_to_verify, UpdateProfileScreen.this, 1);
            }
        } else if (requestCode == requestEmail && data != null) {
            // A returned email replaces the field. If none comes back, the controls follow what
            // the field already shows: "update" with the remove icon when it has text, and "add"
            // when it is empty.
            if (data.getStringExtra("EMAIL").length()>0){
                emailField.setText(data.getStringExtra("EMAIL"));
                UiHelper.setText(UpdateProfileScreen.this, R.string.update, emailActionText);
                emailRemoveImg.setVisibility(View.VISIBLE);
                emailActionText.setVisibility(View.GONE);
            } else if (emailField.getText().length()>0) {
                UiHelper.setText(UpdateProfileScreen.this, R.string.update, emailActionText);
                emailRemoveImg.setVisibility(View.VISIBLE);
                emailActionText.setVisibility(View.GONE);
            } else {
                UiHelper.setText(UpdateProfileScreen.this, R.string.add, emailActionText);
                emailRemoveImg.setVisibility(View.GONE);
                emailActionText.setVisibility(View.VISIBLE);
            }

        } else if (requestCode == requestAltNum && data != null) {
            // Same three cases for the alternate number. The clear icon is hidden in each one;
            // only the remove icon or the "add" text is left showing.
            if (data.getStringExtra("ALT_NUM").length()>0) {
                altNumField.setText(data.getStringExtra("ALT_NUM"));
                UiHelper.setText(UpdateProfileScreen.this, R.string.update, altNumActionText);
                altNumActionText.setVisibility(View.GONE);
                altNumRemoveImg.setVisibility(View.VISIBLE);
                clearAltNumImg.setVisibility(View.GONE);
            } else if (altNumField.getText().length()>0) {
                UiHelper.setText(UpdateProfileScreen.this, R.string.update, altNumActionText);
                altNumActionText.setVisibility(View.GONE);
                altNumRemoveImg.setVisibility(View.VISIBLE);
                clearAltNumImg.setVisibility(View.GONE);
            } else {
                UiHelper.setText(UpdateProfileScreen.this, R.string.add, altNumActionText);
                altNumActionText.setVisibility(View.VISIBLE);
                altNumRemoveImg.setVisibility(View.GONE);
                clearAltNumImg.setVisibility(View.GONE);
            }

        }  else if (requestCode == requestQualification && data != null) {
            if (data.getStringExtra("QUALIFICATION").length()>0) {
                qualificationField.setText(data.getStringExtra("QUALIFICATION"));
                qualificationId = data.getStringExtra("QUALIFICATION_ID");
            }

        } else if (requestCode == requestOccupation && data != null) {
            if (data.getStringExtra("OCCUPATION").length()>0) {
                occupationField.setText(data.getStringExtra("OCCUPATION"));
                occupationId = data.getStringExtra("OCCUPATION_ID");
            }

        }   else if (requestCode == requestState && data != null) {
            // A new state clears the district text, so a district from the old state is neither
            // shown nor sent; updateProfile sends an empty dist while the field is empty.
            if (data.getStringExtra("STATE").length()>0) {
                stateField.setText(data.getStringExtra("STATE"));
                stateId = data.getStringExtra("STATE_ID");
                districtField.setText("");
            }
        } else if (requestCode == requestDistrict && data != null) {
            // In this reply the DISTRICT extra holds the district id and DISTRICT_NAME holds the
            // name shown.
            if (data.getStringExtra("DISTRICT").length()>0) {
                districtField.setText(data.getStringExtra("DISTRICT_NAME"));
                districtId = data.getStringExtra("DISTRICT");
            }
        } else if (requestCode == 2016 && resultCode == RESULT_CANCELED) {
            // camera capture cancelled
            isFinishing();
        } else if (requestCode == 2019 && resultCode == RESULT_CANCELED) {
            // gallery pick cancelled
            isFinishing();
        } else if (requestCode == 2016 && resultCode == RESULT_OK) {
            // picture taken with the camera
            if (!isFinishing()) {
                // The camera wrote to mCapturedImageURI, which was prepared in showDialogChooser,
                // so that URI goes to the crop screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CropImage.activity(mCapturedImageURI).start(UpdateProfileScreen.this);
                    }
                });
            }
        } else if (requestCode == 2019 && resultCode == RESULT_OK) {
            // picture picked from the gallery
            if (!isFinishing()) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The picked gallery URI replaces the camera target, and it is this
                            // URI that is cropped.
                            mCapturedImageURI = data.getData();
                            CropImage.activity(mCapturedImageURI).start(UpdateProfileScreen.this);
                        }
                    });

                } catch (Exception e) {
                    UiHelper.showErrorDialog(UpdateProfileScreen.this, R.string.please_try_again, UpdateProfileScreen.this, 1);
                }
            }
        } else if (requestCode == 203) {
            // result of the crop screen
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // Only a successful crop with the screen still open produces a picture; a decode that
            // returns null leaves profilePicUrl and profilePicPath as they were.
            if (resultCode == RESULT_OK) {
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Uri mCropImageUri = result.getUri();
                                // The cropped image is downsampled by a power of two, as traced in
                                // rescaleImage, before encoding, which keeps the encoded data sent
                                // in the update small.
                                Bitmap imageBitmap = rescaleImage(UpdateProfileScreen.this, mCropImageUri, 100);
                                if (imageBitmap != null) {
                                    // Order matters here: the path is kept for preferences,
                                    // setProfilePicture shows the image and sets profilePicUrl to
                                    // the URI, and then the encoded data replaces that URI so it
                                    // is what updateProfile sends.
                                    profilePicPath = mCropImageUri.getPath();
                                    setProfilePicture(mCropImageUri.toString());
                                    profilePicUrl = encodeBitmap(imageBitmap);
                                }
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                            }
                        }
                    });
                }
            } else if (resultCode == 204) {
                Exception error = result.d();
                // A crop that ended with an error shows a retry dialog, as long as the screen is
                // not closing.
                if (!isFinishing()) {
                    runOnUiThread(new  Runnable() {
                        @Override
                        public void run() {
                            UiHelper.showErrorDialog(UpdateProfileScreen.this, R.string.please_try_again, UpdateProfileScreen.this, 1);
                        }
                    });
                }
            }
        }
    }
}
