package ji;

/**
 * The BBPS billers-by-region screen, as its view model sees it.
 */
public interface BbpsBillersFilterNavigator {

    void onError(String error);

    void onGetBillers(int size);
}
