package nj;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel;

/**
 * The locker documents screen's "Digi docs" tab: the documents uploaded to the locker (type "U");
 * an upload in progress shows as a row of its own until the list is read again.
 */
public class TorvoLinDocsListFragment extends LockerDocsFragment<UploadedDocsViewModel> {

    public UploadedDocsViewModel viewModel;

    @Override
    public UploadedDocsViewModel getViewModel() {
        return viewModel;
    }

    public UploadedDocsViewModel getViewModelReference() {
        return viewModel;
    }

    @Override
    protected void fetch() {
        viewModel.doRefreshUploadedDocs(requireContext());
    }

    /** An upload began: its row shows at the end of the list. */
    public void startUploading(DocumentData doc) {
        viewModel.getObservableArrayList().add(doc);
        showDocuments();
    }

    /** The upload's progress changed. */
    public void notifyItem() {
        adapter.notifyDataSetChanged();
    }

    /** The uploaded documents were fetched again: the stored list is shown. */
    public void setRefreshedDoc() {
        viewModel.setDocuments();
    }
}
