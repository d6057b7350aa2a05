/*
 * Defines the set of events for a login and signup flow, each one a small immutable value type
 * nested under one abstract base. Every class that carries data has its own equals, hashCode and
 * toString over all its fields, so two events with the same payload compare equal. Some fields are
 * required: the constructor throws NullPointerException if one is null, and hashCode then calls
 * those fields directly with no null check. The two classes with no payload each expose a shared
 * INSTANCE and keep Object's identity equality.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse;

import java.util.Objects;

public abstract class TorvoLinLoginSignupEvents {
    public TorvoLinLoginSignupEvents() {}

    /**
     * Four plain constants. None of the event classes here holds or returns a TYPE.
     */
    public enum TYPE {
        NORMAL,
        ERROR,
        LOGIN,
        DOC
    }

    public static final class LoginLoader extends TorvoLinLoginSignupEvents {
        public final boolean show;
        public LoginLoader(boolean show) { this.show = show; }
        public boolean getShow() { return show; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Checking with instanceof is enough here because the class is final, so no subclass
            // can make equals unequal in one direction only; the same holds for every event class
            // below.
            if (!(o instanceof LoginLoader)) return false;
            return show == ((LoginLoader) o).show;
        }

        @Override
        public int hashCode() { return show ? 1 : 0; }

        @Override
        public String toString() { return "LoginLoader(show=" + show + ')'; }
    }

    public static final class PreLoginInitSuccess extends TorvoLinLoginSignupEvents {
        public final TorvoLinInitResponse response;
        public PreLoginInitSuccess(TorvoLinInitResponse response) {
            // Rejecting null here is what lets hashCode call response.hashCode() with no null
            // check.
            this.response = Objects.requireNonNull(response);
        }
        public TorvoLinInitResponse getResponse() { return response; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PreLoginInitSuccess)) return false;
            return Objects.equals(response, ((PreLoginInitSuccess) o).response);
        }

        @Override
        public int hashCode() { return response.hashCode(); }

        @Override
        public String toString() { return "PreLoginInitSuccess(response=" + response + ')'; }
    }

    public static final class PreLoginFailure extends TorvoLinLoginSignupEvents {
        public final String reason;
        public final Integer res;
        public PreLoginFailure(String reason, Integer res) {
            this.reason = reason; this.res = res;
        }
        /**
         * Both fields are null, so every event built this way equals the others and hashes to 0.
         */
        public PreLoginFailure() { this(null, null); }
        public String getReason() { return reason; }
        public Integer getRes() { return res; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PreLoginFailure)) return false;
            PreLoginFailure other = (PreLoginFailure) o;
            return Objects.equals(reason, other.reason) && Objects.equals(res, other.res);
        }

        @Override
        public int hashCode() {
            // For example, reason "a" (hash 97) and res 5 give 97*31 + 5 = 3012; reason null and
            // res 5 give 5.
            int result = (reason == null ? 0 : reason.hashCode()) * 31;
            return result + (res != null ? res.hashCode() : 0);
        }

        @Override
        public String toString() { return "PreLoginFailure(reason=" + reason + ", res=" + res + ')'; }
    }

    public static final class PostLoginOpen extends TorvoLinLoginSignupEvents {
        public final String rd;
        public final String type;
        public PostLoginOpen(String rd, String type) {
            this.rd = rd;
            // type is required but rd may be null, so hashCode guards only rd.
            this.type = Objects.requireNonNull(type);
        }
        public String getRd() { return rd; }
        public String getType() { return type; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PostLoginOpen)) return false;
            PostLoginOpen other = (PostLoginOpen) o;
            return Objects.equals(rd, other.rd) && Objects.equals(type, other.type);
        }

        @Override
        public int hashCode() {
            int result = (rd == null ? 0 : rd.hashCode()) * 31;
            // For example, rd null and type "b" hash to 98 + 0 = 98.
            return type.hashCode() + result;
        }

        @Override
        public String toString() { return "PostLoginOpen(rd=" + rd + ", type=" + type + ')'; }
    }

    public static final class PostLoginSuccessLogin extends TorvoLinLoginSignupEvents {
        public final String url;
        public PostLoginSuccessLogin(String url) {
            // A null url fails here, not later when hashCode runs.
            this.url = Objects.requireNonNull(url);
        }
        public String getUrl() { return url; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PostLoginSuccessLogin)) return false;
            return Objects.equals(url, ((PostLoginSuccessLogin) o).url);
        }

        @Override
        public int hashCode() { return url.hashCode(); }

        @Override
        public String toString() { return "PostLoginSuccessLogin(url=" + url + ')'; }
    }

    public static final class PostLoginInitFailure extends TorvoLinLoginSignupEvents {
        public final String reason;
        /**
         * Code outside the class reads reason only through the public field, because this class
         * has no getter for it.
         */
        public PostLoginInitFailure(String reason) { this.reason = reason; }
        public PostLoginInitFailure() { this(null); }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PostLoginInitFailure)) return false;
            return Objects.equals(reason, ((PostLoginInitFailure) o).reason);
        }

        @Override
        public int hashCode() { return reason == null ? 0 : reason.hashCode(); }

        @Override
        public String toString() { return "PostLoginInitFailure(reason=" + reason + ')'; }
    }

    public static final class PreLoginInitFailed extends TorvoLinLoginSignupEvents {
        public final String reason;
        public PreLoginInitFailed(String reason) { this.reason = reason; }
        /**
         * Delegates with a null reason, which equals any other null-reason instance and hashes to
         * 0.
         */
        public PreLoginInitFailed() { this(null); }
        public String getReason() { return reason; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PreLoginInitFailed)) return false;
            return Objects.equals(reason, ((PreLoginInitFailed) o).reason);
        }

        @Override
        public int hashCode() { return reason == null ? 0 : reason.hashCode(); }

        @Override
        public String toString() { return "PreLoginInitFailed(reason=" + reason + ')'; }
    }

    public static final class DigiWebLoginResult extends TorvoLinLoginSignupEvents {
        public final String status;
        public final String loginResponse;
        public final String loginRd;
        public DigiWebLoginResult(String status, String loginResponse, String loginRd) {
            // status and loginRd are required, but loginResponse may be null and counts as 0 in
            // hashCode.
            this.status = Objects.requireNonNull(status);
            this.loginResponse = loginResponse;
            this.loginRd = Objects.requireNonNull(loginRd);
        }
        public String getStatus() { return status; }
        public String getLoginResponse() { return loginResponse; }
        public String getLoginRd() { return loginRd; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DigiWebLoginResult)) return false;
            DigiWebLoginResult other = (DigiWebLoginResult) o;
            return Objects.equals(status, other.status)
                    && Objects.equals(loginResponse, other.loginResponse)
                    && Objects.equals(loginRd, other.loginRd);
        }

        @Override
        public int hashCode() {
            int result = status.hashCode() * 31;
            // For example, status "a" (97), loginResponse null and loginRd "b" (98) give (97*31 +
            // 0)*31 + 98 = 93315.
            result = (result + (loginResponse == null ? 0 : loginResponse.hashCode())) * 31;
            return loginRd.hashCode() + result;
        }

        @Override
        public String toString() {
            return "DigiWebLoginResult(status=" + status + ", loginResponse=" + loginResponse
                    + ", loginRd=" + loginRd + ')';
        }
    }

    public static final class PreLoginNone extends TorvoLinLoginSignupEvents {
        /**
         * A single shared instance. The public constructor can still make new ones, and since
         * equals is not overridden, each instance equals only itself.
         */
        public static final PreLoginNone INSTANCE = new PreLoginNone();
        public PreLoginNone() {}
    }

    public static final class PostLoginNone extends TorvoLinLoginSignupEvents {
        /**
         * As with PreLoginNone, a fresh instance is not equal to INSTANCE, because equality is by
         * identity.
         */
        public static final PostLoginNone INSTANCE = new PostLoginNone();
        public PostLoginNone() {}
    }
}
