/*
 * Shows one recorded call, looked up by the "callId" intent extra, and collects a star rating, a
 * location choice, optional info and network tags and a comment for it. onCreate and onNewIntent
 * both bind views, attach listeners and load the record; onNewIntent first clears the previous
 * input so the reused activity starts blank. Tag selection is read back by comparing each tag's c
 * field with Color.WHITE. The submit handler validates, stores the feedback through
 * DatabaseHelper, posts it as JSON through ApiRequestTask and returns the values to the caller as
 * a result intent.
 */
package in.soldenex.umang.activities.trai;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.shared.core.listeners.feedback.NetworkTagPost;
import app.shared.core.listeners.feedback.InfoTagPost;
import app.shared.core.listeners.feedback.CommentTextWatcher;
import app.shared.core.listeners.feedback.RatingChangeListener;
import app.shared.core.listeners.feedback.ClearClick;
import app.shared.core.listeners.feedback.FeedbackPromptTimer;
import app.shared.core.listeners.feedback.LocationTagClick;
import app.shared.core.listeners.feedback.InfoTagClick;
import app.shared.core.listeners.feedback.NetworkTagClick;
import app.shared.core.listeners.feedback.StopPromptClick;
import app.shared.core.listeners.feedback.SubmitCallback;
import app.shared.core.listeners.feedback.TagLocationPost;
import app.shared.core.listeners.feedback.UpDownClick;
import app.shared.core.listeners.feedback.TextView19Click;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.model.CallRecord;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.files.NetworkUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.CountDownTimerBase;

import me.kaede.tagview.TagView;

