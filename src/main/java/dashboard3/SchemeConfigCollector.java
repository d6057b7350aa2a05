/*
 * For emissions with status ordinal 0, saves the string data in the shared pref "scheme_config".
 * Null data is stored as "", which overwrites any earlier config. Other statuses leave the pref
 * untouched, and each call returns Unit without suspending.
 */
package dashboard3;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SchemeConfigCollector implements FlowCollector {
    public final HomeDashboardActivityViewModel viewModel;

    public SchemeConfigCollector(HomeDashboardActivityViewModel homeDashboardActivityViewModel) {
        this.viewModel = homeDashboardActivityViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Resource) obj).getStatus().ordinal() == 0) {
            String str = (String) ((Resource) obj).getData();
            if (str == null) {
                str = "";
            }
            this.viewModel.setStringSharedPref("scheme_config", str);
        }
        return Unit.INSTANCE;
    }
}
