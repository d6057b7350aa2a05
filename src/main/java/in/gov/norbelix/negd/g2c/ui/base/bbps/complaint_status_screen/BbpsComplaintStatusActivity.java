/*
 * Screen where a complaint id is entered and its status looked up. The view model's check reports
 * back through this navigator: on success it opens the detail screen with the complaint's id,
 * reason and status and closes this screen, and on failure it shows an info dialog.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Intent;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.detail.BbpsComplaintStatusDetailActivity;

import jl.ActivityClickListener;

import utils.AnalyticsUtils;

import oi.BbpsComplaintStatusNavigator;
import oi.ComplaintStatusClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.BbpsComplaintStatusBinding;
public class BbpsComplaintStatusActivity extends BaseActivity<BbpsComplaintStatusBinding, BbpsComplaintStatusViewModel> implements BbpsComplaintStatusNavigator {

    public BbpsComplaintStatusViewModel viewModel;
    public BbpsComplaintStatusBinding binding;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public BbpsComplaintStatusViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558455;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any view-model call, since its response handlers call getNavigator()
        // directly.
        viewModel.setNavigator(this);

        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.a.l);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.a.b.setText(R.string.bbps_complaint_status);
        binding.a.i.setImageResource(2131231327);
        binding.i.setHintText(getString(R.string.enter_complaint_id));
        // Limits the complaint id entry to 15 characters.
        binding.i.setMaxLength(15);

        binding.a.k.setOnClickListener(new ComplaintStatusClickListener(this));
        binding.b.setOnClickListener(new ActivityClickListener(this, 12));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Complaint Status Screen");
    }

    // ---------- BbpsComplaintStatusNavigator ----------

    @Override
    public void onComplaintStatusSuccess(JSONObject pdObject) {
        // Clears the loading indicator before the screen changes, so it does not outlive this
        // screen.
        hideLoading();

        Intent intent = new Intent(BbpsComplaintStatusActivity.this, BbpsComplaintStatusDetailActivity.class);

        // The keys are read in order and any missing one throws. For example, if "responseReason"
        // is absent, complaint_id is set, but the reason and status extras are skipped, and the
        // detail screen still opens.
        try {
            intent.putExtra("complaint_id", pdObject.getString("complaintId"));
            intent.putExtra("complaint_reason", pdObject.getString("responseReason"));
            intent.putExtra("complaint_status", pdObject.getString("complaintStatus"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        startActivity(intent);
        // Closes this screen so that Back from the detail screen does not return to the entry
        // form.
        finish();
    }

    @Override
    public void onError(String errorMessage) {
        hideLoading();

        // The view model passes null for generic or network failures, and it is replaced here with
        // a localized message.
        if (errorMessage == null) {
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.oops_try_after_some_time), this);
        } else {
            AnalyticsUtils.showInfoDialogCancel(this, errorMessage, this);
        }
    }
}
