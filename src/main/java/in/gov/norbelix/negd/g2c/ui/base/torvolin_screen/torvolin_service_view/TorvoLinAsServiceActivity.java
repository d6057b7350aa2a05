/*
 * Shows one issued document picked by keys from the launching intent and lets the user open or
 * download it. onCreate reads the department, service and subscription ids and the key string,
 * then asks the view model to search stored documents. A match comes back through
 * onDocumentMatched, which keeps the document here. onDownloadDoc then either opens an already
 * downloaded file or passes the document and ids to the view model. The download reports back
 * through the progress dialog methods, onDownloadSuccess and onDownloadError.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view;

import in.gov.norbelix.negd.g2c.R;
import android.app.ProgressDialog;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.io.IOException;

import utils.AnalyticsUtils;
import utils.DateUtils;
import utils.DownloadedFilesHelper;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.TorvoLinAsServiceBinding;
import tj.TorvoLinAsServiceNavigator;
import tj.DownloadErrorRunnable;
import tj.ProgressRunnable;

/**
 * Screen that looks for one issued TorvoLin document matching the keys passed in the intent,
 * then opens it or starts its download.
 */
public class TorvoLinAsServiceActivity extends BaseActivity<TorvoLinAsServiceBinding, TorvoLinAsServiceViewModel> implements TorvoLinAsServiceNavigator {
    /**
     * Read at once in onCreate and never assigned in this class, so it must be non-null before
     * onCreate runs.
     */
    public TorvoLinAsServiceViewModel viewModel;

    /**
     * Built in onCreate, so showProgressDialog and onDownloadSuccess must not run before onCreate.
     */
    public ProgressDialog progressDialog;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Taken unchanged from the intent extras, null when an extra is absent, and forwarded to the
     * download request.
     */
    public String deptId, servId, subsId;

    public TorvoLinAsServiceBinding binding;

    /**
     * Starts as an empty DocumentData so onDownloadDoc has an object before any match, and
     * onDocumentMatched replaces it.
     */
    public DocumentData documentData;

    /**
     * Key part of the intentValue extra, kept so onRetryClick can repeat the same search.
     */
    public String intentValue;

    @Override
    public TorvoLinAsServiceViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558487;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);

        documentData = new DocumentData();

        deptId = getIntent().getStringExtra("deptID");
        servId = getIntent().getStringExtra("servID");
        subsId = getIntent().getStringExtra("subsID");

        // "intentValue" carries the document keys and the title, separated by '|'
        String[] intentValues = getIntent().getStringExtra("intentValue").split("\\|");
        if (intentValues.length > 0) {
            intentValue = intentValues[0];
            String intentTitle = intentValues.length > 1 ? intentValues[1] : getString(R.string.torvolin_document);
            binding.a.b.setText(intentTitle);
        } else
            binding.a.b.setText(getString(R.string.torvolin_document));

        // Asynchronous: onDocumentMatched is called only if some stored document matches, and
        // nothing calls back when none does.
        viewModel.getIssuedDocuments(intentValue);

        binding.a.b.setText(getString(R.string.digi_locker));

        progressDialog = new ProgressDialog(this);

        binding.a.i.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onDocumentMatched(DocumentData docData) {
        // Fills the bound fields first and then stores the document, which onDownloadDoc reads
        // later.
        viewModel.setMatchedDocument(docData);
        documentData = docData;
    }

    @Override
    public void onDownloadError() {
        // runOnUiThread moves the error handling to the main thread, so this can be called from
        // any thread.
        runOnUiThread(new DownloadErrorRunnable(this));
    }

    @Override
    public void onDownloadDoc() {
        // An already downloaded document is opened from a path built from its URI, its MIME type
        // and the stored user id, which is an empty string if unset. An IOException there is
        // reported as a download error. Anything else, including the empty placeholder, goes to
        // the view model.
        if (documentData != null && documentData.isDownloaded) {
            try {
                DownloadedFilesHelper.openFile(this, DateUtils.getDownloadPathFrom(documentData.getUri(), documentData.getMime(), ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""), this));
            } catch (IOException e) {
                e.printStackTrace();
                onDownloadError();
            }
        } else {
            viewModel.openOrDownloadDoc(documentData, deptId, servId, subsId, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Torvolin As Service Screen");

    }

    @Override
    public void onDownloadSuccess() {
        // Closes the dialog opened by showProgressDialog, which the user cannot close because it
        // is not cancelable.
        progressDialog.cancel();
    }

    @Override
    public void onRetryClick() {
        // Repeats the lookup with the keys kept from onCreate.
        viewModel.getIssuedDocuments(intentValue);
    }

    /*-------Progress Dialog--------*/

    @Override
    public void showProgressDialog() {
        // The dialog is reset each time it is shown, as a horizontal bar from 0 to 100.
        progressDialog.setTitle(getResources().getString(R.string.downloading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void updateProgress(int progress) {
        // With the maximum set to 100, progress is treated as a percentage, and the update runs on
        // the main thread.
        runOnUiThread(new ProgressRunnable(this, progress));
    }
}
