/*
 * SessionResult case holding the fetched list of ActiveSession entries. Equality goes through
 * List.equals, so two results match when their lists hold equal sessions in the same order.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession;

import java.util.List;

import app.util3.CodeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SessionsFetched extends SessionResult {
    public final List sessions;

    public SessionsFetched(List<ActiveSession> list) {
        super(null);
        // The caller's list reference is kept as given, so later changes to that list show through
        // this result.
        this.sessions = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SessionsFetched) && Intrinsics.areEqual(this.sessions, ((SessionsFetched) obj).sessions);
    }

    public final List<ActiveSession> getSessions() {
        return this.sessions;
    }

    public int hashCode() {
        return this.sessions.hashCode();
    }

    public String toString() {
        // The text starts with OnGetSessions(sessions= and the list is appended through
        // CodeUtilsKt.
        return CodeUtilsKt.appendListAndString(new StringBuilder("OnGetSessions(sessions="), this.sessions, ")");
    }
}
