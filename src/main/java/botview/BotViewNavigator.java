package botview;

/** What the chat bot view model reports to its screen. */
public interface BotViewNavigator {

    void onFingerPrintError(String message);

    void hideLoader();
}
