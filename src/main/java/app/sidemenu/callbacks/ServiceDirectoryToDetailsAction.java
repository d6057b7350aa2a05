/*
 * Navigation action from the service directory to its details screen. It carries a required
 * serviceId and from string, which decide equality, hashing and the argument Bundle.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDirectoryToDetailsAction implements NavDirections {
    public final int actionId = R.id.action_serviceDirectoryFragment_to_serviceDirectoryDetailsFragment;
    public final String from;
    public final String serviceId;

    public ServiceDirectoryToDetailsAction(String serviceId, String from) {
        // A null serviceId or from fails here before any field is assigned.
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(from, "from");
        this.serviceId = serviceId;
        this.from = from;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceDirectoryToDetailsAction)) {
            return false;
        }
        ServiceDirectoryToDetailsAction serviceDirectoryToDetailsAction = (ServiceDirectoryToDetailsAction) other;
        // Two actions are equal only when both serviceId and from match; the shared action id is
        // not compared.
        if (!Intrinsics.areEqual(this.serviceId, serviceDirectoryToDetailsAction.serviceId) || !Intrinsics.areEqual(this.from, serviceDirectoryToDetailsAction.from)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The serviceId and from keys are always present with non-null values.
        bundle.putString("serviceId", this.serviceId);
        bundle.putString("from", this.from);
        return bundle;
    }

    public int hashCode() {
        // serviceId 7 and from a give 55 * 31 + 97 = 1802.
        return (this.serviceId.hashCode() * 31) + this.from.hashCode();
    }

    public String toString() {
        // The printed name is the generated action name rather than the class name.
        StringBuilder sb = new StringBuilder("ActionServiceDirectoryFragmentToServiceDirectoryDetailsFragment(serviceId=");
        sb.append(this.serviceId);
        sb.append(", from=");
        return StringHelpers.appendTwoToBuilder(sb, this.from, ")");
    }
}
