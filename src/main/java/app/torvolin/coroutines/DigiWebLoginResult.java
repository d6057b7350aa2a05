/*
 * An immutable TorvoLinEvent that carries a login status, an optional login response and a loginRd
 * string. Equality and hashing cover all three fields, and a null response is handled in both.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DigiWebLoginResult extends TorvoLinEvent {
    public final String status;
    public final String loginResponse;
    public final String loginRd;

    /**
     * status and loginRd must not be null; loginResponse is the one field allowed to be null.
     */
    public DigiWebLoginResult(@NotNull String status, @Nullable String loginResponse, @NotNull String loginRd) {
        super(null);
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(loginRd, "loginRd");
        this.status = status;
        this.loginResponse = loginResponse;
        this.loginRd = loginRd;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigiWebLoginResult)) {
            return false;
        }
        DigiWebLoginResult digiWebLoginResult = (DigiWebLoginResult) obj;
        // areEqual is null-safe, so two results that both lack a response can still be equal.
        if (!Intrinsics.areEqual(this.status, digiWebLoginResult.status) || !Intrinsics.areEqual(this.loginResponse, digiWebLoginResult.loginResponse) || !Intrinsics.areEqual(this.loginRd, digiWebLoginResult.loginRd)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getLoginRd() {
        return this.loginRd;
    }

    @Nullable
    public final String getLoginResponse() {
        return this.loginResponse;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    public int hashCode() {
        int hashCode = this.status.hashCode();
        String loginResponse = this.loginResponse;
        // The result is (status*31 + response)*31 + loginRd, with 0 for a null response; for
        // example, "a" (97), null and "b" (98) give (3007 + 0)*31 + 98 = 93315.
        return this.loginRd.hashCode() + (((hashCode * 31) + (loginResponse == null ? 0 : loginResponse.hashCode())) * 31);
    }

    @NotNull
    public String toString() {
        // A null response prints as "null".
        StringBuilder sb = new StringBuilder("DigiWebLoginResult(status=");
        sb.append(this.status);
        sb.append(", loginResponse=");
        sb.append(this.loginResponse);
        sb.append(", loginRd=");
        sb.append(this.loginRd);
        sb.append(')');
        return sb.toString();
    }
}
