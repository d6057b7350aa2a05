package favourites;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.ServiceListFragment;
import io.reactivex.Observable;

/** The home tab of the services the user liked. */
public class FavouritesFragment extends ServiceListFragment {

    public static FavouritesFragment newInstance() {
        return new FavouritesFragment();
    }

    @Override
    protected Observable<List<ServiceData>> loadServices(DataManager dataManager) {
        return dataManager.getAllFavServices();
    }

    @Override
    protected String emptyText() {
        return "Services you like appear here";
    }
}
