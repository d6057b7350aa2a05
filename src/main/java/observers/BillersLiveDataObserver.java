package observers;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_filter_screen.BbpsBillersFilterActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;

import java.util.List;

/**
 * Shows a list a view model published in the screen's list; the kind tells which screen.
 */
public final class BillersLiveDataObserver implements Observer<List> {

    /** The billers of a state, from the region filter (BbpsBillersFilterActivity). */
    public static final int BBPS_BILLERS_FILTER = 9;
    /** The billers of a category (BbpsBillersActivity). */
    public static final int BBPS_BILLERS = 10;
    /** The category/service filter screen. */
    public static final int FILTER_SERVICE_CATEGORY = 28;
    /** The documents of one locker folder. */
    public static final int DIGI_FOLDER = 13;
    /** The document locker's issuer search. */
    public static final int DIGI_DOC_SEARCH = 21;
    /** The document types of one issuer in the locker. */
    public static final int DIGI_SELECT_DOC = 22;

    private final Object owner;
    private final int kind;

    public BillersLiveDataObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List list) {
        switch (kind) {
            case BBPS_BILLERS_FILTER: {
                BbpsBillersFilterActivity activity = (BbpsBillersFilterActivity) owner;
                activity.viewModel.addData((List<BbpsBillerModel>) list);
                activity.adapter.setItems((List<BbpsBillerModel>) list);
                break;
            }
            case BBPS_BILLERS: {
                BbpsBillersActivity activity = (BbpsBillersActivity) owner;
                activity.viewModel.addData((List<BbpsBillerModel>) list);
                activity.adapter.setItems((List<BbpsBillerModel>) list);
                break;
            }
            case DIGI_DOC_SEARCH: {
                in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchActivity activity =
                        (in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchActivity) owner;
                activity.viewModel.addData((List<in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData>) list);
                activity.searchAdapter.addItems((List<in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData>) list);
                break;
            }
            case FILTER_SERVICE_CATEGORY: {
                in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity activity =
                        (in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity) owner;
                activity.viewModel.addData((List<filter.DepartmentItem>) list);
                activity.adapter.addItems((List<filter.DepartmentItem>) list);
                break;
            }
            case DIGI_FOLDER: {
                in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderActivity activity =
                        (in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderActivity) owner;
                activity.hideLoading();
                activity.adapter.addItems((List<in.gov.norbelix.negd.g2c.data.model.db.DocumentData>) list);
                break;
            }
            case DIGI_SELECT_DOC: {
                in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocActivity activity =
                        (in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocActivity) owner;
                activity.viewModel.addData((List<in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document>) list);
                activity.docAdapter.addItems((List<in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document>) list);
                break;
            }
            default:
                break;
        }
    }
}
