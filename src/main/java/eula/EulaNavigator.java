package eula;


/** What the screen's view model reports to the screen. */
public interface EulaNavigator {

    void onClickAgree();

    void onClickCancel();
}
