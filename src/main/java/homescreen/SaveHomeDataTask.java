package homescreen;

import in.gov.norbelix.negd.g2c.data.model.api.home.HomeResponse;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivityViewModel;

/** Stores the all-services reply (services, support contacts, flags) off the main thread. */
public final class SaveHomeDataTask implements Runnable {
    private final HomeNewActivityViewModel viewModel;
    private final HomeResponse response;

    public SaveHomeDataTask(HomeNewActivityViewModel viewModel, HomeResponse response) {
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public void run() {
        viewModel.manageHomeData(response);
    }
}
