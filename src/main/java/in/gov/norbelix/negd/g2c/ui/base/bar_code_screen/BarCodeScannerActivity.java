/*
 * A screen that answers the base activity's binding-variable, layout and view-model queries. On
 * every resume it reports its screen name to analytics.
 */
package in.gov.norbelix.negd.g2c.ui.base.bar_code_screen;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivityBarCodeScannerBinding;
public class BarCodeScannerActivity extends BaseActivity<ActivityBarCodeScannerBinding, BarCodeScannerViewModel> {

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558450;
    }

    @Override
    public BarCodeScannerViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewDataBinding().setViewModel(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after the base resume, so the screen name is sent each time the screen comes
        // back to the foreground, not only when it is first created.
        AnalyticsUtils.sendScreenNameAnalytics(this,"Barcode Scan Screen");
    }
}
