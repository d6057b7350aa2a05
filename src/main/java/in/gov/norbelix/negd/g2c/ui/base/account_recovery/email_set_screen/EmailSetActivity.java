/*
 * Shows the set-email screen: the title comes from the "titletext" extra, and
 * EmailSetClickListener handles both buttons, with code 0 for back and code 1 for next; each
 * resume logs a screen-name analytics event.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.EmailSetBinding;
import emailset.EmailSetClickListener;

public class EmailSetActivity extends BaseActivity<EmailSetBinding, EmailSetViewModel> {

    public static final int DEFAULT_VALUE = 0;
    public EmailSetBinding binding;
    public EmailSetViewModel viewModel;

    @Override
    public EmailSetViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_set;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        // EmailSetViewModel's navigator type is Object, so this activity can register itself
        // without implementing a navigator interface.
        viewModel.setNavigator(this);
        binding.titleText.setText(getIntent().getStringExtra("titletext"));
        binding.backButton.setOnClickListener(new EmailSetClickListener(EmailSetActivity.this, DEFAULT_VALUE));
        // The literal 1 matches the DEFAULT_VALUE + 1 code that the other screens use for their
        // forward button.
        binding.nextButton.setOnClickListener(new EmailSetClickListener(EmailSetActivity.this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent from onResume rather than onCreate, so the event is logged again each time the user
        // returns to this screen.
        AnalyticsUtils.sendScreenNameAnalytics(EmailSetActivity.this, "Set Email Screen");
    }
}
