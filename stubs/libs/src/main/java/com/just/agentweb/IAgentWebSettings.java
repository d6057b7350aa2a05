// Stand-in for the AgentWeb library (com.just.agentweb): the settings of the created WebView.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
