package core.app.common.listeners;

import app.common.base.tasks.TokenRenewCallback;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;

/**
 * The renewed Torvolin token (rtkn): kept, and the uploaded documents load again; otherwise the server's message shows.
 */
public class RtknCallback extends TokenRenewCallback {
    public RtknCallback(TorvoLinUploadedDocScreen screen) {
        super(screen, screen::loadFiles);
    }
}
