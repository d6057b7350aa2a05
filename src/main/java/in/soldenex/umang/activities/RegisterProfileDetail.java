/*
 * Collects optional profile details after registration: name, gender, date of birth, email,
 * alternate number, state, district, education, occupation and address. onCreate loads resource
 * arrays, asks the server for question data, and wires a separate listener object to each view in
 * initViews. If the AUTOFILL extra is "1" it then copies the stored session profile into the
 * fields; otherwise it hides the education, occupation and address rows. Pickers started by those
 * listeners report back through onActivityResult, which writes a label into a field and an id into
 * a String field. submitProfile later reads those texts and ids to build the update request, while
 * dates flow through onDateSelected into the shared calendar and updateDob.
 */
package in.soldenex.umang.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.shared.core.listeners.StateLayoutListener;
import app.shared.core.listeners.OccupationLayoutListener;
import app.shared.core.listeners.EducationLayoutListener;
import app.shared.core.listeners.DobLayoutListener;
import app.shared.core.listeners.GenderLayoutListener;
import app.shared.core.listeners.NextButtonListener;
import app.shared.core.listeners.SkipButtonListener;
import app.shared.core.listeners.EmailUpdateListener;
import app.shared.core.listeners.AltNumberUpdateListener;
import app.shared.core.listeners.ClearNameListener;
import app.shared.core.listeners.EducationClickListener;
import app.shared.core.listeners.NameTextWatcher;
import app.shared.core.listeners.NameTouchListener;
import app.shared.core.listeners.AddressTouchListener;
import app.shared.core.listeners.ClearAddressListener;
import app.shared.core.listeners.AddressTextWatcher;
import app.shared.core.listeners.BackButtonListener;
import app.shared.core.listeners.DateSetListener;
import app.shared.core.listeners.UpdateProfileCallback;
import app.shared.core.listeners.CityCallback;
import app.shared.core.listeners.InfoOkListener;
import app.shared.core.listeners.OccupationClickListener;
import app.shared.core.listeners.MaleOptionListener;
import app.shared.core.listeners.FemaleOptionListener;
import app.shared.core.listeners.OtherOptionListener;
import app.shared.core.listeners.FocusChangeListener;
import app.shared.core.listeners.QuestionCallback;
import app.shared.core.listeners.StateClickListener;
import app.shared.core.listeners.DistrictClickListener;
import app.shared.core.listeners.DistrictArrowListener;
import app.shared.core.listeners.StateArrowListener;
import app.shared.core.listeners.OccupationArrowListener;
import app.shared.core.listeners.EducationArrowListener;
import app.shared.core.listeners.DistrictLayoutListener;
import app.shared.core.models.DistrictItem;
import app.shared.core.models.CityItem;
import app.shared.core.models.ProfileData;
import app.shared.core.interfaces.DateSelectListener;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.RegexInputFilter;
import app.shared.core.util.Encryptor;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import org.json.JSONObject;

/**
 * Implements DateSelectListener so a date picker can hand the chosen date back through
 * onDateSelected. Fields and helper methods are public, and every listener is built with this
 * activity, so listener code can reach them.
 */
public class RegisterProfileDetail extends BaseActivity implements DateSelectListener  {

    public java.lang.String TAG = "RegisterProfileDetail";

    public ScrollView scrollView;

    /**
     * Holds the date of birth being chosen. onDateSelected writes it, and calculateAge and
     * updateDob read it, so all three must share this one instance.
     */
    public Calendar calendar;

    public EditText nameField;
    public EditText genderField;
    public TextView emailView;
    public EditText dobField;
    public EditText stateField;
    public EditText cityField;
    public EditText extraField;
    public EditText additionalField;

    /**
     * Only read here, in onConfigurationChanged. Whatever code shows datePickerFragment must keep
     * this true while the picker is open, or it won't be re-shown.
     */
    public boolean datePickerShowing;

