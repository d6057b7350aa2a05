/*
 * Factory for the two navigation actions out of the service directory: one to the details screen
 * carrying a service id and its origin, and one with no arguments to the filter dialog.
 */
package app.sidemenu.callbacks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDirectoryDirections {
    public ServiceDirectoryDirections(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final NavDirections actionServiceDirectoryFragmentToServiceDirectoryDetailsFragment(String serviceId, String from) {
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(from, "from");
        return new ServiceDirectoryToDetailsAction(serviceId, from);
    }

    public final NavDirections actionServiceDirectoryFragmentToServiceDirectoryFilterDialogFragment() {
        // Uses a fixed action id and an empty argument Bundle.
        return new ActionOnlyNavDirections(2131361963);
    }
}
