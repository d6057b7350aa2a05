/*
 * The landing screen for bill payment. On creation it links itself to its view model as the
 * navigator, binds the layout and sets up the toolbar with a bill-payment title. It then gives
 * each of four entries its own VerifyMpinNavigator click listener, each carrying a distinct index
 * from 0 to 3. Every resume reports the screen name to analytics.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.bbps_landing_screen;

import in.gov.norbelix.negd.g2c.R;
import android.os.Bundle;

import gi.RatingDialog;
import gi.VerifyMpinNavigator;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsLandingBinding;
public class BbpsLandingActivity extends BaseActivity<ActivityBbpsLandingBinding, BbpsLandingViewModel> {

    public BbpsLandingViewModel viewModel;
    public ActivityBbpsLandingBinding binding;
    /**
     * The base index for the entry listeners: the four entries get 0, 1, 2 and 3 by adding offsets
     * to it, so changing it shifts all four together.
     */
    public static final int DEFAULT_INDEX=0;


    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558457;
    }

    @Override
    public BbpsLandingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the view model back to this activity before the binding is read from the base
        // class and handed the view model.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.a.l);
        // Turns off the action bar's built-in title; the bill-payment text is set on a layout view
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.a.b.setText(getString(R.string.bill_payment));

        binding.a.k.setOnClickListener(new RatingDialog(this));
        binding.i.setOnClickListener(new VerifyMpinNavigator(this,DEFAULT_INDEX));
        binding.b.setOnClickListener(new VerifyMpinNavigator(this,DEFAULT_INDEX+1));
        binding.k.setOnClickListener(new VerifyMpinNavigator(this,DEFAULT_INDEX+2));
        binding.l.setOnClickListener(new VerifyMpinNavigator(this,DEFAULT_INDEX+3));

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this,"BBPS Landing Screen");
    }
}
