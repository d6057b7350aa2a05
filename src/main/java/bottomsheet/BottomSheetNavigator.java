package bottomsheet;

/** What the sort/filter sheet's view model reports to the sheet. */
public interface BottomSheetNavigator {

    void onClose();
}
