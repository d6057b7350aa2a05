package ei;


/** What the screen's view model reports to the screen. */
public interface AllStatesNavigator {

    void onClickClose();

    void onClickReset();
}
