/*
 * Abstract event base extending CatalogConfig; its marker argument is never read.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardEvent extends CatalogConfig {
    public DashboardEvent(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
