package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds ServiceDirectoryDetailsFragmentArgs from a Bundle.
 */
public final class ServiceDirectoryDetailsFragmentArgsFactory {
    public ServiceDirectoryDetailsFragmentArgsFactory(DefaultConstructorMarker marker) {}

    /**
     * Both "serviceId" and "from" must be present and non-null. The checks run in that order, and the
     * first broken rule throws IllegalArgumentException.
     */
    public final ServiceDirectoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", ServiceDirectoryDetailsFragmentArgs.class, "serviceId")) {
            throw new IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue");
        }
        String serviceId = bundle.getString("serviceId");
        if (serviceId == null) {
            throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("from")) {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        } else {
            String from = bundle.getString("from");
            if (from != null) {
                return new ServiceDirectoryDetailsFragmentArgs(serviceId, from);
            }
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }
    }
}
