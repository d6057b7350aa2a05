/*
 * Computes income tax for one filer under two regimes, labelled new and old, on a single
 * IncomeTaxModel obtained through getIncomeTaxModel(). calculateIncomeTax drives the run. It
 * totals income, exemptions and deductions, then net taxable income and slab tax. It then applies
 * the rebate, flat-rate extra taxes, surcharge, cess and taxes already paid, and builds summary
 * lists and loss tables. Each step reads totals written by earlier steps, so the call order inside
 * calculateIncomeTax matters. Most steps compute a new-regime and an old-regime figure side by
 * side and pass labelled rows to IncomeTaxBreakupUtils.addItem for the display tables.
 */
package incometax;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.TextUtilsKtKt;

import kotlin.text.StringsKt;

/**
 * Keeps no numbers of its own. Every result lives in the model, and running totals such as
 * totalTaxNewRegime are rewritten in place by later steps. Several totals (exemptions, deductions,
 * the LanvaRa buckets) are added onto whatever value the model already holds rather than being set
 * afresh.
 */
public final class IncomeTaxCalculator2 extends AbstractIncomeTaxCalculator {
    /**
     * The model reaches the superclass constructor before this null check runs, because the super
     * call has to come first.
     */
    public IncomeTaxCalculator2(IncomeTaxModel incomeTaxModel) {
        super(incomeTaxModel);
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
    }

    /**
     * Business income is income earned minus expenses incurred, and both regimes get the same
     * figure. It is not clamped at zero. For example, 500000 earned against 650000 spent gives
     * -150000, and calculateTotalIncome adds that straight into total income.
     */
    public final void calculateFromBusiness() {
        // The superclass update runs first so that income earned and expenses incurred are in
        // place before they are read.
        updateIncomeFromBusinessProfession();
        IncomeTaxModel.IncomeComponents incomeComponents = getIncomeTaxModel().getTotalIncome();
        incomeComponents.getIncomeFromBusiness().setTotalIncomeNewRegime(incomeComponents.getIncomeFromBusiness().getIncomeEarned() - incomeComponents.getIncomeFromBusiness().getExpensesIncurred());
        IncomeTaxBreakupUtils.addItem(incomeComponents.getIncomeBreakupTableNewRegime(), "Income from Business", incomeComponents.getIncomeFromBusiness().getTotalIncomeNewRegime());
        // The business breakup is one table, so only the new-regime figure is written to it; the
        // old-regime figure goes only into the old income table.
        IncomeTaxBreakupUtils.addItem(incomeComponents.getIncomeFromBusiness().getBreakupData(), "Total (D)", incomeComponents.getIncomeFromBusiness().getTotalIncomeNewRegime());
        incomeComponents.getIncomeFromBusiness().setTotalIncomeOldRegime(incomeComponents.getIncomeFromBusiness().getIncomeEarned() - incomeComponents.getIncomeFromBusiness().getExpensesIncurred());
        IncomeTaxBreakupUtils.addItem(incomeComponents.getIncomeBreakupTableOldRegime(), "Income from Business", incomeComponents.getIncomeFromBusiness().getTotalIncomeOldRegime());
    }

