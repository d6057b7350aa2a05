/*
 * Holds the title, payload, content type and outer text of one quick reply. Each is a public field
 * with a matching getter and setter that reads or replaces it without any checks, so callers can
 * also set the fields directly.
 */
package org.calrilix.androidclient.model;

/**
 * This is Model class of Quick Replay.
 */

public class QuickReply {
    public String title;
    public String payload;
    public String contentType;
    public String outerText;

    public String getTitle() {
        return title;
    }

    public String getOuterText() {
        return outerText;
    }

    public String getPayload() {
        return payload;
    }

    public String getContentType() {
        return contentType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOuterText(String outerText) {
        this.outerText = outerText;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

}
