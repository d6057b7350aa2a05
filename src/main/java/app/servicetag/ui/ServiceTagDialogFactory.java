/*
 * Creates a ServiceTagDialog whose data goes into fragment arguments under the keys
 * serviceTagData, list and upcomingList, while the click callback is set directly on the dialog.
 */
package app.servicetag.ui;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ServiceTagDialogFactory {
    /**
     * Takes a DefaultConstructorMarker and keeps no state.
     */
    public ServiceTagDialogFactory(DefaultConstructorMarker marker) {
    }

    public final ServiceTagDialog newInstance(ServiceTagData serviceTagData, List<ServiceTagMappingData> list, List<ServiceTagMappingData> upcomingList, Function1<ServiceTagMappingData, kotlin.Unit> onItemClickListener) {
        Intrinsics.checkNotNullParameter(serviceTagData, "serviceTagData");
        Intrinsics.checkNotNullParameter(onItemClickListener, "showLoginFlow");
        ServiceTagDialog serviceTagDialog = new ServiceTagDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("serviceTagData", serviceTagData);
        // A null list is stored as an empty ArrayList, so both list keys are always present; a
        // non-null list is copied, so later changes to the caller's list do not reach the bundle.
        bundle.putParcelableArrayList("list", new ArrayList<>(list == null ? CollectionsKt.emptyList() : list));
        bundle.putParcelableArrayList("upcomingList", new ArrayList<>(upcomingList == null ? CollectionsKt.emptyList() : upcomingList));
        serviceTagDialog.setArguments(bundle);
        // The callback is set on the instance rather than stored in the bundle.
        serviceTagDialog.setOnServiceClick(onItemClickListener);
        return serviceTagDialog;
    }
}
