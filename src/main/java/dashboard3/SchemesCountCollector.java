/*
 * On success, marks the schemes count as fetched, then parses the string payload into view-count
 * rows and inserts them through the storage repository. Other statuses write nothing.
 */
package dashboard3;

import app.api.Resource;
import app.repository.AppRepository;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class SchemesCountCollector implements FlowCollector<Resource<? extends String>> {
    public final HomeDashboardActivityViewModel viewModel;

    public SchemesCountCollector(HomeDashboardActivityViewModel $receiver) {
        this.viewModel = $receiver;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Resource<? extends String> resource, Continuation<? super Unit> $completion) {
        // ordinal 0 is the success status
        if (resource.getStatus().ordinal() == 0) {
            // The fetch marker is written before parsing and inserting, so it is recorded even if
            // either later step throws.
            this.viewModel.onCountFetch("pref_schemes_count_fetch");
            List schemesCountList = this.viewModel.parseSchemesViewCountResponse(resource.getData());
            ((AppRepository) this.viewModel.getStorageRepository()).insertSchemesViewCount(schemesCountList);
        }
        return Unit.INSTANCE;
    }
}
