// Stand-in for the AgentWeb library (com.just.agentweb): ends the WebView with its screen.
package com.just.agentweb;

public interface WebLifeCycle {
    void onDestroy();
}
