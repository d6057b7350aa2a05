/*
 * Shows the end-user terms with tappable links and reports the user's choice to the caller.
 * Agreeing logs the click, sets RESULT_OK with an agree extra of true, and finishes. Cancelling
 * only finishes, so the caller sees the default canceled result. The view model routes its onAgree
 * and onCancel actions to these callbacks, so the navigator is set in onCreate before any click
 * can arrive.
 */
package in.gov.norbelix.negd.g2c.ui.base.eula_screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivityEulaBinding;
import eula.EulaNavigator;

public class EulaActivity extends BaseActivity<ActivityEulaBinding, EulaViewModel> implements EulaNavigator {

    public ActivityEulaBinding binding;
    public EulaViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eula;
    }

    @Override
    public EulaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onClickAgree() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Agree Button", "clicked", "Eula Screen");
        Intent returnIntent = new Intent();
        returnIntent.putExtra("agree", true);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onClickCancel() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Eula Screen");
    }

    public void setData() {
        String link1 = "https://www.service.example/help/terms-and-conditions.htm";
        String link2 = "https://www.service.example/help/privacy-policy.htm";
        // Both links are formatted into the eula_terms string, and LinkMovementMethod is what
        // makes the links in that text respond to taps.
        String text = getString(R.string.eula_terms, link1, link2);
        binding.a.setMovementMethod(LinkMovementMethod.getInstance());
        binding.a.setTextSpanned(text);
    }
}
