package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

/** What the TorvoLin sign-in page's view model reports to its screen. */
public interface TorvoLinNavigator {

    /** The documents of the signed-in account were fetched (or the sign-in finished). */
    void onFetchedDocuments();

    void onErrorFetching();
}
