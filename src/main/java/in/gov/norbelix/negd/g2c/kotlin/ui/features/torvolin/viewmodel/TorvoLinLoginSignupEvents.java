/*
 * Groups the events into post-login ones, pre-login ones and a loader toggle. Each value-carrying
 * subclass writes equals, hashCode and toString by hand over its fields, with equals using
 * Kotlin's null-safe Intrinsics.areEqual so two null fields count as equal. Several hashCode
 * methods call hashCode directly on a field, so that field must be non-null whenever the event is
 * hashed, even though equals accepts null there. The two reset events carry no data and expose a
 * shared INSTANCE.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the one-shot events for the TorvoLin login and signup screens. Each subclass carries
 * only the fields its handler reads, and the data-style subclasses compare by value.
 */
public abstract class TorvoLinLoginSignupEvents {
    public TorvoLinLoginSignupEvents() {
    }

    public enum TYPE {
        NORMAL,
        ERROR,
        LOGIN,
        DOC
    }

    /**
     * Carries rd and type together; two events are equal only when both strings match, a null rd
     * matching another null rd.
     */
    public static final class PostLoginOpen extends TorvoLinLoginSignupEvents {
        public final String rd;
        public final String type;

        public PostLoginOpen(String rd, String type) {
            super();
            this.rd = rd;
            this.type = type;
        }

        public final String getRd() {
            return this.rd;
        }

