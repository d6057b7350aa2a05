/*
 * Callback pair: one query for whether the GPS alert is enabled, one notification when it shows.
 */
package app.location;

public interface GpsAlertCallback {
    boolean isGpsAlertEnabled();

    void onGpsAlertShow();
}
