package homescreen;

import in.gov.norbelix.negd.g2c.data.model.api.categories.CategoryResponse;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivityViewModel;

/** Saves the fetched categories (off the main thread); the view model then reloads them. */
public final class SaveCategoriesTask implements Runnable {
    private final HomeNewActivityViewModel viewModel;
    private final CategoryResponse response;

    public SaveCategoriesTask(HomeNewActivityViewModel viewModel, CategoryResponse response) {
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.getLi() != null) {
            viewModel.saveCategories(response.getLi());
        }
    }
}