    /**
     * Today's date, captured once in initViews. It is not refreshed if the screen stays open past
     * midnight.
     */
    public int currentYear;
    public int currentMonth;
    public int currentDay;

    public TextView altNumberView;

    /**
     * Loaded from resources in onCreate before initViews runs, because initViews builds the
     * adapters on these arrays.
     */
    public String[] genderLabels;
    public String[] stateLabels;
    public String[] stateIds;
    public String[] educationItems;
    public String[] occupationItems;

    public PrefManager prefs;
    public TextView skipButton;
    public LinearLayout nextButtonLayout;

    public EditText districtField, addressField, educationField, occupationField;

    public TextView altNumberActionView;
    public TextView emailActionView;
    public ImageView clearNameImage;
    public ImageView clearAddressImage;

    public View bottomBorderView;

    /**
     * Defaults to "0" so the non-autofill branch runs when the launching intent has no extras.
     * onCreate overwrites it with the AUTOFILL extra only when extras exist.
     */
    public java.lang.String autofillFlag = "0";

    public ImageView occupationArrow;
    public ImageView educationArrow;
    public ImageView districtArrow;
    public ImageView stateArrow;

    public DialogFragment datePickerFragment;

    public SweetAlertDialog loadingDialog;

    public TextView nextTextView;

    /**
     * Request codes matched in onActivityResult. The six values 1, 2, 2010, 2002, 2003 and 2004
     * are distinct, so each result reaches exactly one branch.
     */
    public int emailRequestCode = 1;
    public int altNumRequestCode = 2;
    /**
     * MPIN passed in the launching intent. submitProfile uses it as the fallback value when prefs
     * hold nothing under KEY_MPIN.
     */
    public String mpinValue = "";

    public int qualificationRequestCode = 2010;
    public int occupationRequestCode = 2002;
    public int stateRequestCode = 2003;
    public int districtRequestCode = 2004;

    /**
     * Backing lists for cityAdapter and districtAdapter. An ArrayAdapter keeps the list object it
     * was given, so these must be cleared and refilled in place; assigning new lists would leave
     * the adapters showing the old ones.
     */
    public ArrayList<String> cityNames, districtNames;
    public ArrayList<DistrictItem> districtItems;
    public ArrayList<CityItem> cityItems;

    public ArrayAdapter<String> cityAdapter;
    public ArrayAdapter<String> occupationAdapter;
    public ArrayAdapter<String> educationAdapter;
    public ArrayAdapter<String> stateAdapter;
    public ArrayAdapter<String> districtAdapter;

    public LinearLayout educationLayout, occupationLayout, districtLayout, stateLayout, addressLayout, dobLayout, genderLayout;

    /**
     * Character class matching runs of anything other than letters, comma, period and space; it is
     * handed to RegexInputFilter for the name field.
     */
    public String namePattern = "[^\\p{Alpha}\\,\\. ]*";
    /**
     * Same shape for the address: it matches anything other than letters, digits, comma, period,
     * #, hyphen, parentheses and space.
     */
    public String addressPattern = "[^\\p{Alnum}\\,\\.\\#\\-\\() ]*";

    /**
     * Server ids for the picked state, district, occupation and qualification. onActivityResult
     * sets them, submitProfile sends them, and they stay empty until a pick is made.
     */
    public  String districtId = "";
    public  String stateId = "";
    public  String occupationId = "";
    public  String qualificationId = "";

