package aboutus;


/** What the screen's view model reports to the screen. */
public interface ServiceDirectoryDetailNavigator {

    void onTermsClick();

    void onPrivacyClick();

    void onCancellationClick();
}
