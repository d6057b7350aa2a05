/*
 * Lists SMS entries read by ReadSmsAsync and returns the tapped message to the caller as a JSON
 * string. onCreate registers itself as navigator and item listener, reads the message type and
 * time window from the extras, and starts the read; with no extras it finishes at once. As the
 * SmsListener, the activity gets the rows in onSMSReceived, which turns them into SmsModel items
 * for the adapter. onItemClick puts the chosen item into the result intent and closes the screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai.sms_screen;

import android.content.Intent;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.databinding.ActivitySmsBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.trai.ReadSmsAsync;

import java.util.ArrayList;

import sms.SmsListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sms.SmsAdapter;
import sms.SmsItemListener;
import sms.SmsModel;

import utils.AnalyticsUtils;

public class TraiSmsActivity extends BaseActivity<ActivitySmsBinding, TraiSmsViewModel>
        implements SmsListener, SmsItemListener {

    public ActivitySmsBinding binding;
    /**
     * onCreate dereferences viewModel and smsAdapter, so both must already be set when it runs.
     */
    public TraiSmsViewModel viewModel;

    public SmsAdapter smsAdapter;

    /**
     * Collects the parsed messages in order; the adapter receives the full list once after
     * parsing.
     */
    public final ArrayList<SmsModel> smsList = new ArrayList<>();

    @Override
    public TraiSmsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);

        binding.recyclerView.setAdapter(smsAdapter);
        smsAdapter.setSmsListner(this);
        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.trai));

        // Lists posted to the view model's LiveData go straight to the adapter; a null post is
        // skipped.
        viewModel.getMutableLiveData().observe(this, smsList -> {
            if (smsList != null) {
                smsAdapter.addItems(smsList);
            }
        });

        if (getIntent().getExtras() != null) {
            String messageType = getIntent().getStringExtra("messageType");
            // Uses 24 * 3 = 72 when the "time" extra is absent; the value is handed to the reader
            // as a string, for example "72".
            int timeIn = getIntent().getIntExtra("time", 24 * 3);
            showLoading();
            new ReadSmsAsync(this, this, String.valueOf(timeIn), messageType, (AppDataManager) viewModel.getDataManager()).execute();
        } else {
            // Without extras the screen closes at once, with no result set.
            finish();
        }
    }

    @Override
    public void onSMSReceived(JSONArray jArrSMSLog) {
        hideLoading();
        // An empty array only sets isDataAvailable to false; the adapter is not touched.
        if (jArrSMSLog.length() < 1) {
            viewModel.isDataAvailable.set(false);
        } else {
            viewModel.isDataAvailable.set(true);
            for (int i = 0; i < jArrSMSLog.length(); i++) {
                SmsModel smsItem = new SmsModel();
                // Each message is parsed on its own, so one bad entry is logged and dropped while
                // the rest are kept.
                try {
                    smsItem.setNumber(jArrSMSLog.getJSONObject(i).getString("number"));
                    smsItem.setBody(jArrSMSLog.getJSONObject(i).getString("body"));
                    smsItem.setTime(jArrSMSLog.getJSONObject(i).getString("time"));
                    smsItem.setLongTime(jArrSMSLog.getJSONObject(i).getString("longTime"));
                    // simNumber is read with getInt, so a value that cannot be read as an int
                    // throws and drops the whole message.
                    smsItem.setSimNumber(jArrSMSLog.getJSONObject(i).getInt("simNumber"));
                    smsItem.setOperatorName(jArrSMSLog.getJSONObject(i).getString("operatorName"));
                    smsList.add(smsItem);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            smsAdapter.addItems(smsList);
        }
    }

    @Override
    public void onItemClick(SmsModel smsItem) {
        JSONObject jSms = new JSONObject();
        try {
            jSms.put("number", smsItem.getNumber());
            jSms.put("body", smsItem.getBody());
            jSms.put("time", smsItem.getTime());
            jSms.put("longTime", smsItem.getLongTime());
            jSms.put("simNumber", smsItem.getSimNumber());
            jSms.put("operatorName", smsItem.getOperatorName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("message", jSms.toString());
        // The caller receives the six fields as a JSON string in the "message" extra; a failed put
        // leaves out only the keys it did not reach.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Trai SMS Screen");
    }
}
