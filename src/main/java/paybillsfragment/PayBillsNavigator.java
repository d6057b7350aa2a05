package paybillsfragment;

/** What the pay-bills view model reports to its fragment. */
public interface PayBillsNavigator {

    void openBillersActivity(String category);
}
