package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax;

import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragmentTest;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxReportModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 51: the income-tax calculator, opened from the home's calculators sheet, gives the tax of a salary with a
 * Section 80C deduction and a sold asset under both regimes (FY 2025-26 slabs, 12.5% equity LTCG, 4% cess), and its
 * report shows the same.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeTaxCalculatorFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    public static InputIncomeTaxCalculatorFragment inputTab(SideMenuActivity host) {
        Fragment nav = host.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        Fragment calculator = nav == null ? null : nav.getChildFragmentManager().getPrimaryNavigationFragment();
        if (calculator == null) {
            return null;
        }
        for (Fragment f : calculator.getChildFragmentManager().getFragments()) {
            if (f instanceof InputIncomeTaxCalculatorFragment && f.getView() != null) {
                return (InputIncomeTaxCalculatorFragment) f;
            }
        }
        return null;
    }

    /** The texts shown under v with the digit grouping taken out, so 2,10,600.00 reads 210600.00. */
    public static List<String> amounts(View v) {
        List<String> out = new ArrayList<>();
        for (String t : texts(v)) {
            out.add(t.replace(",", "").trim());
        }
        return out;
    }

    /** Sets an input's value in the model, as the input list screen hands it back. */
    public static void enter(IncomeTaxModel model, String component, String category, String subcategory, String type, String value) {
        for (IncomeTaxModel.IncomeTaxInputComponent c : model.getComponentList()) {
            if (!component.equals(c.getType())) {
                continue;
            }
            for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory cat : c.getCategoryList()) {
                if (!category.equals(cat.getType())) {
                    continue;
                }
                List<IncomeTaxModel.IncomeTaxInput> inputs = cat.getInputList();
                if (subcategory != null) {
                    for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory sub : cat.getSubcategoryList()) {
                        if (subcategory.equals(sub.getType())) {
                            inputs = sub.getInputList();
                        }
                    }
                }
                for (IncomeTaxModel.IncomeTaxInput input : inputs) {
                    if (type.equals(input.getType())) {
                        input.setValue(value);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no input " + type);
    }

    /** The amount of a row of one of the report's sections, digit grouping taken out. */
    static String reported(List<IncomeTaxReportModel> report, String section, String row) {
        for (IncomeTaxReportModel r : report) {
            for (IncomeTaxModel.ComponentsBreakup b : r.getBreakupData()) {
                if (section.equals(r.getReportName()) && row.equals(b.getComponentName())) {
                    return b.getComponentValue().replace(",", "").trim();
                }
            }
        }
        return "no " + section + " / " + row + " in " + report;
    }

    @Test
    public void salaryWithDeductionAndSoldAssetGivesTaxOfBothRegimes() throws Exception {
        HomeDashboardActivity home = LanvaRaTaxFragmentTest.openCalculator("it");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SideMenuActivity.class.getName(), opened.getComponent().getClassName());
        SideMenuActivity host = Robolectric.buildActivity(SideMenuActivity.class, opened).setup().get();
        waitFor(() -> inputTab(host) != null && inputTab(host).viewModel().incomeTaxModel != null);
        InputIncomeTaxCalculatorFragment input = inputTab(host);

        IncomeTaxModel model = input.viewModel().getIncomeTaxModel();
        enter(model, "income", "income_from_salary", null, "basic_pay", "1500000");
        enter(model, "deductions", "section80C_nps_aps", "section_80c_deduction", "lic", "150000");
        // The assets-sold list hands back equity fund units held long, with the gain the capital-gains screen
        // worked out (LanvaRaTaxFragmentTest): 3,00,000.
        LanvaRaAsset sold = new LanvaRaAsset();
        sold.setAssetType("Equity Mutual Funds");
        sold.setLanvaRaLong(true);
        sold.setLanvaRaAmount(300000);
        ArrayList<LanvaRaAsset> assets = new ArrayList<>(List.of(sold));
        Bundle result = new Bundle();
        result.putParcelableArrayList("frag_calculator_income_tax_input_result", assets);
        input.getParentFragmentManager().setFragmentResult("frag_calculator_income_tax_input_asset_list_result_code", result);
        input.getView().findViewById(R.id.btn_calculate).performClick();
        try {
            waitFor(() -> amounts(input.getView()).contains("120250.00"));
        } catch (AssertionError notShown) {
            throw new AssertionError("shown: " + amounts(input.getView()) + " new: " + model.getNewRegimeIncomeTaxPayableList()
                    + " old: " + model.getOldRegimeIncomeTaxPayableList(), notShown);
        }

        // New regime: 15,00,000 - 75,000 standard deduction = 14,25,000 (80C not allowed);
        // 5% of 4L + 10% of 4L + 15% of 2.25L = 93,750; equity LTCG 3,00,000 - 1,25,000 exempt = 1,75,000 at 12.5%
        // = 21,875 (no unused basic exemption to set off); (93,750 + 21,875) + 4% cess = 1,20,250.
        // Old regime: 15,00,000 - 50,000 - 1,50,000 (80C) = 13,00,000; 12,500 + 1,00,000 + 30% of 3L = 2,02,500;
        // + 21,875 LTCG tax = 2,24,375, + 4% cess = 2,33,350.
        List<String> shown = amounts(input.getView());
        assertTrue(shown.toString(), shown.contains("233350.00"));
        assertTrue(shown.toString(), shown.contains("1500000.00"));
        IncomeTaxCalculatorViewModel calculator = input.viewModel();
        assertTrue(reported(calculator.getIncomeTaxNewRegimeReportList(), "Additional Taxes", "LTCG tax on Equity at 12.5%"),
                reported(calculator.getIncomeTaxNewRegimeReportList(), "Additional Taxes", "LTCG tax on Equity at 12.5%").endsWith("21875.00"));
        assertTrue(reported(calculator.getIncomeTaxOldRegimeReportList(), "Additional Taxes", "Additional Taxes Total (I)"),
                reported(calculator.getIncomeTaxOldRegimeReportList(), "Additional Taxes", "Additional Taxes Total (I)").endsWith("21875.00"));
        assertTrue(reported(calculator.getIncomeTaxNewRegimeReportList(), "Surcharge & Cess", "Health and Education Cess (K)"),
                reported(calculator.getIncomeTaxNewRegimeReportList(), "Surcharge & Cess", "Health and Education Cess (K)").endsWith("4625.00"));
        assertEquals("Asset (1): Equity Mutual Funds", calculator.getLanvaRaReportList().get(0).getReportName());
    }
}