import me.kaede.tagview.Tag;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallFeedbackActivity extends BaseActivity {
    public TagView tagInfo,tagLocation,tagNetwork;
    public TextView clearText,submitText,happenText,rateText,callTypeText;
    public EditText commentEdit;
    public ImageView upDownImage;
    public RatingBar ratingBar;
    public DatabaseHelper database;
    /**
     * Stays null when the intent has no matching call or its lookup throws; setProfileData and
     * onSubmitClick both check for that.
     */
    public CallRecord callRecord;
    public PrefManager prefs;

    public TextView usernameText,numberText,stopPromptText,callTimeText,charCountText;
    public ImageView profileImage;
    /**
     * Replaced on every setupListeners call and started only for launches whose "from" extra is
     * "broadcast".
     */
    public CountDownTimerBase countDownTimer;

    @Override
    public void onDestroy() {
        // The timer holds this activity, so it is stopped before teardown; it is null only if
        // onCreate failed before setupListeners.
        if(countDownTimer!=null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    public void onCloseClick(View view)
    {
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_feedback);
        // Keeps the keyboard closed on entry even though the screen has a comment field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        database = DatabaseHelper.getInstance(CallFeedbackActivity.this);
        // prefs must exist before bindViews, which reads the country code from it.
        prefs = new PrefManager(this);
        // Views must be bound before grayRatingButton and setupListeners, which use these fields.
        bindViews();

        grayRatingButton();

        setupListeners();
        try{
            if(getIntent()!=null)
            {

                String callId=getIntent().getStringExtra("callId");
                String from=getIntent().getStringExtra("from");

                callRecord=database.getCallRecord(callId);

                // Compared ignoring case, so "Broadcast" also starts the timer; a null "from"
                // leaves it stopped.
                if(from != null && from.equalsIgnoreCase("broadcast"))
                      countDownTimer.start();

            }

        }catch (Exception e){ErrorLogger.log(e);}

        if(callRecord!=null)
            setProfileData();

        // Posted so the InfoTagPost work runs after tagInfo has been laid out.
        tagInfo.post(new InfoTagPost(this));


        setupNetworkDropCall();





    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);



        // Resets the rating, location and info tags and the comment from the previous call before
        // new tags are added.
        cleanData();
        tagNetwork.a();
        bindViews();

        grayRatingButton();

        setupListeners();

        // Unlike onCreate, a failed lookup here keeps the earlier callRecord, because the field is
        // only reassigned when getCallRecord returns.
        if(intent!=null)
        {
            try{
                String callId=intent.getStringExtra("callId");
                String from=intent.getStringExtra("from");
                callRecord=database.getCallRecord(callId);

                if(from != null && from.equalsIgnoreCase("broadcast"))
                    countDownTimer.start();

            }catch (Exception e){ErrorLogger.log(e);}

        }

        if(callRecord!=null)
            setProfileData();

    }

    private void setupNetworkDropCall()
    {
        tagNetwork.post(new NetworkTagPost(this));
    }

    private void setProfileData()
    {
        usernameText.setText(callRecord.getName());
        numberText.setText(callRecord.getNumber());
        profileImage.setImageBitmap(loadContactPhoto(callRecord.getNumber()));

        // Any call type other than "incoming" (ignoring case) is shown as outgoing.
        if(callRecord.getCallType().equalsIgnoreCase("incoming")) {
            callTypeText.setText(getResources().getString(R.string.incoming));
            callTypeText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.incoming), null, null, null);
        }
        else {

            callTypeText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.outgoing), null, null, null);
            callTypeText.setText(getResources().getString(R.string.outgoing));

            }

        // The stored duration is shown as minutes and seconds, e.g. "125" becomes "2:05".
        callTimeText.setText(formatDuration(callRecord.getDuration()));


    }



    /**
     * Sets the active background and enables the view; grayRatingButton only swaps the background
     * back and leaves the enabled state as it is.
     */
    public void EnableRatingButton() {

        submitText.setBackgroundResource(R.drawable.background_trai_submit);
        submitText.setEnabled(true);


    }

    public void grayRatingButton() {

        submitText.setBackgroundResource(R.drawable.background_trai_submit_gray);

    }





    /**
     * Checks run in order: rating, then location, then callRecord. The first failure shows a
     * toast, or for a missing record simply closes, so nothing is saved.
     */
    public void onSubmitClick(View view) {

        float rate=ratingBar.getRating();
        String location=getSelectedLocation();
        ArrayList<String> listInfo=getSelectedInfo();
        String comment=commentEdit.getText().toString().trim();
        // A rating of 0 means no star has been chosen.
        if(rate <1)
        {
            Toast.makeText(CallFeedbackActivity.this,R.string.select_star_rating,Toast.LENGTH_SHORT).show();
            return;
        }

        if(location.isEmpty())
        {
            Toast.makeText(CallFeedbackActivity.this,R.string.location_of_call,Toast.LENGTH_SHORT).show();
            return;
        }

        if(callRecord==null)
        {
            finish();
            return;
        }

        // Stored as the float's text, e.g. 4 stars gives "4.0".
        callRecord.setRating(rate+"");
        callRecord.setLocation(location);
        // Stored as a bracketed list, e.g. "[Noisy, Echo in call]", or "[]" when no info tag is
        // selected.
        callRecord.setInfo(Arrays.toString(listInfo.toArray()));
        callRecord.setComment(comment);





        // Saved locally before the upload starts, so the feedback is in the database whether or
        // not the request succeeds; the network value is -1 unless the rating is above 3.
        database.saveFeedback(callRecord.getCallId(),callRecord.getRating(),callRecord.getLocation(),callRecord.getInfo(),callRecord.getComment(),callRecord.getStatus(),getSelectedNetworkIndex()+"");
        // The application context is passed because the request may outlive this activity, which
        // finishes right after.
        uploadCallData(getApplicationContext());

        Intent intent=new Intent();
        intent.putExtra("id",callRecord.getCallId());
        intent.putExtra("rating",rate+"");
        intent.putExtra("location",location);
        intent.putExtra("info",Arrays.toString(listInfo.toArray()));
        intent.putExtra("comment",comment);
        // The caller always receives status "s" here, even though the upload has only been
        // started.
        intent.putExtra("status","s");
              setResult(RESULT_OK,intent);

        finish();

    }





    // a tag counts as selected when its background is white
    private ArrayList<String> getSelectedInfo()
    {
        // These English labels follow the same order as the localized tags built in bindViews, so
        // tag position i maps to info[i].
        String[] info={"Noisy","One Way Audio","Echo in call","Audio Delay"};

        ArrayList<String> infoList=new ArrayList<>();
        for(int i=0;i<tagInfo.getTags().size();i++)
        {
            // Only tags whose c field equals Color.WHITE are counted as selected;
            // applyUnselectedStyle sets c to another value.
            if(tagInfo.getTags().get(i).c ==Color.WHITE)
            {
                infoList.add(info[i]);
            }
        }


        return infoList;

    }

    /**
     * Returns the a field of the first selected location tag as text, or "" when none is selected,
     * which onSubmitClick rejects.
     */
    private String getSelectedLocation()
    {

        for(int i=0;i<tagLocation.getTags().size();i++)
        {
            if(tagLocation.getTags().get(i).c ==Color.WHITE)
            {
                return tagLocation.getTags().get(i).a +"";
            }
        }
        return "";
    }

    private int getSelectedNetworkIndex()
    {
        // Network problems are reported only for ratings above 3; otherwise, or when no network
        // tag is selected, the result is -1. The values 0 and 1 are the indexes set in bindViews:
        // call dropped and poor network.
        if(ratingBar.getRating() > 3)
        {
        for(int i=0;i<tagNetwork.getTags().size();i++)
        {
            if(tagNetwork.getTags().get(i).c ==Color.WHITE)
            {
                return tagNetwork.getTags().get(i).a;
            }
        }
        }
        return -1;
    }



    /**
     * Collapses the additional-info section and flips the arrow so the next UpDownClick can expand
     * it again.
     */
    public void hidePanel()
    {

        tagInfo.setVisibility(View.GONE);
        commentEdit.setVisibility(View.GONE);
        charCountText.setVisibility(View.GONE);
        upDownImage.setImageResource(R.drawable.arrow_down_trai);


    }



    /**
     * Leaves the submit view's enabled state unchanged; only its background goes back to grey.
     */
    public void cleanData() {

        ratingBar.setRating(0f);
        rateText.setText("");

        tagLocation.a();
        tagInfo.a();

        commentEdit.setText("");

        grayRatingButton();
    }

    private void setupListeners() {

        // Cancels the old timer so a countdown started for an earlier intent cannot keep running
        // after the field is replaced.
        if(countDownTimer!=null)
            countDownTimer.cancel();
        // Created with 30000 and 1000 but not started; onCreate and onNewIntent decide whether to
        // start it.
        countDownTimer=new FeedbackPromptTimer(this,30000,1000);
        tagLocation.setOnTagClickListener(new LocationTagClick(this));

        tagInfo.setOnTagClickListener(new InfoTagClick(this));

        tagNetwork.setOnTagClickListener(new NetworkTagClick(this));

        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        commentEdit.addTextChangedListener(new CommentTextWatcher(this));
        stopPromptText.setOnClickListener(new StopPromptClick(this));
        clearText.setOnClickListener(new ClearClick(this));

        upDownImage.setOnClickListener(new UpDownClick(this));

        findViewById(R.id.textView19).setOnClickListener(new TextView19Click(this));

    }

    private void bindViews() {

        tagLocation=findViewById(R.id.tagview_trai_location);
        tagInfo=findViewById(R.id.tagview_trai_info);
        tagNetwork=findViewById(R.id.tagview_trai_network);
        ratingBar=findViewById(R.id.ratingBar_trai);
        callTypeText=findViewById(R.id.tv_call_type);
        happenText=findViewById(R.id.tv_happen);
        rateText=findViewById(R.id.tv_rate);
        submitText=findViewById(R.id.tv_trai_submit);
        commentEdit=findViewById(R.id.et_trai_comment);
        profileImage=findViewById(R.id.iv_feedback_profile);
        usernameText=findViewById(R.id.tv_trai_username);
        numberText=findViewById(R.id.tv_trai_number);
        stopPromptText=findViewById(R.id.tv_stop_prompt);
        callTimeText=findViewById(R.id.tv_call_time);
        charCountText=findViewById(R.id.tv_char_count);
        clearText=findViewById(R.id.tv_clear_trai);

        // With no stored country code the stop-prompt control is hidden and disabled, yet it keeps
        // its space in the layout.
        if(prefs.getString(PrefManager.COUNTRY_CODE,"").isEmpty())
        {
            stopPromptText.setVisibility(View.INVISIBLE);
            stopPromptText.setEnabled(false);
        }


        tagLocation.post(new TagLocationPost(this));


        int index;

        String[] info={getString(R.string.noisy),getString(R.string.one_way_audio),
                getString(R.string.echo_in_call),
                getString(R.string.audio_delay)};


        // Each tag's a field is set to its position, which getSelectedInfo and
        // getSelectedNetworkIndex rely on.
        for (index=0;index<info.length;index++)
        {
            Tag item=new Tag(info[index]);
            item.a=index;

            tagInfo.a(applyUnselectedStyle(item));
            tagInfo.invalidate();
        }



        String[] network={getResources().getString(R.string.call_dropped),
                getResources().getString(R.string.poor_network)};


        for (index=0;index<network.length;index++)
        {
            Tag item=new Tag(network[index]);
            item.a=index;

            tagNetwork.a(applyUnselectedStyle(item));
            tagNetwork.invalidate();
        }

        // Bound last, so code that runs during this method must not use upDownImage yet.
        upDownImage=findViewById(R.id.iv_additionalinfo_updown);



    }

    private void rebuildInfoTagViews() {


        for(int i=0;i<tagInfo.getTags().size();i++)
        {
            tagInfo.a(i,applyUnselectedStyle(tagInfo.getTags().get(i)));

        }

    }

    private TagItemStyleHolder unused;

    /** A tag in the not-chosen style (dark text on white, grey border); chosen tags have white text. */
    public Tag applyUnselectedStyle(Tag tag) {
        // Changes the given tag in place and returns the same object, so a call can be passed
        // straight to a tag view.
        tag.c = TagItemStyleHolder.UNSELECTED_TEXT;
        tag.e = TagItemStyleHolder.UNSELECTED_BACKGROUND;
        tag.m = TagItemStyleHolder.BORDER;
        tag.l = 1f;
        return tag;
    }

    /** The photo of the contact with this number, or the app's default picture. */
    private Bitmap loadContactPhoto(String number) {
        // Without a number or the READ_CONTACTS permission, the contacts query is skipped and the
        // default picture is used.
        if (number != null && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            ContentResolver resolver = getContentResolver();
            Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            // Both the cursor and the photo stream are in try-with-resources, so they close on
            // every path, including a return from inside.
            try (Cursor cursor = resolver.query(lookup, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Only the first matching contact is used when several share the number.
                    Uri contact = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cursor.getLong(0));
                    try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contact)) {
                        if (in != null) return BitmapFactory.decodeStream(in);
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Query or read failures are logged and fall through to the default picture rather
                // than leaving the image empty.
                ErrorLogger.log(e);
            }
        }
        return BitmapFactory.decodeResource(getResources(), R.drawable.app_icon_notif);
    }

    /** A duration in seconds as "m:ss" ("" stays ""). */
    private String formatDuration(String seconds) {
        try {
            // An empty or non-numeric string throws NumberFormatException, and null throws on
            // trim; both land in the catch below.
            long total = Long.parseLong(seconds.trim());
            return String.format(java.util.Locale.US, "%d:%02d", total / 60, total % 60);
        } catch (RuntimeException e) {
            // Text that does not parse is shown unchanged, and null is shown as "".
            return seconds == null ? "" : seconds;
        }
    }

    /**
     * Sends this call's feedback with the device and network details (the TRAI call feedback
     * service, "parameters" holding the rows); a reply with rc TR0000 marks it sent (status "s").
     */
    private void uploadCallData(Context context) {
        try {
            // One JSON row describes this call and its feedback; the keys are the names the
            // request body uses.
            JSONObject row = new JSONObject();
            row.put("callId", callRecord.getCallId());
            row.put("number", callRecord.getNumber());
            row.put("callType", callRecord.getCallType());
            row.put("callDuration", callRecord.getDuration());
            row.put("startTimeOfCall", callRecord.getStartTime());
            row.put("endTimeOfCall", callRecord.getEndTime());
            row.put("rating", callRecord.getRating());
            row.put("inOut", callRecord.getLocation());
            row.put("additionalInfo", callRecord.getInfo());
            row.put("comment", callRecord.getComment());
            // Worked out again from the current rating and tags, giving the same value that was
            // just saved by onSubmitClick.
            row.put("callDrop", getSelectedNetworkIndex() + "");
            row.put("deviceId", AppUtils.getDeviceId(context));
            row.put("deviceMake", AppUtils.getDeviceMake(context));
            row.put("deviceModel", AppUtils.getDeviceModel(context));
            row.put("networkType", NetworkUtils.getNetworkClass(context));
            JSONObject request = AppUtils.getBaseRequestJson(context);
            // The row is wrapped in a one-element "parameters" array inside the shared base
            // request.
            request.put("parameters", new JSONArray().put(row));
            // Runs asynchronously; SubmitCallback receives the call record to handle the reply.
            new ApiRequestTask(new SubmitCallback(context, callRecord),
                    "https://api.gateway.example/depttapi/traiApi/ws1/callfeedback", request, context).execute();
        } catch (Exception e) {
            // Any JSON or request-setup error is only logged, so the local save in onSubmitClick
            // still stands.
            ErrorLogger.log(e);
        }
    }
}
