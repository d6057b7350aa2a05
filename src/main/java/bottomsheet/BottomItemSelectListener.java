package bottomsheet;

/**
 * A choice made in a ConfirmBottomSheet: name is the sheet's tag or the option picked ("login",
 * "register", "RateUs", "LogOut", "Delete", "support", ...), rating the stars given (rating
 * sheets, else 0) and review the text typed (else "").
 */
public interface BottomItemSelectListener {

    void onBottomItemSelected(String name, float rating, String review);
}
