package homescreen;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivityViewModel;

/** Fetches the user's profile again (the view model stores it and updates the screen). */
public final class FetchProfileTask implements Runnable {
    private final HomeNewActivityViewModel viewModel;

    public FetchProfileTask(HomeNewActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.getUserProfile();
    }
}