    /**
     * Built at field initialisation with this activity, before onCreate has looked up any view.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);
    public View.OnFocusChangeListener focusChangeListener = new FocusChangeListener(this);


    /**
     * Applies a picker result according to its request code. Nothing changes when data is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == emailRequestCode) {
                // An empty EMAIL keeps the email already shown and only resets the action label:
                // Change if an email is shown, Add otherwise.
                if (data.getStringExtra("EMAIL").length() > 0) {
                    emailView.setText(data.getStringExtra("EMAIL"));
                    emailActionView.setText(getResources().getString(R.string.change));
                } else {
                    if (emailView.getText().length() > 0) {
                        emailActionView.setText(getResources().getString(R.string.change));
                    } else {
                        emailActionView.setText(getResources().getString(R.string.add));
                    }
                }
            }

            // Same handling for the alternate number, carried under ALT_NUM.
            if (requestCode == altNumRequestCode) {
                if (data.getStringExtra("ALT_NUM").length() > 0) {
                    altNumberView.setText(data.getStringExtra("ALT_NUM"));
                    altNumberActionView.setText(getResources().getString(R.string.change));
                } else {
                    if (altNumberView.getText().length() > 0) {
                        altNumberActionView.setText(getResources().getString(R.string.change));
                    } else {
                        altNumberActionView.setText(getResources().getString(R.string.add));
                    }

                }
            }

            // The label and the id are written together, so the text shown and the qualificationId
            // sent by submitProfile stay matched. An empty label leaves both unchanged.
            if (requestCode == qualificationRequestCode) {
                if (data.getStringExtra("QUALIFICATION").length() > 0) {
                    educationField.setText(data.getStringExtra("QUALIFICATION"));
                    qualificationId = data.getStringExtra("QUALIFICATION_ID");
                }
            }

            if (requestCode == occupationRequestCode) {
                if (data.getStringExtra("OCCUPATION").length() > 0) {
                    occupationField.setText(data.getStringExtra("OCCUPATION"));
                    occupationId = data.getStringExtra("OCCUPATION_ID");
                }
            }

            // Picking a state blanks the district text. submitProfile then sends an empty dist
            // until a new district is chosen, even though districtId still holds its earlier
            // value.
            if (requestCode == stateRequestCode) {
                if (data.getStringExtra("STATE").length() > 0) {
                    stateField.setText(data.getStringExtra("STATE"));
                    districtField.setText("");
                    stateId = data.getStringExtra("STATE_ID");
                }
            }

            // In this branch the DISTRICT extra carries the id and DISTRICT_NAME carries the
            // label, the reverse of the naming used in the other branches.
            if (requestCode == districtRequestCode) {
                if (data.getStringExtra("DISTRICT").length() > 0) {
                    districtField.setText(data.getStringExtra("DISTRICT_NAME"));
                    districtId = data.getStringExtra("DISTRICT");
                }
            }

        }

    }

    /**
     * Both orientation branches do the same thing. datePickerFragment must be non-null whenever
     * datePickerShowing is true; otherwise the exception is only logged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Re-show an open date picker after rotation
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The fragment is dismissed before it is shown again under the tag datePicker, so
                // it is laid out afresh for the new configuration.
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
        }catch (Exception e){
            ErrorLogger.log(e);
        }
    }


    /**
     * Order matters here. The arrays and lists are created before initViews builds adapters on
     * them, and initViews must run before the autofill branch, which writes into the views it
     * looks up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_profile_detail_screen);
        AppUtils.trackScreen(this, "Add Profile Information Screen");
        // A font failure is swallowed so the screen still opens with default fonts.
        try {
            AppUtils.applyFont(this, findViewById(R.id.parent));
        } catch (Exception ignored) {
        }

        prefs = new PrefManager(this);


        calendar = Calendar.getInstance();

        scrollView = (ScrollView) findViewById(R.id.scrollContainer);

        genderLabels = getResources().getStringArray(R.array.gender_spinner_labels);
        stateLabels = getResources().getStringArray(R.array.states_spinner_label);
        stateIds = getResources().getStringArray(R.array.state_spinner_ids);
        educationItems = getResources().getStringArray(R.array.education_spinner_items);
        occupationItems = getResources().getStringArray(R.array.occupation_spinner_items);

        cityNames = new ArrayList<>();
        districtNames = new ArrayList<>();

        districtItems = new ArrayList<>();
        cityItems = new ArrayList<>();

        mpinValue = getIntent().getStringExtra(PrefManager.KEY_MPIN);

        // Sent before the views exist. QuestionCallback receives the reply.
        loadQuestions();

        initViews();

        if (getIntent().getExtras() != null) {
            autofillFlag = getIntent().getStringExtra("AUTOFILL");
        }

        // Autofill copies the stored session profile into the fields. Gender is matched
        // case-insensitively against the three localized labels and rewritten in the exact label
        // form that getGenderCode later maps; an unknown value leaves gender blank.
        if (autofillFlag.equalsIgnoreCase("1")) {
            UserSession session = new UserSession(RegisterProfileDetail.this);
            try {
                // An exception while reading the profile is logged, and any fields already filled
                // keep their text.
                if (session.getProfile() != null) {

                    ProfileData data = session.getProfile();

                    nameField.setText(data.getName());

                    if (data.getGender().equalsIgnoreCase(getResources().getString(R.string.gender_male))) {
                        genderField.setText(getResources().getString(R.string.gender_male));
                    } else if (data.getGender().equalsIgnoreCase(getResources().getString(R.string.gender_female))) {
                        genderField.setText(getResources().getString(R.string.gender_female));
                    } else if (data.getGender().equalsIgnoreCase(getResources().getString(R.string.gender_transgender))) {
                        genderField.setText(getResources().getString(R.string.gender_transgender));
                    } else {
                        genderField.setText("");
                    }
                    dobField.setText(data.getDob());
                    emailView.setText(data.getEmail());
                    if (data.getEmail().length() > 0) {
                        emailActionView.setText(getResources().getString(R.string.change));
                    } else {
                        emailActionView.setText(getResources().getString(R.string.add));
                    }
                    addressField.setText(data.getAddress());
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } else {
            // Without autofill these three rows are hidden. The address then goes out empty, and
            // occupationId and qualificationId stay empty unless a picker sets them.
            educationLayout.setVisibility(View.GONE);
            occupationLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            emailActionView.setText(getResources().getString(R.string.add));
            altNumberActionView.setText(getResources().getString(R.string.add));
        }

    }

    // Age in full years between the selected date and today
    private int calculateAge() {

        final Calendar today = Calendar.getInstance();
        // Example: today is day 10 of month 3 in year Y and the birth date is day 15 of month 3 in
        // year Y-1. The year difference is 1; the months are equal and the birth day is later, so
        // age drops to 0.
        int age = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based in both calendars, so comparing the raw values is
        // consistent, and DATE is the day of the month.
        if (calendar.get(Calendar.MONTH) > today.get(Calendar.MONTH)
                || calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && calendar.get(Calendar.DATE) > today.get(Calendar.DATE)) {
            age--;
        }

        return age;

    }

    /**
     * Clears all four lists and notifies both adapters before sending the request, so entries from
     * the previous state disappear at once. If building the JSON fails, nothing is sent and the
     * lists stay empty.
     */
    public void fetchCities(String stid) {
        districtItems.clear();
        cityItems.clear();
        cityNames.clear();
        districtNames.clear();

        districtAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();

        JSONObject requestFcityJsonObject = null;

        try {
            requestFcityJsonObject = AppUtils.getBaseRequestJson(this);
            requestFcityJsonObject.put("stid", stid);

        } catch (Exception e) {
            ErrorLogger.log(e);
            requestFcityJsonObject = null;
        }


        if (requestFcityJsonObject != null) {
            new ApiRequestTask(new CityCallback(this),
                    "https://api.portal.example/service/coreapi/ws2/fcity",
                    requestFcityJsonObject, this).execute();
        }

    }

