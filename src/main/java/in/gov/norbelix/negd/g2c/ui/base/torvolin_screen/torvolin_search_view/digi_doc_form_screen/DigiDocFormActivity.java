/*
 * Shows a form that is built at runtime from field definitions and then used to pull a document.
 * On create it makes itself the view model's navigator and requests the field definitions for the
 * "orgid" and "doc_type" intent extras. The view model calls back through the navigator methods.
 * It adds input views, shows and hides the loader, and reports results or errors. The header
 * action button submits the form through SubmitClickListener. After a bearer refresh, the request
 * identified by the refreshed URL is replayed.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen;

import in.gov.norbelix.negd.g2c.R;
import android.os.Bundle;
import android.view.ViewGroup;

import com.androidnetworking.error.ANError;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.DigiBearerListener;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSpinnerView;

import listeners.BearerRefreshListener;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.DigiDocFormBinding;
import qj.AddEditTextTask;
import qj.AddSpinnerTask;
import qj.DigiDocFormNavigator;
import qj.SubmitClickListener;

public class DigiDocFormActivity extends BaseActivity<DigiDocFormBinding, DigiDocFormViewModel> implements DigiDocFormNavigator, DigiBearerListener {

    public DispatchingAndroidInjector fragmentInjector;
    public DigiDocFormViewModel viewModel;
    public DigiDocFormBinding binding;

    @Override
    public DigiDocFormViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558484;
    }

    @Override
    public ViewGroup getParentContainer() {
        // The view model's fetchDocument reads the entered values back from this container's
        // children by index.
        return binding.formContainer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before loadFormFields, because every response from that request is
        // delivered through the navigator.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        setApiDigiBearerListener(new BearerRefreshListener(this, 14));
        loadFormFields();
        binding.header.title.setText(getString(R.string.digi_locker));
        binding.header.actionButton.setOnClickListener(new SubmitClickListener(this));
    }

    public final void loadFormFields() {
        // With no connection the user only sees a toast: no loader starts and no request is made,
        // so the form stays empty.
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getFormFields(DigiDocFormActivity.this, getIntent().getStringExtra("orgid"), getIntent().getStringExtra("doc_type"));
        } else
            showToast(getString(R.string.please_check_internet_connection));
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onDigiBearerRefresh(String urlType) {
        // The form-definition URL reloads the fields. The pull URL calls fetchDocument again,
        // which reuses the orgid and doctype from the last form load. Any other URL shows a
        // server-error toast.
        switch (urlType) {
            case "https://apigw.service.example/torvoLinApi/getsearchparamdoc":
                loadFormFields();
                break;
            case "https://apigw.service.example/torvoLinApi/pulldocument":
                viewModel.fetchDocument();
                break;
            default:
                showToast(getString(R.string.server_error));
        }
    }

    @Override
    public void onDocFetchSuccess(String message) {
        AnalyticsUtils.showInfoDialogCancel(DigiDocFormActivity.this, message, this);
    }

    @Override
    public void onError(ANError error, String urlType) {
        // The loader is hidden first so it is not left on screen whatever the error handling does
        // next.
        hideLoading();
        handleTorvoLinApiError(error, urlType);
    }

    @Override
    public void showLoader() {
        showLoading();
    }

    @Override
    public void onResponseError(String responseCode, String message) {
        handleTorvoLinResponse(responseCode, message, this);
    }

    @Override
    public void onSuccess() {
        hideLoading();
    }

    @Override
    public void onAddEditText(CustomEditTextView view) {

        // The view model builds these views inside doOnSuccess, which runs before observeOn and so
        // on the io scheduler, so adding them is moved to the UI thread.
        runOnUiThread(new AddEditTextTask(this, view));
    }

    @Override
    public void onAddSpinner(CustomSpinnerView view) {

        runOnUiThread(new AddSpinnerTask(this, view));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is sent on every resume, not just on first creation.
        AnalyticsUtils.sendScreenNameAnalytics(this, "Torvolin Issuer Form Screen");
    }

}
