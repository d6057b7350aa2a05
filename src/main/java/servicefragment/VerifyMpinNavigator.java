package servicefragment;


/** What the screen's view model reports to the screen. */
public interface VerifyMpinNavigator {
}
