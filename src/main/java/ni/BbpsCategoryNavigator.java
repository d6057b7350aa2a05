package ni;

/**
 * The BBPS category screen, told which category was picked.
 */
public interface BbpsCategoryNavigator {

    void openBillersActivity(String categoryId);
}
