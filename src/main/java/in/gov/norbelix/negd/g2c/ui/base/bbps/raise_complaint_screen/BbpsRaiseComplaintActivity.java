/*
 * Collects a BBPS transaction complaint: a transaction ID of at most 20 characters, one of seven
 * fixed reasons, and a description of at most 500 characters. onCreate first points the view
 * model's navigator at this activity, then builds the form and hands this activity to the listener
 * objects for back, submit, the reason picker and description edits. The view model answers
 * through onRegisterComplaintSuccess, which opens the confirmation screen with the complaint ID
 * and closes this form, or through onError, which shows a dialog. reasonOptions and selectedReason
 * are the state shared between the reason bottom sheet callback and the rest of the form.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen;

import android.content.Intent;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.databinding.BbpsRaiseComplaintBinding;
import bottomsheet.BottomSheetItemListener;

import clicks.ViewClickListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.details.RaiseComplaintDetailActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import raisecomplaint.RaiseComplaintBackListener;
import raisecomplaint.RaiseComplaintSubmitListener;
import raisecomplaint.RaiseComplaintTextWatcher;
import raisecomplaint.RaiseComplaintNavigator;

import utils.AnalyticsUtils;

public class BbpsRaiseComplaintActivity extends BaseActivity<BbpsRaiseComplaintBinding, BbpsRaiseComplaintViewModel> implements RaiseComplaintNavigator, BottomSheetItemListener {

    public BbpsRaiseComplaintBinding binding;
    public BbpsRaiseComplaintViewModel viewModel;

    /**
     * Filled once in onCreate with seven entries, of which only the first starts selected;
     * onBottomItemSelected uses its index argument as a position in this list.
     */
    public final ArrayList<BottomSheetItemOption> reasonOptions = new ArrayList<>();
    /**
     * Text of the current reason; it starts as the first option's text and each bottom sheet pick
     * replaces it.
     */
    public String selectedReason;

    public DispatchingAndroidInjector fragmentInjector;

    @Override
    public BbpsRaiseComplaintViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbps_raise_complaint;
    }

    @Override
    public void onBottomItemSelected(int type, BottomSheetItemOption option, int index) {
        // Stores the picked name, marks the picked option selected and clears the flag on the
        // entry at index, so index must lie within 0..6 or get throws IndexOutOfBoundsException.
        selectedReason = option.getOptionName();
        option.setSelected(true);
        reasonOptions.get(index).setSelected(false);
        binding.reasonText.setText(selectedReason);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that any view-model callback reaches this activity.
        viewModel.setNavigator(this);
        // The binding is read from the base class after super.onCreate has run, and every later
        // line in this method depends on it.
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.txt_raise_complaint));
        binding.toolbarLayout.backIcon.setImageResource(R.drawable.ic_back_arrow_grey);
        binding.transactionIdInput.setMaxLength(20);
        binding.toolbarLayout.backButton.setOnClickListener(new RaiseComplaintBackListener(this));

        // Reasons are shown in this order and share the id TYPE_REASON; the first one is also
        // written to reasonText and selectedReason below, so the list and the label agree from the
        // start.
        reasonOptions.add(new BottomSheetItemOption("Transaction Successful, account not updated", "TYPE_REASON", true));
        reasonOptions.add(new BottomSheetItemOption("Amount deducted, biller account credited but transaction ID not received", "TYPE_REASON", false));
        reasonOptions.add(new BottomSheetItemOption("Amount deducted, biller account not credited & transaction ID not received", "TYPE_REASON", false));
        reasonOptions.add(new BottomSheetItemOption("Amount deducted multiple times", "TYPE_REASON", false));
        reasonOptions.add(new BottomSheetItemOption("Double payment updated", "TYPE_REASON", false));
        reasonOptions.add(new BottomSheetItemOption("Erroneously paid in wrong account", "TYPE_REASON", false));
        reasonOptions.add(new BottomSheetItemOption("Others, provide details in description", "TYPE_REASON", false));

        // Prefills only when the extra is present and not blank after trimming; the untrimmed
        // value is what is inserted.
        if (getIntent().hasExtra("trans_id") && getIntent().getStringExtra("trans_id").trim().length() > 0) {
            binding.transactionIdInput.setEditText(getIntent().getStringExtra("trans_id"));
        }
        binding.descriptionInput.setMultiLine();
        binding.reasonArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
        binding.submitButton.setOnClickListener(new RaiseComplaintSubmitListener(this));
        binding.reasonLayout.setOnClickListener(new ViewClickListener(this, 3));

        // Matches the first option, so a submit without ever opening the picker still carries a
        // reason.
        binding.reasonText.setText("Transaction Successful, account not updated");
        selectedReason = "Transaction Successful, account not updated";

        binding.descriptionInput.setMaxLength(500);
        binding.descriptionInput.setMultiLineEditText();
        binding.transactionIdInput.setHintText(getString(R.string.transaction_id));
        binding.descriptionInput.setHintText(getString(R.string.hint_type_description));
        // Each change to the description text is passed to a watcher that holds this activity.
        binding.descriptionInput.getEditView().addTextChangedListener(new RaiseComplaintTextWatcher(this));
    }

    @Override
    public void onRegisterComplaintSuccess(JSONObject payload) {
        // The loading indicator is hidden first, so it goes away even if the payload cannot be
        // read.
        hideLoading();
        Intent registerComplaint = new Intent(BbpsRaiseComplaintActivity.this, RaiseComplaintDetailActivity.class);
        try {
            // If the payload has no complaintId, the exception is printed and the confirmation
            // screen still starts, but without the complaint_id extra.
            registerComplaint.putExtra("complaint_id", payload.getString("complaintId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startActivity(registerComplaint);
        // Finishing removes the submitted form, so Back on the confirmation screen does not return
        // to it.
        finish();
    }

    @Override
    public void onError(String message) {
        hideLoading();
        // A null message stands for any failure without server text and shows the generic error
        // string.
        if (message == null) {
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.generic_error), this);
        }
        else {
            AnalyticsUtils.showInfoDialogCancel(this, message, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the screen name is reported each time the form becomes visible.
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Raise Complaint Screen");
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }
}
