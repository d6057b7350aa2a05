/*
 * Shows the searchable list of document issuers. onCreate wires the RecyclerView, the search box
 * and the back button, and registers for the view model's issuer list. If a network is present, it
 * then shows a loader and asks the view model to fetch issuers. The view model reports back
 * through the navigator methods here, which hide the loader or pass errors to the base activity's
 * handlers, and a bearer-refresh callback re-runs the fetch. Typing filters the adapter, and
 * picking an issuer opens the document selection screen with that issuer's orgid and name.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen;

import in.gov.norbelix.negd.g2c.R;
import observers.BillersLiveDataObserver;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.androidnetworking.error.ANError;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.DigiBearerListener;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.DigiDocSearchBinding;
import rj.DigiDocSearchAdapter;
import rj.DigiDocSearchCallback;
import rj.DigiDocSearchNavigator;
import rj.IssuerClickListener;
import rj.ViewClickListener;

public class DigiDocSearchActivity extends BaseActivity<DigiDocSearchBinding, DigiDocSearchViewModel> implements DigiDocSearchNavigator, SearchView.OnQueryTextListener, IssuerClickListener, DigiBearerListener {

    /**
     * onCreate dereferences it without a null check, so it must already hold the adapter when
     * onCreate runs; the same holds for viewModel.
     */
    public DigiDocSearchAdapter searchAdapter;

    public DigiDocSearchBinding binding;
    public DigiDocSearchViewModel viewModel;

    /**
     * Handed out by supportFragmentInjector so that fragments hosted here can be injected.
     */
    public DispatchingAndroidInjector fragmentInjector;

    @Override
    public DigiDocSearchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558485;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before getIssuerList is called, because the fetch calls
        // getNavigator() for every outcome.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(searchAdapter);
        binding.searchView.setOnQueryTextListener(this);
        binding.toolbar.title.setText(getString(R.string.digi_locker));
        binding.toolbar.backButton.setOnClickListener(new ViewClickListener(this));
        // Observing before the fetch starts lets the list stored by a successful call reach the
        // screen, and LiveData redelivers the last stored list to a new observer.
        viewModel.getListMutableLiveData().observe(this, new BillersLiveDataObserver(this, 21));
        setApiDigiBearerListener(new DigiDocSearchCallback(this));
        // Without a network only a toast appears: no request is sent and the loader is never
        // shown, so nothing needs to hide it.
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getIssuerList(this);
        } else
            showToast(getString(R.string.please_check_internet_connection));
        searchAdapter.setSearchItemListener(new DigiDocSearchCallback(this));
    }

    @Override
    public void onSuccess() {
        // The view model calls this as soon as any response arrives, before parsing, so the loader
        // hides for both successes and response errors.
        hideLoading();
    }

    @Override
    public void onError(ANError anError, String path) {
        hideLoading();
        // The loader is hidden here too, because onSuccess is not called when the request itself
        // fails.
        handleTorvoLinApiError(anError, path);
    }

    @Override
    public void onResponseError(String rc, String rd) {
        // rc is F with an empty rd when the response could not be parsed; otherwise they are the
        // server's code and description. The loader was already hidden by onSuccess.
        handleTorvoLinResponse(rc, rd, this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering has
        // already run on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every keystroke, including an empty string when the box is cleared. Android's
        // Filter does the work off the UI thread and publishes the result afterwards.
        searchAdapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onClick(IssuerData issuerData) {
        // orgid and name are the extra keys that DigiSelectDocActivity reads back to fetch
        // documents and set its heading.
        Intent intent = new Intent(this, DigiSelectDocActivity.class);
        intent.putExtra("orgid", issuerData.getOrgid());
        intent.putExtra("name", issuerData.getName());
        startActivityForResult(intent, 111);
    }

    @Override
    public void onDigiBearerRefresh(String api) {
        // only the issuer list call is retried after the bearer token was refreshed
        switch (api) {
            // This string must equal the path the view model passes to onError for the issuer
            // list; any other path falls through to the server-error toast.
            case "https://gateway.service.example/torvoLinApi/getlistissueddoc":
                if (isNetworkConnected()) {
                    showLoading();
                    viewModel.getIssuerList(this);
                } else
                    showToast(getString(R.string.please_check_internet_connection));
                break;
            default:
                showToast(getString(R.string.server_error));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only on first creation, so returning from the selection screen
        // records this screen again.
        AnalyticsUtils.sendScreenNameAnalytics(DigiDocSearchActivity.this, "Torvolin Search Document Screen");
    }
}
