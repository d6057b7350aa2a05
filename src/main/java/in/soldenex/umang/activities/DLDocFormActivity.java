/*
 * Runs the last step of a document request: it asks the server which search fields a document type
 * needs, then sends the user's answers with consent to pull the document. onCreate binds the views
 * and starts fetchDocuments, which posts the "orgid" and "doctype" Intent extras to the
 * getsearchparamdoc endpoint with a DocFormCallback. The Get Document button's SubmitClickListener
 * reaches submitForm through the static accessors. submitForm reads the views in fieldsContainer
 * in the same order as fieldList, checks the consent box, and hands the request to pullDocument,
 * which posts it to the pulldocument endpoint with a PullDocumentCallback.
 */
package in.soldenex.umang.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import k.a.a.a.DocFormCallback;
import k.a.a.a.DocFormRetryListener;
import k.a.a.a.PullDocumentCallback;
import k.a.a.a.SubmitClickListener;
import k.a.a.c.DocField;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DLDocFormActivity extends BaseActivity {

    /**
     * Progress bar bound in bindViews; the UI state methods toggle it by id rather than through
     * this field.
     */
    public ProgressBar progressBar;
    public String TAG = DLDocFormActivity.class.getName();
    public PrefManager helper;
    /**
     * Describes the dynamic form, one DocField per input; entry i must match child i of
     * fieldsContainer, because submitForm pairs them by index.
     */
    public ArrayList<DocField> fieldList = new ArrayList<>();
    public LinearLayout fieldsContainer;
    /**
     * Loading dialog held for the callback classes, which read and replace it through
     * accessFormData and setFormData.
     */
    public LoadingDialog formData;

    // static accessors for the listener and callback classes
    public static void accessSubmitForm(DLDocFormActivity activity) {
        activity.submitForm();
    }

    public static LinearLayout accessFieldsContainer(DLDocFormActivity activity) {
        return activity.fieldsContainer;
    }

    public static void accessFetchDocuments(DLDocFormActivity activity) {
        activity.fetchDocuments();
    }

    public static void accessShowLoading(DLDocFormActivity activity) {
        activity.showLoading();
    }

    public static void accessShowRetry(DLDocFormActivity activity) {
        activity.showRetry();
    }

    public static void accessShowContent(DLDocFormActivity activity) {
        activity.showContent();
    }

    public static String accessTag(DLDocFormActivity activity) {
        return activity.TAG;
    }

    public static PrefManager accessHelper(DLDocFormActivity activity) {
        return activity.helper;
    }

    public static LoadingDialog accessFormData(DLDocFormActivity activity) {
        return activity.formData;
    }

    /**
     * Returns the dialog it stored, so a caller can assign the field and use the dialog in one
     * expression.
     */
    public static LoadingDialog setFormData(DLDocFormActivity activity, LoadingDialog formData) {
        activity.formData = formData;
        return formData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dldoc_form);
        helper = new PrefManager(this);
        try {
            // A failure while adjusting the layout is swallowed so the screen still opens with its
            // default layout.
            AppUtils.applyLayout(this, findViewById(R.id.parent));
        } catch (Exception e) {
        }
        UiHelper.setupToolbar(this, findViewById(R.id.toolbar), true);
        bindViews();
        // Runs after bindViews so the retry and submit listeners and fieldsContainer are in place
        // before the request's callback can use them.
        fetchDocuments();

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
        fieldsContainer = findViewById(R.id.ll_fields);
        findViewById(R.id.tv_getdocument).setOnClickListener(new SubmitClickListener(this));
        findViewById(R.id.retryLay).setOnClickListener(new DocFormRetryListener(this));
        progressBar = findViewById(R.id.progressbar);

    }

    //region UI States
    private void showContent() {
        // Form ready state: the form, its heading and the submit button are shown, and the spinner
        // and retry row are hidden.
        UiHelper.setVisibilities(this, R.id.sv_dldoc_form, View.VISIBLE
                , R.id.progressbar, View.GONE);
        UiHelper.setVisibilities(this, R.id.textView33, View.VISIBLE
                , R.id.retryLay, View.GONE);
        findViewById(R.id.tv_getdocument).setVisibility(View.VISIBLE);

    }

    private void showLoading() {
        // Full-screen loading: only the progress bar stays visible, so the user can't submit while
        // the field list is fetched.
        UiHelper.setVisibilities(this, R.id.retryLay, View.GONE
                , R.id.sv_dldoc_form, View.GONE);
        UiHelper.setVisibilities(this, R.id.progressbar, View.VISIBLE
                , R.id.textView33, View.GONE);
        findViewById(R.id.tv_getdocument).setVisibility(View.GONE);


    }

    private void showContentLoading() {
        // Keeps the form, heading and submit button visible while the progress bar runs over them.
        UiHelper.setVisibilities(this, R.id.retryLay, View.GONE
                , R.id.sv_dldoc_form, View.VISIBLE);
        UiHelper.setVisibilities(this, R.id.progressbar, View.VISIBLE
                , R.id.textView33, View.VISIBLE);
        findViewById(R.id.tv_getdocument).setVisibility(View.VISIBLE);

    }

    private void showRetry() {
        // Error state: only the retry row is visible, and tapping it runs fetchDocuments again.
        UiHelper.setVisibilities(this, R.id.retryLay, View.VISIBLE
                , R.id.sv_dldoc_form, View.GONE);
        UiHelper.setVisibilities(this, R.id.progressbar, View.GONE
                , R.id.textView33, View.GONE);
        findViewById(R.id.tv_getdocument).setVisibility(View.GONE);

    }

    /**
     * Collects the field values into a "dyparam" object, then requires consent before posting.
     * Every early return leaves the screen as it is and shows only a toast.
     */
    private void submitForm() {
        JSONObject requestParams = null;
        try {
            requestParams = AppUtils.buildRequestParams(this);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }

        // If the base parameters can't be built, the submit does nothing and shows no message.
        if (requestParams == null) {
            return;
        }
        JSONObject dyParam = new JSONObject();

        // The loop bound is fieldList.size(), but the views come from fieldsContainer, so the
        // container must hold at least that many children in the same order.
        for (int i = 0; i < fieldList.size(); i++) {
            try {
                // The child's view id picks the input type: a view_editText child is read as text
                // and any other child as a spinner.
                if (fieldsContainer.getChildAt(i).getId() == R.id.view_editText) {
                    TextInputEditText editText = fieldsContainer.getChildAt(i).findViewById(R.id.et_dl_field);
                    if (editText.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, R.string.please_fill_all_fields, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dyParam.put(fieldList.get(i).getFieldName(), editText.getText().toString());


                } else {
                    Spinner spinnerText = fieldsContainer.getChildAt(i).findViewById(R.id.sp_dl_field);
                    // The spinner's selected item is sent as its toString() text under the field's
                    // name.
                    dyParam.put(fieldList.get(i).getFieldName(), spinnerText.getSelectedItem().toString());


                }
            } catch (JSONException e) {
                ErrorLogger.logError(e);
            }
        }
        try {
            // The field values travel as one nested JSON object under "dyparam", next to the base
            // parameters.
            requestParams.put("dyparam", dyParam);
        } catch (JSONException e) {
            ErrorLogger.logError(e);
        }

        CheckBox checkBox = findViewById(R.id.cb_concent);
        try {


        // Consent is checked after the fields, so a missing field value is reported before missing
        // consent.
        if (checkBox.isChecked()) {

                requestParams.put("consent","Y");

        } else {
            requestParams.put("consent","N");
            Toast.makeText(this, R.string.provide_concent_to_proceed, Toast.LENGTH_SHORT).show();
            return;
        }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }


        // Reached only when every text field is filled and the consent box is ticked.
        pullDocument(requestParams);
    }

    private void fetchDocuments() {
        // The loading state is shown before the request is built, so a failure falls straight
        // through to the retry state.
        showLoading();
        JSONObject requestParams = null;
        try {
            requestParams = AppUtils.buildRequestParams(this);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        if (requestParams != null) {

            // Both extras come from the Intent that DLSelectIssuedActivity builds; a missing extra
            // is passed on as null.
            String orgId = getIntent().getStringExtra("orgid");
            String docType = getIntent().getStringExtra("doctype");
            try {
                requestParams.put("orgid", orgId);
                requestParams.put("doctype", docType);
            } catch (JSONException e) {
                ErrorLogger.logError(e);
            }
            new JsonPostTask(
                    new DocFormCallback(this),
                    "https://app.portal.example/modsapi/torvolinNew/ws1/getsearchparamdoc",
                    requestParams,
                    this
            )
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            String tag = TAG;
            // With no base parameters there is nothing to send, so the retry row is offered at
            // once.
            showRetry();
        }
    }

    /**
     * Adds the same "orgid" and "doctype" extras to the prepared request and posts it; the screen
     * state is not changed here.
     */
    private void pullDocument(JSONObject requestParams) {
        if (requestParams != null) {

            String orgId = getIntent().getStringExtra("orgid");
            String docType = getIntent().getStringExtra("doctype");
            try {
                requestParams.put("orgid", orgId);
                requestParams.put("doctype", docType);
            } catch (JSONException e) {
                ErrorLogger.logError(e);
            }

            new JsonPostTask(
                    new PullDocumentCallback(this),
                    "https://app.portal.example/modsapi/torvolinNew/ws1/pulldocument",
                    requestParams,
                    this
            )
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // A null request is dropped with no message and no change to the screen.
            String tag = TAG;
        }
    }

}
