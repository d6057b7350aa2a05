package billers;

/**
 * The BBPS billers screen, as its view model sees it.
 */
public interface BbpsBillersNavigator {

    void onFilterClick();

    void onSortClick();

    void onGetBillers(int count);

    void onError(String error);
}
