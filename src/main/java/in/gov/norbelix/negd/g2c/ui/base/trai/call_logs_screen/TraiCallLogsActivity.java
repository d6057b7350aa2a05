/*
 * Lists call-log entries read by ReadCallsLogAsync and returns the tapped entry to the caller as a
 * JSON string. onCreate reads the filter extras and starts the read, or finishes at once if the
 * intent has no extras. The activity is its own CallsLogListener, so the read's results come back
 * to onCallsLogReceived, which fills the adapter. onItemClick packs the chosen entry into the
 * result intent and closes the screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai.call_logs_screen;

import android.content.Intent;
import android.os.Bundle;

import calllog.CallLogAdapter;
import calllog.CallLogItemListener;
import calllog.CallLogModel;

import in.gov.norbelix.negd.g2c.databinding.ActivityCallLogsBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.trai.ReadCallsLogAsync;

import java.util.ArrayList;

import callbacks.CallsLogListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.AnalyticsUtils;

public class TraiCallLogsActivity extends BaseActivity<ActivityCallLogsBinding, TraiCallLogsViewModel>
        implements CallLogItemListener, CallsLogListener {

    public ActivityCallLogsBinding binding;
    /**
     * onCreate dereferences viewModel and callLogAdapter, so both must already be set before it
     * runs.
     */
    public TraiCallLogsViewModel viewModel;

    public CallLogAdapter callLogAdapter;
    /**
     * Collects the parsed entries in arrival order; the adapter receives the whole list once the
     * loop ends.
     */
    public final ArrayList<CallLogModel> callLogs = new ArrayList<>();

    @Override
    public TraiCallLogsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_logs;
    }

    @Override
    public void onCallsLogReceived(JSONArray jArrCallLog) {
        hideLoading();
        // An empty array only sets isDataAvailable to false and leaves the adapter unchanged.
        if (jArrCallLog.length() < 1) {
            viewModel.isDataAvailable.set(false);
        } else {
            viewModel.isDataAvailable.set(true);
            for (int i = 0; i < jArrCallLog.length(); i++) {
                CallLogModel callsLog = new CallLogModel();
                // Each entry is parsed on its own: an entry missing any of the four keys throws,
                // is logged and skipped, and the other entries are still added.
                try {
                    callsLog.setDuration(jArrCallLog.getJSONObject(i).getString("duration"));
                    callsLog.setNumber(jArrCallLog.getJSONObject(i).getString("number"));
                    // The reader's "longtime" value is stored as the time, and onItemClick sends
                    // it back under the key "time".
                    callsLog.setTime(jArrCallLog.getJSONObject(i).getString("longtime"));
                    callsLog.setCallType(jArrCallLog.getJSONObject(i).getString("callType"));
                    callLogs.add(callsLog);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            callLogAdapter.addItems(callLogs);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        binding.recyclerView.setAdapter(callLogAdapter);
        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.trai));
        callLogAdapter.setCallLogItemListener(this);

        // Lists posted to the view model's LiveData go straight to the adapter; a null post is
        // ignored.
        viewModel.getMutableLiveData().observe(this, callLog -> {
            if (callLog != null) {
                callLogAdapter.addItems(callLog);
            }
        });

        if (getIntent().getExtras() != null) {
            String[] callType = getIntent().getStringArrayExtra("callType");
            // Uses 24 * 3 = 72 hours when the intent has no "timeinHours" extra.
            int timeIn = getIntent().getIntExtra("timeinHours", 24 * 3);
            String userType = getIntent().getStringExtra("userType");
            showLoading();
            new ReadCallsLogAsync(this, this, timeIn, callType, userType, (AppDataManager) viewModel.getDataManager()).execute();
        } else {
            // With no extras there is nothing to read, so the screen closes without setting a
            // result.
            finish();
        }
    }

    @Override
    public void onItemClick(CallLogModel callLog) {
        JSONObject jCall = new JSONObject();
        try {
            jCall.put("number", callLog.getNumber());
            jCall.put("time", callLog.getTime());
            jCall.put("duration", callLog.getDuration());
            jCall.put("callType", callLog.getCallType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("message", jCall.toString());
        // The caller receives the entry as a JSON string in the "message" extra; a failed put
        // above leaves out only the keys it did not reach.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Trai Call Logs Screen");
    }
}
