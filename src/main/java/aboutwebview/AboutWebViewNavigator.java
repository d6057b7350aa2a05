package aboutwebview;


/** What the screen's view model reports to the screen. */
public interface AboutWebViewNavigator {

    void onClickableLayoutClick();
}
