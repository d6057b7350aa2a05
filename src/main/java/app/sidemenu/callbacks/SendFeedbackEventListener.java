/*
 * Handles the send-feedback screen's events as they arrive from a flow and updates the fragment
 * directly. Every event first removes the fragment's loader. Then a fetched-services event opens a
 * radio dialog of service names with the current service preselected, a submitted event shows its
 * message and resets the form, and a failure event only shows its message. The fragment's
 * serviceId and selected service are state shared with the fragment.
 */
package app.sidemenu.callbacks;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment;

import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class SendFeedbackEventListener implements FlowCollector {
    public final SendFeedbackFragment fragment;

    public SendFeedbackEventListener(SendFeedbackFragment sendFeedbackFragment) {
        this.fragment = sendFeedbackFragment;
    }

    /**
     * Bridge for the untyped FlowCollector method; a value that is not a SendFeedbackEvents fails
     * with ClassCastException.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((SendFeedbackEvents) value, continuation);
    }

    public final Object emit(SendFeedbackEvents sendFeedbackEvents, Continuation<? super Unit> continuation) {
        SendFeedbackFragment sendFeedbackFragment = this.fragment;
        // The loader is removed for every event, including event types that match none of the
        // branches below.
        CommonUiExtensionsKt.removeLoader(sendFeedbackFragment, sendFeedbackFragment.getViewDataBinding().getContainer());
        if (sendFeedbackEvents instanceof SendFeedbackEvents.OnFetchServices) {
            SendFeedbackEvents.OnFetchServices onFetchServices = (SendFeedbackEvents.OnFetchServices) sendFeedbackEvents;
            Iterator<DepartmentServicesPdData.DepartmentServiceData> iterator = onFetchServices.getServices().iterator();
            // index of the currently chosen service, -1 when none matches
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                String serviceID = iterator.next().getServiceID();
                // The fragment's serviceId is read again on each pass, and a null id is compared
                // as an empty string, so areEqual never gets null on this side.
                String serviceId = sendFeedbackFragment.serviceId;
                if (serviceId == null) {
                    serviceId = "";
                }
                // Example: with service ids A, B, C and serviceId B, the loop stops at index 1;
                // with serviceId D, it runs off the end and gives -1.
                if (Intrinsics.areEqual(serviceID, serviceId)) {
                    break;
                }
                selectedIndex++;
            }
            String title = sendFeedbackFragment.getString(2132017683);
            Iterable<DepartmentServicesPdData.DepartmentServiceData> services = onFetchServices.getServices();
            // Names are gathered in the same order as the services, so selectedIndex points at the
            // matching name in this list.
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
            for (DepartmentServicesPdData.DepartmentServiceData service : services) {
                names.add(service.getServerName());
            }
            CommonUiExtensionsKt.showRadioOptionsDialog(sendFeedbackFragment, title, names, new ServiceOptionSelectedListener(sendFeedbackFragment, sendFeedbackEvents), selectedIndex);
        } else if (sendFeedbackEvents instanceof SendFeedbackEvents.FeedbackSubmitted) {
            AppUtils.showInfoDialog(sendFeedbackFragment.requireActivity(), ((SendFeedbackEvents.FeedbackSubmitted) sendFeedbackEvents).getMessage(), FeedbackSubmittedDialogAction.INSTANCE);
            // The selected service and serviceId are cleared together, so a later services lookup
            // no longer finds the old service, and both labels return to their default strings.
            sendFeedbackFragment.setSelectedService(null);
            sendFeedbackFragment.serviceId = null;
            sendFeedbackFragment.getViewDataBinding().messageServiceContainer.setText(sendFeedbackFragment.getString(2132017683));
            sendFeedbackFragment.getViewDataBinding().messageDeptartmentContainer.setText(sendFeedbackFragment.getString(2132017677));
            // All three free-text fields are emptied so the next feedback starts blank.
            sendFeedbackFragment.getViewDataBinding().messageUmangAppEditext.setText("");
            sendFeedbackFragment.getViewDataBinding().messageDepartmentEditext.setText("");
            sendFeedbackFragment.getViewDataBinding().messageOtherEditext.setText("");
        } else if (sendFeedbackEvents instanceof SendFeedbackEvents.Failure) {
            AppUtils.showInfoDialog(sendFeedbackFragment.requireActivity(), ((SendFeedbackEvents.Failure) sendFeedbackEvents).getMessage(), FeedbackFailureDialogAction.INSTANCE);
        }
        // The event is handled without suspending, so Unit is returned directly.
        return Unit.INSTANCE;
    }
}
