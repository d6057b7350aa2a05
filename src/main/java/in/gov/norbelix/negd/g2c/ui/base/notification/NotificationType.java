/*
 * Fixed set of notification choices, each pairing a short key that is stored in preferences and
 * compared ignoring case with a display label that is also used as a dialog tag.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification;

public enum NotificationType {

    ALL("all","All"),
    PROMOTIONS("promo","Promotions"),
    TRANSACTIONS("trans","Transactions"),
    NONE("none","None");

    public final String data;
    public final String key;

    NotificationType(String key, String data){
        this.key = key;
        this.data = data;
    }

    public String getData(){
        return this.data;
    }

    public String getKey() {
        return key;
    }
}
