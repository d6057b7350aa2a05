/*
 * Empty final class whose constructor ignores its DefaultConstructorMarker argument.
 */
package app.caldaro.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickServicesDefaults {
    public QuickServicesDefaults(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
