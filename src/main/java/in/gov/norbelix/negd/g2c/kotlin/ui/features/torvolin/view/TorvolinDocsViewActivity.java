/*
 * Shows a TorvoLinFragment, placed in the container once the view exists and added to the back
 * stack. Back presses pop fragments while more than one is stacked. When one or none remains, they
 * finish the activity instead, so the first fragment is never popped out, which would leave an
 * empty container.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel;

import in.gov.norbelix.negd.g2c.databinding.ActivityDigilockerDocsViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TorvolinDocsViewActivity extends BaseActivity<TorvoLinViewModel, ActivityDigilockerDocsViewBinding> {
    @Override
    public void onViewCreated() {
        TorvoLinFragment torvoLinFragment = new TorvoLinFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "fragmentManager.beginTransaction()");
        beginTransaction.replace(com.just.agentweb.R.id.container, torvoLinFragment);
        // Putting this first transaction on the back stack makes the count start at 1. That is why
        // onBackPressed compares against 1 rather than 0.
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Example: with the first fragment plus one pushed fragment the count is 2, so back pops
        // to the first. At a count of 1 the activity finishes.
        if (supportFragmentManager.getBackStackEntryCount() > 1) {
            supportFragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558491;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void setViewClickListeners() {
    }
}
