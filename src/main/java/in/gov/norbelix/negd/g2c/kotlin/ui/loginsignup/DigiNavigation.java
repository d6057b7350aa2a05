/*
 * A navigation outcome of the login/signup flow that carries a target url; instances with equal
 * url strings are equal and hash the same.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.Intrinsics;

public final class DigiNavigation extends LoginNavigation2 {
    public final String url;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigiNavigation)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((DigiNavigation) obj).url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return "DIGI(url=" + this.url + ")";
    }

    /**
     * Rejects a null url up front, so hashCode and getUrl never meet a null.
     */
    public DigiNavigation(String url) {
        super(null);
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
