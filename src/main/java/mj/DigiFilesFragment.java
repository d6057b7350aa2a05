package mj;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;
import nj.LockerDocsFragment;

/** The locker documents screen's "Files" tab: the documents issued to the user (type "I"). */
public class DigiFilesFragment extends LockerDocsFragment<IssuedDocsViewModel> {

    public IssuedDocsViewModel viewModel;

    @Override
    public IssuedDocsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void fetch() {
        viewModel.doRefreshIssuedDocs(requireContext());
    }
}
