// Stand-in for the AgentWeb library (com.just.agentweb): gives access to the created WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
