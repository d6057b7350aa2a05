/*
 * Confirmation screen shown after a complaint is registered. It reads the complaint_id extra and
 * shows a success sentence with that ID HTML-escaped and coloured inside it. Tapping the message
 * passes the ID to ComplaintIdClickListener, and the back button is handled by
 * RaiseComplaintDetailClickListener.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.details;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import in.gov.norbelix.negd.g2c.databinding.RaiseComplaintDetailBinding;
import complaintdetail.RaiseComplaintDetailClickListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import listeners.ComplaintIdClickListener;

import utils.AnalyticsUtils;

public class RaiseComplaintDetailActivity extends BaseActivity<RaiseComplaintDetailBinding, RaiseComplaintDetailViewModel> {

    public RaiseComplaintDetailBinding binding;
    public RaiseComplaintDetailViewModel viewModel;

    @Override
    public RaiseComplaintDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_raise_complaint_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.txt_raise_complaint));
        binding.toolbarLayout.backIcon.setImageResource(R.drawable.ic_back_arrow_grey);
        binding.toolbarLayout.backButton.setOnClickListener(new RaiseComplaintDetailClickListener(this));

        // The launching screen must supply complaint_id, because the builder and the length call
        // just below dereference this value.
        String complaintId = getIntent().getStringExtra("complaint_id");

        SpannableStringBuilder spanTxt_complaint = new SpannableStringBuilder(complaintId);
        spanTxt_complaint.setSpan(new TextAppearanceSpan(this, R.style.RaiseComplaintsBlueTextStyle),
                0, complaintId.length(), 0);

        // htmlEncode makes characters such as < or & inside the ID display as text rather than
        // being parsed as markup, and Html.fromHtml then applies the font colour around the ID.
        binding.complaintMessage.setText(Html.fromHtml("Your complaint has been registered successfully. Your complaint ID is " +
                "<font color=\"#00599d\">" + TextUtils.htmlEncode(complaintId) + "</font>" + ". Keep this ID for future reference."));

        // The listener receives the raw, unescaped ID together with the constant 2 and this
        // activity.
        binding.complaintMessage.setOnClickListener(new ComplaintIdClickListener(2, this, complaintId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on every resume.
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Raise Complaint Detail Screen");
    }
}
