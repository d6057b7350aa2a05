package org.calrilix.androidclient.model;

import java.util.ArrayList;

/**
 * This is Model class of a card of the bot's card list: title, subtitle, image and its action buttons.
 */

public class Element {
    public String title;
    public String subtitle;
    public String imageUrl;
    public ArrayList<ActionClick> actionObject = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<ActionClick> getActionObject() {
        return actionObject;
    }

}