    /**
     * Sends the base request unchanged. If getBaseRequestJson throws, the object stays null and no
     * request is made.
     */
    public void loadQuestions() {

        JSONObject fstquJsonObject = null;

        try {
            fstquJsonObject = AppUtils.getBaseRequestJson(this);

        } catch (Exception e) {
            ErrorLogger.log(e);
        }


        if (fstquJsonObject != null) {
            new ApiRequestTask(new QuestionCallback(this),
                    "https://api.portal.example/service/coreapi/ws2/fstqu",
                    fstquJsonObject, this).execute();
        }

    }

    /**
     * Builds the profile update from the current field texts and stored ids and posts it;
     * UpdateProfileCallback handles the reply. Any exception while building, including during
     * encryption, is logged and nothing is sent.
     */
    public void submitProfile() {
        Encryptor encryptor = new Encryptor();
        JSONObject updateJsonObject = null;

        try {
            updateJsonObject = AppUtils.getBaseRequestJson(this);

            updateJsonObject.put("email", emailView.getText().toString());
            updateJsonObject.put("amno", altNumberView.getText().toString());
            updateJsonObject.put("flag", "FIRST");
            updateJsonObject.put("mno", prefs.getString(PrefManager.KEY_MOBILE_NUMBER, ""));
            // The MPIN is read from prefs, falling back to the intent value, decrypted with
            // AppUtils.decryptValue, then encrypted with Encryptor for the request.
            updateJsonObject.put("mpin", encryptor.encrypt(AppUtils.decryptValue(this, prefs.getString(PrefManager.KEY_MPIN, mpinValue))));
            updateJsonObject.put("nam", nameField.getText().toString().trim());
            // The label is converted to M, F or T, or to an empty string when it matches none of
            // them.
            updateJsonObject.put("gndr", getGenderCode(genderField.getText().toString()));
            updateJsonObject.put("dob", dobField.getText().toString());
            // State and district ids are sent only while their fields show text, so a blank field
            // sends an empty id even though the stored id is not reset.
            if (stateField.getText().length() > 0) {
                updateJsonObject.put("st", stateId);
            } else {
                updateJsonObject.put("st", "");
            }
            if (districtField.getText().length() > 0) {
                updateJsonObject.put("dist", districtId);
            } else {
                updateJsonObject.put("dist", "");
            }
            // Occupation and qualification ids are sent as they stand, empty if never picked.
            updateJsonObject.put("occup", occupationId);
            updateJsonObject.put("qual", qualificationId);

            updateJsonObject.put("addr", addressField.getText().toString());

        } catch (Exception e) {
            ErrorLogger.log(e);
            updateJsonObject = null;
        }


        if (updateJsonObject != null) {
            new ApiRequestTask(new UpdateProfileCallback(this),
                    "https://api.portal.example/service/coreapi/ws2/updatep",
                    updateJsonObject, this).execute();
        }
    }

