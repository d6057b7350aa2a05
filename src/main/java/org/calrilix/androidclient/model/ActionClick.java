package org.calrilix.androidclient.model;

/**
 * This is Model class of a card's action button: its title and the payload a tap sends.
 */

public class ActionClick {
    public String title;
    public String payload;

    public String getTitle() {
        return title;
    }

    public String getPayload() {
        return payload;
    }

}
