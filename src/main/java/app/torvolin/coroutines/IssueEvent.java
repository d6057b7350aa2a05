/*
 * Abstract root for issue events such as idle, issued, failed and fetched-parameter events.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IssueEvent {
    public IssueEvent(DefaultConstructorMarker marker) {
    }
}
