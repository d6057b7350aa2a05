/*
 * Middle screen of the document flow: for the issuer chosen earlier, it loads the document types
 * that issuer provides. loadProviders posts the "orgid" extra to the getlistdocprovidedissuer
 * endpoint with a ProvidersCallback, and ProvidersRetryListener reaches it again through the
 * static accessors. Choosing a provider opens DLDocFormActivity with request code 111. A RESULT_OK
 * from there is passed up as this screen's own result before it finishes.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import k.a.a.a.ProvidersCallback;
import k.a.a.a.ProvidersRetryListener;
import k.a.a.b.ProviderAdapter;
import k.a.a.c.DocProvider;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DLSelectIssuedActivity extends BaseActivity implements ProviderAdapter.ProviderListener {


    public String TAG = DLSelectIssuedActivity.class.getName();
    public PrefManager helper;
    public ProgressBar progressBar;
    public RecyclerView docList;

    // static accessors for the listener and callback classes
    public static void accessLoadProviders(DLSelectIssuedActivity activity) {
        activity.loadProviders();
    }

    public static void accessShowLoading(DLSelectIssuedActivity activity) {
        activity.showLoading();
    }

    public static void accessShowRetry(DLSelectIssuedActivity activity) {
        activity.showRetry();
    }

    public static String accessTag(DLSelectIssuedActivity activity) {
        return activity.TAG;
    }

    public static void accessShowResults(DLSelectIssuedActivity activity) {
        activity.showResults();
    }

    public static RecyclerView accessDocList(DLSelectIssuedActivity activity) {
        return activity.docList;
    }

    public static PrefManager accessHelper(DLSelectIssuedActivity activity) {
        return activity.helper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlselect_issued);
        // The toolbar is set up directly here instead of through UiHelper.setupToolbar; the up
        // arrow is then handled as android.R.id.home below.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        helper = new PrefManager(this);
        bindViews();
        loadProviders();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    private void bindViews() {
        docList = findViewById(R.id.rv_dl_search);
        progressBar = findViewById(R.id.progressbar);
        TextView documentTitle = findViewById(R.id.textView33);
        // Fills the header with the issuer name from the "name" extra, then renders the string
        // resource as HTML, so markup in the resource such as bold text takes effect.
        String listOfDocument = getResources().getString(R.string.list_of_document_for, getIntent().getStringExtra("name"));
        documentTitle.setText(Html.fromHtml(listOfDocument));
        // Retry taps go through ProvidersRetryListener, which can reach loadProviders only through
        // accessLoadProviders.
        findViewById(R.id.retryLay).setOnClickListener(new ProvidersRetryListener(this));


    }

    //region UI States
    private void showResults() {
        // Results state: the list, both header texts and nothing else are shown.
        UiHelper.setVisibilities(this, R.id.rv_dl_search, View.VISIBLE
                , R.id.progressbar, View.GONE);
        UiHelper.setVisibilities(this, R.id.textView33, View.VISIBLE
                , R.id.textView34, View.VISIBLE);
        findViewById(R.id.retryLay).setVisibility(View.GONE);

    }

    private void showLoading() {
        // Loading state: only the progress bar remains, with both headers hidden.
        UiHelper.setVisibilities(this, R.id.retryLay, View.GONE
                , R.id.rv_dl_search, View.GONE);
        UiHelper.setVisibilities(this, R.id.progressbar, View.VISIBLE
                , R.id.textView33, View.GONE);
        findViewById(R.id.textView34).setVisibility(View.GONE);

    }

    private void showRetry() {
        // Error state: only the retry row is visible.
        UiHelper.setVisibilities(this, R.id.retryLay, View.VISIBLE
                , R.id.rv_dl_search, View.GONE);
        UiHelper.setVisibilities(this, R.id.progressbar, View.GONE
                , R.id.textView33, View.GONE);
        findViewById(R.id.textView34).setVisibility(View.GONE);

    }

    @Override
    public void onProviderSelected(DocProvider provider) {
        // Forwards the "orgid" extra this screen received, then adds the chosen document type, so
        // the form screen gets both extras it reads.
        Intent intent = UiHelper.createIntent(this, DLDocFormActivity.class, "orgid"
                , getIntent().getStringExtra("orgid"));
        intent.putExtra("doctype", provider.getDocType());
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from request 111 closes this screen; on a cancel the user can
        // pick another document type.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Like loadIssuers, this method doesn't switch to the loading state; callers that need it use
     * accessShowLoading first.
     */
    private void loadProviders() {

        JSONObject requestParams = null;
        try {
            requestParams = AppUtils.buildRequestParams(this);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        if (requestParams != null) {

            String orgId = getIntent().getStringExtra("orgid");
            try {
                // A missing "orgid" extra is put as null rather than stopping the request.
                requestParams.put("orgid", orgId);
            } catch (JSONException e) {
                ErrorLogger.logError(e);
            }
            new JsonPostTask(
                    new ProvidersCallback(this),
                    "https://app.portal.example/modsapi/torvolinNew/ws1/getlistdocprovidedissuer",
                    requestParams,
                    this
            )
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            String tag = TAG;
            // Without base parameters no request is sent and the retry row is shown at once.
            showRetry();
        }
    }

}
