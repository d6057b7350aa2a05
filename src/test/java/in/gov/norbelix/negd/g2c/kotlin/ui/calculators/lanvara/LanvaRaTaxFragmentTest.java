package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.calculators.home.CalculatorHomeSheetDialog;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorDisplayItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 52: the capital-gains calculator of the income-tax calculator (an asset sold) works out the long-term gain of
 * equity mutual fund units and its tax, with the year's exemption.
 */
@RunWith(RobolectricTestRunner.class)
public class LanvaRaTaxFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Opens the guest home's financial calculators sheet (as the My Umang tab's calculator card does) once the home
     * has stored the calculators the server lists, and runs the sheet's click on the calculator of the given type.
     */
    public static HomeDashboardActivity openCalculator(String type) throws Exception {
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get();
        FinancialCalculator calculator = null;
        CalculatorHomeSheetDialog sheet = null;
        for (int attempt = 0; attempt < 6 && calculator == null; attempt++) {
            if (sheet != null) {
                sheet.dismiss();
            }
            CalculatorHomeSheetDialog opened = new CalculatorHomeSheetDialog();
            opened.show(home.getSupportFragmentManager(), "FullScreenDialogFragment");
            try {
                waitFor(5, () -> listed(opened, type) != null);
            } catch (AssertionError notYet) {
                // not stored yet: the user opens it again
            }
            sheet = opened;
            calculator = listed(opened, type);
        }
        assertNotNull("calculator " + type + " not listed", calculator);
        sheet.adapter.getItemClick().invoke(calculator); // the calculator's row
        return home;
    }

    static FinancialCalculator listed(CalculatorHomeSheetDialog sheet, String type) {
        List<FinancialCalculatorDisplayItem> groups = sheet.getView() == null ? null
                : sheet.getViewModel().getFinancialCalculatorListLiveData().getValue();
        for (int i = 0; groups != null && i < groups.size(); i++) {
            for (FinancialCalculator c : groups.get(i).getCalculators()) {
                if (type.equals(c.getType())) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Enters 1000 equity fund units bought at 100 on 01-01-2023 and sold at 400 on 10-06-2025, and saves. */
    public static void sellEquityFunds(LanvaRaTaxFragment gains) {
        for (IncomeTaxModel.IncomeTaxInput input : gains.viewModel().getAssetCategory().getInputList()) {
            switch (input.getType()) {
                case "no_of_units": input.setValue("1000"); break;
                case "purchase_price": input.setValue("100"); break;
                case "purchase_date": input.setValue("01-01-2023"); break;
                case "sold_price": input.setValue("400"); break;
                case "sold_date": input.setValue("10-06-2025"); break;
                default: break;
            }
        }
        gains.viewDataBinding().saveButton.performClick();
    }

    @Test
    public void equityFundsHeldLongGiveTaxOnGainAboveExemption() throws Exception {
        HomeDashboardActivity home = openCalculator("it");
        SideMenuActivity host = Robolectric.buildActivity(SideMenuActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // "Add asset" on the assets-sold list opens the capital-gains screen with the assessment year.
        Bundle args = new Bundle();
        args.putString("arg_calculator_cg_tax_input_assessment_year", "2025-26");
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        nav.getNavController().navigate(R.id.lanvaRaTaxFragment, args);
        waitFor(() -> current(host) instanceof LanvaRaTaxFragment && current(host).getView() != null);
        LanvaRaTaxFragment gains = (LanvaRaTaxFragment) current(host);
        LanvaRaAsset asset = gains.getAssetInputList();
        assertEquals("Equity Mutual Funds", asset.getAssetType());

        sellEquityFunds(gains);
        waitFor(() -> !(current(host) instanceof LanvaRaTaxFragment));

        // 1000 x (400 - 100) = 3,00,000 gain, held 29 months (long term), sold in 2025-26:
        // taxable 3,00,000 - 1,25,000 = 1,75,000, at 12.5% = 21,875.
        assertEquals(300000.0, asset.getLanvaRaAmount(), 0.001);
        assertEquals(175000.0, asset.getTaxableLanvaRaAmount(), 0.001);
        assertEquals(21875.0, asset.getLanvaRaTax(), 0.001);
        assertEquals("Long Term - Capital Gain", asset.getLanvaRaType());
    }
}
