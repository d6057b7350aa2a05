/*
 * Fills the financial calculator table from the server or from the view model's local JSON config.
 * On success it inserts the server list, falling back to the local config when the body or its
 * list is null, then stores the current time under a preference. On failure it inserts the local
 * config and leaves that time alone. Any other status does nothing.
 */
package dashboard3;

import app.api.Resource;
import app.repository.AppRepository;
import app.repository.StorageRepository;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class FinancialCalculatorCollector implements FlowCollector<Resource<? extends FinancialCalculatorResponse>> {
    public final HomeDashboardActivityViewModel viewModel;

    public FinancialCalculatorCollector(HomeDashboardActivityViewModel $receiver) {
        this.viewModel = $receiver;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Resource<? extends FinancialCalculatorResponse> resource, Continuation<? super Unit> $completion) {
        List list;
        Resource.Status status = resource.getStatus();
        // ordinal 0 is the success status; on failure the bundled calculator config is stored
        switch (status.ordinal()) {
            case 0:
                StorageRepository storageRepository = this.viewModel.getStorageRepository();
                FinancialCalculatorResponse data = (FinancialCalculatorResponse) resource.getData();
                if (data != null) {
                    list = data.getData();
                } else {
                    list = null;
                }
                // This fallback keeps a success without a list from inserting null; the table gets
                // the local config instead.
                if (list == null) {
                    list = this.viewModel.fetchLocalCalculatorConfigFromJson();
                }
                ((AppRepository) storageRepository).insertFinancialCalculatorData(list);
                StorageRepository storageRepository2 = this.viewModel.getStorageRepository();
                // The stored value is Date.toString() text in the device's default time zone, not
                // epoch milliseconds, and it comes from the device clock.
                Date time = Calendar.getInstance().getTime();
                ((AppRepository) storageRepository2).setStringSharedPreference("pref_financial_calculator_list", time.toString());
                break;
            // Failure still refreshes the table from the local config but does not write the
            // last-fetch time preference, so it keeps its earlier value.
            case 1:
                StorageRepository storageRepository3 = this.viewModel.getStorageRepository();
                List allFinancialCalculatorData = this.viewModel.fetchLocalCalculatorConfigFromJson();
                ((AppRepository) storageRepository3).insertFinancialCalculatorData(allFinancialCalculatorData);
                break;
        }
        return Unit.INSTANCE;
    }
}
