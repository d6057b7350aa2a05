package ak;

import java.util.List;
import model.CategoryItem;

/** What the screen's view model reports to the screen. */
public interface SearchFilterNavigator {

    void onGetCategory(List<CategoryItem> response);
}
