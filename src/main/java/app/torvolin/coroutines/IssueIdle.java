/*
 * Idle issue event. Use the shared INSTANCE, since equals is not overridden and comparison is by
 * identity.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IssueIdle extends IssueEvent {
    public static final IssueIdle INSTANCE = new IssueIdle(null);

    public IssueIdle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
