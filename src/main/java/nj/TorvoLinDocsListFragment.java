package nj;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import adapters.DigiFolderDocsAdapter;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.databinding.TorvoLinDocsListBinding;
import in.gov.norbelix.negd.g2c.ui.base.BaseFragment;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel;
import kk.TorvoLinApiClient;
import oj.TorvoLinNavigator;

/**
 * The locker documents screen's "Digi docs" tab: the documents uploaded to the locker, as stored
 * (type "U"), refreshed from the locker when it is linked; an upload in progress shows as a row
 * of its own until the list is read again.
 */
public class TorvoLinDocsListFragment extends BaseFragment<TorvoLinDocsListBinding, UploadedDocsViewModel>
        implements TorvoLinNavigator {

    public UploadedDocsViewModel viewModel;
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
    public UploadedDocsViewModel getViewModel() {
        return viewModel;
    }

    public UploadedDocsViewModel getViewModelReference() {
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
        viewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), this::showDocuments);
        viewModel.setDocuments();
        if (isNetworkConnected() && "Y".equalsIgnoreCase(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""))) {
            viewModel.doRefreshUploadedDocs(requireContext());
        }
    }

    private void showDocuments(List<DocumentData> documents) {
        viewModel.addDocumnts(documents != null ? documents : new ArrayList<>());
        adapter.addItems(new ArrayList<>(viewModel.getObservableArrayList()));
    }

    /** An upload began: its row shows at the end of the list. */
    public void startUploading(DocumentData doc) {
        viewModel.getObservableArrayList().add(doc);
        adapter.addItems(new ArrayList<>(viewModel.getObservableArrayList()));
    }

    /** The upload's progress changed. */
    public void notifyItem() {
        adapter.notifyDataSetChanged();
    }

    /** The uploaded documents were fetched again: the stored list is shown. */
    public void setRefreshedDoc() {
        viewModel.setDocuments();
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
