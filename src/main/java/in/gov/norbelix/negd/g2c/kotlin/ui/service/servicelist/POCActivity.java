/*
 * Screen that inflates the activity_poc layout, typed to ServiceListViewModel, and does no setup
 * when its view is created; its one action is that the toolbar back button closes the screen.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist;

import in.gov.norbelix.negd.g2c.databinding.ActivityPocBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;

public final class POCActivity extends BaseActivity<ServiceListViewModel, ActivityPocBinding> {
    private static final int DEFAULT_CONTAINER_ID = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poc;
    }

    @Override
    public int getContainerId() {
        // Zero is handed to the base class as-is as the container id.
        return DEFAULT_CONTAINER_ID;
    }

    @Override
    public void onViewCreated() {}

    @Override
    public void setViewClickListeners() {
        // finish() ends this activity, so the user goes back to the screen below it in the task.
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(v -> {
            finish();
        });
    }
}
