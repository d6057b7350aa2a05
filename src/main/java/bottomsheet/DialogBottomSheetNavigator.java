package bottomsheet;

/** What the service-picking sheet's view model asks of and reports to the sheet. */
public interface DialogBottomSheetNavigator {

    boolean isContains(String serviceId);

    void onClose();
}
