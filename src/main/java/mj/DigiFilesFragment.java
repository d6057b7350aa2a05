package mj;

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
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;
import kk.TorvoLinApiClient;
import oj.TorvoLinNavigator;

/**
 * The locker documents screen's "Files" tab: the documents issued to the user, as stored (type
 * "I"), refreshed from the locker when it is linked; a tap opens one, downloading it first.
 */
public class DigiFilesFragment extends BaseFragment<TorvoLinDocsListBinding, IssuedDocsViewModel>
        implements TorvoLinNavigator {

    public IssuedDocsViewModel viewModel;
    private DigiFolderDocsAdapter adapter;
    private TorvoLinApiClient.ApiCallback callback;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvo_lin_docs_list;
    }

    @Override
    public IssuedDocsViewModel getViewModel() {
        return viewModel;
    }

    public void setWebCallbackListener(TorvoLinApiClient.ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
            viewModel.addDocumnts(documents != null ? documents : new ArrayList<>());
            adapter.addItems(new ArrayList<>(viewModel.getObservableArrayList()));
        });
        viewModel.setDocuments();
        if (isNetworkConnected() && "Y".equalsIgnoreCase(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""))) {
            viewModel.doRefreshIssuedDocs(requireContext());
        }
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
