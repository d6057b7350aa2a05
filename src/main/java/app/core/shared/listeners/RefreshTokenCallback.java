package app.core.shared.listeners;

import app.common.base.tasks.TokenRenewCallback;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;

/**
 * The renewed Torvolin token (rtkn): kept, and the issued documents load again; otherwise the server's message shows.
 */
public class RefreshTokenCallback extends TokenRenewCallback {
    public RefreshTokenCallback(TorvoLinIssuedDocScreen screen) {
        super(screen, screen::loadIssuedDocs);
    }
}
