package language;

import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel;

import utils.AppLogger;

/**
 * After a language change, empties the stored services, categories, cards and the rest of the
 * cached content, so that the screens fetch them again in the new language.
 */
public final class SelectLanguageRunnable implements Runnable {
    private final SelectLanguageViewModel viewModel;

    public SelectLanguageRunnable(SelectLanguageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        try {
            viewModel.getDataManager().deleteAllData().blockingSubscribe();
        } catch (Exception e) {
            AppLogger.e(e.getMessage());
        }
    }
}
