package app.helpers;

import static org.junit.Assert.assertEquals;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 53's rules: the maturity the financial calculators' sheet shows, as its calculations work it out from the
 * sliders' values (here the calculators' default inputs).
 */
@RunWith(RobolectricTestRunner.class)
public class FinancialCalculationsTest {

    @Test
    public void fixedDepositTdrPaysSimpleInterestAndPpfCompoundsYearlyDeposits() {
        Calculations fd = new Calculations();
        fd.setPrincipal(100000);
        fd.setRateOfInterest(7);
        fd.setTenureInYear(3);
        fd.setYearly(true);
        FinancialCalculationsKt.calculateFdTdr(fd);
        // 7% of 1,00,000 a year, paid out: 3 x 7,000 = 21,000.
        assertEquals(121000.0, fd.getMaturityValue(), 0.001);
        assertEquals(21000.0, fd.getTotalInterest(), 0.001);
        assertEquals("Maturity Value", fd.getMaturityDetailsList().get(0).getName());
        assertEquals(3, fd.getTableYearlyDetailsList().size());

        Calculations ppf = new Calculations();
        ppf.setPrincipal(50000);
        ppf.setRateOfInterest(7.1);
        ppf.setAge(15); // PPF reads its tenure in years here
        FinancialCalculationsKt.calculatePPfYearly(ppf);
        // 50,000 deposited at the start of each of 15 years, 7.1% compounded yearly:
        // 50,000 x 1.071 x (1.071^15 - 1) / 0.071 = 13,56,069.74.
        assertEquals(750000.0, ppf.getTotalInvestment(), 0.001);
        assertEquals(1356069.74, ppf.getMaturityValue(), 0.01);
        assertEquals(606069.74, ppf.getTotalInterest(), 0.01);
    }
}
