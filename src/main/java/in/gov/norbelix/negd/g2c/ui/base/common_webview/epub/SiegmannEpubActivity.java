/*
 * Screen that, once created, sets its view model on the data binding of the siegmann_epub layout
 * and then calls showLoading. BaseActivity reads the layout id, binding variable and view model
 * from the three overridden getters.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.epub;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import in.gov.norbelix.negd.g2c.databinding.SiegmannEpubBinding;
public class SiegmannEpubActivity extends BaseActivity<SiegmannEpubBinding, SiegmannEpubViewModel> {

    public SiegmannEpubViewModel viewModel;

    @Override
    public SiegmannEpubViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return in.gov.norbelix.negd.g2c.R.layout.siegmann_epub;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getViewDataBinding().setViewModel(viewModel);

        showLoading();
    }

}
