package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the dashboard events that leave the dashboard (open a service, a banner, a tag) and of
 * the analytics click events. The marker parameter is never read.
 */
public abstract class CatalogConfig extends ViewAction {
    public CatalogConfig(DefaultConstructorMarker marker) {
        super(null);
    }
}
