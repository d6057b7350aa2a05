// Stand-in for the AgentWeb library (com.just.agentweb): adds JavaScript interfaces to the WebView by name.
package com.just.agentweb;

import java.util.Map;

public interface JsInterfaceHolder {
    void addJavaObjects(Map<String, Object> objects);
}
