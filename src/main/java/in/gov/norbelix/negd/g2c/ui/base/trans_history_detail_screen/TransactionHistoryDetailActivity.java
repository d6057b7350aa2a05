/*
 * Shows one transaction-history entry: header text from the intent extras, then key/value rows
 * fetched by the view model's detail request. onCreate fills the header, wires the toolbar, track
 * and complaint-status buttons, and sends the request only when a network is present. onSuccess
 * builds the rows, while onError and onErrorWithMessage report failures. complaintId is shared
 * state: onSuccess sets it from a "complaint id" entry, and both buttons check it before acting.
 * When the TH_FOR_COMPLAINT extra is true, the rows are reduced to reference entries followed by
 * one card per distinct action timestamp.
 */
package in.gov.norbelix.negd.g2c.ui.base.trans_history_detail_screen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import in.gov.norbelix.negd.g2c.databinding.ActivityTransactionHistoryDetailBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.detail.BbpsComplaintStatusDetailActivity;
import in.gov.norbelix.negd.g2c.ui.base.track_stand_alone_app.TrackStandAloneAppActivity;
import utils.AppUtils;
import in.gov.norbelix.negd.g2c.utils.ExpandableTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import org.json.JSONException;
import org.json.JSONObject;

import fn.TransactionHistoryDetailNavigator;

import utils.AnalyticsUtils;
import utils.DateUtils;

