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

    @Test
    public void swpCountsNoReturnOnADepletedFundAndMonthlyFdTdrPaysATwelfthAMonth() {
        Calculations swp = new Calculations();
        swp.setLumpSum(150000);
        swp.setPrincipal(10000); // the monthly withdrawal
        swp.setRateOfInterest(12);
        swp.setTenureInYear(2);
        FinancialCalculationsKt.calculateSwp(swp);
        // Year 1: 1% a month on 1,40,000 down to 30,000 left = 10,200, credited: 40,200.
        // Year 2: four 10,000s and a last 200 empty it; its 608 accrued is not counted.
        // Withdrawn in all: the lump sum plus the credited 10,200.
        assertEquals(0.0, swp.getMaturityValue(), 0.001);
        assertEquals(10200.0, swp.getTotalInterest(), 0.001);
        assertEquals(120000.0, swp.getTableYearlyDetailsList().get(0).getPrincipal(), 0.001);
        assertEquals(40200.0, swp.getTableYearlyDetailsList().get(1).getPrincipal(), 0.001);
        assertEquals(0.0, swp.getTableYearlyDetailsList().get(1).getInterest(), 0.001);

        Calculations fd = new Calculations();
        fd.setPrincipal(100000);
        fd.setRateOfInterest(12);
        fd.setTenureInMonths(6);
        fd.setYearly(false);
        FinancialCalculationsKt.calculateFdTdr(fd);
        // 12,000 a year is 1,000 a month: 6 x 1,000 = 6,000.
        assertEquals(106000.0, fd.getMaturityValue(), 0.001);
        assertEquals(6000.0, fd.getTotalInterest(), 0.001);
    }
}
