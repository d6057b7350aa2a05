/*
 * Creates new scheme dashboard fragments that take no arguments. The constructor's marker
 * parameter is never read.
 */
package app.scheme.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SchemeDashboardFragmentFactory {


    public SchemeDashboardFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final SchemeDashboardFragment newInstance() {
        return new SchemeDashboardFragment();
    }
}
