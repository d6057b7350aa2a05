package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.assetssoldlist;

import static in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragmentTest.amounts;
import static in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragmentTest.enter;
import static in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragmentTest.inputTab;
import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 51, the sold asset entered as a user does: from the income-tax form's capital-gains card through the assets-sold
 * list and its capital-gains screen, and back to the form, whose Calculate then counts the asset.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsSoldListFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The calculator's input page on screen, or null; and how many it holds (shown or left behind). */
    static InputIncomeTaxCalculatorFragment shownInput(SideMenuActivity host, long[] pages) {
        InputIncomeTaxCalculatorFragment shown = null;
        pages[0] = 0;
        for (Fragment f : current(host).getChildFragmentManager().getFragments()) {
            if (f instanceof InputIncomeTaxCalculatorFragment) {
                pages[0]++;
                if (f.getView() != null && f.getView().isAttachedToWindow()) {
                    shown = (InputIncomeTaxCalculatorFragment) f;
                }
            }
        }
        return shown;
    }

    @Test
    public void assetAddedOnTheListCountsWhenTheFormIsShownAgain() throws Exception {
        HomeDashboardActivity home = LanvaRaTaxFragmentTest.openCalculator("it");
        SideMenuActivity host = Robolectric.buildActivity(SideMenuActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> inputTab(host) != null && inputTab(host).viewModel().incomeTaxModel != null);
        enter(inputTab(host).viewModel().getIncomeTaxModel(), "income", "income_from_salary", null, "basic_pay",
                "1500000");
        // New regime: 15,00,000 - 75,000 = 14,25,000; 5% of 4L + 10% of 4L + 15% of 2.25L = 93,750, + 4% cess.
        inputTab(host).getView().findViewById(R.id.btn_calculate).performClick();
        waitFor(() -> amounts(inputTab(host).getView()).contains("97500.00"));

        // The capital-gains card opens the assets-sold list, its Add button the capital-gains screen; saved, the
        // asset is listed, and back hands the list to the form.
        inputTab(host).viewDataBinding().section80CcdLayout.getRoot().performClick();
        waitFor(() -> current(host) instanceof AssetsSoldListFragment && current(host).getView() != null);
        clickable(find(current(host).getView(), "Add")).performClick();
        waitFor(() -> current(host) instanceof LanvaRaTaxFragment && current(host).getView() != null);
        LanvaRaTaxFragmentTest.sellEquityFunds((LanvaRaTaxFragment) current(host));
        waitFor(() -> current(host) instanceof AssetsSoldListFragment
                && ((AssetsSoldListFragment) current(host)).viewModel().getAssetsSoldList().size() == 1);
        host.getOnBackPressedDispatcher().onBackPressed();

        // The form is shown again as it was left, the one page of its kind, and Calculate now counts the asset.
        long[] pages = {0};
        waitFor(() -> current(host) instanceof IncomeTaxCalculatorFragment && shownInput(host, pages) != null
                && amounts(shownInput(host, pages).getView()).contains("97500.00"));
        InputIncomeTaxCalculatorFragment input = shownInput(host, pages);
        assertEquals(1, pages[0]);
        input.getView().findViewById(R.id.btn_calculate).performClick();
        // New regime: (93,750 + 21,875 LTCG tax, as in IncomeTaxCalculatorFragmentTest) + 4% cess = 1,20,250.
        // Old regime without 80C: 15,00,000 - 50,000 = 14,50,000; 12,500 + 1,00,000 + 30% of 4.5L = 2,47,500;
        // + 21,875 = 2,69,375, + 4% cess = 2,80,150. The two regimes' cards update one after the other.
        waitFor(() -> amounts(input.getView()).contains("120250.00") && amounts(input.getView()).contains("280150.00"));
    }
}
