/*
 * Shows a feedback form for one recorded call and collects a star rating, issue and network chips,
 * a location choice and a comment. onCreate and onNewIntent both build the chips and their
 * listeners, then ask the view model for the call record, by id or, in offline mode, by number.
 * The lookup answers later through onGetTraiData, which stores callData and fills in the name,
 * number, contact photo, direction and duration. The rating listener shows or hides the issue
 * section and turns the submit button on or off, and onSendFeedbackSuccess packs the selections
 * into a result intent and finishes. The view model reads getSelectedNetworkOption through the
 * reference this activity hands it with setContextTO.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.WindowManager;

import callfeedback.AccountRecoveryNavigator;
import callfeedback.CallFeedbackNavigator;
import callfeedback.CloseClickListener;
import callfeedback.CommentTextWatcher;
import callfeedback.TorvoLinNavigator;
import callfeedback.ExpandClickListener;
import callfeedback.FeedbackTimer;
import callfeedback.IssueChipsLayoutRunnable;
import callfeedback.RatingDialog;
import callfeedback.SecondaryClickListener;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.databinding.CallFeedbackBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.TraiData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import listeners.IndexedClickListener;

import androidx.core.content.ContextCompat;

import utils.AnalyticsUtils;
import utils.AppLogger;

public class CallFeedbackActivity extends BaseActivity<CallFeedbackBinding, CallFeedbackViewModel> implements CallFeedbackNavigator {

    /**
     * Set in onCreate, and every view access in this class and in the two static helpers goes
     * through it, so none of them can run before onCreate.
     */
    public CallFeedbackBinding mCallFeedbackBinding;
    /**
     * Returned by getViewModel; onCreate makes it the layout's binding variable and points its
     * navigator and activity reference back at this screen.
     */
    public CallFeedbackViewModel mCallFeedbackViewModel;
    /**
     * Null until the asynchronous lookup reports through onGetTraiData; bindTraiData and
     * onSendFeedbackSuccess both read it directly.
     */
    public TraiData callData;
    /**
     * When true, the callId extra is looked up as a mobile number with getTraiDataByMobile.
     * Nothing in this class sets it back to false, so once on it stays on for later intents.
     */
    public boolean mOfflineMode = false;

    /**
     * Created in onCreate and started only when the intent's "from" extra equals "broadcast",
     * ignoring case.
     */
    public FeedbackTimer timer;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_feedback;
    }

    @Override
    public CallFeedbackViewModel getViewModel() {
        return mCallFeedbackViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCallFeedbackBinding = getViewDataBinding();
        mCallFeedbackBinding.setViewModel(mCallFeedbackViewModel);
        mCallFeedbackViewModel.setNavigator(this);
        mCallFeedbackViewModel.setContextTO(CallFeedbackActivity.this);
        // Keeps the soft keyboard closed when the screen opens, even though the form has a comment
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Must come before setupListeners below: setupListeners only attaches to chips that
        // already exist in the groups.
        setupChips();
        // Submit starts with the disabled look; checking a location chip or choosing a rating
        // above zero switches it to the orange background.
        mCallFeedbackBinding.btnSubmit.setBackgroundResource(R.drawable.feedback_border_disable_bg);

        timer = new FeedbackTimer(this);

        try {
            // Retrieve call data based on callID or lookup number
            if (getIntent() != null) {
                String callID = getIntent().getStringExtra("callId");
                String from = "";
                // In onCreate the mere presence of a "from" extra switches to number lookup; the
                // extra's value only decides whether the timer starts.
                if (getIntent().hasExtra("from")) {
                    from = getIntent().getStringExtra("from");
                    mOfflineMode = true;
                }
                // Start retrieving extracted data from database
                if (mOfflineMode) {
                    mCallFeedbackViewModel.getTraiDataByMobile(callID);
                } else {
                    mCallFeedbackViewModel.getTraiDataById(callID);
                }

                // The null check covers an extra that is present but holds null.
                if (from != null && from.equalsIgnoreCase("broadcast")) {
                    timer.start();
                }
            }
        } catch (Exception e) {
            // A failure while starting the lookup is only logged, so the screen still opens with
            // empty call details.
            AppLogger.e(e.toString());
        }

        // If data found, bind and show data to UI views
        if (callData != null) {
            bindTraiData();
        }

        // Posted so the runnable runs after the issue chip group has been attached and laid out.
        mCallFeedbackBinding.chipGroupIssues.post(new IssueChipsLayoutRunnable(this));

        setupNetworkChipsListener();

        setupListeners();
    }


    @Override
    public void onGetTraiData(TraiData data) {
        // A null result is stored but binds nothing, so the views keep whatever they showed.
        callData = data;
        if (callData != null) {
            bindTraiData();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The activity is reused for another call, so every input and chip group is emptied before
        // the chips and listeners are rebuilt. Rebuilding keeps the issue chips at indices 0 to 3,
        // which getSelectedIssues depends on.
        super.onNewIntent(intent);
        // Clear views before reloading data
        mCallFeedbackBinding.ratingBar.setRating(0);
        mCallFeedbackBinding.tvInfo.setText("");
        mCallFeedbackBinding.chipGroupLocation.removeAllViews();
        mCallFeedbackBinding.chipGroupIssues.removeAllViews();
        mCallFeedbackBinding.chipGroupNetwork.removeAllViews();
        mCallFeedbackBinding.etComment.setText("");
        mCallFeedbackBinding.btnSubmit.setBackgroundResource(R.drawable.feedback_border_disable_bg);

        setupChips();
        mCallFeedbackBinding.btnSubmit.setBackgroundResource(R.drawable.feedback_border_disable_bg);
        // The freshly inflated chips have no listeners yet, so they must be attached again here.
        setupListeners();

        if (intent != null) {

            try {
                // Retrieve call data based on callID or lookup number
                String callID = intent.getStringExtra("callId");
                // Unlike onCreate, only the value "broadcast" turns offline mode on here; any
                // other value keeps the mode from before.
                String from = intent.getStringExtra("from");
                if (from != null && from.equalsIgnoreCase("broadcast")) {
                    mOfflineMode = true;
                    timer.start();
                }
                // Start retrieving extracted data from database
                if (mOfflineMode) {
                    mCallFeedbackViewModel.getTraiDataByMobile(callID);
                } else {
                    mCallFeedbackViewModel.getTraiDataById(callID);
                }
            } catch (Exception e) {
                AppLogger.e(e.toString());
            }
        }

        // If data found, bind and show data to UI views
        if (callData != null) {
            // callData still holds the previous call here, so this shows the old record until
            // onGetTraiData delivers the new one.
            bindTraiData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(CallFeedbackActivity.this, "Trai Call Feedback Screen");
    }

    /**
     * Returns the id of the first checked network chip, which is 1 or 2 as set in setupChips. It
     * does this only when the rating is below 3 and otherwise returns -1, the same value as when
     * no chip is checked. Example: rating 2 with the second chip checked gives 2, while rating 4
     * gives -1 whatever is checked.
     */
    public int getSelectedNetworkOption() {
        if (mCallFeedbackBinding.ratingBar.getRating() < 3) {
            for (int i = 0; i < mCallFeedbackBinding.chipGroupNetwork.getChildCount(); i++) {
                if (((Chip) mCallFeedbackBinding.chipGroupNetwork.getChildAt(i)).isChecked()) {
                    return ((Chip) mCallFeedbackBinding.chipGroupNetwork.getChildAt(i)).getId();
                }
            }
        }
        return -1;
    }

    /**
     * A chip counts as selected when its text colour equals Color.WHITE, the colour the checked
     * listener applies from R.color.colorWhite. Chip index i maps to issuesArray[i], so the order
     * of chips must match this array. Example: first and third chips checked gives [Noisy, Echo in
     * call].
     */
    public final ArrayList getSelectedIssues() {
        String[] issuesArray = {"Noisy", "One Way Audio", "Echo in call", "Audio Delay"};
        ArrayList selectedIssues = new ArrayList<>();
        for (int i = 0; i < mCallFeedbackBinding.chipGroupIssues.getChildCount(); i++) {
            if (((Chip) mCallFeedbackBinding.chipGroupIssues.getChildAt(i)).getCurrentTextColor() == Color.WHITE) {
                selectedIssues.add(issuesArray[i]);
            }
        }
        return selectedIssues;
    }

    /**
     * Returns the id of the first checked location chip as text, or "" when none is checked.
     */
    public final String getSelectedLocation() {
        for (int i = 0; i < mCallFeedbackBinding.chipGroupLocation.getChildCount(); i++) {
            if (((Chip) mCallFeedbackBinding.chipGroupLocation.getChildAt(i)).isChecked()) {
                return "" + ((Chip) mCallFeedbackBinding.chipGroupLocation.getChildAt(i)).getId();
            }
        }
        return "";
    }


    @Override
    public void onSendFeedbackSuccess() {
        hideLoading();
        Intent intent = new Intent();
        intent.putExtra("id", callData.getCallId());
        intent.putExtra("rating", "" + mCallFeedbackBinding.ratingBar.getRating());
        intent.putExtra("location", getSelectedLocation());
        intent.putExtra("info", Arrays.toString(getSelectedIssues().toArray()));
        intent.putExtra("comment", mCallFeedbackBinding.etComment.getText().toString().trim());
        intent.putExtra("status", "s");
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onCloseClick(View view) {
        finish();
    }

    public static final int UNSET = 0;

    public final void setupNetworkChipsListener() {
        // Posted so the runnable runs only after the network chip group is laid out.
        mCallFeedbackBinding.chipGroupNetwork.post(new RatingDialog(this));
    }

    /**
     * Returns the contact's photo for the number, or the placeholder drawable when READ_CONTACTS
     * is not granted, no contact matches, the query fails or the contact has no photo.
     */
    public Bitmap retrieveContactPhoto(String number) {
        ContentResolver contentResolver = getContentResolver();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number));

            String contactID = null;
            Cursor cursor = null;
            try {
                cursor =
                        contentResolver.query(
                                uri,
                                new String[]{ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data._ID},
                                null,
                                null,
                                null);
            } catch (Exception e) {
                // A failed query leaves cursor null, so the code falls through to the placeholder.
                AppLogger.e(e.toString());
            }

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // When several contacts share the number, the loop keeps the _ID of the last
                    // row.
                    contactID = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                }
                cursor.close();
            }

            // Decoded up front so that every path below that finds no photo still returns the
            // placeholder.
            Bitmap loadedPhoto = BitmapFactory.decodeResource(getResources(), R.drawable.ic_placeholder);

            if (contactID != null && !contactID.isEmpty()) {
                try {
                    InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(),
                            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, new Long(contactID)));
                    if (input != null) {
                        loadedPhoto = BitmapFactory.decodeStream(input);
                        input.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return loadedPhoto;
        }
        return BitmapFactory.decodeResource(getResources(), R.drawable.ic_placeholder);
    }

    /**
     * Requires callData to be set. Any call type other than "incoming" (case ignored) is shown as
     * outgoing with the up arrow.
     */
    public final void bindTraiData() {
        mCallFeedbackBinding.tvName.setText(callData.getName());
        mCallFeedbackBinding.tvNumber.setText(callData.getNumber());
        mCallFeedbackBinding.ivContactImage.setImageBitmap(retrieveContactPhoto(callData.getNumber()));
        if (callData.getCallType().equalsIgnoreCase("incoming")) {
            mCallFeedbackBinding.tvCallType.setText(getResources().getString(R.string.text_incoming));
            mCallFeedbackBinding.tvCallType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow), null, null, null);
        } else {
            mCallFeedbackBinding.tvCallType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_up), null, null, null);
            mCallFeedbackBinding.tvCallType.setText(getResources().getString(R.string.outgoing));
        }

        String callDuration = callData.getCallDuration();
        mCallFeedbackBinding.tvCallDuration.setText(getCallDuration(callDuration));
    }

    /**
     * Formats a number of seconds given as text. Input that does not parse, including null, counts
     * as 0 and gives "00 sec". Examples: "3725" gives "1 hr 2 min 5 sec", "120" gives "2 min 0
     * sec" and "45" gives "45 sec".
     */
    private String getCallDuration(String durationInSec) {
        String callDuration = "";
        StringBuilder durationTime = new StringBuilder();
        int duration = 0;
        try {
            duration = Integer.valueOf(durationInSec);
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
        if (duration == 0) {
            return "00 sec";
        }
        // For 3725 seconds: 3725 / 3600 = 1 hour, 3725 % 3600 = 125 and 125 / 60 = 2 minutes, 125
        // % 60 = 5 seconds.
        int durationHours = duration / (60 * 60);
        int durationMin = duration % (60 * 60) / 60;
        int durationSec = duration % (60 * 60) % 60;

        if (durationHours > 0) {
            durationTime.append(durationHours + " hr");
            durationTime.append(" ");
        }

        // Minutes are shown whenever there are hours, even when zero, so 3605 gives "1 hr 0 min 5
        // sec".
        if (durationMin > 0 || durationHours > 0) {
            durationTime.append(durationMin + " min");
            durationTime.append(" ");
        }

        // Seconds are left out only when minutes and seconds are both zero, so 3600 gives "1 hr 0
        // min " with its trailing space.
        if (durationMin > 0 || durationSec > 0) {
            durationTime.append(durationSec + " sec");
        }

        callDuration = durationTime.toString();
        return callDuration;
    }

    // Add listeners to issues/network chips
    public final void setupListeners() {

        // Checking any location chip enables submit. Only a rating change back to zero disables it
        // again.
        mCallFeedbackBinding.chipGroupLocation.setOnCheckedChangeListener((chipGroup, checkedId) -> {
            mCallFeedbackBinding.btnSubmit.setBackgroundResource(R.drawable.btn_orange_bg);
            mCallFeedbackBinding.btnSubmit.setEnabled(true);
            mCallFeedbackBinding.btnSubmit.setClickable(true);
        });

        // Checked issue chips switch to the accent background with white text; that white text is
        // what getSelectedIssues reads as selected.
        for (int i = 0; i < mCallFeedbackBinding.chipGroupIssues.getChildCount(); i++) {
            Chip chip = (Chip) mCallFeedbackBinding.chipGroupIssues.getChildAt(i);
            chip.setOnCheckedChangeListener((chipView, isChecked) -> {
                if (isChecked) {
                    chip.setChipBackgroundColor(getResources().getColorStateList(R.color.colorAccent));
                    chip.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    chip.setChipBackgroundColor(getResources().getColorStateList(R.color.colorWhiteNew));
                    chip.setTextColor(getResources().getColor(R.color.colorBlack));
                }
            });
        }

        // Network chips get the same styling; their checked state, not their colour, is read by
        // getSelectedNetworkOption.
        for (int i = 0; i < mCallFeedbackBinding.chipGroupNetwork.getChildCount(); i++) {
            Chip chip = (Chip) mCallFeedbackBinding.chipGroupNetwork.getChildAt(i);
            chip.setOnCheckedChangeListener((chipView, isChecked) -> {
                if (isChecked) {
                    chip.setChipBackgroundColor(getResources().getColorStateList(R.color.colorAccent));
                    chip.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    chip.setChipBackgroundColor(getResources().getColorStateList(R.color.colorWhiteNew));
                    chip.setTextColor(getResources().getColor(R.color.colorBlack));
                }
            });
        }

        // A rating below 3 hides the issue chips, header and comment, and 3 or more shows them.
        // Separately, any rating above zero enables submit, so a rating of 2 hides the issues but
        // still allows submitting.
        mCallFeedbackBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {

            if (rating < 3) {
                hideFeedbackViews(CallFeedbackActivity.this);
            } else {
                showFeedbackViews(CallFeedbackActivity.this);
            }

            if (rating > 0) {
                mCallFeedbackBinding.btnSubmit.setBackgroundResource(R.drawable.btn_orange_bg);
                mCallFeedbackBinding.btnSubmit.setEnabled(true);
                mCallFeedbackBinding.btnSubmit.setClickable(true);
            } else {
                mCallFeedbackBinding.btnSubmit.setBackgroundResource(R.drawable.feedback_border_disable_bg);
                mCallFeedbackBinding.btnSubmit.setEnabled(false);
                mCallFeedbackBinding.btnSubmit.setClickable(false);
            }
        });

        mCallFeedbackBinding.etComment.addTextChangedListener(new CommentTextWatcher(this));

        mCallFeedbackBinding.tvMyCallLink.setOnClickListener(new AccountRecoveryNavigator(this));

        mCallFeedbackBinding.secondaryButton.setOnClickListener(new SecondaryClickListener(this));

        mCallFeedbackBinding.ivExpand.setOnClickListener(new ExpandClickListener(this));

        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Static and given the activity explicitly; hiding also turns the expand arrow to
     * chevron_down, and showing turns it back to chevron_up.
     */
    public static void hideFeedbackViews(CallFeedbackActivity activity) {
        activity.mCallFeedbackBinding.chipGroupIssues.setVisibility(View.GONE);
        activity.mCallFeedbackBinding.etComment.setVisibility(View.GONE);
        activity.mCallFeedbackBinding.issuesHeader.setVisibility(View.GONE);
        activity.mCallFeedbackBinding.ivExpand.setImageResource(R.drawable.chevron_down);
    }

    public static void showFeedbackViews(CallFeedbackActivity activity) {
        activity.mCallFeedbackBinding.chipGroupIssues.setVisibility(View.VISIBLE);
        activity.mCallFeedbackBinding.etComment.setVisibility(View.VISIBLE);
        activity.mCallFeedbackBinding.issuesHeader.setVisibility(View.VISIBLE);
        activity.mCallFeedbackBinding.ivExpand.setImageResource(R.drawable.chevron_up);
    }

    // Add issues and network chips dynamically before binding data
    public final void setupChips() {
        // With no MyCall redirect URL stored (default ""), the link is made invisible, still
        // taking its space, and disabled.
        if (mCallFeedbackViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_REDIRECT_URL, "").isEmpty()) {
            mCallFeedbackBinding.tvMyCallLink.setVisibility(View.INVISIBLE);
            mCallFeedbackBinding.tvMyCallLink.setEnabled(false);
        }

        mCallFeedbackBinding.chipGroupLocation.post(new TorvoLinNavigator(this));

        // Four issue chips get ids 1 to 4 in this fixed order. Network chips below reuse ids 1 and
        // 2, so ids are unique only within each group.
        String[] issuesArray = new String[]{getString(R.string.text_issue_noisy), getString(R.string.text_one_way_audio), getString(R.string.text_issue_network), getString(R.string.audio_delay)};
        for (int i = 0; i < 4; i++) {
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.filter_chip_layout, mCallFeedbackBinding.chipGroupIssues, false);
            chip.setText(issuesArray[i]);
            chip.setId(i + 1);
            chip.setChecked(false);
            mCallFeedbackBinding.chipGroupIssues.addView(chip);
        }

        // These two network chips get ids 1 and 2, which is what getSelectedNetworkOption returns.
        String[] networkArray = new String[]{getResources().getString(R.string.text_over_second), getResources().getString(R.string.text_no)};
        for (int i = 0; i < 2; i++) {
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.filter_chip_layout, mCallFeedbackBinding.chipGroupNetwork,
                    false);
            chip.setText(networkArray[i]);
            chip.setId(i + 1);
            chip.setChecked(false);
            mCallFeedbackBinding.chipGroupNetwork.addView(chip);
        }

        // The submit handler is attached here, so it is attached again each time onNewIntent calls
        // setupChips.
        mCallFeedbackBinding.btnSubmit.setOnClickListener(new IndexedClickListener(this, 25));
    }

    /**
     * Applies the same colours as the unchecked branch of the chip listeners.
     */
    public final void styleChip(Chip chip) {
        chip.setChipBackgroundColor(getResources().getColorStateList(R.color.colorWhiteNew));
        chip.setTextColor(getResources().getColor(R.color.colorBlack));
    }
}
