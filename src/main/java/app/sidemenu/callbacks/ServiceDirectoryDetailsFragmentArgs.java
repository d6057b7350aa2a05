/*
 * Holds the required serviceId and from strings for a navigation destination as an immutable
 * value. fromBundle delegates Bundle parsing and checks to the shared
 * ServiceDirectoryDetailsFragmentArgsFactory.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDirectoryDetailsFragmentArgs implements NavArgs {

    @NonNull
    public final String serviceId;
    @NonNull
    public final String from;

    @NonNull
    public static final ServiceDirectoryDetailsFragmentArgsFactory Companion = new ServiceDirectoryDetailsFragmentArgsFactory(null);

    /**
     * Throws on a null serviceId or from, so no instance holds a null field.
     */
    public ServiceDirectoryDetailsFragmentArgs(@NonNull String serviceId, @NonNull String from) {
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(from, "from");
        this.serviceId = serviceId;
        this.from = from;
    }

    @NonNull
    public static final ServiceDirectoryDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return ServiceDirectoryDetailsFragmentArgs.Companion.fromBundle(bundle);
    }

    /**
     * Equal exactly when both serviceId and from match; serviceId is compared first.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServiceDirectoryDetailsFragmentArgs)) {
            return false;
        } else {
            ServiceDirectoryDetailsFragmentArgs args = (ServiceDirectoryDetailsFragmentArgs)other;
            if (!Intrinsics.areEqual(this.serviceId, args.serviceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.from, args.from)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @NonNull
    public final String getFrom() {
        return this.from;
    }

    @NonNull
    public final String getServiceId() {
        return this.serviceId;
    }

    /**
     * Computes serviceId.hashCode()*31 + from.hashCode(), in the same field order equals uses; for
     * example, hashes 3 and 4 give 97.
     */
    @Override
    public int hashCode() {
        int result = this.serviceId.hashCode();
        return result * 31 + this.from.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ServiceDirectoryDetailsFragmentArgs(serviceId=");
        builder.append(this.serviceId);
        builder.append(", from=");
        builder.append(this.from);
        builder.append(")");
        return builder.toString();
    }
}