    /**
     * Formats calendar as dd-MM-yyyy with Locale.US so digits don't vary with the device locale.
     * An age under one year is rejected with a toast and focus goes back to the field, leaving the
     * previous text in place.
     */
    private void updateDob() {

        SimpleDateFormat dateFormatter = new SimpleDateFormat(
                "dd-MM-yyyy", Locale.US);
        if (calculateAge() >= 1) {
            dobField.setText(dateFormatter.format(calendar
                    .getTime()));
        } else {
            Toast.makeText(this, getResources().getString(R.string.age_check_text), Toast.LENGTH_LONG).show();
            focusField(dobField);
        }

    }

    /**
     * Looks up the views, installs input filters, builds the adapters and attaches a listener
     * object to each interactive view.
     */
    private void initViews() {

        nameField = (EditText) findViewById(R.id.register_name_fld);
        RegexInputFilter inputFilter = new RegexInputFilter(namePattern);
        // The regex filter is combined with a 50-character cap.
        nameField.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(50)});

        genderField = (EditText) findViewById(R.id.register_gender_fld);

        emailView = (TextView) findViewById(R.id.register_email_fld);

        dobField = (EditText) findViewById(R.id.register_dob_fld);

        stateField = (EditText) findViewById(R.id.register_state_fld);

        districtField = (EditText) findViewById(R.id.register_distict_fld);

        educationField = (EditText) findViewById(R.id.register_edu_fld);

        occupationField = (EditText) findViewById(R.id.register_occu_fld);

        addressField = (EditText) findViewById(R.id.register_address_fld);
        RegexInputFilter inputFilter2 = new RegexInputFilter(addressPattern);
        // The address gets its own pattern and a 200-character cap.
        addressField.setFilters(new InputFilter[]{inputFilter2, new InputFilter.LengthFilter(200)});

        altNumberView = (TextView) findViewById(R.id.register_alt_num);

        nextTextView = (TextView) findViewById(R.id.next_txt);

        emailActionView = (TextView) findViewById(R.id.email_add_update_action_txt);

        altNumberActionView = (TextView) findViewById(R.id.allt_no_add_update_action_txt);

        new ArrayAdapter<>(this,
                R.layout.spinner_item_layout,
                genderLabels);


        stateAdapter = new ArrayAdapter<>(RegisterProfileDetail.this, R.layout.spinner_item_layout, stateLabels);

        // cityAdapter and districtAdapter wrap the lists that fetchCities clears in place.
        cityAdapter = new ArrayAdapter<String>(RegisterProfileDetail.this, R.layout.spinner_item_layout, cityNames);

        districtAdapter = new ArrayAdapter<>(RegisterProfileDetail.this, R.layout.spinner_item_layout, districtNames);

        educationAdapter = new ArrayAdapter<>(RegisterProfileDetail.this, R.layout.spinner_item_layout, educationItems);

        occupationAdapter = new ArrayAdapter<>(RegisterProfileDetail.this, R.layout.spinner_item_layout, occupationItems);


        Calendar tempCalendar = Calendar.getInstance();
        currentYear = tempCalendar.get(Calendar.YEAR);
        currentMonth = tempCalendar.get(Calendar.MONTH);
        currentDay = tempCalendar.get(Calendar.DATE);

        // Date of birth and gender are chosen through pickers, not typed
        dobField.setMovementMethod(null);
        dobField.setKeyListener(null);

        genderField.setMovementMethod(null);
        genderField.setKeyListener(null);

        // Each picker row has three tap targets, each with its own listener class: the field, its
        // arrow image and the enclosing layout.
        educationField.setOnClickListener(new EducationClickListener(this)
        );

        occupationField.setOnClickListener(new OccupationClickListener(this)
        );

        stateField.setOnClickListener(new StateClickListener(this)
        );

        districtField.setOnClickListener(new DistrictClickListener(this)
        );

        districtArrow = (ImageView) findViewById(R.id.district_img_arrow);
        stateArrow = (ImageView) findViewById(R.id.state_img_arrow);
        occupationArrow = (ImageView) findViewById(R.id.occu_img_arrow);
        educationArrow = (ImageView) findViewById(R.id.qual_img_arrow);

        districtArrow.setOnClickListener(new DistrictArrowListener(this)
        );

        stateArrow.setOnClickListener(new StateArrowListener(this)
        );

        occupationArrow.setOnClickListener(new OccupationArrowListener(this)
        );

        educationArrow.setOnClickListener(new EducationArrowListener(this)
        );

        educationLayout = (LinearLayout) findViewById(R.id.register_qual_lay_fld);
        occupationLayout = (LinearLayout) findViewById(R.id.register_occu_lay_fld);
        stateLayout = (LinearLayout) findViewById(R.id.register_state_lay_fld);
        districtLayout = (LinearLayout) findViewById(R.id.register_district_lay_fld);
        addressLayout = (LinearLayout) findViewById(R.id.register_address_fld_lay);
        dobLayout = (LinearLayout) findViewById(R.id.register_dob_lay_fld);
        genderLayout = (LinearLayout) findViewById(R.id.register_gender_lay_fld);

        districtLayout.setOnClickListener(new DistrictLayoutListener(this)
        );

        stateLayout.setOnClickListener(new StateLayoutListener(this)
        );

        occupationLayout.setOnClickListener(new OccupationLayoutListener(this)
        );

        educationLayout.setOnClickListener(new EducationLayoutListener(this)
        );

        dobLayout.setOnClickListener(new DobLayoutListener(this)
        );

        genderLayout.setOnClickListener(new GenderLayoutListener(this)
        );

        nextButtonLayout = (LinearLayout) findViewById(R.id.register_profile_next_btn);

        nextButtonLayout.setOnClickListener(new NextButtonListener(this)
        );

        skipButton = (TextView) findViewById(R.id.enter_profile_skip_btn);

        skipButton.setOnClickListener(new SkipButtonListener(this)
        );

        emailActionView.setOnClickListener(new EmailUpdateListener(this)
        );

        altNumberActionView.setOnClickListener(new AltNumberUpdateListener(this)
        );

        clearNameImage = (ImageView) findViewById(R.id.clear_img);
        clearNameImage.setOnClickListener(new ClearNameListener(this)
        );

        // This runs before onCreate's autofill, so only text the field already holds at this point
        // shows the clear icon.
        if (nameField.getText().length() > 0) {
            clearNameImage.setVisibility(View.VISIBLE);
        }


        nameField.addTextChangedListener(new NameTextWatcher(this));
        nameField.setOnTouchListener(new NameTouchListener(this));

        addressField.setOnTouchListener(new AddressTouchListener(this));


        clearAddressImage = (ImageView) findViewById(R.id.clear_addrs_img);
        clearAddressImage.setOnClickListener(new ClearAddressListener(this)
        );

        if (addressField.getText().length() > 0) {
            clearAddressImage.setVisibility(View.VISIBLE);
        }

        bottomBorderView = findViewById(R.id.fld_name_botm_border);


        findViewById(R.id.iv_back_profile_detail).setOnClickListener(new BackButtonListener(this)
        );
        addressField.addTextChangedListener(new AddressTextWatcher(this));


    }

    /**
     * Hides the cursor in both free-text fields; any error is only logged.
     */
    public void hideCursors() {
        try {
            nameField.setCursorVisible(false);
            addressField.setCursorVisible(false);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Opens a titleless dialog with three gender options. Each option listener receives both this
     * activity and the dialog. The back key cancels the dialog, but a tap outside it does not.
     */
    public void showGenderDialog() {
        final Dialog dialog = new Dialog(RegisterProfileDetail.this);
        dialog.getWindow();
        // requestWindowFeature has to come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_gender);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView maleTxt = (TextView) dialog.findViewById(R.id.dialogMaleTxt);
        TextView femaleTxt = (TextView) dialog.findViewById(R.id.dialogFemaleTxt);
        TextView otherTxt = (TextView) dialog.findViewById(R.id.dialogOtherTxt);

        maleTxt.setOnClickListener(new MaleOptionListener(this, dialog));

        femaleTxt.setOnClickListener(new FemaleOptionListener(this, dialog)
        );

        otherTxt.setOnClickListener(new OtherOptionListener(this, dialog)
        );
    }


    /**
     * Returns the zero-based position of the trimmed value in the education array, matched
     * case-insensitively, as a string. For example, a match at the third item gives "2"; empty
     * input or no match gives "".
     */
    private String getEducationId(String educationValue) {
        String educationId = "";
        int counter = 0;
        if (educationValue.length() > 0) {
            String[] items = getResources().getStringArray(R.array.education_spinner_items);
            for (String tmpItem : items) {
                if (tmpItem.equalsIgnoreCase(educationValue.trim())) {
                    educationId = "" + counter;
                    break;
                } else {
                    educationId = "";
                }
                counter++;
            }
        }
        return educationId;
    }

    // One-based position of the city name, or 1 when not found
    private int getCityIndex(String cityValue) {
        int cityIndex = 0;
        for (int i = 0; i < cityNames.size(); i++) {
            // Both sides are trimmed before comparing. For example, a match at index 4 gives 5
            // after the increment below.
            if (cityNames.get(i).trim().equalsIgnoreCase(cityValue.trim())) {
                cityIndex = i;
                break;
            }
        }
        cityIndex++;
        return cityIndex;
    }

    // One-based position of the district name, or 1 when not found
    private int getDistrictIndex(String districtValue) {
        int districtIndex = 0;
        for (int i = 0; i < districtNames.size(); i++) {
            // Same trimmed, case-insensitive match. For example, a match at index 2 returns 3.
            if (districtNames.get(i).trim().equalsIgnoreCase(districtValue.trim())) {
                districtIndex = i;
                break;
            }
        }

        districtIndex++;
        return districtIndex;
    }

    /**
     * Returns the occupation array position as a string, the same way getEducationId does, with ""
     * for empty input or no match.
     */
    private String getOccupationId(String occupationValue) {
        String occupationId = "";
        int counter = 0;
        if (occupationValue.length() > 0) {
            String[] items = getResources().getStringArray(R.array.occupation_spinner_items);
            for (String tmpItem : items) {
                if (tmpItem.equalsIgnoreCase(occupationValue.trim())) {
                    occupationId = "" + counter;
                    break;
                } else {
                    occupationId = "";
                }
                counter++;
            }
        }
        return occupationId;
    }


    /**
     * Returns the zero-based index of the state label, or -1 when it is absent. Only the input is
     * trimmed, unlike the city and district lookups, which trim both sides.
     */
    private int getStateIndex(String stateValue) {
        int stateIndex = -1;
        int counter = 0;
        String[] items = getResources().getStringArray(R.array.states_spinner_label);
        for (String tmpItem : items) {
            if (tmpItem.equalsIgnoreCase(stateValue.trim())) {
                stateIndex = counter;
                break;
            }
            counter++;
        }
        return stateIndex;
    }

    private boolean isValid() {
        return true;
    }

    /**
     * Compares the text with the localized labels, so the result depends on the current language's
     * strings. Anything else, including an empty field, gives "".
     */
    private String getGenderCode(String selectedGenderText) {
        String genderCode = "";
        if (getResources().getString(R.string.gender_male).equalsIgnoreCase(selectedGenderText)) {
            genderCode = "M";
        } else if (getResources().getString(R.string.gender_female).equalsIgnoreCase(selectedGenderText)) {
            genderCode = "F";
        } else if (getResources().getString(R.string.gender_transgender).equalsIgnoreCase(selectedGenderText)) {
            genderCode = "T";
        }
        return genderCode;
    }

    /**
     * Shows the message in a titleless dialog. InfoOkListener receives the dialog along with this
     * activity.
     */
    public void showInfoDialog(java.lang.String message) {
        final Dialog dialog = new Dialog(RegisterProfileDetail.this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView dialogContentText = (TextView) dialog.findViewById(R.id.dialogTxt);
        dialogContentText.setText(message);

        TextView okTxt = (TextView) dialog.findViewById(R.id.okTxt);
        okTxt.setOnClickListener(new InfoOkListener(this, dialog)
        );
    }

    @Override
    public void onDateSelected(String dateValue, String callingSource) {

        // dateValue is day-month-year
        String[] splits = dateValue.split("-");


        // Each part goes through Integer.parseInt, so a value without three numeric dash-separated
        // parts throws here. Index 2 sets the year, index 1 the month and index 0 the day.
        calendar.set(Calendar.YEAR, Integer.parseInt(splits[2]));
        calendar.set(Calendar.MONTH, Integer.parseInt(splits[1]));
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(splits[0]));

        // updateDob checks the age and writes the formatted date into the field.
        updateDob();
    }

    private void focusField(View fldView) {
        // Request focus and show the keyboard
        if (fldView.requestFocus()) {
            // The keyboard mode is set only when focus was granted, and it stays on the window
            // afterwards.
            getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
