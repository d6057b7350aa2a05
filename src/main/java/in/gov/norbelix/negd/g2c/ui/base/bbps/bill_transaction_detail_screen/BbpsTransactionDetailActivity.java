/*
 * Shows the details of one bill payment, passed in as a parcelable intent extra, and lets the user
 * save that view as an A4 PDF. onCreate sets up the toolbar and the download and help buttons. It
 * then fills the status banner, the fixed fields and a grid of key-value detail rows from the
 * payment model. The paymentModel field set there is read again by downloadPdf, which the
 * permission callback runs once storage access is granted, so the model must have been loaded
 * before any download.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.bill_transaction_detail_screen;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.gkemon.XMLtoPDF.PdfGenerator;

import common.DialogClickListener;

import in.gov.norbelix.negd.g2c.databinding.BbpsTransactionDetailBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import transactiondetail.ActionClickListener;
import billers.BackClickListener;
import transactiondetail.DetailClickListener;
import transactiondetail.PdfCallback;

import utils.AnalyticsUtils;

public class BbpsTransactionDetailActivity extends BaseActivity<BbpsTransactionDetailBinding, BbpsTransactionDetailViewModel> {

    /**
     * Declared here but not read anywhere in this screen's code.
     */
    public static final int INITIAL_INDEX = 0;
    public BbpsTransactionDetailViewModel viewModel;
    public BbpsTransactionDetailBinding binding;
    /**
     * Set only in onCreate, and only when the intent carries the "bbps_payment_model" extra.
     * downloadPdf later uses its transaction id as the PDF file name.
     */
    public BbpsPaymentModel paymentModel;

    @Override
    public BbpsTransactionDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bbps_transaction_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.backIcon.setImageResource(R.drawable.arrow_back);
        binding.toolbarLayout.backButton.setOnClickListener(new BackClickListener(this));

        // The second argument tells the shared listener which button was tapped: 0 for download, 1
        // for help.
        binding.downloadButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.helpButton.setOnClickListener(new ActionClickListener(this, 1));

        if (getIntent().hasExtra("bbps_payment_model")) {
            paymentModel = getIntent().getParcelableExtra("bbps_payment_model");
            // The title is set from the model before the null check below, so the model is
            // dereferenced at this point.
            binding.toolbarLayout.toolbarTitle.setText(paymentModel.getBillerName());

            if (paymentModel != null) {
                // The match is case-insensitive, and any status other than "success" gets the
                // pending banner, icon and label.
                if (paymentModel.getStatus().equalsIgnoreCase("success")) {
                    binding.statusBanner.setBackground(getResources().getDrawable(R.drawable.bill_success_bg));
                    binding.statusIcon.setImageResource(R.drawable.ic_bill_success);
                    binding.categoryText.setText(paymentModel.getCategory() + " " + getString(R.string.bill_payment));
                    binding.statusText.setText(R.string.label_bill_success);
                } else {
                    binding.statusBanner.setBackground(getResources().getDrawable(R.drawable.bill_pending_bg));
                    binding.statusIcon.setImageResource(R.drawable.ic_pending);
                    binding.categoryText.setText(paymentModel.getCategory() + " " + getString(R.string.bill_payment));
                    binding.statusText.setText(R.string.label_pending);
                }

                binding.billerNameText.setText(paymentModel.getBillerName());
                binding.transactionIdText.setText(paymentModel.getBbpsTransId());
                binding.amountText.setText(paymentModel.getAmount());
                binding.dateTimeText.setText(paymentModel.getDateTime());

                // Show the current time
                DateFormat formatter = new SimpleDateFormat("HH:mm");
                Date currentDate = new Date();
                String timeOnly = formatter.format(currentDate);
                binding.timeText.setText(timeOnly);

                // A null or empty pay mode is shown as "NA" rather than left blank.
                if (paymentModel.getPayMode() != null && paymentModel.getPayMode().length() > 0) {
                    binding.payModeText.setText(paymentModel.getPayMode());
                } else {
                    binding.payModeText.setText("NA");
                }
                binding.payeMobileText.setText(paymentModel.getPayeMobile());
                binding.refIdText.setText(paymentModel.getRefId());

                // Add dynamic key value fields, two per row
                List<BbpsTagModel> details = paymentModel.getDetails();
                // If the model has no detail entries, the grid is skipped and an info dialog
                // reports that the bill details were not found.
                if (details != null && details.size() != 0) {
                    LinearLayoutCompat linearLayoutCompat = null;
                    // Entries are laid out two per row. An even index starts a new row and an odd
                    // index fills the second column of that row. For example, with 3 entries: i=0
                    // inflates a two-column row and adds it, i=1 fills its key_2/value_2, and i=2,
                    // being last, gets a single-column row.
                    for (int i = 0; i < details.size(); i++) {
                        if (i % 2 == 0) {
                            // An even index that is also the last entry has no partner, so it uses
                            // the single-column row layout.
                            if ((details.size() - 1) == i) {
                                linearLayoutCompat = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.row_bbps_transaction_detail_2, null);
                                AppCompatTextView keyTextView = linearLayoutCompat.findViewById(R.id.key);
                                AppCompatTextView valueTextView = linearLayoutCompat.findViewById(R.id.value);
                                keyTextView.setText(details.get(i).getKey() + ":");

                                String value = details.get(i).getValue();
                                // A value containing "#" is shown as the text after the first "#",
                                // trimmed and styled as a link. For example, "x# Pay now #y" shows
                                // "Pay now". Because of the -1 limit, "x#" yields an empty second
                                // element and shows nothing.
                                if (value.contains("#")) {
                                    valueTextView.setText(value.split("#", -1)[1].trim());
                                    valueTextView.setTextColor(getResources().getColor(R.color.color_link_purple));
                                    // The last argument (0 to 3) tells DetailClickListener which
                                    // of the four row and column cases produced the link.
                                    valueTextView.setOnClickListener(new DetailClickListener(this, keyTextView, valueTextView, 0));
                                } else {
                                    valueTextView.setText(details.get(i).getValue());
                                }
                                binding.detailsContainer.addView(linearLayoutCompat);
                            } else {
                                // This row is added now, before its second column is filled, so
                                // the odd index that follows only writes into it.
                                linearLayoutCompat = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.row_bbps_transaction_detail_1, null);
                                AppCompatTextView keyTextView = linearLayoutCompat.findViewById(R.id.key);
                                AppCompatTextView valueTextView = linearLayoutCompat.findViewById(R.id.value);
                                keyTextView.setText(details.get(i).getKey() + ":");

                                String value = details.get(i).getValue();
                                if (value.contains("#")) {
                                    valueTextView.setText(value.split("#", -1)[1].trim());
                                    valueTextView.setTextColor(getResources().getColor(R.color.color_link_purple));
                                    valueTextView.setOnClickListener(new DetailClickListener(this, keyTextView, valueTextView, 1));
                                } else {
                                    valueTextView.setText(details.get(i).getValue());
                                }
                                binding.detailsContainer.addView(linearLayoutCompat);
                            }
                        } else {
                            if ((details.size() - 1) == i) {
                                // linearLayoutCompat still refers to the row inflated at the
                                // previous even index, so this writes into that row's second
                                // column.
                                AppCompatTextView keyTextView = linearLayoutCompat.findViewById(R.id.key_2);
                                AppCompatTextView valueTextView = linearLayoutCompat.findViewById(R.id.value_2);
                                keyTextView.setText(details.get(i).getKey() + ":");

                                String value = details.get(i).getValue();
                                if (value.contains("#")) {
                                    valueTextView.setText(value.split("#", -1)[1].trim());
                                    valueTextView.setTextColor(getResources().getColor(R.color.color_link_purple));
                                    valueTextView.setOnClickListener(new DetailClickListener(this, keyTextView, valueTextView, 2));
                                } else {
                                    valueTextView.setText(details.get(i).getValue());
                                }

                                // The row was already attached when it was created at index i-1.
                                // Adding the same view again is rejected because it already has a
                                // parent, and the catch absorbs that.
                                try {
                                    binding.detailsContainer.addView(linearLayoutCompat);
                                } catch (Exception ignored) {
                                }
                            } else {
                                // This is the same second-column fill as the last-entry case, but
                                // with no add call, because the row is already in the container.
                                AppCompatTextView keyTextView2 = linearLayoutCompat.findViewById(R.id.key_2);
                                AppCompatTextView valueTextView2 = linearLayoutCompat.findViewById(R.id.value_2);
                                keyTextView2.setText(details.get(i).getKey() + ":");

                                String value = details.get(i).getValue();
                                if (value.contains("#")) {
                                    valueTextView2.setText(value.split("#", -1)[1].trim());
                                    valueTextView2.setTextColor(getResources().getColor(R.color.color_link_purple));
                                    valueTextView2.setOnClickListener(new DetailClickListener(this, keyTextView2, valueTextView2, 3));
                                } else {
                                    valueTextView2.setText(details.get(i).getValue());
                                }
                            }
                        }
                    }
                } else {
                    AnalyticsUtils.showInfoDialog(this, getString(R.string.err_bill_details_not_found));
                }
            }

            // The category test is case-insensitive, so any category containing "mobile postpaid"
            // relabels the operator field as a mobile number.
            if (paymentModel.getCategory().toLowerCase().contains("mobile postpaid")) {
                binding.operatorText.setText(getString(R.string.mobile_number));
            }
        }
    }

    // Permission check handling method
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1106:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    downloadPdf();
                } else {
                    // On denial, a blocking dialog explains that storage permission is needed
                    // instead of starting the download.
                    showPermissionMessage(this, getResources().getString(R.string.msg_need_permission_storage_video), this);
                }
        }
    }

    /**
     * Builds a non-cancellable, untitled dialog from the error layout, with the given message and
     * a "Settings" button. Any exception while building or showing it is swallowed, so no dialog
     * appears in that case.
     */
    public void showPermissionMessage(Context context, String string, AppCompatActivity activity) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_error);
            // Together with the next line, this keeps the dialog open until its button is used,
            // because Back and outside taps are both ignored.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            AppCompatTextView subtitleTextView = dialog.findViewById(R.id.dialogSubTitleText);
            subtitleTextView.setText(string);
            CustomButtonView yes = dialog.findViewById(R.id.yesButton);
            yes.setText("Settings");
            // DialogClickListener receives action code 8 and the dialog itself, so its click
            // handling can act on and dismiss this dialog.
            yes.setOnClickListener(new DialogClickListener(8, this, dialog));

        } catch (Exception ignored) {
        }
    }

    /**
     * Renders binding.pdfView as an A4 PDF named after the BBPS transaction id, in a folder keyed
     * by the stored user id. The file is not opened afterwards, and PdfCallback receives the
     * generation result.
     */
    public final void downloadPdf() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Download Button", "clicked", "BBPS Transaction Details Screen");

        // The user id comes from preferences through the view model's data manager, with "" as the
        // default when it is not stored.
        String folderName = "UMANG/BBPS/" + getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "") + "/";
        PdfGenerator.getBuilder()
                .setContext(this)
                .fromViewSource()
                .fromView(binding.pdfView)
                .setDefaultPageSize(PdfGenerator.PageSize.A4)
                .setFileName(paymentModel.getBbpsTransId())
                .setFolderName(folderName)
                .openPDFafterGeneration(false)
                .build(new PdfCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground, so the screen-name event is sent each time
        // the screen reappears, not only on first creation.
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Transactions Screen");
    }
}
