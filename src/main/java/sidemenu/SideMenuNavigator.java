package sidemenu;


/** What the screen's view model reports to the screen. */
public interface SideMenuNavigator {

    void onEditClick();

    void onRateUsFailure(String msg);

    void onRateUsSuccess();

    void onHideLoading();
}
