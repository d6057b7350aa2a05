package app.main.core.listeners;

import app.shared.core.listeners.FilterHandler;

import in.soldenex.umang.activities.FilterResultAllServices;

/** Refresh messages (what 100, the services changed): a home section's filtered list loads again. */
public class RefreshHandler extends FilterHandler {
    public RefreshHandler(FilterResultAllServices screen) {
        super(() -> FilterResultAllServices.accessLoadServices(screen));
    }
}
