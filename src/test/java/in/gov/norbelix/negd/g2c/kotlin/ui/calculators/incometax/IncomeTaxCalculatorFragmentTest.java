package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import incometax.IncomeTaxHelperFactory;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 51: the income-tax calculator of the home's calculators, and the tax rules it rests on (FY 2025-26). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class IncomeTaxCalculatorFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * A guest enters a salary, calculates, then a second salary: each gives its own tax under both regimes.
     * 15,00,000: new regime 15,00,000 - 75,000 = 14,25,000, 5% of 4L + 10% of 4L + 15% of 2.25L = 93,750, + 4% cess =
     * 97,500; old regime 15,00,000 - 50,000 = 14,50,000, 12,500 + 1,00,000 + 30% of 4.5L = 2,47,500, + cess = 2,57,400.
     * 8,00,000: new regime 7,25,000 is rebated to 0; old regime 7,50,000 gives 12,500 + 50,000, + cess = 65,000.
     */
    @Test
    public void twoSalariesGiveTheirOwnTaxUnderBothRegimes() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Allow", "tap:Calculators", "tap:Income Tax Calculator", "tap:Income from Salary",
                "type:Enter Basic Pay=1500000", "tap:Save", "tap:Calculate");
        device.waitForText("257,400.00");
        assertTrue(device.describe(), device.shows("97,500.00") && device.shows("Old regime"));

        device.steps("tap:Income from Salary", "type:Enter Basic Pay=800000", "tap:Save", "tap:Calculate");
        device.waitForText("65,000.00");
        assertTrue(device.describe(), device.shows("800,000.00") && !device.shows("257,400.00"));
    }

    /** Sets an input of the model, as the input list screen hands it back. */
    static void enter(IncomeTaxModel model, String component, String category, String subcategory, String type, String value) {
        for (IncomeTaxModel.IncomeTaxInputComponent c : model.getComponentList()) {
            for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory cat : c.getCategoryList()) {
                if (!component.equals(c.getType()) || !category.equals(cat.getType())) {
                    continue;
                }
                List<IncomeTaxModel.IncomeTaxInput> inputs = cat.getInputList();
                for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory sub
                        : subcategory == null ? List.<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory>of() : cat.getSubcategoryList()) {
                    inputs = subcategory.equals(sub.getType()) ? sub.getInputList() : inputs;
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

    static String payable(List<Calculations.MaturityData> rows) {
        return rows.get(0).getResult().replace(",", "");
    }

    /**
     * The rules of a salary with a Section 80C deduction and equity funds sold after 29 months with a 3,00,000 gain:
     * the gain above the 1,25,000 exemption is taxed at 12.5% (21,875) in both regimes; 80C counts only in the old one.
     * New: 93,750 + 21,875, + 4% cess = 1,20,250. Old: 15,00,000 - 50,000 - 1,50,000 = 13,00,000, 12,500 + 1,00,000
     * + 30% of 3L = 2,02,500, + 21,875, + cess = 2,33,350.
     */
    @Test
    public void longTermGainAboveTheExemptionIsTaxedApartFromTheSlabs() throws Exception {
        IncomeTaxModel model;
        try (InputStreamReader json = new InputStreamReader(RuntimeEnvironment.getApplication().getAssets()
                .open("IncomeTaxInputConfigFY2025-26.json"), StandardCharsets.UTF_8)) {
            model = new Gson().fromJson(json, IncomeTaxModel.class);
        }
        enter(model, "income", "income_from_salary", null, "basic_pay", "1500000");
        enter(model, "deductions", "section80C_nps_aps", "section_80c_deduction", "lic", "150000");
        LanvaRaAsset sold = new LanvaRaAsset();
        sold.setAssetType("Equity Mutual Funds");
        sold.setLanvaRaLong(true);
        sold.setLanvaRaAmount(300000);
        model.getTotalIncome().getIncomeFromLanvaRa().setAssetList(new ArrayList<>(List.of(sold)));

        IncomeTaxModel taxed = IncomeTaxHelperFactory.INSTANCE.getHelper("FY 2025-26", model).calculateIncomeTax();
        assertEquals("120250.00", payable(taxed.getNewRegimeIncomeTaxPayableList()));
        assertEquals("233350.00", payable(taxed.getOldRegimeIncomeTaxPayableList()));
    }

    /**
     * Section 80GG is the least of rent less 10% of salary, 25% of salary and 60,000: rent of exactly a tenth of the
     * salary (60,000 of 6,00,000, no HRA) gives none. Old: 6,00,000 - 50,000 = 5,50,000, 12,500 + 10,000, + cess =
     * 23,400 (no 87A rebate above 5,00,000).
     */
    @Test
    public void rentOfATenthOfTheSalaryGivesNo80ggDeduction() throws Exception {
        IncomeTaxModel model;
        try (InputStreamReader json = new InputStreamReader(RuntimeEnvironment.getApplication().getAssets()
                .open("IncomeTaxInputConfigFY2025-26.json"), StandardCharsets.UTF_8)) {
            model = new Gson().fromJson(json, IncomeTaxModel.class);
        }
        enter(model, "income", "income_from_salary", null, "basic_pay", "600000");
        enter(model, "exemptions", "exemptionDetails", null, "house_rent_paid", "60000");

        IncomeTaxModel taxed = IncomeTaxHelperFactory.INSTANCE.getHelper("FY 2025-26", model).calculateIncomeTax();
        assertEquals("23400.00", payable(taxed.getOldRegimeIncomeTaxPayableList()));
    }
}
