// Stand-in for the AgentWeb library (com.just.agentweb): holds how links to other apps are opened.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    /** ASK: a link that only another app can open asks the user before leaving. */
    public enum OpenOtherPageWays {
        ASK
    }
}