public class TransactionHistoryDetailActivity extends BaseActivity<ActivityTransactionHistoryDetailBinding, TransactionHistoryDetailViewModel>
        implements TransactionHistoryDetailNavigator {

    public ActivityTransactionHistoryDetailBinding binding;
    public TransactionHistoryDetailViewModel viewModel;
    public String itemId = "";
    public String itemImage = "";
    public String itemName = "";
    public String itemDate = "";
    public String itemDescription = "";
    /**
     * onCreate overwrites these fields with the intent extras, so any of them can become null if
     * its extra is missing.
     */
    public String trackUrl = "";
    public String deptId = "";

    /**
     * Holds the same extra as itemId; it is the id sent in the detail request.
     */
    public String sdltId;

    /**
     * Stays null until onSuccess finds a "complaint id" entry whose value contains '#'; until then
     * both buttons that need it do nothing or show a dialog.
     */
    public String complaintId;
    public static final int defaultValue = 0;


    @Override
    public TransactionHistoryDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_history_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The title depends only on the boolean extra, which defaults to false, so a missing extra
        // gives the transaction title.
        if (getIntent().hasExtra("TH_FOR_COMPLAINT") && getIntent().getBooleanExtra("TH_FOR_COMPLAINT", false)) {
            binding.toolbarLayout.toolbarTitle.setText(getString(R.string.ticket_detail_page_title));
        } else {
            binding.toolbarLayout.toolbarTitle.setText(getString(R.string.transaction_detail_page_title));
        }
        binding.toolbarLayout.backButton.setOnClickListener(view -> {
            onBackPressed();
        });
        // The track button needs a non-empty trackUrl and a complaintId from onSuccess; if the URL
        // exists but the id does not, an info dialog is shown instead of opening the tracking
        // screen.
        binding.trackButton.setOnClickListener(view -> {
            if (trackUrl != null && !trackUrl.isEmpty()) {
                if (complaintId != null && !complaintId.equals("")) {
                    Intent intent = new Intent(TransactionHistoryDetailActivity.this, TrackStandAloneAppActivity.class);
                    intent.putExtra("complaintId", String.valueOf(complaintId));
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("deptUrl", trackUrl);
                    startActivityForResult(intent, TrackStandAloneAppActivity.TRACK_STAND_ALONE_APP_REQUEST);
                } else {
                    String value = getString(R.string.no_servise_id);
                    AnalyticsUtils.showInfoDialogCancel(TransactionHistoryDetailActivity.this, value, TransactionHistoryDetailActivity.this);
                }
            }
        });

        // Needs a complaintId from onSuccess. The status comes from the BBPS complaint-status call
        // (token first, then the check), answered in onComplaintStatusSuccess.
        binding.complaintStatusButton.setOnClickListener(view -> {
            // Does nothing until onSuccess has parsed a complaintId, even though the button may
            // already be visible.
            if (complaintId != null && !complaintId.equals("")) {
                showLoading();
                viewModel.doCheckComplaintStatus(complaintId, this);
            }
        });


        Intent i = getIntent();
        itemId = i.getStringExtra("TH_ITEM_ID");
        String itemId2;

        itemId2 = i.getStringExtra("TH_ITEM_ID2");
        itemImage = i.getStringExtra("TH_ITEM_IMAGE");
        itemName = i.getStringExtra("TH_ITEM_NAME");
        itemDate = i.getStringExtra("TH_ITEM_Date");
        itemDescription = i.getStringExtra("TH_ITEM_DESCP");
        trackUrl = i.getStringExtra("TH_ITEM_TRACK_URL");
        String trackSrid = i.getStringExtra("TH_ITEM_TRACK_SRID");
        deptId = i.getStringExtra("TH_ITEM_DEPT_ID");

        // The track button is made visible only when a tracking URL was passed.
        if (trackUrl != null && !trackUrl.isEmpty())
            binding.trackButton.setVisibility(View.VISIBLE);

        sdltId = getIntent().getStringExtra("TH_ITEM_ID");
        // The image loads only when the string contains "http"; otherwise the image view keeps its
        // current content.
        if (itemImage != null && itemImage.length() > 0 && itemImage.contains("http")) {
            // Glide options: cache on disk with DiskCacheStrategy.ALL, encode as PNG, then
            // center-crop into the view.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestOptions convertToPng = requestOptions.encodeFormat(Bitmap.CompressFormat.PNG);
            RequestOptions placeholder = convertToPng.transform(new CenterCrop());
            Glide.with(this).load(itemImage).apply(placeholder).into(binding.imageItem);
        }

        binding.tvItemName.setText(itemName);
        binding.tvItemDate.setText(itemDate);
        binding.tvItemId.setText(itemId);
        binding.tvItemDescription.setText(itemDescription);

        // The request is built from sdltId, so it depends on the TH_ITEM_ID extra read above.
        THDetailRequest request = new THDetailRequest();
        request.init(this, viewModel.getDataManager());
        request.setSdltid(sdltId);

        // Offline, only a toast is shown: onSuccess never runs, so no detail rows appear and
        // complaintId stays unset.
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getTransactionDetail(request, TransactionHistoryDetailActivity.this);
        } else {
            showToast(getString(R.string.network_unavailable));
        }
    }

    @Override
    public void onSuccess(THDetailData response) {
        // Complaint mode first adds rows only for reference entries, then builds one card for each
        // dated action.
        if (getIntent().hasExtra("TH_FOR_COMPLAINT") && getIntent().getBooleanExtra("TH_FOR_COMPLAINT", false)) {
            for (int i = 0; i < response.getTransList().size(); i++) {
                String key = response.getTransList().get(i).getKey();
                String value = response.getTransList().get(i).getValue();
                // Only entries whose value contains "complaint id" or "txnreferenceid", checked
                // case-insensitively, get a plain row here; the other entries are used only by the
                // dated cards below.
                if (value.toLowerCase().contains("complaint id") || value.toLowerCase().contains("txnreferenceid")) {
                    // A "complaint id" key makes the status button visible, but complaintId is set
                    // only when the value holds a '#'.
                    if (response.getTransList().get(i).getKey().toLowerCase().contains("complaint id")) {
                        binding.complaintStatusButton.setVisibility(View.VISIBLE);
                        // split with limit -1 keeps trailing empty parts: "Complaint ID#" gives
                        // ["Complaint ID", ""], so index 1 is "" instead of an out-of-bounds
                        // error.
                        if (response.getTransList().get(i).getValue().contains("#"))
                            complaintId = response.getTransList().get(i).getValue().split("#", -1)[1].trim();
                    }
                    LinearLayoutCompat linearLayout = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.dynamic_text_view_item, null);
                    AppCompatTextView tvTitle = linearLayout.findViewById(R.id.tv_title);
                    AppCompatTextView tvValue = linearLayout.findViewById(R.id.tv_value);
                    tvTitle.setText(response.getTransList().get(i).getKey() + ":");
                    // A value that contains both '#' and its own key, such as key "Complaint ID"
                    // with value "Complaint ID # X1", shows only "X1" and copies it to the
                    // clipboard on tap.
                    if (response.getTransList().get(i).getValue().contains("#")
                            && response.getTransList().get(i).getValue().contains(response.getTransList().get(i).getKey())) {
                        tvValue.setText(response.getTransList().get(i).getValue().split("#", -1)[1].trim());
                        tvValue.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        tvValue.setOnClickListener(v -> {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(tvTitle.getText().toString()
                                    .replace(":", ""), tvValue.getText().toString());
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(getApplicationContext(), tvTitle.getText().toString()
                                    .replace(":", "") + " Copied!", Toast.LENGTH_SHORT).show();
                        });
                    } else {
                        tvValue.setText(response.getTransList().get(i).getValue());
                    }
                    binding.detailsContainer.addView(linearLayout);
                }
            }

            // Collect the distinct action timestamps (first 19 chars after '#') of the complaint entries
            Set<String> dateTimes = new LinkedHashSet<>();
            for (int i = 0; i < response.getTransList().size(); i++) {
                String key = response.getTransList().get(i).getKey();
                String value = response.getTransList().get(i).getValue();
                // Entries whose value has '#' but does not repeat the key count as dated actions,
                // where the part after '#' should start with a timestamp.
                if (value.contains("#") && !value.contains(key)) {
                    String dateTime = null;
                    try {
                        dateTime = response.getTransList().get(i).getValue().split("#")[1].trim();
                        // Keeps the first 19 characters after the first '#'; if that part is
                        // shorter, or empty because nothing follows the '#', the exception is
                        // swallowed and the entry adds no date.
                        dateTime = dateTime.substring(0, 19);
                        dateTimes.add(dateTime);
                    } catch (Exception e) {

                    }
                }
            }


            // The LinkedHashSet keeps first-seen order and drops duplicates, so entries sharing
            // one timestamp produce a single card.
            if (dateTimes.size() > 0) {
                ArrayList<String> dateTimesList = new ArrayList();
                dateTimesList.addAll(dateTimes);
                for (int k = 0; k < dateTimesList.size(); k++) {
                    LinearLayoutCompat linearLayout = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.bbps_layout, null);
                    AppCompatTextView tvActionDateBbps = linearLayout.findViewById(R.id.tv_action_date_bbps);
                    AppCompatTextView tvDescriptionTitle = linearLayout.findViewById(R.id.tv_title);
                    AppCompatTextView tvDispositionTitle = linearLayout.findViewById(R.id.tv_disposition_title);
                    ExpandableTextView tvDescriptionValue = linearLayout.findViewById(R.id.tv_value);
                    ExpandableTextView tvDispositionValue = linearLayout.findViewById(R.id.tv_disposition_value);
                    LinearLayoutCompat layoutDescription = linearLayout.findViewById(R.id.layout_description);
                    LinearLayoutCompat layoutDisposition = linearLayout.findViewById(R.id.layout_disposition);
                    AppCompatTextView tv1 = linearLayout.findViewById(R.id.tv_actionDate);
                    // The 19-character stamp is reformatted by DateUtils for display on the card.
                    String actionDateTime = DateUtils.getDateForTHBBps(dateTimesList.get(k));
                    tv1.setText(actionDateTime);
                    for (int i = 0; i < response.getTransList().size(); i++) {
                        String key = response.getTransList().get(i).getKey();
                        String value = response.getTransList().get(i).getValue();
                        // Matching is by substring of the stamp; the text before the first '#'
                        // fills the field, and a later match for the same stamp overwrites an
                        // earlier one.
                        if (value.contains(dateTimesList.get(k)) && key.toLowerCase().contains("description")) {
                            tvDescriptionTitle.setText("Description:");
                            String description = response.getTransList().get(i).getValue().split("#")[0];
                            tvDescriptionValue.setText(description);
                            tvDescriptionValue.initViews();
                            // The description section is made visible only when a matching entry
                            // is found, so a card can show the date with only one of the two
                            // sections.
                            layoutDescription.setVisibility(View.VISIBLE);
                        } else if (value.contains(dateTimesList.get(k)) && key.toLowerCase().contains("disposition")) {
                            tvDispositionTitle.setText("Disposition:");
                            String diposition = response.getTransList().get(i).getValue().split("#")[0];
                            tvDispositionValue.setText(diposition);
                            layoutDisposition.setVisibility(View.VISIBLE);
                            tvDispositionValue.initViews();
                        }
                    }

                    binding.detailsContainer.addView(linearLayout);
                }
            }


        } else {
            // Outside complaint mode every entry gets a row, and every value can be copied by
            // tapping it.
            for (int i = 0; i < response.getTransList().size(); i++) {
                LinearLayoutCompat linearLayout = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.dynamic_text_view_item, null);
                AppCompatTextView tvTitle = linearLayout.findViewById(R.id.tv_title);
                AppCompatTextView tvValue = linearLayout.findViewById(R.id.tv_value);
                // Same complaint id handling as in complaint mode, so the status button can appear
                // here too.
                if (response.getTransList().get(i).getKey().toLowerCase().contains("complaint id")) {
                    binding.complaintStatusButton.setVisibility(View.VISIBLE);
                    if (response.getTransList().get(i).getValue().contains("#"))
                        complaintId = response.getTransList().get(i).getValue().split("#", -1)[1].trim();
                }
                tvTitle.setText(response.getTransList().get(i).getKey() + ":");
                if (response.getTransList().get(i).getValue().contains("#") && response.getTransList().get(i).getValue().contains(response.getTransList().get(i).getKey())) {
                    tvValue.setText(response.getTransList().get(i).getValue().split("#", -1)[1].trim());
                    tvValue.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    tvValue.setOnClickListener(v -> {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(tvTitle.getText().toString().replace(":", ""), tvValue.getText().toString());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(), tvTitle.getText().toString().replace(":", "") + " Copied!", Toast.LENGTH_SHORT).show();
                    });
                } else {
                    // Values without the '#' key pattern are shown in full.
                    tvValue.setText(response.getTransList().get(i).getValue());
                    tvValue.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    tvValue.setOnClickListener(v -> {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(tvTitle.getText().toString(), tvValue.getText().toString());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(), tvTitle.getText().toString().replace(":", "") + " Copied!", Toast.LENGTH_SHORT).show();
                    });
                }

                binding.detailsContainer.addView(linearLayout);
            }
        }

        // Loading is hidden only after every row and card has been added.
        hideLoading();
    }

    @Override
    public void onError() {
        // A failure without a message shows a generic toast; the header filled in onCreate stays
        // on screen.
        hideLoading();
        showToast(getString(R.string.something_went_wrong));
    }

    @Override
    public void onErrorWithMessage(String message) {
        // A server message is shown in a cancellable info dialog instead of a toast.
        hideLoading();
        AnalyticsUtils.showInfoDialogCancel(this, message, TransactionHistoryDetailActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Transaction History Details Screen");
    }

    @Override
    public void onComplaintStatusSuccess(JSONObject body) {

        // Copies three fields of the status response into the detail screen; if a key is missing,
        // the puts after it are skipped and the screen still opens with the extras set so far.
        hideLoading();
        Intent intent = new Intent(this, BbpsComplaintStatusDetailActivity.class);
        try {
            intent.putExtra("complaint_id", body.getString("complaintId"));
            intent.putExtra("complaint_reason", body.getString("responseReason"));
            intent.putExtra("complaint_status", body.getString("complaintStatus"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }
}
