/*
 * First screen of the document flow: it loads the list of issuers from the getlistofissuers
 * endpoint and lets the user filter and pick one. SearchTextWatcher on the filter box and
 * SearchRetryListener on the retry row reach this activity through the static accessors, and
 * IssuersCallback handles the server reply. Picking an issuer opens DLSelectIssuedActivity with
 * request code 111. When that screen returns RESULT_OK, this one sets RESULT_OK too and finishes,
 * so a success at the end of the flow closes every screen in the chain.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import k.a.a.a.SearchRetryListener;
import k.a.a.a.SearchTextWatcher;
import k.a.a.b.IssuerAdapter;
import k.a.a.c.Issuer;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;
import k.a.a.a.IssuersCallback;

import org.json.JSONObject;

public class DLSearchDocActivity extends BaseActivity implements IssuerAdapter.IssuerListener {


    /**
     * Created empty in bindViews; setAdapter lets the callback classes replace it.
     */
    public IssuerAdapter adapter;
    public String TAG = DLSearchDocActivity.class.getName();
    public PrefManager helper;
    public ProgressBar progressBar;
    public RecyclerView resultList;
    /**
     * Search box whose text changes are handled by SearchTextWatcher.
     */
    public EditText filterField;

    // static accessors for the listener and callback classes
    public static void accessLoadIssuers(DLSearchDocActivity activity) {
        activity.loadIssuers();
    }

    public static IssuerAdapter accessAdapter(DLSearchDocActivity activity) {
        return activity.adapter;
    }

    public static void accessShowLoading(DLSearchDocActivity activity) {
        activity.showLoading();
    }

    public static void accessShowRetry(DLSearchDocActivity activity) {
        activity.showRetry();
    }

    public static ProgressBar accessProgressBar(DLSearchDocActivity activity) {
        return activity.progressBar;
    }

    public static String accessTag(DLSearchDocActivity activity) {
        return activity.TAG;
    }

    public static void accessShowResults(DLSearchDocActivity activity) {
        activity.showResults();
    }

    public static RecyclerView accessResultList(DLSearchDocActivity activity) {
        return activity.resultList;
    }

    public static PrefManager accessHelper(DLSearchDocActivity activity) {
        return activity.helper;
    }

    /**
     * Returns the adapter it stored, so a callback can assign the field and use the adapter in one
     * expression.
     */
    public static IssuerAdapter setAdapter(DLSearchDocActivity activity, IssuerAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlsearch_doc);
        try {
            // The three layout adjustments share one try block, so a failure on the parent view
            // skips the header and toolbar as well.
            AppUtils.applyLayout(this, findViewById(R.id.parent));
            AppUtils.applyLayout(this, findViewById(R.id.textView33));
            AppUtils.applyLayout(this, findViewById(R.id.toolbar));
        } catch (Exception e) {
        }
        helper = new PrefManager(this);
        UiHelper.setupToolbar(this, findViewById(R.id.toolbar), true);
        bindViews();
        // Called after bindViews so the adapter, the retry listener and the filter watcher exist
        // before any reply arrives.
        loadIssuers();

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
        resultList = findViewById(R.id.rv_dl_search);
        progressBar = findViewById(R.id.progressbar);
        // Starts with an empty issuer list and this activity as the listener, so a tap on a row
        // comes back to onIssuerSelected.
        adapter = new IssuerAdapter(new ArrayList<Issuer>(), this);
        findViewById(R.id.retryLay).setOnClickListener(new SearchRetryListener(this));
        filterField = findViewById(R.id.txt_filter_fld);
        filterField.addTextChangedListener(new SearchTextWatcher(this));


    }

    //region UI States
    private void showResults() {
        // Results state: the list, header and search row are shown, and the progress bar and retry
        // row are hidden.
        UiHelper.setVisibilities(this, R.id.rv_dl_search, View.VISIBLE
                , R.id.progressbar, View.GONE);
        UiHelper.setVisibilities(this, R.id.textView33, View.VISIBLE
                , R.id.ll_search, View.VISIBLE);
        findViewById(R.id.retryLay).setVisibility(View.GONE);

    }

    private void showLoading() {
        // Loading state hides the search row too, so no filtering happens while the issuer list is
        // loading.
        UiHelper.setVisibilities(this, R.id.retryLay, View.GONE
                , R.id.rv_dl_search, View.GONE);
        UiHelper.setVisibilities(this, R.id.progressbar, View.VISIBLE
                , R.id.textView33, View.GONE);
        findViewById(R.id.ll_search).setVisibility(View.GONE);

    }

    private void showRetry() {
        // Error state: only the retry row stays visible, and tapping it goes back through
        // accessLoadIssuers.
        UiHelper.setVisibilities(this, R.id.retryLay, View.VISIBLE
                , R.id.rv_dl_search, View.GONE);
        UiHelper.setVisibilities(this, R.id.progressbar, View.GONE
                , R.id.textView33, View.GONE);
        findViewById(R.id.ll_search).setVisibility(View.GONE);

    }

    @Override
    public void onIssuerSelected(Issuer issuer) {
        // Passes the issuer's id as "orgid" and its display name as "name"; the next screen uses
        // the name in its title and the id in its request.
        Intent intent = new Intent(this, DLSelectIssuedActivity.class);
        intent.putExtra("orgid", issuer.getOrgId());
        intent.putExtra("name", issuer.getName());
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from request 111 closes this screen; a cancel or back press
        // leaves the issuer list open.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Unlike fetchDocuments in the form screen, this method doesn't switch to the loading state
     * itself; the retry path can do that through accessShowLoading.
     */
    private void loadIssuers() {

        JSONObject requestParams = null;
        try {
            requestParams = AppUtils.buildRequestParams(this);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        if (requestParams != null) {
            new JsonPostTask(
                    new IssuersCallback(this),
                    "https://app.portal.example/modsapi/torvolinNew/ws1/getlistofissuers",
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
