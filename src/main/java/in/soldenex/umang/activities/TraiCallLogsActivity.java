/*
 * Shows call logs fetched in the background and returns the one the user taps to the caller.
 * onCreate reads the call types, an hour window (default 72) and a user type from the intent,
 * shows the progress view and starts CallLogsFetchTask. The task reports back through
 * onCallLogsLoaded, which turns the JSON records into CallLog2 items for the adapter. Tapping an
 * item packs it as JSON into the result and finishes. A search mode swaps the title for a text
 * field, and back or up leaves search before leaving the screen.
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

import main.app.core.listeners.SearchClickListener3;
import main.app.core.listeners.SearchTextWatcher5;
import main.app.core.models.CallLog2;
import main.app.core.adapters.CallLogsAdapter;
import main.app.core.tasks.CallLogsFetchTask;
import app.shared.core.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TraiCallLogsActivity extends BaseActivity implements CallLogsFetchTask.CallLogsListener, CallLogsAdapter.ItemClickListener {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public EditText searchEditText;
    public LinearLayout titleLayout;
    public RelativeLayout progressBar;
    public LinearLayout noCallsLayout;
    public CallLogsAdapter adapter;
    /**
     * Reused across loads and cleared before each refill; the same list object is handed to the
     * adapter.
     */
    public ArrayList<CallLog2> callLogs=new ArrayList<>();

    public static EditText getSearchEditText(TraiCallLogsActivity activity) {
        return activity.searchEditText;
    }

    public static CallLogsAdapter getAdapter(TraiCallLogsActivity activity) {
        return activity.adapter;
    }

    /**
     * Lets a listener class reach the private openSearch.
     */
    public static void startSearch(TraiCallLogsActivity activity) {
        activity.openSearch();
    }


    private void bindViews()
    {

        progressBar=(RelativeLayout)findViewById(R.id.rl_progressbar);
        noCallsLayout=(LinearLayout)findViewById(R.id.ll_nocalls);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        // Must come before getSupportActionBar below, which would otherwise return no action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView=(RecyclerView)findViewById(R.id.rv_calllogs);
        TextView titleText=(TextView)findViewById(R.id.title_text);
        searchEditText=(EditText)findViewById(R.id.et_search);
        titleLayout=(LinearLayout)findViewById(R.id.ll_title);
        titleText.setText(getString(R.string.trai));

        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter=new CallLogsAdapter(this);
        recyclerView.setAdapter(adapter);
        // The watcher and the search-icon listener get this activity and act on it through the
        // static accessors above.
        searchEditText.addTextChangedListener(new SearchTextWatcher5(this));
        findViewById(R.id.iv_search).setOnClickListener(new SearchClickListener3(this));


    }

    /**
     * This and the next two methods keep exactly one of the progress, list and empty views visible
     * at a time.
     */
    private void showList()
    {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        noCallsLayout.setVisibility(View.GONE);
    }

    private void showNoCalls()
    {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        noCallsLayout.setVisibility(View.VISIBLE);
    }

    private void showProgress()
    {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noCallsLayout.setVisibility(View.GONE);
    }

    private void openSearch()
    {
        titleLayout.setVisibility(View.GONE);
        searchEditText.setVisibility(View.VISIBLE);
        // mutate gives this drawable its own state, so the grey tint does not spread to other
        // users of the same resource.
        Drawable drawable= ContextCompat.getDrawable(this,R.drawable.abc_ic_ab_back_material);
        drawable.mutate().setColorFilter(ContextCompat.getColor(this,R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        // Search mode uses a white toolbar with a grey back arrow; closeSearch restores the
        // primary colour with a white arrow.
        toolbar.setBackgroundColor(Color.WHITE);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        AppUtils.showKeyboard(this);
        searchEditText.requestFocus();
    }

    private void closeSearch()
    {
        searchEditText.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        // Clears the query so the next search starts empty; setText also fires the text watcher
        // with the empty text.
        searchEditText.setText("");
        Drawable drawable= ContextCompat.getDrawable(this,R.drawable.abc_ic_ab_back_material);
        drawable.mutate().setColorFilter(ContextCompat.getColor(this,R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
    }

    @Override
    public void onBackPressed()
    {
        AppUtils.hideKeyboard(this);
        // The search field's visibility doubles as the search-mode state: the first back press
        // only closes search.
        if(searchEditText.getVisibility()==View.VISIBLE)
        {
            closeSearch();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trai_call_logs);
        AppUtils.trackScreen(this,"TRAI call logs Screen");
        bindViews();

        // Without extras the screen closes at once without fetching; with extras, a missing hour
        // value falls back to 72.
        if(getIntent().getExtras()!=null)
        {
            fetchCallLogs(getIntent().getStringArrayExtra("callType"),getIntent().getIntExtra("timeinHours",72),getIntent().getStringExtra("userType"));
        }
        else
        {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId()==android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchCallLogs(String[] callType,int timeinHours,String userType)
    {
        showProgress();
        new CallLogsFetchTask(this,this,timeinHours,callType,userType).execute();
    }

    @Override
    public void onCallLogsLoaded(JSONArray callLog)
    {
        // An empty result shows the empty view and leaves the adapter and callLogs untouched.
        if (callLog.length()<1)
        {
            showNoCalls();
        }
        else {
            callLogs.clear();
            for (int i=0;i<callLog.length();i++)
            {
                CallLog2 callLog2=new CallLog2();
                // getString throws when any of the four keys is missing, so such a record is
                // skipped rather than added half-filled.
                try {
                    callLog2.setDuration(callLog.getJSONObject(i).getString("duration"));
                    callLog2.setNumber(callLog.getJSONObject(i).getString("number"));
                    // The source key "longtime" is stored as the time; the result JSON uses the
                    // key "time" instead.
                    callLog2.setTime(callLog.getJSONObject(i).getString("longtime"));
                    callLog2.setCallType(callLog.getJSONObject(i).getString("callType"));
                    callLogs.add(callLog2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // The list view is shown even if every record was skipped, leaving it empty.
            showList();
            adapter.setCallLogs(callLogs);
        }
    }

    @Override
    public void onCallLogSelected(CallLog2 senderCallLog)
    {
        JSONObject jsonObject=new JSONObject();

        try {
            jsonObject.put("number",senderCallLog.getNumber());
            jsonObject.put("time",senderCallLog.getTime());
            jsonObject.put("duration",senderCallLog.getDuration());
            jsonObject.put("callType",senderCallLog.getCallType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent=new Intent();
        // The caller receives the chosen log as JSON text with number, time, duration and callType
        // under the extra "message".
        intent.putExtra("message",jsonObject.toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
