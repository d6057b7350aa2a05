package bbps;

/** What the BBPS categories view model reports to its fragment. */
public interface BbpsCategoryNavigator {

    void openBillersActivity(String category);
}
