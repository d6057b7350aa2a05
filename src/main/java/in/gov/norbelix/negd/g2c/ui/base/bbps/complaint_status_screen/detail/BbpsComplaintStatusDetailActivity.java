/*
 * Shows the details of one bill-payment complaint. It fills three text views from the launching
 * intent's complaint_id, complaint_status and complaint_reason extras, and sets up a toolbar with
 * a title and a back arrow. Its view model holds no logic, so the screen's content comes only from
 * the intent.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.detail;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.BbpsComplaintStatusDetailBinding;
import pi.ToolbarBackClickListener;

public class BbpsComplaintStatusDetailActivity extends BaseActivity<BbpsComplaintStatusDetailBinding, BbpsComplaintStatusDetailViewModel> {
    public BbpsComplaintStatusDetailBinding binding;
    public BbpsComplaintStatusDetailViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bbps_complaint_status_detail;
    }

    @Override
    public BbpsComplaintStatusDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel.setNavigator(this);
        this.binding = getViewDataBinding();
        this.binding.setViewModel(this.viewModel);
        setSupportActionBar(this.binding.toolbarLayout.toolbar);
        // The action bar's own title is hidden because the custom toolbarTitle view draws the
        // title on the next line.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.binding.toolbarLayout.toolbarTitle.setText(getString(R.string.bbps_complaint_status));
        this.binding.toolbarLayout.backIcon.setImageResource(R.drawable.ic_back_arrow);
        this.binding.toolbarLayout.backLayout.setOnClickListener(new ToolbarBackClickListener(this));
        // Each extra is optional; when one is absent, its text view keeps the text the layout
        // gives it.
        if (getIntent().hasExtra("complaint_id")) {
            this.binding.complaintIdText.setText(getIntent().getStringExtra("complaint_id"));
        }
        if (getIntent().hasExtra("complaint_status")) {
            this.binding.complaintStatusText.setText(getIntent().getStringExtra("complaint_status"));
        }
        if (getIntent().hasExtra("complaint_reason")) {
            this.binding.complaintReasonText.setText(getIntent().getStringExtra("complaint_reason"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reports the screen name again, not
        // only on first creation.
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Complaint Status Detail Screen");
    }
}
