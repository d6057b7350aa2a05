package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the dashboard clicks that stay in the app: a category, a service tag, an explore card
 * and its "view all". The marker parameter is never read.
 */
public abstract class BaseSingleton extends ViewAction {
    public BaseSingleton(DefaultConstructorMarker marker) {
        super(null);
    }
}
