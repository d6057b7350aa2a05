/*
 * Immutable SessionResult case holding the ActiveSession that a logout of another session refers
 * to, compared by that session's equals.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession;

import kotlin.jvm.internal.Intrinsics;

public final class OtherSessionLogout extends SessionResult {
    public final ActiveSession session;

    public OtherSessionLogout(ActiveSession activeSession) {
        super(null);
        // A null session throws here with the parameter name, so hashCode can call
        // session.hashCode with no null check.
        Intrinsics.checkNotNullParameter(activeSession, "session");
        this.session = activeSession;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches only another OtherSessionLogout; a CurrentSessionLogout holding an equal session
        // stays unequal because of the type check.
        return (obj instanceof OtherSessionLogout) && Intrinsics.areEqual(this.session, ((OtherSessionLogout) obj).session);
    }

    public final ActiveSession getSession() {
        return this.session;
    }

    public int hashCode() {
        return this.session.hashCode();
    }

    public String toString() {
        return "OnOtherSessionLogout(session=" + this.session + ")";
    }
}
