/*
 * Shows the SMS messages fetched for a given message type and time window, and returns the one the
 * user taps to the caller as a JSON string. onCreate builds the views and then starts a background
 * fetch. Its result comes back to onSmsLoaded, which parses each JSON entry into smsItems and
 * hands that list to the adapter. Three private methods switch between the progress, list and
 * empty-state panels. A search mode swaps the title for a text field until back or up is pressed.
 * Picking an item in onSmsSelected sets RESULT_OK with a "message" extra and finishes the screen.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.core.base.adapters.SmsAdapter;
import app.core.base.adapters.SmsAdapter.SmsSelectListener;
import app.core.base.listeners.SearchClickListener4;
import app.core.base.listeners.SearchTextWatcher6;
import app.core.base.models.SmsItem;
import app.core.base.tasks.SmsFetchTask;
import app.core.base.tasks.SmsFetchTask.SmsLoadListener;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TraiSmsActivity extends BaseActivity implements SmsLoadListener, SmsSelectListener {

    public Toolbar toolbar;
    public EditText searchField;
    public LinearLayout titleLayout, noSmsLayout;
    public RelativeLayout progressLayout;
    public SmsAdapter smsAdapter;
    public RecyclerView smsList;
    /**
     * Reused across loads: onSmsLoaded clears and refills it, and the adapter is given this same
     * list.
     */
    public ArrayList<SmsItem> smsItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trai_sms);
        AppUtils.logScreenView(this, "TRAI sms logs Screen");
        initViews();
        if (getIntent().getExtras() != null) {
            // initViews must run first because loadSms immediately toggles the panels it looks up.
            // When "time" is absent the window defaults to 72 hours, and with no extras at all the
            // screen closes without loading.
            loadSms(getIntent().getStringExtra("messageType"), getIntent().getIntExtra("time", 72));
        } else {
            finish();
        }
    }

    private void initViews() {
        noSmsLayout = (LinearLayout) findViewById(R.id.ll_nosms);
        progressLayout = (RelativeLayout) findViewById(R.id.rl_progressbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView titleText = (TextView) findViewById(R.id.title_text);
        searchField = (EditText) findViewById(R.id.et_search);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        titleText.setText(getString(R.string.trai));
        smsList = (RecyclerView) findViewById(R.id.rv_sms);
        smsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        smsAdapter = new SmsAdapter(this);
        smsList.setAdapter(smsAdapter);
        searchField.addTextChangedListener(new SearchTextWatcher6(this));
        findViewById(R.id.iv_search).setOnClickListener(new SearchClickListener4(this));
    }

    private void showSmsList() {
        progressLayout.setVisibility(View.GONE);
        smsList.setVisibility(View.VISIBLE);
        noSmsLayout.setVisibility(View.GONE);
    }

    private void showNoSms() {
        progressLayout.setVisibility(View.GONE);
        smsList.setVisibility(View.GONE);
        noSmsLayout.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
        smsList.setVisibility(View.GONE);
        noSmsLayout.setVisibility(View.GONE);
    }

    public void showSearchBar() {
        titleLayout.setVisibility(View.GONE);
        searchField.setVisibility(View.VISIBLE);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        // mutate gives this drawable its own state, so the dark grey tint needed on the white
        // search toolbar does not spread to other uses of the same arrow resource.
        upArrow.mutate().setColorFilter(ContextCompat.getColor(this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        toolbar.setBackgroundColor(Color.WHITE);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        AppUtils.showKeyboard(this);
        searchField.requestFocus();
    }

    private void hideSearchBar() {
        searchField.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        // Clearing the text here means the next search starts empty; the white arrow and primary
        // colour restore the normal title look.
        searchField.setText("");
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        upArrow.mutate().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    @Override
    public void onBackPressed() {
        AppUtils.hideKeyboard(this);
        // While searching, back resets the adapter filter with an empty query and leaves search
        // mode instead of closing the screen. If the filter call fails, the error is logged and
        // the bar still closes.
        if (searchField.getVisibility() == View.VISIBLE) {
            try {
                smsAdapter.getFilter().filter("");
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            smsAdapter.notifyDataSetChanged();
            hideSearchBar();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow goes through onBackPressed, so it also exits search mode first.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void loadSms(String messageType, int hours) {
        showProgress();
        // The progress panel stays up until the result is handled in onSmsLoaded, the
        // load-listener callback this activity implements.
        new SmsFetchTask(this, this, hours, messageType).execute();
    }

    @Override
    public void onSmsLoaded(JSONArray smsJsonArray) {
        // An empty array shows the no-SMS panel and leaves smsItems and the adapter as they were.
        if (smsJsonArray.length() < 1)
            showNoSms();
        else {
            showSmsList();
            smsItems.clear();
            // Each entry must carry number, body, time, longTime, simNumber (an int) and
            // operatorName. If any is missing or of the wrong type, the JSONException skips that
            // entry because add is the last call, so 5 entries with one bad entry yield 4 items.
            for (int i = 0; i < smsJsonArray.length(); i++) {
                SmsItem item = new SmsItem();
                try {
                    item.setNumber(smsJsonArray.getJSONObject(i).getString("number"));
                    item.setBody(smsJsonArray.getJSONObject(i).getString("body"));
                    item.setTime(smsJsonArray.getJSONObject(i).getString("time"));
                    item.setLongTime(smsJsonArray.getJSONObject(i).getString("longTime"));
                    item.setSimNumber(smsJsonArray.getJSONObject(i).getInt("simNumber"));
                    item.setOperatorName(smsJsonArray.getJSONObject(i).getString("operatorName"));
                    smsItems.add(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            smsAdapter.setData(smsItems);
        }
    }

    @Override
    public void onSmsSelected(SmsItem item) {
        // Rebuilds the same six keys that onSmsLoaded reads, so the caller receives an entry in
        // the fetched format. If a put fails, the fields added before it are still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("number", item.getNumber());
            object.put("body", item.getBody());
            object.put("time", item.getTime());
            object.put("longTime", item.getLongTime());
            object.put("simNumber", item.getSimNumber());
            object.put("operatorName", item.getOperatorName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent homeIntent = new Intent();
        homeIntent.putExtra("message", object.toString());
        setResult(RESULT_OK, homeIntent);
        finish();
    }

}
