/*
 * Collects most-searched results emitted by a flow and keeps the view model's four display lists
 * (services, departments, schemes, documents) in step with them. Status 0 replaces each list with
 * the response's contents and passes them to the view model's insert methods. Status 1 refills the
 * lists from the view model's stored getters instead. Every emission, whatever its status, ends by
 * posting true to liveDataMostSearchedList, so observers of that live data learn the lists are
 * ready to read.
 */
package globalsearch;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel;

import java.util.ArrayList;
import java.util.List;

import app.api.Resource;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.helpers.TorvolinUtilsKt;
import kotlin.Unit;

public final class MostSearchedFlowCollector implements FlowCollector<Resource<GlobalSearchResponseNew>> {
    public final GlobalSearchViewModel viewModel;

    /**
     * Returns Unit.INSTANCE directly, so this collector never suspends. Statuses other than 0 and
     * 1 leave all four lists untouched but still post true at the end.
     */
    public final Object emit(Resource<GlobalSearchResponseNew> resource, Continuation<? super Unit> continuation) {
        // Status 0 carries fresh data; on status 1 the stored lists are shown instead.
        if (resource.getStatus().ordinal() != 0) {
            if (resource.getStatus().ordinal() == 1) {
                // All four lists are cleared first, so the fallback never mixes with entries from
                // an earlier response; the document list stays empty unless refilled below.
                this.viewModel.getMostSearchedServiceList().clear();
                this.viewModel.getMostSearchedDepartmentList().clear();
                this.viewModel.getMostSearchedSchemeList().clear();
                this.viewModel.getMostSearchedDocumentList().clear();
                this.viewModel.getMostSearchedServiceList().addAll(this.viewModel.getMostSearchedServices());
                this.viewModel.getMostSearchedDepartmentList().addAll(this.viewModel.getMostSearchedDepartments());
                this.viewModel.getMostSearchedSchemeList().addAll(this.viewModel.getMostSearchedSchemes());
                // Stored documents are restored only when stored services exist and TorvoLin is
                // enabled. With no stored services, the error code is posted, or null if there is
                // no error response. Departments and schemes stay filled either way.
                if (!this.viewModel.getMostSearchedServiceList().isEmpty()) {
                    if (TorvolinUtilsKt.isTorvolinEnable(this.viewModel)) {
                        this.viewModel.getMostSearchedDocumentList().addAll(this.viewModel.getMostSearchedDocuments());
                    }
                } else {
                    // On this path both the error code and, below, true are posted, so error and
                    // list observers each receive a value.
                    this.viewModel.getErrorDataList().postValue(resource.getErrorApiResponse() != null ? Boxing.boxInt(resource.getErrorApiResponse().getErrorCode()) : null);
                }
            }
        } else {
            // Each list is cleared before filling, so an emission replaces rather than appends,
            // and a missing response or category yields an empty list. For example, data with 4
            // services and null departments leaves 4 services and 0 departments.
            this.viewModel.getMostSearchedServiceList().clear();
            this.viewModel.getMostSearchedDepartmentList().clear();
            this.viewModel.getMostSearchedSchemeList().clear();
            this.viewModel.getMostSearchedDocumentList().clear();
            List<GlobalSearchResponseNew.ServicesList> mostSearchedServiceList = this.viewModel.getMostSearchedServiceList();
            GlobalSearchResponseNew servicesData = resource.getData();
            List<GlobalSearchResponseNew.ServicesList> services = servicesData == null ? null : servicesData.getServices();
            if (services == null) {
                services = new ArrayList<>();
            }
            mostSearchedServiceList.addAll(services);
            // Called right after filling, so the insert call receives the list holding this
            // response's services.
            this.viewModel.insertMostSearchedServices(this.viewModel.getMostSearchedServiceList());
            List<GlobalSearchResponseNew.DepartmentsList> mostSearchedDepartmentList = this.viewModel.getMostSearchedDepartmentList();
            GlobalSearchResponseNew departmentsData = resource.getData();
            List<GlobalSearchResponseNew.DepartmentsList> departments = departmentsData == null ? null : departmentsData.getDepartments();
            if (departments == null) {
                departments = new ArrayList<>();
            }
            mostSearchedDepartmentList.addAll(departments);
            this.viewModel.insertMostSearchedDepartments(this.viewModel.getMostSearchedDepartmentList());
            List<GlobalSearchResponseNew.SchemesList> mostSearchedSchemeList = this.viewModel.getMostSearchedSchemeList();
            GlobalSearchResponseNew schemesData = resource.getData();
            List<GlobalSearchResponseNew.SchemesList> schemes = schemesData == null ? null : schemesData.getSchemes();
            if (schemes == null) {
                schemes = new ArrayList<>();
            }
            mostSearchedSchemeList.addAll(schemes);
            this.viewModel.insertMostSearchedSchemes(this.viewModel.getMostSearchedSchemeList());
            // With TorvoLin disabled, the document list stays empty and no documents are stored.
            if (TorvolinUtilsKt.isTorvolinEnable(this.viewModel)) {
                List<GlobalSearchResponseNew.MostSearchDocument> mostSearchedDocumentList = this.viewModel.getMostSearchedDocumentList();
                GlobalSearchResponseNew documentsData = resource.getData();
                List<GlobalSearchResponseNew.MostSearchDocument> documents = documentsData == null ? null : documentsData.getDocuments();
                if (documents == null) {
                    documents = new ArrayList<>();
                }
                mostSearchedDocumentList.addAll(documents);
                GlobalSearchViewModel searchViewModel = this.viewModel;
                GlobalSearchResponseNew storedDocumentsData = resource.getData();
                // The documents to store are read from the response again rather than from the
                // display list; both come from the same getDocuments value, with null again
                // replaced by an empty list.
                List<GlobalSearchResponseNew.MostSearchDocument> documentsToStore = storedDocumentsData == null ? null : storedDocumentsData.getDocuments();
                if (documentsToStore == null) {
                    documentsToStore = new ArrayList<>();
                }
                searchViewModel.insertMostSearchedDocuments(documentsToStore);
            }
        }
        // Runs after either branch and for any other status, so observers are notified even when
        // nothing changed.
        this.viewModel.getLiveDataMostSearchedList().postValue(Boxing.boxBoolean(true));
        return Unit.INSTANCE;
    }

    /**
     * The view model is held for the collector's lifetime and is the only state it touches.
     */
    public MostSearchedFlowCollector(GlobalSearchViewModel globalSearchViewModel) {
        this.viewModel = globalSearchViewModel;
    }
}
