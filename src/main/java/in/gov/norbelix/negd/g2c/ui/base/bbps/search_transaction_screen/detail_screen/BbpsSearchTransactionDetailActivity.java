/*
 * Shows the details of one bill payment transaction passed in as a parcelable extra, and can save
 * the receipt as a PDF. onCreate trims the entry list, then reads the transaction id, slip title
 * and payment status from entries with matching keys. It lays every remaining entry out as
 * key/value pairs, two per row, in detailContainer. downloadPdf renders receiptLayout to a file
 * named by the transaction id read in onCreate. onRequestPermissionsResult calls downloadPdf once
 * request 1106 is granted, and otherwise shows a dialog with a Settings button.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.detail_screen;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.gkemon.XMLtoPDF.PdfGenerator;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetail;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import java.util.List;
import java.util.regex.Pattern;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsSearchTransactionDetailBinding;
import common.DialogClickListener;

import transactiondetail.ActionClickListener;
import billers.BackClickListener;
import bbpsdetail.PdfDownloadListener;
import bbpsdetail.RatingDialog;

public class BbpsSearchTransactionDetailActivity extends BaseActivity<ActivityBbpsSearchTransactionDetailBinding, BbpsSearchTransactionDetailViewModel> {

    /**
     * Set from getViewDataBinding in onCreate; every view lookup and the PDF source view go
     * through it.
     */
    public ActivityBbpsSearchTransactionDetailBinding binding;
    /**
     * Returned by getViewModel and used at the start of onCreate to set the navigator, so it has
     * to be assigned before onCreate runs.
     */
    public BbpsSearchTransactionDetailViewModel viewModel;
    /**
     * First index of the row-building loop; with it at 0, even positions open a new row and odd
     * positions fill that row's second pair, except keys containing reference id.
     */
    public static final int START_INDEX = 0;

    @Override
    public BbpsSearchTransactionDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbps_search_transaction_detail;
    }

    /**
     * Stays null until a transaction id entry is read in onCreate; downloadPdf uses it as the PDF
     * file name.
     */
    public String transactionId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // Hides the default action bar title so only the custom title view set on the next line
        // shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.title.setText(getString(R.string.transaction_detail));
        binding.toolbarLayout.actionIcon.setImageResource(R.drawable.ic_download_pdf);
        binding.toolbarLayout.backButton.setOnClickListener(new BackClickListener(BbpsSearchTransactionDetailActivity.this));
        binding.primaryButton.setOnClickListener(new ActionClickListener(BbpsSearchTransactionDetailActivity.this, 0));
        binding.secondaryButton.setOnClickListener(new ActionClickListener(BbpsSearchTransactionDetailActivity.this, 1));
        // Without this extra the detail container stays empty and transactionId stays null, so a
        // later download passes a null file name.
        if (getIntent().hasExtra("transaction_param_list")) {
            THDetailData thDetailData = getIntent().getParcelableExtra("transaction_param_list");
            List<THDetail> thDetailList = thDetailData.getTransList();
            // k keeps the index of the last customer name entry whose value is null or made only
            // of digits; only that one entry is removed, after the scan, so no indexes shift while
            // the loop runs.
            int k = -1;
            for (int j = 0; j < thDetailList.size(); j++) {
                //remove customer name
                if (thDetailList.get(j).getKey().equalsIgnoreCase("customer name")) {
                    // matches() needs the whole value to be digits: 98765 qualifies, AB12 does
                    // not.
                    Pattern p = Pattern.compile("[0-9]+");
                    if (thDetailList.get(j).getValue() == null || p.matcher(thDetailList.get(j).getValue()).matches()) {
                        k = j;
                    }
                }
            }
            if (k != -1)
                thDetailList.remove(k);
            LinearLayoutCompat layout = null;
            // Each pass first checks for the special keys transaction id, biller name and status,
            // then places the entry in the grid, so those entries are still shown as rows.
            for (int i = START_INDEX; i < thDetailList.size(); i++) {
                if (thDetailList.get(i).getKey().equalsIgnoreCase("transaction id")) {
                    // Keeps the text after the first #: ABC#TX9 gives TX9, and a#b#c gives b,
                    // because index 1 is the second piece.
                    if (thDetailList.get(i).getValue().contains("#"))
                        transactionId = thDetailList.get(i).getValue().split("#", -1)[1];
                    else
                        transactionId = thDetailList.get(i).getValue();

                }
                if (thDetailList.get(i).getKey().equalsIgnoreCase("biller name")) {
                    try {
                        // Shows the text after the first # plus the slip word; a value with no #
                        // splits into one piece, so index 1 throws and the catch uses the whole
                        // value instead.
                        binding.slipTitle.setText(thDetailList.get(i).getValue().split("#")[1] + " " + getString(R.string.slip));
                    } catch (Exception ex) {
                        binding.slipTitle.setText(thDetailList.get(i).getValue() + " " + getString(R.string.slip));
                    }
                }
                // Status is matched by substring after lowercasing, so Transaction SUCCESS counts
                // as success; a status containing none of the three words keeps the layout's
                // default look.
                if (thDetailList.get(i).getKey().equalsIgnoreCase("status") && thDetailList.get(i).getValue().toLowerCase().contains("success")) {
                    binding.statusLayout.setBackground(getResources().getDrawable(R.drawable.gradient_nd_sucess_transaction));
                    binding.statusImage.setImageResource(R.drawable.ic_success_d);
                    binding.statusText.setText(R.string.payment_successful);
                } else if (thDetailList.get(i).getKey().equalsIgnoreCase("status") && thDetailList.get(i).getValue().toLowerCase().contains("failure")) {
                    binding.statusLayout.setBackground(getResources().getDrawable(R.drawable.gradient_failure_transaction));
                    binding.statusImage.setImageResource(R.drawable.ic_failure);
                    binding.statusText.setText(R.string.payment_unsuccessful);
                } else if (thDetailList.get(i).getKey().equalsIgnoreCase("status") && thDetailList.get(i).getValue().toLowerCase().contains("pending")) {
                    binding.statusLayout.setBackground(getResources().getDrawable(R.drawable.gradient_failure_transaction));
                    binding.statusImage.setImageResource(R.drawable.ic_failure);
                    binding.statusText.setText(R.string.payment_unsuccessful);
                }
                // An odd-index entry joins the row opened by the previous even entry; an odd entry
                // whose key contains reference id falls to the else branch and gets a row of its
                // own. With five plain entries: 0 opens row A, 1 fills A, 2 opens row B, 3 fills
                // B, and 4 is last and even, so it uses the single-pair row layout.
                if (i % 2 != 0 && !thDetailList.get(i).getKey().toLowerCase().contains("reference id")) {
                    // odd entries reuse the row inflated for the previous entry
                    if ((thDetailList.size() - 1 == i)) {
                        // layout is set here because index 0 is even and always takes the
                        // inflating branch. The last entry writes into the second key/value pair of
                        // that row.
                        final AppCompatTextView key =
                                layout.findViewById(2131363376);
                        final AppCompatTextView value =
                                layout.findViewById(2131365121);
                        key.setText(thDetailList.get(i).getKey() + ":");
                        // A value containing # shows the trimmed part after the first # in blue
                        // and opens a RatingDialog on tap; only the last argument, 0 to 3, differs
                        // between the four branches.
                        if (thDetailList.get(i).getValue().contains("#")) {
                            value.setText(thDetailList.get(i).getValue().split("#", -1)[1].trim());
                            value.setTextColor(getResources().getColor(R.color.blue_pager));
                            value.setOnClickListener(new RatingDialog(BbpsSearchTransactionDetailActivity.this, key, value, 2));
                        } else {
                            value.setText(thDetailList.get(i).getValue());
                        }
                        try {
                            binding.detailContainer.addView(layout);
                        } catch (Exception ex) {
                            // the row may already be attached
                        }
                    } else {
                        // second key/value pair of the row
                        final AppCompatTextView key =
                                layout.findViewById(2131363376);
                        final AppCompatTextView value =
                                layout.findViewById(2131365121);
                        key.setText(thDetailList.get(i).getKey() + ":");
                        if (thDetailList.get(i).getValue().contains("#")) {
                            value.setText(thDetailList.get(i).getValue().split("#", -1)[1].trim());
                            value.setTextColor(getResources().getColor(R.color.blue_pager));
                            value.setOnClickListener(new RatingDialog(BbpsSearchTransactionDetailActivity.this, key, value, 3));
                        } else {
                            value.setText(thDetailList.get(i).getValue());
                        }
                    }
                } else {
                    // The last entry, when it is at an even index or is a reference id entry, gets
                    // the single-pair row layout, because no later entry will fill a second pair.
                    if ((thDetailList.size() - 1 == i)) {
                        layout =
                                (LinearLayoutCompat) (LinearLayoutCompat)
                                        getLayoutInflater().inflate(
                                                R.layout.bbps_search_trasaction_row_item, null);
                        final AppCompatTextView key =
                                layout.findViewById(R.id.key_text);
                        final AppCompatTextView value =
                                layout.findViewById(R.id.value_text);
                        key.setText(thDetailList.get(i).getKey() + ":");
                        if (thDetailList.get(i).getValue().contains("#")) {
                            value.setText(thDetailList.get(i).getValue().split("#", -1)[1].trim());
                            value.setTextColor(getResources().getColor(R.color.blue_pager));
                            value.setOnClickListener(new RatingDialog(BbpsSearchTransactionDetailActivity.this, key, value, 0));
                        } else {
                            value.setText(thDetailList.get(i).getValue());
                        }
                        binding.detailContainer.addView(layout);
                    } else {
                        // Any other even-index entry, or a reference id entry before the end,
                        // inflates the two-pair layout and attaches it at once; the following odd
                        // entry edits that row in place after it is attached.
                        layout =
                                (LinearLayoutCompat) (LinearLayoutCompat)
                                        getLayoutInflater().inflate(
                                                R.layout.row_trans_detail_left_item, null);
                        final AppCompatTextView key =
                                layout.findViewById(R.id.key_text);
                        final AppCompatTextView value =
                                layout.findViewById(R.id.value_text);
                        key.setText(thDetailList.get(i).getKey() + ":");
                        if (thDetailList.get(i).getValue().contains("#")) {
                            value.setText(thDetailList.get(i).getValue().split("#", -1)[1].trim());
                            value.setTextColor(getResources().getColor(R.color.blue_pager));
                            value.setOnClickListener(new RatingDialog(BbpsSearchTransactionDetailActivity.this, key, value, 1));
                        } else {
                            value.setText(thDetailList.get(i).getValue());
                        }
                        binding.detailContainer.addView(layout);
                    }
                }
            }
        }
    }

    /**
     * Sends a click event, then renders receiptLayout to an A4 PDF in a folder path ending with
     * the stored user id (empty if none is stored). The file is named by transactionId and is not
     * opened afterwards; PdfDownloadListener receives the outcome.
     */
    public final void downloadPdf() {
        AnalyticsUtils.sendClickEventAnalytics(BbpsSearchTransactionDetailActivity.this, null, "Download Button", "clicked", "BBPS Search Transaction Detail Screen");
        String folderName =
                "UMANG/BBPS/" + getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "") + "/";
        PdfGenerator.getBuilder()
                .setContext(BbpsSearchTransactionDetailActivity.this)
                .fromViewSource()
                .fromView(binding.receiptLayout)
                .setDefaultPageSize(PdfGenerator.PageSize.A4)
                .setFileName(transactionId)
                .setFolderName(folderName)
                .openPDFafterGeneration(false)
                .build(new PdfDownloadListener(BbpsSearchTransactionDetailActivity.this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1106 is handled; any other code gets just the superclass handling.
        switch (requestCode) {
            case 1106:
                // An empty grantResults, as Android returns when the request is interrupted,
                // counts as denied and shows the settings dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadPdf();
                } else {
                    showPermissionMessage(BbpsSearchTransactionDetailActivity.this, getResources().getString(R.string.do_allow_access), BbpsSearchTransactionDetailActivity.this);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs the screen name again.
        AnalyticsUtils.sendScreenNameAnalytics(BbpsSearchTransactionDetailActivity.this, "BBPS Search Transaction Detail Screen");
    }

    /**
     * Shows a dialog that back press and outside touches cannot dismiss, with the given message
     * and a Settings button handled by DialogClickListener; any exception while building it is
     * swallowed, so no dialog appears.
     */
    public void showPermissionMessage(Context context, String message, AppCompatActivity activity) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.location_dialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            final AppCompatTextView mTitle = (AppCompatTextView) dialog.findViewById(R.id.permission_title);
            mTitle.setText(message);
            CustomButtonView buttonYes = (CustomButtonView) dialog.findViewById(R.id.permission_yes);
            buttonYes.setText("Settings");
            buttonYes.setOnClickListener(new DialogClickListener(9, BbpsSearchTransactionDetailActivity.this, dialog));
        } catch (Exception e) {
        }
    }
}
