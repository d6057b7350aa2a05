/*
 * Event carrying a clicked service of any type; the only requirement is that it is non-null, and
 * equality and hashing use that object.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class OnServiceClick extends DashboardEvent2 {
    public final Object service;

    public OnServiceClick(Object obj) {
        super(null);
        Intrinsics.checkNotNullParameter(obj, "service");
        this.service = obj;
    }

    public final Object getService() {
        return this.service;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnServiceClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.service, ((OnServiceClick) obj).service)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on the service object's own hashCode, so equal events need a service type whose
        // hash agrees with its equals.
        return this.service.hashCode();
    }

    @Override
    public String toString() {
        return "OnServiceClick(service=" + this.service + ")";
    }
}
