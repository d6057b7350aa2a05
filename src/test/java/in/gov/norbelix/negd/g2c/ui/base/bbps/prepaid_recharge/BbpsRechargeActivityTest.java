package in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge;

import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.databinding.BbpsRechargeBinding;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.prepaid_plans.PrepaidPlansActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 72, on the screens as the manifest starts them: the recharge screen shows the operator and circle of the number
 * entered, its plans button opens the plans screen, which lists that operator's plans in that circle by pack type, and
 * the plan picked comes back as the amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the plans screen shows a tab's plans whole
public class BbpsRechargeActivityTest extends JavaScreens {

    @Test
    public void numberShowsItsOperatorAndCircleAndTheirPlans() throws Exception {
        try (ActivityController<BbpsRechargeActivity> recharge = Robolectric.buildActivity(BbpsRechargeActivity.class).setup()) {
            BbpsRechargeActivity screen = recharge.get();
            operatorOf(screen, "9812345678");
            assertEquals("Metro Mobile", screen.binding.operatorText.getText().toString());
            assertEquals("Maharashtra", screen.binding.circleText.getText().toString());

            screen.binding.proceedButton.performClick();
            Intent browse = nextStarted(screen, PrepaidPlansActivity.class);
            Intent picked;
            try (ActivityController<PrepaidPlansActivity> plans = Robolectric.buildActivity(PrepaidPlansActivity.class, browse).setup()) {
                Map<String, List<String>> shown = plansByTab(plans.get(), 3);
                assertEquals(List.of("\u20B9 199  |  28 days", "\u20B9 479  |  56 days", "\u20B9 719  |  84 days"), shown.get("Unlimited"));
                assertEquals(List.of("\u20B9 19  |  1 day", "\u20B9 98  |  Existing plan"), shown.get("Data"));
                assertEquals(List.of("\u20B9 100  |  Unlimited"), shown.get("Talktime"));

                clickable(find(page(plans.get(), "Data"), "\u20B9 98  |  Existing plan")).performClick();
                assertEquals(12, shadowOf(plans.get()).getResultCode());
                picked = shadowOf(plans.get()).getResultIntent();
            }
            shadowOf(screen).receiveResult(browse, 12, picked);
            assertEquals("98", screen.binding.amountInput.getEditText());
            assertEquals("12 GB data", screen.binding.planDescriptionText.getText().toString());
        }
    }

    @Test
    public void anotherOperatorsNumberListsThatOperatorsPlans() throws Exception {
        try (ActivityController<BbpsRechargeActivity> recharge = Robolectric.buildActivity(BbpsRechargeActivity.class).setup()) {
            BbpsRechargeActivity screen = recharge.get();
            operatorOf(screen, "9912345678");
            assertEquals("Bharat Telecom", screen.binding.operatorText.getText().toString());
            assertEquals("Mumbai", screen.binding.circleText.getText().toString());

            screen.binding.proceedButton.performClick();
            try (ActivityController<PrepaidPlansActivity> plans = Robolectric.buildActivity(PrepaidPlansActivity.class,
                    nextStarted(screen, PrepaidPlansActivity.class)).setup()) {
                Map<String, List<String>> shown = plansByTab(plans.get(), 2);
                assertEquals(List.of("\u20B9 249  |  28 days", "\u20B9 599  |  84 days"), shown.get("Unlimited"));
                assertEquals(List.of("\u20B9 29  |  2 days"), shown.get("Data"));
            }
        }
    }

    @Test
    public void numberThatIsNotAMobileOrHasNoOperatorIsReported() throws Exception {
        try (ActivityController<BbpsRechargeActivity> recharge = Robolectric.buildActivity(BbpsRechargeActivity.class).setup()) {
            BbpsRechargeBinding view = recharge.get().binding;
            view.mobileNumberInput.setEditText("98123");
            view.fetchButton.performClick();
            assertEquals("Please enter a valid 10 digit mobile number", view.mobileNumberInput.errorView.getText().toString());
            assertNull(ShadowDialog.getLatestDialog());

            view.mobileNumberInput.setEditText("9412345678");
            view.fetchButton.performClick();
            // the loader is a dialog too: wait for the one with a message
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
            Dialog reported = ShadowDialog.getLatestDialog();
            assertEquals("Operator not found for this number", ((TextView) reported.findViewById(android.R.id.message)).getText().toString());
            assertEquals(View.GONE, view.detailsLayout.getVisibility());
            assertEquals(View.GONE, view.rechargeLayout.getVisibility());
        }
    }

    /** Enters the number and fetches its operator and circle, as the user does; returns once they are shown. */
    private static void operatorOf(BbpsRechargeActivity screen, String mobile) throws InterruptedException {
        screen.binding.mobileNumberInput.setEditText(mobile);
        screen.binding.fetchButton.performClick();
        waitFor(() -> screen.binding.operatorText.length() > 0 && screen.binding.rechargeLayout.getVisibility() == View.VISIBLE);
    }

    /** The plans screen's tabs (once it shows the given number of them) and the price lines each tab lists. */
    private static Map<String, List<String>> plansByTab(PrepaidPlansActivity plans, int tabs) throws InterruptedException {
        waitFor(() -> plans.binding.tabLayout.getTabCount() == tabs);
        Map<String, List<String>> shown = new TreeMap<>();
        for (int i = 0; i < tabs; i++) {
            String title = plans.binding.tabLayout.getTabAt(i).getText().toString();
            List<String> prices = new ArrayList<>();
            for (String text : texts(page(plans, title))) {
                if (text.startsWith("\u20B9")) {
                    prices.add(text);
                }
            }
            shown.put(title, prices);
        }
        return shown;
    }

    /** Selects the tab of the title and returns its page once the page shows all its plans. */
    private static View page(PrepaidPlansActivity plans, String title) throws InterruptedException {
        int tab = 0;
        while (!title.contentEquals(plans.pagerAdapter.getPageTitle(tab))) {
            tab++;
        }
        plans.binding.tabLayout.getTabAt(tab).select();
        Fragment page = plans.pagerAdapter.getItem(tab);
        waitFor(() -> page.getView() instanceof RecyclerView && ((RecyclerView) page.getView()).getAdapter().getItemCount() > 0
                && ((RecyclerView) page.getView()).getChildCount() == ((RecyclerView) page.getView()).getAdapter().getItemCount());
        return page.getView();
    }
}
