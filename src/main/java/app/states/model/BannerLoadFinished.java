/*
 * A StateEvent value holding one non-null banner URL string, from which equality, hash and text
 * form are all derived.
 */
package app.states.model;

public final class BannerLoadFinished implements StateEvent {

    public final String bannerUrl;

    public BannerLoadFinished(String str) {
        // Null is rejected at construction, so hashCode and equals can dereference the field
        // directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "bannerUrl");
        this.bannerUrl = str;
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BannerLoadFinished(bannerUrl=");
        sb.append(this.bannerUrl);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        return this.bannerUrl.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerLoadFinished)) {
            return false;
        }
        BannerLoadFinished bannerLoadFinished = (BannerLoadFinished) obj;
        // The URL strings are compared by content, so two events for the same URL are equal and
        // collapse into one entry in a set.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.bannerUrl, (Object) bannerLoadFinished.bannerUrl)) {
            return false;
        }
        return true;
    }
}
