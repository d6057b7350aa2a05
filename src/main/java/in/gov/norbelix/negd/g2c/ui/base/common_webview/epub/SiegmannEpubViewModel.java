/*
 * View model with no behaviour beyond BaseViewModel, typed with Object; its constructor hands the
 * data manager and scheduler provider straight to the base class.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.epub;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class SiegmannEpubViewModel extends BaseViewModel<Object> {
    public SiegmannEpubViewModel(DataManager mDataManager, SchedulerProvider mSchedulerProvider) {
        super(mDataManager, mSchedulerProvider);
    }
}
