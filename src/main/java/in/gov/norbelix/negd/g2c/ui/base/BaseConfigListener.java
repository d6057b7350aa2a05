package in.gov.norbelix.negd.g2c.ui.base;

/** Told when the app's Remote Config values have been fetched and activated. */
public interface BaseConfigListener {

    void onRemoteConfigFetch();
}