    /**
     * Entry point that returns the same model it was built with, now fully filled in. The steps
     * run in a fixed order: income, exemptions, deductions, net taxable income, slab tax, rebate,
     * LanvaRa and other flat-rate taxes, surcharge and cess, tax paid and relief, summary lists,
     * and loss carried forward. Each stage reads the running totalTaxNewRegime and
     * totalTaxOldRegime left by the stage before.
     */
    @Override
    public IncomeTaxModel calculateIncomeTax() {
        // Both summary lists are replaced at the start because the end of this method only appends
        // to them. Calling it twice on the same model therefore still gives four rows per regime,
        // not eight.
        getIncomeTaxModel().setNewRegimeIncomeTaxPayableList(new ArrayList<>());
        getIncomeTaxModel().setOldRegimeIncomeTaxPayableList(new ArrayList<>());
        updatePersonalDetails();
        // Income is totalled before exemptions and deductions because both of those read salary
        // figures set here. Examples are the 75000 or 50000 standard deduction and the rent
        // deduction based on salary.
        calculateTotalIncome(getIncomeTaxModel());
        // The superclass update steps run before the matching calculate methods so that the
        // exemption and deduction inputs are loaded into the model before they are read.
        updateExemptions();
        updateDeductions();
        calculateTotalExemptions(getIncomeTaxModel());
        calculateTotalDeductions(getIncomeTaxModel());
        // Needs the income, exemption and deduction totals written by the three calls above. The
        // donation step inside it also lowers the old-regime net taxable income further.
        calculateNetTaxableIncome(getIncomeTaxModel());
        // Sets totalTaxNewRegime for the first time from slab tax. Every later adjustment in this
        // method adds to or subtracts from that value, so this call has to stay ahead of the
        // rebate.
        calculateTaxOnNewSlab();
        // The comparison ignores case. Any age group other than the two exact strings, including
        // null, falls through to the above-80 slabs.
        if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            calculateTaxOnOldSlabForBelow60();
        } else if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "60 to 80 years", true)) {
            calculateTaxOnOldSlabForBelow80();
        } else {
            calculateTaxOnOldSlabForAbove80();
        }
        // Holds the model so the rebate object built next can be attached at the end, once both
        // regimes have been reduced by it.
        IncomeTaxModel rebateModel = getIncomeTaxModel();
        IncomeTaxModel.IncomeTaxRebate incomeTaxRebate = new IncomeTaxModel.IncomeTaxRebate();
        // Rebate for the new regime: if net taxable income is at most 700000, tax is cut by the
        // smaller of the tax itself and 25000. At 700000 the slab tax is 5% of 400000 = 20000, so
        // the rebate is 20000 and the tax becomes 0. At 700001 no rebate applies. The test uses
        // net taxable income before agriculture income is added for rates.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() <= 700000.0) {
            incomeTaxRebate.setTotalTaxRebateNewRegime(Math.min(getIncomeTaxModel().getTotalTaxNewRegime(), 25000.0));
        }
        IncomeTaxModel newRebateModel = getIncomeTaxModel();
        // The rebate is taken off before the LanvaRa, lottery and crypto taxes are added further
        // down, so it only reduces slab tax.
        newRebateModel.setTotalTaxNewRegime(newRebateModel.getTotalTaxNewRegime() - incomeTaxRebate.getTotalTaxRebateNewRegime());
        IncomeTaxBreakupUtils.addItem(incomeTaxRebate.getTaxRebateComponentBreakupTableNewRegime(), "Tax Rebate under Section 87A (H)", incomeTaxRebate.getTotalTaxRebateNewRegime());
        // Old-regime rebate: net taxable income of at most 500000 reduces tax by up to 12500. For
        // someone under 60 with 500000, the slab tax is 5% of 250000 = 12500, so the result is 0.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() <= 500000.0) {
            incomeTaxRebate.setTotalTaxRebateOldRegime(Math.min(getIncomeTaxModel().getTotalTaxOldRegime(), 12500.0));
        }
        IncomeTaxModel oldRebateModel = getIncomeTaxModel();
        oldRebateModel.setTotalTaxOldRegime(oldRebateModel.getTotalTaxOldRegime() - incomeTaxRebate.getTotalTaxRebateOldRegime());
        IncomeTaxBreakupUtils.addItem(incomeTaxRebate.getTaxRebateComponentBreakupTableOldRegime(), "Tax Rebate under Section 87A (H)", incomeTaxRebate.getTotalTaxRebateOldRegime());
        // A new rebate object is attached on every run, so rebate rows from an earlier run are not
        // kept.
        rebateModel.setTaxRebate(incomeTaxRebate);
        IncomeTaxModel.IncomeAdditionalTaxResult additionalTaxResult = getIncomeTaxModel().getAdditionalTaxResult();

        // Long term capital gains, reduced by the part of the basic exemption left unused
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents incomeFromLanvaRa = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        // The unused part of the 400000 zero band is 400000 minus net taxable income, or 0 if
        // income reaches 400000. With net 250000 that leaves 150000, so a long total of 300000
        // drops to 150000 and is taxed at 12.5% = 18750. A negative net income makes this figure
        // larger than 400000.
        double unusedNewExemption = 400000.0 - Math.min(400000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // The reduced figure is written back into the model. It is what the breakup table shows
        // and what the equity and short checks below test.
        incomeFromLanvaRa.setLongLanvaRaNewTotal(incomeFromLanvaRa.getLongLanvaRaNewTotal() - unusedNewExemption);
        if (incomeFromLanvaRa.getLongLanvaRaNewTotal() <= 0.0) {
            incomeFromLanvaRa.setLongLanvaRaNewTotal(0.0);
        }
        // Tax is set only when something is left after the reduction.
        if (incomeFromLanvaRa.getLongLanvaRaNewTotal() > 0.0) {
            incomeFromLanvaRa.setLongLanvaRaNewTax(incomeFromLanvaRa.getLongLanvaRaNewTotal() * 0.125);
        }
        // Same steps for the old regime, with a 250000 band. Net 100000 leaves 150000 unused, so a
        // long total of 200000 falls to 50000 and is taxed 6250.
        double unusedOldExemption = 250000.0 - Math.min(250000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        incomeFromLanvaRa.setLongLanvaRaOldTotal(incomeFromLanvaRa.getLongLanvaRaOldTotal() - unusedOldExemption);
        if (incomeFromLanvaRa.getLongLanvaRaOldTotal() <= 0.0) {
            incomeFromLanvaRa.setLongLanvaRaOldTotal(0.0);
        }
        if (incomeFromLanvaRa.getLongLanvaRaOldTotal() > 0.0) {
            incomeFromLanvaRa.setLongLanvaRaOldTax(incomeFromLanvaRa.getLongLanvaRaOldTotal() * 0.125);
        }

        // Long term equity gains: the unused exemption applies only if not already used on other long term gains
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents equityLanvaRa = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        double unusedNewExemptionForEquity = 400000.0 - Math.min(400000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // The band reduces the equity total only when the long total just computed is zero,
        // because any unused band was then not taken by the long figure. For example, net 300000
        // leaves 100000 unused; with no long gain, an equity total of 400000 becomes 300000.
        equityLanvaRa.setLongLanvaRaEquityNewTotal(equityLanvaRa.getLongLanvaRaEquityNewTotal() - (equityLanvaRa.getLongLanvaRaNewTotal() > 0.0 ? 0.0 : unusedNewExemptionForEquity));
        if (equityLanvaRa.getLongLanvaRaEquityNewTotal() <= 0.0) {
            equityLanvaRa.setLongLanvaRaEquityNewTotal(0.0);
        }
        // A further 125000 is left untaxed, but only when working out the tax; the stored equity
        // total keeps it. Continuing the example, 300000 - 125000 = 175000 is taxed at 12.5% =
        // 21875.
        double taxableEquityNewGain = equityLanvaRa.getLongLanvaRaEquityNewTotal() - 125000.0;
        if (taxableEquityNewGain > 0.0) {
            equityLanvaRa.setLongLanvaRaEquityNewTax(taxableEquityNewGain * 0.125);
        }
        double unusedOldExemptionForEquity = 250000.0 - Math.min(250000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // Old-regime equity follows the same rule, using the 250000 band and the old long total.
        equityLanvaRa.setLongLanvaRaEquityOldTotal(equityLanvaRa.getLongLanvaRaEquityOldTotal() - (equityLanvaRa.getLongLanvaRaOldTotal() > 0.0 ? 0.0 : unusedOldExemptionForEquity));
        if (equityLanvaRa.getLongLanvaRaEquityOldTotal() <= 0.0) {
            equityLanvaRa.setLongLanvaRaEquityOldTotal(0.0);
        }
        double taxableEquityOldGain = equityLanvaRa.getLongLanvaRaEquityOldTotal() - 125000.0;
        if (taxableEquityOldGain > 0.0) {
            equityLanvaRa.setLongLanvaRaEquityOldTax(taxableEquityOldGain * 0.125);
        }

        // Short term gains: the unused exemption applies only if no long term gain is left
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents shortLanvaRa = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        double unusedNewExemptionForShort = 400000.0 - Math.min(400000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // Short amounts are reduced by the band only when both the long and the equity totals are
        // zero. Net new 350000 leaves 50000 unused, so 200000 short becomes 150000, taxed at 20% =
        // 30000. Math.max already keeps the result at zero or above.
        shortLanvaRa.setShortLanvaRaNewTotal(Math.max(0.0, shortLanvaRa.getShortLanvaRaNewTotal() - (shortLanvaRa.getLongLanvaRaEquityNewTotal() > 0.0 || shortLanvaRa.getLongLanvaRaNewTotal() > 0.0 ? 0.0 : unusedNewExemptionForShort)));
        if (shortLanvaRa.getShortLanvaRaNewTotal() <= 0.0) {
            shortLanvaRa.setShortLanvaRaNewTotal(0.0);
        }
        if (shortLanvaRa.getShortLanvaRaNewTotal() > 0.0) {
            shortLanvaRa.setShortLanvaRaNewTax(shortLanvaRa.getShortLanvaRaNewTotal() * 0.2);
        }
        double unusedOldExemptionForShort = 250000.0 - Math.min(250000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // Old-regime short amounts use the 250000 band and the old long and equity totals.
        // Negative results are set to zero just below.
        shortLanvaRa.setShortLanvaRaOldTotal(shortLanvaRa.getShortLanvaRaOldTotal() - (shortLanvaRa.getLongLanvaRaEquityOldTotal() > 0.0 || shortLanvaRa.getLongLanvaRaOldTotal() > 0.0 ? 0.0 : unusedOldExemptionForShort));
        if (shortLanvaRa.getShortLanvaRaOldTotal() <= 0.0) {
            shortLanvaRa.setShortLanvaRaOldTotal(0.0);
        }
        if (shortLanvaRa.getShortLanvaRaOldTotal() > 0.0) {
            shortLanvaRa.setShortLanvaRaOldTax(shortLanvaRa.getShortLanvaRaOldTotal() * 0.2);
        }

        // Lottery, puzzle, race, game and gambling income is taxed at a flat 30% and is not part
        // of total income. For example, 100000 gives 30000. The single figure is used by both
        // regimes.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome() > 0.0) {
            additionalTaxResult.setLotteryPuzzleTax(getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome() * 0.3);
        }
        // Crypto amounts are taxed at a flat 30% in the same way, for example 50000 gives 15000,
        // and the one result serves both regimes.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets() > 0.0) {
            additionalTaxResult.setCryptoTax(getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets() * 0.3);
        }
        double shortLanvaRaNewTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTax();
        double shortAndLongNewTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTax() + shortLanvaRaNewTax;
        double lanvaRaNewTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTax() + shortAndLongNewTax;
        double lotteryPuzzleTax = additionalTaxResult.getLotteryPuzzleTax();
        // The new-regime extra tax is crypto + lottery + short + long + equity taxes. For example,
        // 15000 + 30000 + 30000 + 18750 + 21875 = 115625.
        additionalTaxResult.setTotalAdditionalTaxNewRegime(additionalTaxResult.getCryptoTax() + lotteryPuzzleTax + lanvaRaNewTax);
        IncomeTaxModel additionalNewModel = getIncomeTaxModel();
        double totalTaxNewRegime = additionalNewModel.getTotalTaxNewRegime();
        // Added after the rebate and before surcharge, so the surcharge and cess below are worked
        // out on tax that already includes these flat-rate amounts.
        additionalNewModel.setTotalTaxNewRegime(additionalTaxResult.getTotalAdditionalTaxNewRegime() + totalTaxNewRegime);
        // A fresh table is set on each run because the rows below are appended to it.
        additionalTaxResult.setAdditionalTaxComponentBreakupTableNewRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> additionalTaxComponentBreakupTableNewRegime = additionalTaxResult.getAdditionalTaxComponentBreakupTableNewRegime();
        // Rows go in pairs of amount then tax, in the order short, long, equity, lottery, crypto,
        // ending with the total labelled (I). The equity amount shown still includes the untaxed
        // 125000.
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Short Term Capital Gain (STCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "STCG tax at 20%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Long Term Capital Gain (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "LTCG tax at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Long Term Capital Gain Equity (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "LTCG tax on Equity at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Income from Lottery, puzzles", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Lottery, puzzles at 30%", additionalTaxResult.getLotteryPuzzleTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Income from Crypto assets", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Crypto Tax", additionalTaxResult.getCryptoTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Additional Taxes Total (I)", additionalTaxResult.getTotalAdditionalTaxNewRegime());
        double shortLanvaRaOldTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTax();
        double shortAndLongOldTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTax() + shortLanvaRaOldTax;
        double lanvaRaOldTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTax() + shortAndLongOldTax;
        double lotteryPuzzleTaxOld = additionalTaxResult.getLotteryPuzzleTax();
        // Old-regime extra tax uses the old LanvaRa taxes but the same lottery and crypto figures
        // as the new regime.
        additionalTaxResult.setTotalAdditionalTaxOldRegime(additionalTaxResult.getCryptoTax() + lotteryPuzzleTaxOld + lanvaRaOldTax);
        IncomeTaxModel additionalOldModel = getIncomeTaxModel();
        double totalTaxOldRegime = additionalOldModel.getTotalTaxOldRegime();
        additionalOldModel.setTotalTaxOldRegime(additionalTaxResult.getTotalAdditionalTaxOldRegime() + totalTaxOldRegime);
        additionalTaxResult.setAdditionalTaxComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> additionalTaxComponentBreakupTableOldRegime = additionalTaxResult.getAdditionalTaxComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Short Term Capital Gain (STCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "STCG tax at 20%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Long Term Capital Gain (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "LTCG tax at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Long Term Capital Gain Equity (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "LTCG tax on Equity at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Income from Lottery, puzzles", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Lottery, puzzles at 30%", additionalTaxResult.getLotteryPuzzleTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Income from Crypto assets", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Crypto Tax", additionalTaxResult.getCryptoTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Additional Taxes Total (I)", additionalTaxResult.getTotalAdditionalTaxOldRegime());

        // The same surcharge and cess result object holds both regimes; each regime's breakup
        // table is reset right before it is filled.
        IncomeTaxModel.IncomeTaxSurchargeHealthCessResult surchargeHealthCessResult = getIncomeTaxModel().getSurchargeHealthCessResult();
        surchargeHealthCessResult.setSurchargeHealthCessBreakupTableNewRegime(new ArrayList<>());
        double surchargeNew;
        // New-regime surcharge depends on net taxable income. Above 20000001 it is 25% of tax,
        // from 10000001 to 20000000 it is 15%, and from 5000000 to 10000000 it is 10%; otherwise
        // it is 0. The base tax already includes the flat-rate extras added above.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() > 2.0000001E07) {
            surchargeNew = getIncomeTaxModel().getTotalTaxNewRegime() * 0.25;
        } else {
            double netIncomeNewUpper = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();
            if (1.0000001E07 <= netIncomeNewUpper && netIncomeNewUpper <= 2E07) {
                surchargeNew = getIncomeTaxModel().getTotalTaxNewRegime() * 0.15;
            } else {
                double netIncomeNewLower = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();
                surchargeNew = 5E06 <= netIncomeNewLower && netIncomeNewLower <= 1E07 ? getIncomeTaxModel().getTotalTaxNewRegime() * 0.1 : 0.0;
            }
        }
        surchargeHealthCessResult.setSurchargeNewRegime(surchargeNew);
        double taxBeforeCessNew = getIncomeTaxModel().getTotalTaxNewRegime();
        // Cess is 4% of tax plus surcharge. Net 6000000 gives slab tax 20000 + 30000 + 30000 +
        // 60000 + 1350000 = 1490000, surcharge 149000 and cess 4% of 1639000 = 65560. Cess is
        // charged even when the surcharge is 0.
        surchargeHealthCessResult.setHealthCessNewRegime((surchargeHealthCessResult.getSurchargeNewRegime() + taxBeforeCessNew) * 0.04);
        IncomeTaxModel cessNewModel = getIncomeTaxModel();
        double taxBeforeSurchargeNew = cessNewModel.getTotalTaxNewRegime();
        double surchargeNewRegime = surchargeHealthCessResult.getSurchargeNewRegime();
        // The running total becomes tax + surcharge + cess; in the example that is 1704560.
        cessNewModel.setTotalTaxNewRegime(surchargeHealthCessResult.getHealthCessNewRegime() + surchargeNewRegime + taxBeforeSurchargeNew);
        ArrayList<IncomeTaxModel.ComponentsBreakup> surchargeHealthCessBreakupTableNewRegime = surchargeHealthCessResult.getSurchargeHealthCessBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(surchargeHealthCessBreakupTableNewRegime, "Surcharge (J)", surchargeHealthCessResult.getSurchargeNewRegime());
        IncomeTaxBreakupUtils.addItem(surchargeHealthCessBreakupTableNewRegime, "Health and Education Cess (K)", surchargeHealthCessResult.getHealthCessNewRegime());
        IncomeTaxModel.IncomeTaxSurchargeHealthCessResult surchargeHealthCessResultOld = getIncomeTaxModel().getSurchargeHealthCessResult();
        surchargeHealthCessResultOld.setSurchargeHealthCessBreakupTableOldRegime(new ArrayList<>());
        double baseTaxOld;
        double surchargeRateOld;
        double surchargeOld;
        // Old-regime surcharge bands: above 50000001 it is 37%, from 20000001 to 50000000 it is
        // 25%, from 10000001 to 20000000 it is 15%, and from 5000000 to 10000000 it is 10%;
        // otherwise it is 0.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() > 5.0000001E07) {
            baseTaxOld = getIncomeTaxModel().getTotalTaxOldRegime();
            surchargeRateOld = 0.37;
            surchargeOld = baseTaxOld * surchargeRateOld;
        } else {
            double netIncomeOldTop = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
            if (2.0000001E07 <= netIncomeOldTop && netIncomeOldTop <= 5E07) {
                surchargeOld = getIncomeTaxModel().getTotalTaxOldRegime() * 0.25;
            } else {
                double netIncomeOldUpper = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
                if (1.0000001E07 <= netIncomeOldUpper && netIncomeOldUpper <= 2E07) {
                    surchargeOld = getIncomeTaxModel().getTotalTaxOldRegime() * 0.15;
                } else {
                    double netIncomeOldLower = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
                    // The test is written negated, so any income outside 5000000 to 10000000 gets
                    // no surcharge here.
                    if (!(5E06 <= netIncomeOldLower) || !(netIncomeOldLower <= 1E07)) {
                        surchargeOld = 0.0;
                    } else {
                        baseTaxOld = getIncomeTaxModel().getTotalTaxOldRegime();
                        surchargeRateOld = 0.1;
                        surchargeOld = baseTaxOld * surchargeRateOld;
                    }
                }
            }
        }
        surchargeHealthCessResultOld.setSurchargeOldRegime(surchargeOld);
        double taxBeforeCessOld = getIncomeTaxModel().getTotalTaxOldRegime();
        // Old cess is also 4% of tax plus surcharge. A tax of 200000 with no surcharge gives cess
        // 8000 and a total of 208000.
        surchargeHealthCessResultOld.setHealthCessOldRegime((surchargeHealthCessResultOld.getSurchargeOldRegime() + taxBeforeCessOld) * 0.04);
        IncomeTaxModel cessOldModel = getIncomeTaxModel();
        double taxBeforeSurchargeOld = cessOldModel.getTotalTaxOldRegime();
        double healthCessOldRegime = surchargeHealthCessResultOld.getHealthCessOldRegime();
        cessOldModel.setTotalTaxOldRegime(surchargeHealthCessResultOld.getSurchargeOldRegime() + healthCessOldRegime + taxBeforeSurchargeOld);
        ArrayList<IncomeTaxModel.ComponentsBreakup> surchargeHealthCessBreakupTableOldRegime = surchargeHealthCessResultOld.getSurchargeHealthCessBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(surchargeHealthCessBreakupTableOldRegime, "Surcharge (J)", surchargeHealthCessResultOld.getSurchargeOldRegime());
        IncomeTaxBreakupUtils.addItem(surchargeHealthCessBreakupTableOldRegime, "Health and Education Cess (K)", surchargeHealthCessResultOld.getHealthCessOldRegime());

        IncomeTaxModel.IncomeTaxLiability taxLiability = getIncomeTaxModel().getTaxLiability();
        // Both liability tables are replaced each run because rows are appended to them below.
        taxLiability.setTaxLiabilityComponentBreakupTableNewRegime(new ArrayList<>());
        taxLiability.setTaxLiabilityComponentBreakupTableOldRegime(new ArrayList<>());
        IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "TDS deducted (L) (Tax Deducted at Source)", getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted());
        IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Any other taxes paid (M)", getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid());
        IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Tax relief under Section 89 (N)", getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount());
        // The three credit rows are copied into the old table before the new table gets its final
        // row. addAll copies the references, so both lists hold the same row objects.
        taxLiability.getTaxLiabilityComponentBreakupTableOldRegime().addAll(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime());
        double taxBeforeCreditsNew = getIncomeTaxModel().getTotalTaxNewRegime();
        double tdsDeducted = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted();
        double taxesPaidNew = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid() + tdsDeducted;
        // Liability is tax minus (relief + TDS + other taxes paid). For example, tax 50000 with
        // TDS 60000 gives -10000.
        taxLiability.setTotalTaxLiabilityNewRegime(taxBeforeCreditsNew - (getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount() + taxesPaidNew));
        // Zero or more means tax is owed: the total tax becomes the liability and the refund
        // becomes 0.
        if (taxLiability.getTotalTaxLiabilityNewRegime() >= 0.0) {
            getIncomeTaxModel().setTotalTaxNewRegime(taxLiability.getTotalTaxLiabilityNewRegime());
            getIncomeTaxModel().setTotalRefundNewRegime(0.0);
            IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Tax to be paid (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalTaxNewRegime());
        } else {
            // A negative liability turns into a refund. In the example the refund is 10000 and the
            // total tax is set to 0, so only one of the two is ever above zero.
            getIncomeTaxModel().setTotalRefundNewRegime(-taxLiability.getTotalTaxLiabilityNewRegime());
            getIncomeTaxModel().setTotalTaxNewRegime(0.0);
            IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Tax Refund (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalRefundNewRegime());
        }
        double taxBeforeCreditsOld = getIncomeTaxModel().getTotalTaxOldRegime();
        double tdsDeductedOld = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted();
        double taxesPaidOld = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid() + tdsDeductedOld;
        // The old regime uses the same credits against its own tax. The last old row goes only to
        // the old table, because the earlier addAll copied only the three credit rows.
        taxLiability.setTotalTaxLiabilityOldRegime(taxBeforeCreditsOld - (getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount() + taxesPaidOld));
        if (taxLiability.getTotalTaxLiabilityOldRegime() >= 0.0) {
            getIncomeTaxModel().setTotalTaxOldRegime(taxLiability.getTotalTaxLiabilityOldRegime());
            getIncomeTaxModel().setTotalRefundOldRegime(0.0);
            IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableOldRegime(), "Tax to be paid (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalTaxOldRegime());
        } else {
            getIncomeTaxModel().setTotalRefundOldRegime(-taxLiability.getTotalTaxLiabilityOldRegime());
            getIncomeTaxModel().setTotalTaxOldRegime(0.0);
            IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableOldRegime(), "Tax Refund (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalRefundOldRegime());
        }

        // Shows the refund if there is one, otherwise the tax to pay. A liability of exactly 0
        // shows "Tax to be paid" with 0.
        double payableOrRefundNew = getIncomeTaxModel().getTotalRefundNewRegime() > 0.0 ? getIncomeTaxModel().getTotalRefundNewRegime() : getIncomeTaxModel().getTotalTaxNewRegime();
        ArrayList<Calculations.MaturityData> newRegimeIncomeTaxPayableList = getIncomeTaxModel().getNewRegimeIncomeTaxPayableList();
        double totalRefundNewRegime = getIncomeTaxModel().getTotalRefundNewRegime();
        // The label is built from the same refund test, so the label and the amount match.
        String taxLabelNew = "Tax ".concat(totalRefundNewRegime > 0.0 ? "Refund" : "to be paid");
        String taxAmountNew = TextUtilsKtKt.formatIndianAmount(payableOrRefundNew);
        newRegimeIncomeTaxPayableList.add(new Calculations.MaturityData(taxLabelNew, taxAmountNew));
        String totalIncomeNew = TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalIncome().getTotalIncomeNewRegime());
        newRegimeIncomeTaxPayableList.add(new Calculations.MaturityData("Total Income", totalIncomeNew));
        String totalExemptionsNew = TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalExemptions().getTotalExemptionsNewRegime());
        newRegimeIncomeTaxPayableList.add(new Calculations.MaturityData("Total Exemptions", totalExemptionsNew));
        String totalDeductionsNew = TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalDeductions().getTotalDeductionsNewRegime());
        newRegimeIncomeTaxPayableList.add(new Calculations.MaturityData("Total Deductions", totalDeductionsNew));
        // The old summary is built the same way. Total income, exemptions and deductions are
        // formatted with formatIndianAmount, as the new ones are.
        double payableOrRefundOld = getIncomeTaxModel().getTotalRefundOldRegime() > 0.0 ? getIncomeTaxModel().getTotalRefundOldRegime() : getIncomeTaxModel().getTotalTaxOldRegime();
        ArrayList<Calculations.MaturityData> oldRegimeIncomeTaxPayableList = getIncomeTaxModel().getOldRegimeIncomeTaxPayableList();
        String taxLabelOld = "Tax ".concat(getIncomeTaxModel().getTotalRefundOldRegime() > 0.0 ? "Refund" : "to be paid");
        String taxAmountOld = TextUtilsKtKt.formatIndianAmount(payableOrRefundOld);
        oldRegimeIncomeTaxPayableList.add(new Calculations.MaturityData(taxLabelOld, taxAmountOld));
        String totalIncomeOld = TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalIncome().getTotalIncomeOldRegime());
        oldRegimeIncomeTaxPayableList.add(new Calculations.MaturityData("Total Income", totalIncomeOld));
        String totalExemptionsOld = TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalExemptions().getTotalExemptionsOldRegime());
        oldRegimeIncomeTaxPayableList.add(new Calculations.MaturityData("Total Exemptions", totalExemptionsOld));
        String totalDeductionsOld = TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalDeductions().getTotalDeductionsOldRegime());
        oldRegimeIncomeTaxPayableList.add(new Calculations.MaturityData("Total Deductions", totalDeductionsOld));

        IncomeTaxModel lossModel = getIncomeTaxModel();
        // A new carry-forward object is made on every run, so loss rows from an earlier run are
        // not kept.
        IncomeTaxModel.LossToBeCarriedForward lossToBeCarriedForward = new IncomeTaxModel.LossToBeCarriedForward();
        ArrayList<IncomeTaxModel.ComponentsBreakup> capitalLossNewRegimeBreakupData = lossToBeCarriedForward.getCapitalLossNewRegimeBreakupData();
        // The capital loss totals are sums of negative asset amounts from
        // calculateTotalCapitalGains, so they appear as negative numbers. Both regimes show the
        // same two values.
        IncomeTaxBreakupUtils.addItem(capitalLossNewRegimeBreakupData, "Short Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(capitalLossNewRegimeBreakupData, "Long Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongCapitalLossTotal());
        ArrayList<IncomeTaxModel.ComponentsBreakup> capitalLossOldRegimeBreakupData = lossToBeCarriedForward.getCapitalLossOldRegimeBreakupData();
        IncomeTaxBreakupUtils.addItem(capitalLossOldRegimeBreakupData, "Short Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(capitalLossOldRegimeBreakupData, "Long Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongCapitalLossTotal());
        // Only the old regime has a property loss row. The value is the part of the rental loss
        // beyond 200000, also negative, set in calculateTotalProperty.
        IncomeTaxBreakupUtils.addItem(lossToBeCarriedForward.getPropertyLossOldRegimeBreakupData(), "Rental Property Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromRentalProperty().getTotalLossCarriedForwardOldRegime());
        lossModel.setLossToBeCarriedForward(lossToBeCarriedForward);
        // Returns the model held by this calculator, not a copy; the caller sees the same object
        // that was changed.
        return getIncomeTaxModel();
    }

    /**
     * New net taxable income = income - deductions - exemptions, with no lower limit. Old net
     * taxable income also subtracts professional tax and then donations. The donation steps read
     * and write getIncomeTaxModel() rather than the parameter; the two are the same object when
     * called from calculateIncomeTax.
     */
    public final void calculateNetTaxableIncome(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        // For example, income 1200000, deductions 75000 and exemptions 0 give 1125000. Deductions
        // larger than income give a negative result.
        incomeTaxModel.getTaxableIncomeResult().setNetTaxableIncomeNewRegime((incomeTaxModel.getTotalIncome().getTotalIncomeNewRegime() - incomeTaxModel.getTotalDeductions().getTotalDeductionsNewRegime()) - incomeTaxModel.getTotalExemptions().getTotalExemptionsNewRegime());
        // Replaced on each run; only one row goes into the new table.
        incomeTaxModel.getTaxableIncomeResult().setTaxableIncomeBreakupTableNewRegime(new ArrayList<>());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableNewRegime(), "Net Taxable Income (A-B-C)", incomeTaxModel.getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // Professional tax comes off only in the old regime, after deductions and exemptions and
        // before donations.
        incomeTaxModel.getTaxableIncomeResult().setNetTaxableIncomeOldRegime(((incomeTaxModel.getTotalIncome().getTotalIncomeOldRegime() - incomeTaxModel.getTotalDeductions().getTotalDeductionsOldRegime()) - incomeTaxModel.getTotalExemptions().getTotalExemptionsOldRegime()) - incomeTaxModel.getTotalDeductions().getTaxPaid().getProfTaxPaid());
        incomeTaxModel.getTaxableIncomeResult().setTaxableIncomeBreakupTableOldRegime(new ArrayList<>());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(), "Professional Tax (D)", incomeTaxModel.getTotalDeductions().getTaxPaid().getProfTaxPaid());
        // Section 80G donations are applied in order: unlimited 100%, unlimited 50%, then the limited categories capped at 10% of the remaining income
        IncomeTaxModel.DeductionComponents.DonationsPaidSection80GDeductions donationsPaidSection80GDeductions = getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions();
        // Worked case: net 800000 minus 50000 unlimited full = 750000; minus half of 40000 =
        // 730000. The limit is then 73000, so a limited-full donation of 100000 counts as 73000,
        // leaving 657000. A limited-half donation of 60000 counts as 30000, leaving 627000.
        // Donations total 173000.
        double remainingAfterFullDonations = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() - donationsPaidSection80GDeductions.getDonationsPaid100AllowedWithoutLimit();
        double fullDonations = donationsPaidSection80GDeductions.getDonationsPaid100AllowedWithoutLimit() + 0.0;
        // If a donation stage uses up all the income, the recorded donation equals net income
        // before donations and net becomes 0. Net 30000 against 50000 unlimited records 30000. A
        // negative starting net is recorded in the same way.
        if (remainingAfterFullDonations <= 0.0) {
            getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
            getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
        } else {
            double remainingAfterHalfDonations = remainingAfterFullDonations - donationsPaidSection80GDeductions.getDonationsPaid50AllowedWithoutLimit() / 2;
            // Only half of the 50% categories counts, so 40000 donated counts as 20000.
            double unlimitedDonations = donationsPaidSection80GDeductions.getDonationsPaid50AllowedWithoutLimit() / 2 + fullDonations;
            if (remainingAfterHalfDonations <= 0.0) {
                getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
                getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
            } else {
                // The 10% limit is worked out once, on income left after the two unlimited
                // categories. Each limited category is capped by it on its own, not as a combined
                // cap.
                double qualifyingLimit = 0.1 * remainingAfterHalfDonations;
                double limitedFullDonation = Math.min(qualifyingLimit, donationsPaidSection80GDeductions.getDonationsPaid100AllowedWithLimit());
                double donationsWithLimitedFull = unlimitedDonations + limitedFullDonation;
                double remainingAfterLimitedFull = remainingAfterHalfDonations - limitedFullDonation;
                if (remainingAfterLimitedFull <= 0.0) {
                    getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
                    getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
                } else {
                    // Half of the limited 50% donation is compared with the same 10% limit as
                    // before, not with whatever is left of it.
                    double limitedHalfDonation = Math.min(qualifyingLimit, donationsPaidSection80GDeductions.getDonationsPaid50AllowedWithLimit() / 2);
                    double totalDonations = donationsWithLimitedFull + limitedHalfDonation;
                    double remainingIncome = remainingAfterLimitedFull - limitedHalfDonation;
                    if (remainingIncome <= 0.0) {
                        getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
                        getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
                    } else {
                        // Income is left after all four stages, so the reduced figure and the sum
                        // of the counted amounts are both stored.
                        getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(remainingIncome);
                        getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(totalDonations);
                    }
                }
            }
        }
        // The old table ends up with professional tax (D), donations (E) and net taxable income,
        // in that order.
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(), "Donations Paid (E)", incomeTaxModel.getTotalDeductions().getDonationsPaidSection80GDeductions().getTotalDonations());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(), "Net Taxable Income (A-B-C-D-E)", incomeTaxModel.getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
    }

    /**
     * New-regime slabs: 0 to 300000 at 0%, then 5% to 700000, 10% to 1000000, 15% to 1200000, 20%
     * to 1500000 and 30% above. This sets the first value of totalTaxNewRegime that later steps
     * adjust.
     */
    public final void calculateTaxOnNewSlab() {
        double netTaxableIncomeNewRegime = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();
        // Agriculture income is added only to set the rate, and only when both it and net income
        // are positive. Otherwise the income stays as it is and no agriculture adjustment has any
        // effect.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() > 0.0 && netTaxableIncomeNewRegime > 0.0) {
            netTaxableIncomeNewRegime += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime();
        }
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableNewRegime(new ArrayList<>());
        // The old slab table is also reset here. Whichever old-slab method runs next resets it
        // again before writing.
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> taxSlabComponentBreakupTableNewRegime = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "0% tax from\nRs. 0 to Rs. 3 lakhs", 0.0);
        double slab5Tax;
        if (netTaxableIncomeNewRegime > 300000.0) {
            // Each slab taxes min(income, top of slab) minus its bottom. 1600000 gives 20000 +
            // 30000 + 30000 + 60000 + 30000 = 170000.
            slab5Tax = (Math.min(netTaxableIncomeNewRegime, 700000.0) - 300000) * 0.05;
        } else {
            slab5Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "5% tax from\nRs. 3 lakhs to Rs. 7 lakhs", slab5Tax);
        double slab10Tax;
        if (netTaxableIncomeNewRegime > 700000.0) {
            slab10Tax = (Math.min(netTaxableIncomeNewRegime, 1E06) - 700000) * 0.1;
        } else {
            slab10Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "10% tax from\nRs. 7 lakhs to Rs. 10 lakhs", slab10Tax);
        double slab15Tax;
        if (netTaxableIncomeNewRegime > 1E06) {
            slab15Tax = (Math.min(netTaxableIncomeNewRegime, 1.2E06) - 1000000) * 0.15;
        } else {
            slab15Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "15% tax from\nRs. 10 lakhs to Rs. 12 lakhs", slab15Tax);
        double slab20Tax;
        if (netTaxableIncomeNewRegime > 1.2E06) {
            slab20Tax = (Math.min(netTaxableIncomeNewRegime, 1.5E06) - 1200000) * 0.2;
        } else {
            slab20Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "20% tax from\nRs. 12 lakhs to Rs. 15 lakhs", slab20Tax);
        double slab30Tax;
        if (netTaxableIncomeNewRegime > 1.5E06) {
            // The top slab has no upper limit, so the whole amount above 1500000 is taxed at 30%.
            slab30Tax = (netTaxableIncomeNewRegime - 1500000) * 0.3;
        } else {
            slab30Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "30% tax above\nRs. 15 lakhs", slab30Tax);
        // The slab total is stored both as the slab tax and as the running total tax. The
        // agriculture branch below lowers only the running total.
        getIncomeTaxModel().getTaxSlab().setTotalNewRegimeSlabTax(slab5Tax + slab10Tax + slab15Tax + slab20Tax + slab30Tax);
        getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax());
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() > 0.0) {
            // Tax on agriculture income plus the basic exemption is taken off again
            double agricultureBase;
            // The subtracted tax is the slab tax on agriculture income plus 300000, or 0 when net
            // income is not positive. For net 800000 and agriculture 200000, tax on 1000000 is
            // 50000 and tax on 500000 is 10000, so 40000 remains.
            if (netTaxableIncomeNewRegime > 0.0) {
                agricultureBase = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() + 300000;
            } else {
                agricultureBase = 0.0;
            }
            double agricultureTaxExempted = (agricultureBase > 300000.0 ? (Math.min(agricultureBase, 700000.0) - 300000) * 0.05 : 0.0) + 0.0
                    + (agricultureBase > 700000.0 ? (Math.min(agricultureBase, 1E06) - 700000) * 0.1 : 0.0)
                    + (agricultureBase > 1E06 ? (Math.min(agricultureBase, 1.2E06) - 1000000) * 0.15 : 0.0)
                    + (agricultureBase > 1.2E06 ? (Math.min(agricultureBase, 1.5E06) - 1200000) * 0.2 : 0.0)
                    + (agricultureBase > 1.5E06 ? (agricultureBase - 1500000) * 0.3 : 0.0);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "Tax exempted on Agriculture Income", agricultureTaxExempted);
            // Net tax is slab tax minus the agriculture amount. Both rows are added only when
            // agriculture income is positive.
            getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax() - agricultureTaxExempted);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxNewRegime());
        }
    }

    /**
     * Old slabs for the remaining age group: no tax up to 500000, 20% to 1000000 and 30% above.
     * 1200000 gives 100000 + 60000 = 160000. This sets totalTaxOldRegime for the first time.
     */
    public final void calculateTaxOnOldSlabForAbove80() {
        double netTaxableIncomeOldRegime = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
        // Agriculture income joins net income for rate purposes only when both are positive, as in
        // the new-regime method.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0 && netTaxableIncomeOldRegime > 0.0) {
            netTaxableIncomeOldRegime += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
        }
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> taxSlabComponentBreakupTableOldRegime = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "0% tax from\nRs. 0 to Rs. 5 lakhs", 0.0);
        double slab20Tax;
        if (netTaxableIncomeOldRegime > 500000.0) {
            slab20Tax = (Math.min(netTaxableIncomeOldRegime, 1E06) - 500000) * 0.2;
        } else {
            slab20Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", slab20Tax);
        double slab30Tax;
        if (netTaxableIncomeOldRegime > 1E06) {
            slab30Tax = (netTaxableIncomeOldRegime - 1000000) * 0.3;
        } else {
            slab30Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "30% tax above\nRs. 10 lakhs", slab30Tax);
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(slab20Tax + slab30Tax);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            double agricultureBase;
            if (netTaxableIncomeOldRegime > 0.0) {
                // The base is agriculture income plus 500000. Net 900000 and agriculture 100000:
                // tax on 1000000 is 100000, tax on 600000 is 20000, leaving 80000.
                agricultureBase = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 500000;
            } else {
                agricultureBase = 0.0;
            }
            double agricultureTaxExempted = (agricultureBase > 500000.0 ? (Math.min(agricultureBase, 1E06) - 500000) * 0.2 : 0.0) + 0.0
                    + (agricultureBase > 1E06 ? (agricultureBase - 1000000) * 0.3 : 0.0);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Tax exempted on Agriculture Income", agricultureTaxExempted);
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - agricultureTaxExempted);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }
    }

    /**
     * Old slabs for the "Less than 60 years" group: no tax up to 250000, 5% to 500000, 20% to
     * 1000000 and 30% above. 700000 gives 12500 + 40000 = 52500.
     */
    public final void calculateTaxOnOldSlabForBelow60() {
        double netTaxableIncomeOldRegime = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
        // Agriculture income is added for rates only when both it and net income are positive.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0 && netTaxableIncomeOldRegime > 0.0) {
            netTaxableIncomeOldRegime += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
        }
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> taxSlabComponentBreakupTableOldRegime = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "0% tax from\nRs. 0 to Rs. 2.5 lakhs", 0.0);
        double slab5Tax;
        if (netTaxableIncomeOldRegime > 250000.0) {
            slab5Tax = (Math.min(netTaxableIncomeOldRegime, 500000.0) - 250000) * 0.05;
        } else {
            slab5Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "5% tax from\nRs. 2.5 lakhs to Rs. 5 lakhs", slab5Tax);
        double slab20Tax;
        if (netTaxableIncomeOldRegime > 500000.0) {
            slab20Tax = (Math.min(netTaxableIncomeOldRegime, 1E06) - 500000) * 0.2;
        } else {
            slab20Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", slab20Tax);
        double slab30Tax;
        if (netTaxableIncomeOldRegime > 1E06) {
            slab30Tax = (netTaxableIncomeOldRegime - 1000000) * 0.3;
        } else {
            slab30Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "30% tax above\nRs. 10 lakhs", slab30Tax);
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(slab5Tax + slab20Tax + slab30Tax);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            double agricultureBase;
            if (netTaxableIncomeOldRegime > 0.0) {
                // The base is agriculture income plus 250000. Net 600000 and agriculture 100000:
                // tax on 700000 is 52500, tax on 350000 is 5000, leaving 47500.
                agricultureBase = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 250000;
            } else {
                agricultureBase = 0.0;
            }
            double agricultureTaxExempted = (agricultureBase > 250000.0 ? (Math.min(agricultureBase, 500000.0) - 250000) * 0.05 : 0.0) + 0.0
                    + (agricultureBase > 500000.0 ? (Math.min(agricultureBase, 1E06) - 500000) * 0.2 : 0.0)
                    + (agricultureBase > 1E06 ? (agricultureBase - 1000000) * 0.3 : 0.0);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Tax exempted on Agriculture Income", agricultureTaxExempted);
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - agricultureTaxExempted);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }
    }

    /**
     * Old slabs for the "60 to 80 years" group: no tax up to 300000, 5% to 500000, 20% to 1000000
     * and 30% above. 700000 gives 10000 + 40000 = 50000.
     */
    public final void calculateTaxOnOldSlabForBelow80() {
        double netTaxableIncomeOldRegime = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
        // Agriculture income is added for rates under the same rule as in the other slab methods.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0 && netTaxableIncomeOldRegime > 0.0) {
            netTaxableIncomeOldRegime += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
        }
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> taxSlabComponentBreakupTableOldRegime = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "0% tax from\nRs. 0 to Rs. 3 lakhs", 0.0);
        double slab5Tax;
        if (netTaxableIncomeOldRegime > 300000.0) {
            slab5Tax = (Math.min(netTaxableIncomeOldRegime, 500000.0) - 300000) * 0.05;
        } else {
            slab5Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "5% tax from\nRs. 3 lakhs to Rs. 5 lakhs", slab5Tax);
        double slab20Tax;
        if (netTaxableIncomeOldRegime > 500000.0) {
            slab20Tax = (Math.min(netTaxableIncomeOldRegime, 1E06) - 500000) * 0.2;
        } else {
            slab20Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", slab20Tax);
        double slab30Tax;
        if (netTaxableIncomeOldRegime > 1E06) {
            slab30Tax = (netTaxableIncomeOldRegime - 1000000) * 0.3;
        } else {
            slab30Tax = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "30% tax above\nRs. 10 lakhs", slab30Tax);
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(slab5Tax + slab20Tax + slab30Tax);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            double agricultureBase;
            if (netTaxableIncomeOldRegime > 0.0) {
                // The base is agriculture income plus 300000. Net 600000 and agriculture 100000:
                // tax on 700000 is 50000, tax on 400000 is 5000, leaving 45000.
                agricultureBase = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 300000;
            } else {
                agricultureBase = 0.0;
            }
            double agricultureTaxExempted = (agricultureBase > 300000.0 ? (Math.min(agricultureBase, 500000.0) - 300000) * 0.05 : 0.0) + 0.0
                    + (agricultureBase > 500000.0 ? (Math.min(agricultureBase, 1E06) - 500000) * 0.2 : 0.0)
                    + (agricultureBase > 1E06 ? (agricultureBase - 1000000) * 0.3 : 0.0);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Tax exempted on Agriculture Income", agricultureTaxExempted);
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - agricultureTaxExempted);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }
    }

    /**
     * Agriculture income is earned minus expenses, the same for both regimes and not clamped.
     * calculateTotalIncome leaves it out of total income; it only changes the slab rate, and a
     * zero or negative value skips the agriculture branches in the slab methods.
     */
    public final void calculateTotalAgriculture() {
        updateIncomeFromAgriculture();
        IncomeTaxModel.IncomeComponents totalIncome = getIncomeTaxModel().getTotalIncome();
        totalIncome.getIncomeFromAgriculture().setTotalIncomeNewRegime(totalIncome.getIncomeFromAgriculture().getIncomeEarned() - totalIncome.getIncomeFromAgriculture().getExpensesIncurred());
        totalIncome.getIncomeFromAgriculture().setTotalIncomeOldRegime(totalIncome.getIncomeFromAgriculture().getIncomeEarned() - totalIncome.getIncomeFromAgriculture().getExpensesIncurred());
    }

    /**
     * Sorts each asset amount into one bucket. Negative amounts go to long or short loss totals.
     * Debt Mutual Funds and short amounts of other types go to the total LanvaRa figure, which
     * alone enters total income at slab rates. Listed shares and equity funds go to the equity or
     * short buckets, and long amounts of other types go to the long bucket. calculateIncomeTax
     * taxes these buckets at flat rates.
     */
    public final void calculateTotalCapitalGains() {
        updateIncomeFromCapitalGains();
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents incomeFromLanvaRa = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        for (LanvaRaAsset asset : incomeFromLanvaRa.getAssetList()) {
            // Negative amounts are summed as losses and never set against gains. A short equity
            // fund amount of -10000 makes the short loss total -10000.
            if (asset.getLanvaRaAmount() < 0.0) {
                if (asset.isLanvaRaLong()) {
                    double longCapitalLossTotal = incomeFromLanvaRa.getLongCapitalLossTotal();
                    incomeFromLanvaRa.setLongCapitalLossTotal(asset.getLanvaRaAmount() + longCapitalLossTotal);
                    continue;
                }
                double shortCapitalLossTotal = incomeFromLanvaRa.getShortCapitalLossTotal();
                incomeFromLanvaRa.setShortCapitalLossTotal(asset.getLanvaRaAmount() + shortCapitalLossTotal);
                continue;
            }
            String assetType = asset.getAssetType();
            // Asset type strings are compared exactly, with case. Debt Mutual Funds go to the
            // total LanvaRa figure whether long or short, so they are taxed at slab rates.
            if ("Debt Mutual Funds".equals(assetType)) {
                double totalLanvaRaNewRegime = incomeFromLanvaRa.getTotalLanvaRaNewRegime();
                incomeFromLanvaRa.setTotalLanvaRaNewRegime(asset.getLanvaRaAmount() + totalLanvaRaNewRegime);
                double totalLanvaRaOldRegime = incomeFromLanvaRa.getTotalLanvaRaOldRegime();
                incomeFromLanvaRa.setTotalLanvaRaOldRegime(asset.getLanvaRaAmount() + totalLanvaRaOldRegime);
                continue;
            }
            // A long listed-share amount of 200000 adds 200000 to both equity totals. Short
            // amounts of these two types go to the short totals taxed at 20%.
            if ("Shares (Listed)".equals(assetType) || "Equity Mutual Funds".equals(assetType)) {
                if (asset.isLanvaRaLong()) {
                    double longLanvaRaEquityNewTotal = incomeFromLanvaRa.getLongLanvaRaEquityNewTotal();
                    incomeFromLanvaRa.setLongLanvaRaEquityNewTotal(asset.getLanvaRaAmount() + longLanvaRaEquityNewTotal);
                    double longLanvaRaEquityOldTotal = incomeFromLanvaRa.getLongLanvaRaEquityOldTotal();
                    incomeFromLanvaRa.setLongLanvaRaEquityOldTotal(asset.getLanvaRaAmount() + longLanvaRaEquityOldTotal);
                    continue;
                }
                double shortLanvaRaNewTotal = incomeFromLanvaRa.getShortLanvaRaNewTotal();
                incomeFromLanvaRa.setShortLanvaRaNewTotal(asset.getLanvaRaAmount() + shortLanvaRaNewTotal);
                double shortLanvaRaOldTotal = incomeFromLanvaRa.getShortLanvaRaOldTotal();
                incomeFromLanvaRa.setShortLanvaRaOldTotal(asset.getLanvaRaAmount() + shortLanvaRaOldTotal);
                continue;
            }
            // Long amounts of any other type go to the long totals taxed at 12.5%. A zero amount
            // reaches these branches and adds nothing.
            if (asset.isLanvaRaLong()) {
                double longLanvaRaNewTotal = incomeFromLanvaRa.getLongLanvaRaNewTotal();
                incomeFromLanvaRa.setLongLanvaRaNewTotal(asset.getLanvaRaAmount() + longLanvaRaNewTotal);
                double longLanvaRaOldTotal = incomeFromLanvaRa.getLongLanvaRaOldTotal();
                incomeFromLanvaRa.setLongLanvaRaOldTotal(asset.getLanvaRaAmount() + longLanvaRaOldTotal);
                continue;
            }
            // Short amounts of other types join the total LanvaRa figure, as debt funds do.
            double totalLanvaRaNewRegime = incomeFromLanvaRa.getTotalLanvaRaNewRegime();
            incomeFromLanvaRa.setTotalLanvaRaNewRegime(asset.getLanvaRaAmount() + totalLanvaRaNewRegime);
            double totalLanvaRaOldRegime = incomeFromLanvaRa.getTotalLanvaRaOldRegime();
            incomeFromLanvaRa.setTotalLanvaRaOldRegime(asset.getLanvaRaAmount() + totalLanvaRaOldRegime);
        }
        // The LanvaRa table gets the same total twice, as the short-term row and as Total (C). The
        // overall income table gets it as capital gains income.
        IncomeTaxBreakupUtils.addItem(incomeFromLanvaRa.getLanvaRaBreakupTableNewRegime(), "Short Term Capital Gain(not covered under section 111A)", incomeFromLanvaRa.getTotalLanvaRaNewRegime());
        IncomeTaxBreakupUtils.addItem(incomeFromLanvaRa.getLanvaRaBreakupTableNewRegime(), "Total (C)", incomeFromLanvaRa.getTotalLanvaRaNewRegime());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Capital Gains", incomeFromLanvaRa.getTotalLanvaRaNewRegime());
        IncomeTaxBreakupUtils.addItem(incomeFromLanvaRa.getLanvaRaBreakupTableOldRegime(), "Short Term Capital Gain(not covered under section 111A)", incomeFromLanvaRa.getTotalLanvaRaOldRegime());
        IncomeTaxBreakupUtils.addItem(incomeFromLanvaRa.getLanvaRaBreakupTableOldRegime(), "Total (C)", incomeFromLanvaRa.getTotalLanvaRaOldRegime());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Capital Gains", incomeFromLanvaRa.getTotalLanvaRaOldRegime());
    }

    /**
     * New regime: standard deduction, NPS employer share and other deductions. Old regime:
     * standard deduction, 80C, NPS, APS, medical, loan interest, savings interest, rent and other
     * deductions, each with its own cap. Both totals are added onto the values already in the
     * model.
     */
    public final void calculateTotalDeductions(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        IncomeTaxModel.DeductionComponents totalDeductions = incomeTaxModel.getTotalDeductions();
        incomeTaxModel.getTotalDeductions().setDeductionComponentBreakupTableNewRegime(new ArrayList<>());
        incomeTaxModel.getTotalDeductions().setDeductionComponentBreakupTableOldRegime(new ArrayList<>());
        // 75000 applies only when new-regime salary is positive, which is why salary has to be
        // totalled before this method runs.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTotalSalaryNewRegime() > 0.0) {
            totalDeductions.getStandardDeduction().setTotalDeductionsNewRegime(75000.0);
        }
        double totalDeductionsNewRegime = totalDeductions.getTotalDeductionsNewRegime();
        // With salary 1000000, NPS employer 80000 and other deductions 10000, the new total
        // becomes 75000 + 80000 + 10000 = 165000.
        totalDeductions.setTotalDeductionsNewRegime(totalDeductions.getStandardDeduction().getTotalDeductionsNewRegime() + totalDeductionsNewRegime);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getStandardDeduction().getNewRegimeBreakupData(), "Standard Deduction(A)", totalDeductions.getStandardDeduction().getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableNewRegime(), "Standard Deduction", totalDeductions.getStandardDeduction().getTotalDeductionsNewRegime());
        IncomeTaxModel.DeductionComponents.NpsSection80cDeductions npsSection80cDeductions = getIncomeTaxModel().getTotalDeductions().getNpsSection80cDeductions();
        npsSection80cDeductions.setTotalDeductionsNewRegime(npsSection80cDeductions.getNpsEmployerContribution());
        double npsEmployerContribution = npsSection80cDeductions.getNpsEmployerContribution();
        // The old-regime NPS figure is the employer share plus additional contribution capped at
        // 50000. Employer 40000 with additional 70000 gives 90000.
        npsSection80cDeductions.setTotalDeductionsOldRegime(Math.min(50000.0, npsSection80cDeductions.getNpsAdditionalContribution()) + npsEmployerContribution);
        IncomeTaxBreakupUtils.addItem(npsSection80cDeductions.getNewRegimeBreakupData(), "Total (C)", npsSection80cDeductions.getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(npsSection80cDeductions.getOldRegimeBreakupData(), "Total (C)", npsSection80cDeductions.getTotalDeductionsOldRegime());
        double totalDeductionsNewBeforeNps = totalDeductions.getTotalDeductionsNewRegime();
        totalDeductions.setTotalDeductionsNewRegime(totalDeductions.getNpsSection80cDeductions().getTotalDeductionsNewRegime() + totalDeductionsNewBeforeNps);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableNewRegime(), "NPS Deductions", incomeTaxModel.getTotalDeductions().getNpsSection80cDeductions().getTotalDeductionsNewRegime());
        double anyOtherDeductions = totalDeductions.getOther80dDeductions().getAnyOtherDeductions();
        // Other deductions count in the new regime as well; the old regime adds the same amount
        // again further down as part of its other deductions.
        totalDeductions.setTotalDeductionsNewRegime(totalDeductions.getTotalDeductionsNewRegime() + anyOtherDeductions);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getNewRegimeBreakupData(), "Other Deductions Total (E)", anyOtherDeductions);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableNewRegime(), "Other Deductions", incomeTaxModel.getTotalDeductions().getOther80dDeductions().getAnyOtherDeductions());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableNewRegime(), "Total Deductions (C)", totalDeductions.getTotalDeductionsNewRegime());
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() > 0.0) {
            // Old-regime standard deduction is 50000, again only when salary is positive.
            totalDeductions.getStandardDeduction().setTotalDeductionsOldRegime(50000.0);
        }
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getTotalDeductionsOldRegime() + totalDeductions.getStandardDeduction().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getStandardDeduction().getOldRegimeBreakupData(), "Standard Deduction(A)", totalDeductions.getStandardDeduction().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "Standard Deduction", totalDeductions.getStandardDeduction().getTotalDeductionsOldRegime());
        IncomeTaxModel.DeductionComponents.Section80cDeductions section80cDeductions = getIncomeTaxModel().getTotalDeductions().getSection80cDeductions();
        section80cDeductions.setTotalDeductionsNewRegime(0.0);
        // The seventeen 80C inputs are summed and capped at 150000; a sum of 180000 counts as
        // 150000. The new regime gets 0 for 80C.
        section80cDeductions.setTotalDeductionsOldRegime(Math.min(150000.0, section80cDeductions.getEpfContribution() + section80cDeductions.getVpfContribution() + section80cDeductions.getPpfDeposit() + section80cDeductions.getSukanyaSamriddhiAccount() + section80cDeductions.getEquityMutualFundsElss() + section80cDeductions.getNationalSavingsCertificate() + section80cDeductions.getSeniorCitizenSavingsScheme() + section80cDeductions.getFdTaxSaving() + section80cDeductions.getUnitLinkedInsurancePlanPremium() + section80cDeductions.getLicPremium() + section80cDeductions.getPensionPlanPremium() + section80cDeductions.getChildrenEducationTuitionFees() + section80cDeductions.getNpsTier1AccountEmployeeContribution() + section80cDeductions.getNpsTier2AccountEmployeeContribution() + section80cDeductions.getApsContribution() + section80cDeductions.getSelfOccupiedHomeLoanPrincipalRepayment() + section80cDeductions.getOtherSection80cDeductions()));
        IncomeTaxBreakupUtils.addItem(section80cDeductions.getNewRegimeBreakupData(), "Total (B)", section80cDeductions.getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(section80cDeductions.getOldRegimeBreakupData(), "Total (B)", section80cDeductions.getTotalDeductionsOldRegime());
        double totalDeductionsOldRegime = totalDeductions.getTotalDeductionsOldRegime();
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getSection80cDeductions().getTotalDeductionsOldRegime() + totalDeductionsOldRegime);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "Section 80C", totalDeductions.getSection80cDeductions().getTotalDeductionsOldRegime());
        double totalDeductionsOldBeforeNps = totalDeductions.getTotalDeductionsOldRegime();
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getNpsSection80cDeductions().getTotalDeductionsOldRegime() + totalDeductionsOldBeforeNps);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "NPS Deductions", totalDeductions.getNpsSection80cDeductions().getTotalDeductionsOldRegime());
        IncomeTaxModel.DeductionComponents.ApsSection80cDeductions apsSection80cDeductions = getIncomeTaxModel().getTotalDeductions().getApsSection80cDeductions();
        apsSection80cDeductions.setTotalDeductionsNewRegime(0.0);
        // APS additional contribution is capped at 50000 in the old regime and counts as 0 in the
        // new.
        apsSection80cDeductions.setTotalDeductionsOldRegime(Math.min(50000.0, apsSection80cDeductions.getApsAdditionalContribution()));
        IncomeTaxBreakupUtils.addItem(apsSection80cDeductions.getNewRegimeBreakupData(), "Total (D)", apsSection80cDeductions.getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(apsSection80cDeductions.getOldRegimeBreakupData(), "Total (D)", apsSection80cDeductions.getTotalDeductionsOldRegime());
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getTotalDeductionsOldRegime() + incomeTaxModel.getTotalDeductions().getApsSection80cDeductions().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "APS Deductions", incomeTaxModel.getTotalDeductions().getApsSection80cDeductions().getTotalDeductionsOldRegime());
        IncomeTaxModel.DeductionComponents.MedicalRelatedDeductions medicalRelatedDeductions = getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions();
        // Family and parents premiums are each capped at 50000. Family 30000 and parents 20000
        // give 50000 before the health checkup.
        double familyPremium = Math.min(medicalRelatedDeductions.getMedicalInsurancePremiumPaidForFamily(), 50000.0);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Medical Insurance Premium Paid for Family(Sec 80D)", familyPremium);
        double parentsPremium = Math.min(medicalRelatedDeductions.getMedicalInsurancePremiumPaidForParents(), 50000.0);
        double insurancePremiumTotal = familyPremium + 0.0 + parentsPremium;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Medical Insurance Premium Paid for Parents(Sec 80D)", parentsPremium);
        double preventiveCheckup;
        // The checkup, capped at 5000, counts only when the uncapped family premium and the capped
        // parents premium are both below 50000. Continuing, a checkup of 8000 adds 5000, for
        // 55000.
        if (medicalRelatedDeductions.getMedicalInsurancePremiumPaidForFamily() < 50000.0 && parentsPremium < 50000.0) {
            preventiveCheckup = Math.min(medicalRelatedDeductions.getAmountSpentPreventiveHealthCheckupFamily(), 5000.0);
        } else {
            preventiveCheckup = 0.0;
        }
        double section80dTotal = insurancePremiumTotal + preventiveCheckup;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Amount spent on preventive health checkup of whole family (Sec 80D)", preventiveCheckup);
        double selfDisabilityLimit;
        // These are fixed amounts, not capped spending: "Yes" for permanent gives 75000, and "Yes"
        // for severe replaces it with 125000.
        if (StringsKt.equals(medicalRelatedDeductions.getPermanentPhysicalDisability(), "Yes", true)) {
            selfDisabilityLimit = 75000.0;
        } else {
            selfDisabilityLimit = 0.0;
        }
        if (StringsKt.equals(medicalRelatedDeductions.getSeverePhysicalDisability(), "Yes", true)) {
            selfDisabilityLimit = 125000.0;
        }
        double selfDisabilityTotal = 0.0 + selfDisabilityLimit;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Self Physical disability limit", selfDisabilityLimit);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(), "Self Physical disability limit", "0.0");
        // Dependents follow the same fixed amounts. Self and dependent amounts add up, so together
        // they can reach 250000.
        double dependentsDisabilityLimit = StringsKt.equals(medicalRelatedDeductions.getDependentsPhysicalDisability(), "Yes", true) ? 75000.0 : 0.0;
        if (StringsKt.equals(medicalRelatedDeductions.getSevereDependentsPhysicalDisability(), "Yes", true)) {
            dependentsDisabilityLimit = 125000.0;
        }
        double disabilityTotal = selfDisabilityTotal + dependentsDisabilityLimit;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Dependents Physical disability limit", dependentsDisabilityLimit);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(), "Dependents Physical disability limit", "0.0");
        double criticalDiseaseTreatment;
        // Critical disease treatment is capped at 40000 for "Less than 60 years" and at 100000 for
        // any other age group.
        if (getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases() > 0.0) {
            if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
                criticalDiseaseTreatment = Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 40000.0);
            } else if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "60 to 80 years", true)) {
                criticalDiseaseTreatment = Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 100000.0);
            } else {
                criticalDiseaseTreatment = Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 100000.0);
            }
        } else {
            criticalDiseaseTreatment = 0.0;
        }
        double disabilityAndTreatmentTotal = disabilityTotal + criticalDiseaseTreatment;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Treatment amount for critical diseases", criticalDiseaseTreatment);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(), "Treatment amount for critical diseases", "0.0");
        // Self-occupied home loan interest is capped at 200000 and added to the medical and
        // disability totals.
        double homeLoanAndMedicalTotal = Math.min(getIncomeTaxModel().getTotalDeductions().getHomeLoanRelatedDeductions().getSelfOccupiedHomeLoanIntPaid(), 200000.0) + 0.0 + (section80dTotal + disabilityAndTreatmentTotal);
        IncomeTaxModel.DeductionComponents.ElectricVehicleLoanRelatedDeductions electricVehicleLoanRelatedDeductions = getIncomeTaxModel().getTotalDeductions().getElectricVehicleLoanRelatedDeductions();
        // EV loan interest counts, capped at 150000, only when the flag reads "Yes" in any case.
        double loanAndMedicalTotal = (StringsKt.equals(electricVehicleLoanRelatedDeductions.isEVLoanOnAfter1April2019(), "Yes", true) ? Math.min(electricVehicleLoanRelatedDeductions.getIntPaidOnEVLoan(), 150000.0) : 0.0) + 0.0 + homeLoanAndMedicalTotal;
        IncomeTaxModel.DeductionComponents.Other80Deductions other80dDeductions = getIncomeTaxModel().getTotalDeductions().getOther80dDeductions();
        // Education loan interest has no cap and starts the other deductions sum.
        double otherDeductionsSum = other80dDeductions.getIntPaidHigherEducationLoan() + 0.0;
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Interest repayment of education loan", otherDeductionsSum);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Interest repayment of education loan", "0.0");
        double savingsInterestDeduction;
        // Under 60, savings bank interest counts up to 10000. The FD and RD step below uses the
        // opposite test, so only one of the two ever applies. SB interest of 15000 counts as
        // 10000.
        if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            savingsInterestDeduction = Math.min(other80dDeductions.getIntFromSavingsBankAccount(), 10000.0);
            otherDeductionsSum += savingsInterestDeduction;
        } else {
            savingsInterestDeduction = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Interest from SB Account", savingsInterestDeduction);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Interest from SB Account", "0.0");
        double depositInterestDeduction;
        // Other age groups get FD and RD interest capped at 50000 instead of savings bank
        // interest.
        if (!StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            depositInterestDeduction = Math.min(other80dDeductions.getIntFromFdAndRdAccounts(), 50000.0);
            otherDeductionsSum += depositInterestDeduction;
        } else {
            depositInterestDeduction = 0.0;
        }
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Interest from FD & RD Account", depositInterestDeduction);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Interest from FD & RD Account", "0.0");
        // Section 80GG applies only when rent is paid without any HRA received
        double rentDeduction;
        if (getIncomeTaxModel().getTotalExemptions().getHouseRentPaid() > 0.0 && getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getHra() <= 0.0) {
            // The rent deduction is the smallest of rent minus 10% of old salary, 25% of old
            // salary and 60000, and never below 0. Salary 400000 with rent 100000 gives min(60000,
            // 100000, 60000) = 60000. Salary 200000 with rent 50000 gives 30000.
            double rentAboveTenPercent = getIncomeTaxModel().getTotalExemptions().getHouseRentPaid() - getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() * 0.1;
            double quarterOfSalary = getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() * 0.25;
            rentDeduction = Math.max(0.0, Math.min(rentAboveTenPercent, Math.min(quarterOfSalary, 60000.0)));
        } else {
            rentDeduction = 0.0;
        }
        double otherWithRent = otherDeductionsSum + rentDeduction;
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Section 80GG Exemption(rent paid but no HRA)", rentDeduction);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Section 80GG Exemption(rent paid but no HRA)", "0.0");
        // Other deductions are added uncapped to the old sum, on top of the amount already counted
        // in the new regime.
        double otherDeductionsTotal = other80dDeductions.getAnyOtherDeductions() + otherWithRent;
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Other deductions", other80dDeductions.getAnyOtherDeductions());
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Other deductions", other80dDeductions.getAnyOtherDeductions());
        double combinedOtherDeductions = loanAndMedicalTotal + otherDeductionsTotal;
        // Everything from home loan interest onward is added in one amount. The last row shows the
        // old-regime total.
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getTotalDeductionsOldRegime() + combinedOtherDeductions);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getOldRegimeBreakupData(), "Other Deductions Total (E)", combinedOtherDeductions);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "Other Deductions", combinedOtherDeductions);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "Total Deductions (C)", totalDeductions.getTotalDeductionsOldRegime());
    }

    /**
     * New regime: only conveyance allowance is exempt, plus transport allowance when the permanent
     * disability flag is "Yes"; the other new rows are written as 0. Old regime: HRA, LTA,
     * children education, uniform and conveyance exemptions. Both totals are added onto values
     * already in the model.
     */
    public final void calculateTotalExemptions(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        IncomeTaxModel.ExemptionComponents totalExemptions = incomeTaxModel.getTotalExemptions();
        incomeTaxModel.getTotalExemptions().setExemptionComponentBreakupTableNewRegime(new ArrayList<>());
        incomeTaxModel.getTotalExemptions().setExemptionComponentBreakupTableOldRegime(new ArrayList<>());
        // New-regime HRA, LTA, children education and uniform rows are written as 0 so the
        // new-regime display has the same rows as the old.
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "House Rent Paid", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "1) HRA Received", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "2) 40% of(Basic Pay + DA)", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "3) Rent paid minus 10% of(Basic Pay + DA)", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "HRA Exempted (A) lowest of above 3", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataNewRegime(), "LTA received", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataNewRegime(), "LTA spent", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataNewRegime(), "LTA Exempted(B)", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataNewRegime(), "Children education allowance received", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataNewRegime(), "Children education expenses", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataNewRegime(), "Children Education Exempted(D)", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataNewRegime(), "Uniform allowance received", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataNewRegime(), "Uniform expenses", 0.0);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataNewRegime(), "Uniform Exempted (E)", 0.0);
        double totalExemptionsNewRegime = totalExemptions.getTotalExemptionsNewRegime();
        // The new regime adds conveyance allowance without checking its sign, unlike the old
        // regime, which only counts a positive amount.
        totalExemptions.setTotalExemptionsNewRegime(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance() + totalExemptionsNewRegime);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataNewRegime(), "Conveyance allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataNewRegime(), "Conveyance allowance Exempted (C)", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), "Conveyance Exemption", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        // Only the permanent disability flag is checked, not the severe one. The old regime has no
        // transport exemption at all.
        if (StringsKt.equals(incomeTaxModel.getTotalDeductions().getMedicalRelatedDeductions().getPermanentPhysicalDisability(), "Yes", true)) {
            double totalExemptionsNewBeforeTransport = totalExemptions.getTotalExemptionsNewRegime();
            totalExemptions.setTotalExemptionsNewRegime(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTransport_allowance() + totalExemptionsNewBeforeTransport);
            IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), "Transport Exemption", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTransport_allowance());
        } else {
            IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), "Transport Exemption", 0.0);
        }
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), "Total Exemption (B)", totalExemptions.getTotalExemptionsNewRegime());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "House Rent Paid", incomeTaxModel.getTotalExemptions().getHouseRentPaid());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "1) HRA Received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra());
        double hraExemption;
        // HRA exemption needs both HRA received and rent paid to be positive; otherwise every HRA
        // row is 0.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra() > 0.0 && incomeTaxModel.getTotalExemptions().getHouseRentPaid() > 0.0) {
            double payShare;
            // Only "Other Place (Non Metro)", in any case, uses 40% of basic plus DA. Any other
            // value, null included, uses 50%.
            if (StringsKt.equals(incomeTaxModel.getPersonalDetails().getPlaceOfResidence(), "Other Place (Non Metro)", true)) {
                double basicPay = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay();
                payShare = (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa() + basicPay) * 0.4;
                IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "2) 40% of(Basic Pay + DA)", payShare);
            } else {
                double basicPay = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay();
                payShare = 0.5 * (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa() + basicPay);
                IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "2) 50% of(Basic Pay + DA)", payShare);
            }
            double houseRentPaid = incomeTaxModel.getTotalExemptions().getHouseRentPaid();
            double basicPay = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay();
            // Rent above 10% of basic plus DA can be negative, which pulls the minimum below zero.
            double rentAboveTenPercent = houseRentPaid - (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa() + basicPay) * 0.1;
            IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "3) Rent paid minus 10% of(Basic Pay + DA)", rentAboveTenPercent);
            // Basic 500000, DA 100000, HRA 240000, rent 300000, metro: min(240000, 300000, 240000)
            // = 240000. With rent 50000 the third value is -10000, and the exemption is raised to
            // 0.
            double lowestOfThree = Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra(), Math.min(payShare, rentAboveTenPercent));
            IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "HRA Exempted (A) lowest of above 3", Math.max(lowestOfThree, 0.0));
            hraExemption = Math.max(lowestOfThree, 0.0);
        } else {
            if (StringsKt.equals(incomeTaxModel.getPersonalDetails().getPlaceOfResidence(), "Other Place (Non Metro)", true)) {
                IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "2) 40% of(Basic Pay + DA)", 0.0);
            } else {
                IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "2) 50% of(Basic Pay + DA)", 0.0);
            }
            IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "3) Rent paid minus 10% of(Basic Pay + DA)", 0.0);
            IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "HRA Exempted (A) lowest of above 3", 0.0);
            hraExemption = 0.0;
        }
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + hraExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "House Rent(HRA)", hraExemption);
        double ltaExemption;
        // LTA exempt is the smaller of LTA received and LTA spent, counted only when LTA received
        // is positive.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta() > 0.0) {
            ltaExemption = Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta(), incomeTaxModel.getTotalExemptions().getLta());
        } else {
            ltaExemption = 0.0;
        }
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + ltaExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataOldRegime(), "LTA received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataOldRegime(), "LTA spent", incomeTaxModel.getTotalExemptions().getLta());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataOldRegime(), "LTA Exempted(B)", ltaExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Leave Travel (LTA)", ltaExemption);
        // Children education allowance: 400 per child per month, for at most two children
        double childrenEducationExemption = Math.min(Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance() > 0.0 && totalExemptions.getChildrenEducationBills() > 0.0
                && !Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "0")
                ? Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "1") ? 4800.0 : 2 * 400.0 * 12.0 : 0.0,
                incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance()),
                totalExemptions.getChildrenEducationBills());
        // The children cap is 4800 for "1" and 9600 for any other value except "0", null included,
        // as long as allowance and bills are positive. Two children with allowance 12000 and bills
        // 8000 give min(9600, 12000, 8000) = 8000.
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + childrenEducationExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataOldRegime(), "Children education allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataOldRegime(), "Children education expenses", incomeTaxModel.getTotalExemptions().getChildrenEducationBills());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataOldRegime(), "Children education exempted(D)", childrenEducationExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Children Education", childrenEducationExemption);
        double uniformExemption;
        // Uniform exempt is the smaller of allowance and bills, counted only when the allowance is
        // positive.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance() > 0.0) {
            uniformExemption = Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance(), incomeTaxModel.getTotalExemptions().getUniformBills());
        } else {
            uniformExemption = 0.0;
        }
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + uniformExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataOldRegime(), "Uniform allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataOldRegime(), "Uniform expenses", totalExemptions.getUniformBills());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataOldRegime(), "Uniform Exempted (E)", uniformExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Uniform Bills", uniformExemption);
        double conveyanceAllowance = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance();
        double conveyanceExemption = 0.0;
        // The whole conveyance allowance is exempt in the old regime when positive; a zero or
        // negative allowance adds nothing.
        if (conveyanceAllowance > 0.0) {
            conveyanceExemption = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance();
        }
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + conveyanceExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataOldRegime(), "Conveyance allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataOldRegime(), "Conveyance allowance Exempted (C)", conveyanceExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Conveyance Exemption", conveyanceExemption);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Total Exemption (B)", totalExemptions.getTotalExemptionsOldRegime());
    }

    /**
     * Rebuilds both income tables and runs each income source in turn. Total income is salary +
     * other sources + business + rental + the total LanvaRa figure. Agriculture and the long,
     * equity and short LanvaRa buckets are left out; they are handled by the slab methods and
     * calculateIncomeTax.
     */
    public final void calculateTotalIncome(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        // The tables are reset before the source methods run because each method appends its own
        // row to them.
        incomeTaxModel.getTotalIncome().setIncomeBreakupTableNewRegime(new ArrayList<>());
        incomeTaxModel.getTotalIncome().setIncomeBreakupTableOldRegime(new ArrayList<>());
        // This order decides the order of rows in the income tables: salary, property, capital
        // gains, business, other sources, then the total.
        calculateTotalIncomeFromSalary(incomeTaxModel);
        calculateTotalProperty();
        calculateTotalAgriculture();
        calculateTotalCapitalGains();
        calculateFromBusiness();
        calculateTotalIncomeFromOtherSources();
        IncomeTaxModel.IncomeComponents totalIncome = incomeTaxModel.getTotalIncome();
        // For example, salary 900000, other sources 65000, business -150000, rental 196000 and
        // total LanvaRa 80000 give 1091000.
        totalIncome.setTotalIncomeNewRegime(totalIncome.getIncomeFromSalary().getTotalSalaryNewRegime() + totalIncome.getIncomeFromOtherSources().getTotalSourcesNewRegime() + totalIncome.getIncomeFromBusiness().getTotalIncomeNewRegime() + totalIncome.getIncomeFromRentalProperty().getTotalIncomeNewRegime() + totalIncome.getIncomeFromLanvaRa().getTotalLanvaRaNewRegime());
        IncomeTaxBreakupUtils.addItem(totalIncome.getIncomeBreakupTableNewRegime(), "Total Income (A)", totalIncome.getTotalIncomeNewRegime());
        totalIncome.setTotalIncomeOldRegime(totalIncome.getIncomeFromSalary().getTotalSalaryOldRegime() + totalIncome.getIncomeFromOtherSources().getTotalSourcesOldRegime() + totalIncome.getIncomeFromBusiness().getTotalIncomeOldRegime() + totalIncome.getIncomeFromRentalProperty().getTotalIncomeOldRegime() + totalIncome.getIncomeFromLanvaRa().getTotalLanvaRaOldRegime());
        IncomeTaxBreakupUtils.addItem(totalIncome.getIncomeBreakupTableOldRegime(), "Total Income (A)", totalIncome.getTotalIncomeOldRegime());
    }

    /**
     * Other sources are savings bank interest, FD and RD interest, dividends, EPF interest and
     * other income, the same for both regimes. Lottery and crypto amounts are left out because
     * calculateIncomeTax taxes them at 30% separately.
     */
    public final void calculateTotalIncomeFromOtherSources() {
        updateIncomeFromOtherSources();
        IncomeTaxModel.IncomeComponents totalIncome = getIncomeTaxModel().getTotalIncome();
        IncomeTaxModel.IncomeComponents.IncomeFromOtherSources incomeFromOtherSources = totalIncome.getIncomeFromOtherSources();
        // For example, 12000 + 40000 + 8000 + 5000 + 0 gives 65000.
        incomeFromOtherSources.setTotalSourcesNewRegime(incomeFromOtherSources.getSavingBankAccountInterest() + incomeFromOtherSources.getFdRdAccountInterest() + incomeFromOtherSources.getDividendsSharesAndMf() + incomeFromOtherSources.getEpfInterestFromEmployeeContri() + incomeFromOtherSources.getOtherIncome());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Other Sources", incomeFromOtherSources.getTotalSourcesNewRegime());
        incomeFromOtherSources.setTotalSourcesOldRegime(incomeFromOtherSources.getSavingBankAccountInterest() + incomeFromOtherSources.getFdRdAccountInterest() + incomeFromOtherSources.getDividendsSharesAndMf() + incomeFromOtherSources.getEpfInterestFromEmployeeContri() + incomeFromOtherSources.getOtherIncome());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Other Sources", incomeFromOtherSources.getTotalSourcesOldRegime());
        // The source breakup is one table, so only the new-regime figure goes in as Total (E).
        IncomeTaxBreakupUtils.addItem(incomeFromOtherSources.getBreakupData(), "Total (E)", incomeFromOtherSources.getTotalSourcesNewRegime());
    }

    /**
     * Salary is the sum of twelve components, the same for both regimes. Exempt parts such as HRA
     * or conveyance are taken off later through the exemption total, not here.
     */
    public final void calculateTotalIncomeFromSalary(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        updateIncomeFromSalary();
        IncomeTaxModel.IncomeComponents.IncomeFromSalaryComponents incomeFromSalary = incomeTaxModel.getTotalIncome().getIncomeFromSalary();
        double totalSalary = incomeFromSalary.getBasic_pay() + incomeFromSalary.getDa() + incomeFromSalary.getHra() + incomeFromSalary.getLta() + incomeFromSalary.getMedical_allowance() + incomeFromSalary.getTransport_allowance() + incomeFromSalary.getConveyanceAllowance() + incomeFromSalary.getChildrenEducationAllowance() + incomeFromSalary.getUniformAllowance() + incomeFromSalary.getSalaryArrears() + incomeFromSalary.getEmployerNpsContributionAllowance() + incomeFromSalary.getOtherAllowance();
        incomeFromSalary.setTotalSalaryNewRegime(totalSalary);
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Salary", incomeFromSalary.getTotalSalaryNewRegime());
        incomeFromSalary.setTotalSalaryOldRegime(totalSalary);
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Salary", incomeFromSalary.getTotalSalaryOldRegime());
        IncomeTaxBreakupUtils.addItem(incomeFromSalary.getBreakupData(), "Total (A)", totalSalary);
    }

    /**
     * Rent minus municipal tax, raised to at least 0, gives the annual value. That value minus 30%
     * and minus loan interest gives property income. The new regime clamps a loss to 0; the old
     * regime keeps up to 200000 of loss and moves the rest into loss carried forward.
     */
    public final void calculateTotalProperty() {
        updateIncomeFromHouseProperty();
        IncomeTaxModel.IncomeComponents totalIncome = getIncomeTaxModel().getTotalIncome();
        IncomeTaxModel.IncomeComponents.IncomeFromRentalPropertyComponents incomeFromRentalProperty = totalIncome.getIncomeFromRentalProperty();
        double max = Math.max(0.0, incomeFromRentalProperty.getRentReceivedForProperty() - incomeFromRentalProperty.getMunicipalTaxPaid());
        double d = 0.3 * max;
        double netAnnualValue = max - d;
        // Rent 300000 with municipal tax 20000 gives 280000; minus 84000 gives 196000; interest
        // 250000 then gives -54000 in both regimes before the regime rules apply.
        incomeFromRentalProperty.setTotalIncomeNewRegime(netAnnualValue - incomeFromRentalProperty.getPropertyLoanInterestPaid());
        incomeFromRentalProperty.setTotalIncomeOldRegime(netAnnualValue - incomeFromRentalProperty.getPropertyLoanInterestPaid());
        IncomeTaxBreakupUtils.addItem(incomeFromRentalProperty.getBreakupData(), "Standard Deduction", d, 2);
        // The Total (B) row shows the figure before clamping, so it can be negative even when the
        // new regime counts 0.
        IncomeTaxBreakupUtils.addItem(incomeFromRentalProperty.getBreakupData(), "Total (B)", incomeFromRentalProperty.getTotalIncomeNewRegime());
        // The new regime drops any property loss: -54000 becomes 0 in total income.
        if (incomeFromRentalProperty.getTotalIncomeNewRegime() < 0.0) {
            incomeFromRentalProperty.setTotalIncomeNewRegime(0.0);
        }
        IncomeTaxBreakupUtils.addItem(totalIncome.getIncomeBreakupTableNewRegime(), "Income from Property", incomeFromRentalProperty.getTotalIncomeNewRegime());
        // In the old regime a property loss is set off up to 2 lakhs, the rest is carried forward
        if (incomeFromRentalProperty.getTotalIncomeOldRegime() < 0.0) {
            // The old regime records the whole loss. -54000 is kept as is. With interest of 500000
            // the result is -304000, so 104000 of loss moves forward, stored as -104000, and
            // income is set to -200000.
            incomeFromRentalProperty.setTotalLossOldRegime(incomeFromRentalProperty.getTotalIncomeOldRegime());
            if (-incomeFromRentalProperty.getTotalIncomeOldRegime() > 200000.0) {
                incomeFromRentalProperty.setTotalLossCarriedForwardOldRegime(incomeFromRentalProperty.getTotalIncomeOldRegime() + 200000.0);
                incomeFromRentalProperty.setTotalIncomeOldRegime(-200000.0);
            }
        }
        // The old income table gets the figure after the 200000 limit, which lowers old total
        // income when it is negative.
        IncomeTaxBreakupUtils.addItem(totalIncome.getIncomeBreakupTableOldRegime(), "Income from Property", incomeFromRentalProperty.getTotalIncomeOldRegime());
    }
}
