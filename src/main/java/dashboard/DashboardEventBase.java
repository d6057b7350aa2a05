/*
 * Abstract ClickEvent base whose constructor always passes null to ClickEvent.
 */
package dashboard;

public abstract class DashboardEventBase extends ClickEvent {
    protected DashboardEventBase() {
        super(null);
    }
}