        public final String getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TorvoLinLoginSignupEvents.PostLoginOpen)) {
                return false;
            } else {
                TorvoLinLoginSignupEvents.PostLoginOpen that = (TorvoLinLoginSignupEvents.PostLoginOpen)other;
                if (!Intrinsics.areEqual(this.rd, that.rd)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.type, that.type);
                }
            }
        }

        /**
         * rd may be null and hashes as 0, but type is dereferenced and must be non-null; e.g. rd
         * null and type "a" gives 0 * 31 + 97 = 97.
         */
        public int hashCode() {
            String rd = this.rd;
            return (rd == null ? 0 : rd.hashCode()) * 31 + this.type.hashCode();
        }

        /**
         * StringBuilder prints a null field as the word null, e.g. PostLoginOpen(rd=null, type=a).
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("PostLoginOpen(rd=");
            builder.append(this.rd).append(", type=").append(this.type).append(')');
            return builder.toString();
        }
    }

    /**
     * Holds one url; equals is null-safe but hashCode dereferences url, so a null url can be
     * compared but not hashed.
     */
    public static final class PostLoginSuccessLogin extends TorvoLinLoginSignupEvents {
        public final String url;

        public PostLoginSuccessLogin(String url) {
            super();
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TorvoLinLoginSignupEvents.PostLoginSuccessLogin)) {
                return false;
            } else {
                TorvoLinLoginSignupEvents.PostLoginSuccessLogin that = (TorvoLinLoginSignupEvents.PostLoginSuccessLogin)other;
                return Intrinsics.areEqual(this.url, that.url);
            }
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("PostLoginSuccessLogin(url=");
            builder.append(this.url).append(')');
            return builder.toString();
        }
    }

    /**
     * The no-argument form sets reason to null; reason has no getter, so readers take the public
     * field directly.
     */
    public static final class PostLoginInitFailure extends TorvoLinLoginSignupEvents {
        public final String reason;

        public PostLoginInitFailure() {
            this(null);
        }

        public PostLoginInitFailure(String reason) {
            super();
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TorvoLinLoginSignupEvents.PostLoginInitFailure)) {
                return false;
            } else {
                TorvoLinLoginSignupEvents.PostLoginInitFailure that = (TorvoLinLoginSignupEvents.PostLoginInitFailure)other;
                return Intrinsics.areEqual(this.reason, that.reason);
            }
        }

        /**
         * A null reason hashes as 0, consistent with equals treating two null-reason failures as
         * equal.
         */
        public int hashCode() {
            String reason = this.reason;
            return reason == null ? 0 : reason.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("PostLoginInitFailure(reason=");
            builder.append(this.reason).append(')');
            return builder.toString();
        }
    }

    /**
     * No data and no equals override, so equality is identity: INSTANCE equals only itself, and a
     * fresh new PostLoginReset() is not equal to it, though an instanceof check matches both.
     */
    public static final class PostLoginReset extends TorvoLinLoginSignupEvents {
        public static final TorvoLinLoginSignupEvents.PostLoginReset INSTANCE = new TorvoLinLoginSignupEvents.PostLoginReset();

        public PostLoginReset() {
            super();
        }
    }

    /**
     * Same identity-only equality as PostLoginReset; equals matches only the very same object,
     * while an instanceof check matches INSTANCE and any new instance alike.
     */
    public static final class PreLoginReset extends TorvoLinLoginSignupEvents {
        public static final TorvoLinLoginSignupEvents.PreLoginReset INSTANCE = new TorvoLinLoginSignupEvents.PreLoginReset();

        public PreLoginReset() {
            super();
        }
    }

    /**
     * Three strings from a web login; equals compares status, then loginResponse, then loginRd,
     * returning false at the first mismatch.
     */
    public static final class DigiWebLoginResult extends TorvoLinLoginSignupEvents {
        public final String status;
        public final String loginResponse;
        public final String loginRd;

        public DigiWebLoginResult(String status, String loginResponse, String loginRd) {
            super();
            this.status = status;
            this.loginResponse = loginResponse;
            this.loginRd = loginRd;
        }

        public final String getLoginRd() {
            return this.loginRd;
        }

        public final String getLoginResponse() {
            return this.loginResponse;
        }

        public final String getStatus() {
            return this.status;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TorvoLinLoginSignupEvents.DigiWebLoginResult)) {
                return false;
            } else {
                TorvoLinLoginSignupEvents.DigiWebLoginResult that = (TorvoLinLoginSignupEvents.DigiWebLoginResult)other;
                if (!Intrinsics.areEqual(this.status, that.status)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.loginResponse, that.loginResponse)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.loginRd, that.loginRd);
                }
            }
        }

        /**
         * Folds fields in order with multiplier 31: (status hash * 31 + loginResponse hash) * 31 +
         * loginRd hash. Only loginResponse may be null here, hashing as 0; status and loginRd are
         * dereferenced.
         */
        public int hashCode() {
            int result = this.status.hashCode();
            String loginResponse = this.loginResponse;
            result = result * 31 + (loginResponse == null ? 0 : loginResponse.hashCode());
            int loginRdHash = this.loginRd.hashCode();
            return result * 31 + loginRdHash;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("DigiWebLoginResult(status=");
            builder.append(this.status).append(", loginResponse=").append(this.loginResponse).append(", loginRd=").append(this.loginRd).append(')');
            return builder.toString();
        }
    }

    /**
     * Carries one flag; two instances are equal exactly when their flags match.
     */
    public static final class LoginLoader extends TorvoLinLoginSignupEvents {
        public final boolean show;

        public LoginLoader(boolean show) {
            super();
            this.show = show;
        }

        public final boolean getShow() {
            return this.show;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TorvoLinLoginSignupEvents.LoginLoader)) {
                return false;
            } else {
                TorvoLinLoginSignupEvents.LoginLoader that = (TorvoLinLoginSignupEvents.LoginLoader)other;
                return this.show == that.show;
            }
        }

        /**
         * Yields 1 when show is true and 0 when false; the extra branch only sets result to true
         * when it is already true, so it changes nothing.
         */
        public int hashCode() {
            boolean show = this.show;
            boolean result = show;
            if (show) {
                result = true;
            }

            return result ? 1 : 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("LoginLoader(show=");
            builder.append(this.show).append(')');
            return builder.toString();
        }
    }

    /**
     * Wraps an init response; equals checks nulls and then defers to TorvoLinInitResponse.equals,
     * so equality depends on how that class compares.
     */
    public static final class PreLoginInitSuccess extends TorvoLinLoginSignupEvents {
        public final TorvoLinInitResponse response;

        public PreLoginInitSuccess(TorvoLinInitResponse response) {
            super();
            this.response = response;
        }

        public final TorvoLinInitResponse getResponse() {
            return this.response;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TorvoLinLoginSignupEvents.PreLoginInitSuccess)) {
                return false;
            } else {
                TorvoLinLoginSignupEvents.PreLoginInitSuccess that = (TorvoLinLoginSignupEvents.PreLoginInitSuccess)other;
                return Intrinsics.areEqual(this.response, that.response);
            }
        }

        /**
         * response is dereferenced, so it must be non-null whenever the event is hashed.
         */
        public int hashCode() {
            return this.response.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("PreLoginInitSuccess(response=");
            builder.append(this.response).append(')');
            return builder.toString();
        }
    }

    /**
     * Same shape as PostLoginInitFailure but with a getter; two events with the same reason, or
     * both with a null reason, are equal.
     */
    public static final class PreLoginInitFailed extends TorvoLinLoginSignupEvents {
        public final String reason;

        public PreLoginInitFailed() {
            this(null);
        }

        public PreLoginInitFailed(String reason) {
            super();
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TorvoLinLoginSignupEvents.PreLoginInitFailed)) {
                return false;
            } else {
                TorvoLinLoginSignupEvents.PreLoginInitFailed that = (TorvoLinLoginSignupEvents.PreLoginInitFailed)other;
                return Intrinsics.areEqual(this.reason, that.reason);
            }
        }

        public int hashCode() {
            String reason = this.reason;
            return reason == null ? 0 : reason.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("PreLoginInitFailed(reason=");
            builder.append(this.reason).append(')');
            return builder.toString();
        }
    }

    /**
     * Pairs an optional reason with an optional Integer res; both may be null, and the no-argument
     * form sets both to null.
     */
    public static final class PreLoginFailure extends TorvoLinLoginSignupEvents {
        public final String reason;
        public final Integer res;

        public PreLoginFailure() {
            this(null, null);
        }

        public PreLoginFailure(String reason, Integer res) {
            super();
            this.reason = reason;
            this.res = res;
        }

        public final String getReason() {
            return this.reason;
        }

        public final Integer getRes() {
            return this.res;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TorvoLinLoginSignupEvents.PreLoginFailure)) {
                return false;
            } else {
                TorvoLinLoginSignupEvents.PreLoginFailure that = (TorvoLinLoginSignupEvents.PreLoginFailure)other;
                if (!Intrinsics.areEqual(this.reason, that.reason)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.res, that.res);
                }
            }
        }

        /**
         * Both fields are null-safe here; e.g. reason null and res 5 gives 0 * 31 + 5 = 5, and
         * reason "a" with res null gives 97 * 31 + 0 = 3007.
         */
        public int hashCode() {
            String reason = this.reason;
            int resHash = 0;
            int result = (reason == null ? 0 : reason.hashCode()) * 31;
            Integer res = this.res;
            if (res != null) {
                resHash = res.hashCode();
            }

            return result + resHash;
        }

        /**
         * Null fields print as null, e.g. the no-argument form gives PreLoginFailure(reason=null,
         * res=null).
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("PreLoginFailure(reason=");
            builder.append(this.reason).append(", res=").append(this.res).append(')');
            return builder.toString();
        }
    }
}
