package nj;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;

import adapters.DigiFolderDocsAdapter;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.databinding.TorvoLinDocsListBinding;
import in.gov.norbelix.negd.g2c.ui.base.BaseFragment;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.StoredDocuments;
import kk.TorvoLinApiClient;
import oj.TorvoLinNavigator;

/**
 * A tab of the locker documents screen: the documents of one kind as stored, fetched again from
 * the locker when it is linked; a tap opens one, downloading it first.
 */
public abstract class LockerDocsFragment<V extends BaseViewModel & StoredDocuments>
        extends BaseFragment<TorvoLinDocsListBinding, V> implements TorvoLinNavigator {

    protected DigiFolderDocsAdapter adapter;
    protected TorvoLinApiClient.ApiCallback callback;

    /** Fetches the documents from the linked locker. */
    protected abstract void fetch();

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvo_lin_docs_list;
    }

    public void setWebCallbackListener(TorvoLinApiClient.ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V viewModel = getViewModel();
        viewModel.setNavigator(this);
        adapter = new DigiFolderDocsAdapter(new ArrayList<>());
        adapter.setContext(requireContext());
        adapter.setDownloadDependency(viewModel.getDataManager(), viewModel.getSchedulerProvider(), viewModel.getCompositeDisposable());
        Bundle arguments = getArguments();
        if (arguments != null) {
            adapter.setIntent(arguments.getString("intentType", ""), arguments.getString("intentValue", ""), null);
        }
        getViewDataBinding().rvDocuments.setAdapter(adapter);
        viewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), documents -> {
            viewModel.getObservableArrayList().clear();
            if (documents != null) {
                viewModel.getObservableArrayList().addAll(documents);
            }
            showDocuments();
        });
        viewModel.setDocuments();
        if (isNetworkConnected() && "Y".equalsIgnoreCase(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""))) {
            fetch();
        }
    }

    protected void showDocuments() {
        adapter.addItems(new ArrayList<>(getViewModel().getObservableArrayList()));
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void onRefreshAllDocs() {
        hideLoading();
    }

    @Override
    public void onChangeListView() {
    }

    @Override
    public void showSortingDialog() {
    }
}
