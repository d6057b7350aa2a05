/*
 * Abstract BaseSingleton subtype whose protected constructor passes null to its parent.
 */
package app.dashboard;

public abstract class ExploreEvent extends BaseSingleton {
    protected ExploreEvent() {
        super(null);
    }
}
