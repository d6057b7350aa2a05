/*
 * Lists the documents one issuer offers. The issuer's orgid and name arrive as intent extras from
 * the search screen: the name becomes the view model's heading, and the orgid drives the fetch in
 * loadIssuerDocs. Results come back through the navigator methods, which hide the loader or pass
 * errors to the base activity, and a bearer-refresh callback repeats loadIssuerDocs. Tapping a
 * document opens the form screen with the same orgid and that document's type.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen;

import in.gov.norbelix.negd.g2c.R;
import observers.BillersLiveDataObserver;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.androidnetworking.error.ANError;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.DigiBearerListener;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.DigiSelectDocBinding;
import sj.DigiSelectDocCallback;
import billers.BackClickListener;
import sj.DocAdapter;
import sj.DocItemClickListener;
import sj.DigiSelectDocNavigator;

public class DigiSelectDocActivity extends BaseActivity<DigiSelectDocBinding, DigiSelectDocViewModel>
        implements DigiSelectDocNavigator, DocItemClickListener, DigiBearerListener {

    /**
     * Dereferenced in onCreate with no null check, so it must be assigned before onCreate runs;
     * the same holds for viewModel.
     */
    public DocAdapter docAdapter;

    public DispatchingAndroidInjector fragmentInjector;

    public DigiSelectDocBinding binding;
    public DigiSelectDocViewModel viewModel;

    @Override
    public DigiSelectDocViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558491;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before loadIssuerDocs, because every outcome of the fetch goes through
        // getNavigator().
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(docAdapter);
        binding.toolbar.title.setText(getString(R.string.digi_locker));
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
        setApiDigiBearerListener(new DigiSelectDocCallback(this));
        docAdapter.setDigiSelectDocItemListener(new DigiSelectDocCallback(this));
        // Registered before the fetch starts, so the stored document list is delivered to this
        // screen.
        viewModel.getListMutableLiveData().observe(this, new BillersLiveDataObserver(this, 22));
        // Binds the view model into the layout; head is an ObservableField, so a binding to it
        // still updates when setHead runs afterwards.
        binding.setViewModel(viewModel);
        loadIssuerDocs();
        // A missing name extra makes getStringExtra return null, which becomes the heading.
        viewModel.setHead(getIntent().getStringExtra("name"));
    }

    @Override
    public void onSuccess() {
        hideLoading();
    }

    @Override
    public void onError(ANError anError, String path) {
        hideLoading();
        handleTorvoLinApiError(anError, path);
    }

    @Override
    public void onResponseError(String rc, String rd) {
        handleTorvoLinResponse(rc, rd, this);
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onItemClick(Document doc) {
        Intent intent = new Intent(this, DigiDocFormActivity.class);
        // The orgid is read again from this activity's own intent, so it matches the issuer chosen
        // on the search screen.
        intent.putExtra("orgid", getIntent().getStringExtra("orgid"));
        intent.putExtra("doc_type", doc.getDoctype());
        // Started without requesting a result, unlike the way the search screen opens this one.
        startActivity(intent);
    }

    @Override
    public void onDigiBearerRefresh(String api) {
        // only the issuer documents call is retried after the bearer token was refreshed
        switch (api) {
            // Must equal the path the view model gives onError for the documents call; other paths
            // only show a server-error toast.
            case "https://gateway.service.example/torvoLinApi/getlistdocprovidedissuer":
                loadIssuerDocs();
                break;
            default:
                showToast(getString(R.string.server_error));
                break;
        }
    }

    /**
     * Used by onCreate and by the bearer-refresh retry. Without a network it only shows a toast
     * and never shows the loader. A missing orgid extra is passed on as null.
     */
    public final void loadIssuerDocs() {
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getIsserDocs(this, getIntent().getStringExtra("orgid"));
        } else
            showToast(getString(R.string.please_check_internet_connection));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including on returning from the form screen.
        AnalyticsUtils.sendScreenNameAnalytics(DigiSelectDocActivity.this, "Torvolin Select Document Screen");
    }
}
