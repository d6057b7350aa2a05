/*
 * Dashboard state holding an error code and message, both required non-null, with value equality
 * over the pair and a readable toString.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class DigiDocsResponseError extends DashboardState {
    public final String code;
    public final String msg;

    public DigiDocsResponseError(String code, String msg) {
        super(null);
        // A null code or message is rejected with an exception, so hashCode can call hashCode on
        // both fields directly.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigiDocsResponseError)) {
            return false;
        }
        DigiDocsResponseError digiDocsResponseError = (DigiDocsResponseError) obj;
        if (!Intrinsics.areEqual(this.code, digiDocsResponseError.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.msg, digiDocsResponseError.msg);
    }

    public int hashCode() {
        // Hash is code*31+msg, the same scheme as the two-field events; for example, 4 and 9 give
        // 133, and overflow wraps.
        return (this.code.hashCode() * 31) + this.msg.hashCode();
    }

    @Override
    public String toString() {
        return "DigiDocsResponseError(code=" + this.code + ", msg=" + this.msg + ")";
    }

}
