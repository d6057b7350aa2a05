// Stand-in for the AgentWeb library (com.just.agentweb): the created AgentWeb before its first page is loaded.
package com.just.agentweb;

public final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.go(url);
        return agentWeb;
    }
}
