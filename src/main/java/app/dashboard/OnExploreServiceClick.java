/*
 * Immutable event describing a clicked explore service by type, URL, name, id and language, all
 * required to be non-null strings. Equality compares all five fields in declaration order. The
 * hash folds them in that same order, so equal events always hash alike. The text form lists every
 * field for logging.
 */
package app.dashboard;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class OnExploreServiceClick extends BaseSingleton {
    public final String serviceId;
    public final String serviceLang;
    public final String serviceName;
    public final String serviceUrl;
    public final String type;

    public OnExploreServiceClick(String type, String serviceUrl, String serviceName, String serviceId, String serviceLang) {
        super(null);
        // Each check throws on the first null argument, naming it, before any field is assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(serviceUrl, "serviceUrl");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(serviceLang, "serviceLang");
        this.type = type;
        this.serviceUrl = serviceUrl;
        this.serviceName = serviceName;
        this.serviceId = serviceId;
        this.serviceLang = serviceLang;
    }

    public final String getServiceUrl() {
        return this.serviceUrl;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public final String getServiceLang() {
        return this.serviceLang;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnExploreServiceClick)) {
            return false;
        }
        OnExploreServiceClick onExploreServiceClick = (OnExploreServiceClick) obj;
        // Fields are compared from type through language, and the first mismatch returns false
        // without checking the rest.
        if (!Intrinsics.areEqual(this.type, onExploreServiceClick.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceUrl, onExploreServiceClick.serviceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceName, onExploreServiceClick.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceId, onExploreServiceClick.serviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceLang, onExploreServiceClick.serviceLang)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The type hash is scaled by 31, then URL, name and id are folded in one at a time through
        // hashScaleProduct with factor 31, and the language hash is added last without scaling;
        // any new field must join both this chain and equals.
        return this.serviceLang.hashCode() + StringHelpers.hashScaleProduct(StringHelpers.hashScaleProduct(StringHelpers.hashScaleProduct(this.type.hashCode() * 31, 31, this.serviceUrl), 31, this.serviceName), 31, this.serviceId);
    }

    @Override
    public String toString() {
        // Fields are written in constructor order; the helper receives the builder, the language
        // and the closing parenthesis to produce the final string.
        StringBuilder sb = new StringBuilder("OnExploreServiceClick(type=");
        sb.append(this.type);
        sb.append(", serviceUrl=");
        sb.append(this.serviceUrl);
        sb.append(", serviceName=");
        sb.append(this.serviceName);
        sb.append(", serviceId=");
        sb.append(this.serviceId);
        sb.append(", serviceLang=");
        return StringHelpers.appendTwoToBuilder(sb, this.serviceLang, ")");
    }
}
