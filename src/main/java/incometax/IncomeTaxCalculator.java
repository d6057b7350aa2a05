/*
 * Computes an income-tax estimate for a new and an old regime side by side, storing every total
 * and labeled breakup row in the IncomeTaxModel held by the superclass. calculateIncomeTax drives
 * the run: total income from its sources, then exemptions, deductions and net taxable income, then
 * slab tax, the 87A rebate, flat-rate additional taxes, surcharge and cess, and last the
 * payable-or-refund figure and the graph rows. Each step reads model fields the step before it
 * wrote, so the call order inside calculateIncomeTax matters. Many steps add to totals already in
 * the model instead of resetting them, so results depend on the model's starting values.
 */
package incometax;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.TextUtilsKtKt;

import kotlin.text.StringsKt;

/**
 * Has no fields of its own: every method reads and writes the model returned by the inherited
 * getIncomeTaxModel(). The public calculate methods are mostly called by calculateIncomeTax in a
 * fixed order, and each one called alone relies on fields that earlier steps would have set.
 */
public final class IncomeTaxCalculator extends AbstractIncomeTaxCalculator {
    /**
     * Java requires the super call first, so the superclass constructor receives the model before
     * the Kotlin Intrinsics null check runs. A null argument that gets past the superclass
     * constructor throws at the check.
     */
    public IncomeTaxCalculator(IncomeTaxModel incomeTaxModel) {
        super(incomeTaxModel);
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
    }

    /**
     * Business income is income earned minus expenses, identical in both regimes and not floored
     * at zero, so expenses above earnings give a negative figure that calculateTotalIncome adds as
     * is. Example: 500000 earned and 120000 spent gives 380000 in both regimes.
     */
    public final void calculateFromBusiness() {
        // The inherited update step runs before any business field is read, so whatever it changes
        // is seen by the subtraction below.
        updateIncomeFromBusinessProfession();

        // incomes is the model's shared income-components object, so the totals written here are
        // the ones calculateTotalIncome sums afterwards.
        IncomeTaxModel.IncomeComponents incomes = this.getIncomeTaxModel().getTotalIncome();
        // Handle Income From Business and Profession
        // Calculate Income From Business in NEW ERA
        incomes.getIncomeFromBusiness().setTotalIncomeNewRegime(
                incomes.getIncomeFromBusiness().getIncomeEarned() - incomes.getIncomeFromBusiness().getExpensesIncurred()
        );
        // Add Income From Business in Income Breakup Lists
        IncomeTaxBreakupUtils.addItem(
                incomes.getIncomeBreakupTableNewRegime(),
                "Income from Business",
                incomes.getIncomeFromBusiness().getTotalIncomeNewRegime()
        );
        // Only the new-regime figure goes into the business component's own breakup data; both
        // regimes hold the same number, so the row is valid for either.
        IncomeTaxBreakupUtils.addItem(
                incomes.getIncomeFromBusiness().getBreakupData(),
                "Total (D)",
                incomes.getIncomeFromBusiness().getTotalIncomeNewRegime()
        );

        // Calculate Income From Business in OLD ERA
        incomes.getIncomeFromBusiness().setTotalIncomeOldRegime(
                incomes.getIncomeFromBusiness().getIncomeEarned() - incomes.getIncomeFromBusiness().getExpensesIncurred()
        );

        // Add Income From Business in Income Breakup Lists
        IncomeTaxBreakupUtils.addItem(
                incomes.getIncomeBreakupTableOldRegime(),
                "Income from Business",
                incomes.getIncomeFromBusiness().getTotalIncomeOldRegime()
        );
    }

    /**
     * Runs the whole calculation on the inherited model and returns that same mutated instance.
     * Inputs are first turned into income, exemption, deduction and net-taxable totals, then tax
     * is built up stepwise on totalTaxNewRegime and totalTaxOldRegime, which are overwritten
     * several times and end as the amount still to pay.
     */
    @Override
    public IncomeTaxModel calculateIncomeTax() {
        // Fresh graph lists each run, so the four summary rows added at the end do not pile up
        // across calls.
        getIncomeTaxModel().setNewRegimeIncomeTaxPayableList(new ArrayList<>());
        getIncomeTaxModel().setOldRegimeIncomeTaxPayableList(new ArrayList<>());

        // Personal details are updated first because the age group and place of residence are read
        // later, by the old-slab choice, the critical-disease and savings-interest limits, and the
        // HRA rule.
        updatePersonalDetails();
        // Calculate total Income
        calculateTotalIncome(getIncomeTaxModel());

        // Input updates come before the totals that read them; both totals must exist before
        // calculateNetTaxableIncome subtracts them from total income.
        updateExemptions();
        updateDeductions();
        calculateTotalExemptions(getIncomeTaxModel());
        calculateTotalDeductions(getIncomeTaxModel());
        // Net taxable income must be set before the slab methods, the rebate checks and the
        // surcharge tiers, all of which read it.
        calculateNetTaxableIncome(getIncomeTaxModel());
        // F.Tax on total income or total taxable income
        calculateTaxOnNewSlab();
        // The age-group text picks the old-regime slab table with a case-insensitive match: "Less
        // than 60 years" has a zero band up to 250000, "60 to 80 years" one up to 300000, and any
        // other value, null included, falls to the table with a zero band up to 500000. This runs
        // after calculateTaxOnNewSlab, which clears the old-regime slab list that the chosen
        // method then refills.
        if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years",true)) {
            calculateTaxOnOldSlabForBelow60();
        } else if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "60 to 80 years",true)) {
            calculateTaxOnOldSlabForBelow80();
        } else {
            calculateTaxOnOldSlabForAbove80();
        }
        // H. Rebate under Section 87A
        IncomeTaxModel.IncomeTaxRebate incomeTaxRebate = new IncomeTaxModel.IncomeTaxRebate();
        // Eligibility tests net taxable income only, without agriculture income or the flat taxes
        // below, while the rebate is taken from the tax left after the agriculture adjustment.
        // Example: net 650000 gives slab tax 15000 + 5000 = 20000, under the 25000 cap, so the
        // rebate is 20000 and the tax falls to zero; at 700001 there is no rebate.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() <= 700000) {
            // Eligibility
            incomeTaxRebate.setTotalTaxRebateNewRegime(
                    Math.min(
                            getIncomeTaxModel().getTotalTaxNewRegime(),
                            25000
                    )
            );
        }
        // The rebate is subtracted before any additional tax is added, so it can only offset slab
        // tax.
        getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTotalTaxNewRegime() - incomeTaxRebate.getTotalTaxRebateNewRegime());
        IncomeTaxBreakupUtils.addItem(
                incomeTaxRebate.getTaxRebateComponentBreakupTableNewRegime(),
                "Tax Rebate under Section 87A (H)",
                incomeTaxRebate.getTotalTaxRebateNewRegime()
        );


        // The old regime uses a 500000 ceiling and a 12500 cap. Example: a below-60 filer at
        // exactly 500000 owes 5% of 250000 = 12500, which the rebate cancels in full.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() <= 500000) {
            // Eligibility
            incomeTaxRebate.setTotalTaxRebateOldRegime(
                    Math.min(
                            getIncomeTaxModel().getTotalTaxOldRegime(),
                            12500
                    )
            );
        }
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTotalTaxOldRegime() - incomeTaxRebate.getTotalTaxRebateOldRegime());
        IncomeTaxBreakupUtils.addItem(
                incomeTaxRebate.getTaxRebateComponentBreakupTableOldRegime(),
                "Tax Rebate under Section 87A (H)",
                incomeTaxRebate.getTotalTaxRebateOldRegime()
        );

        // The rebate object built above replaces whatever rebate the model held before.
        getIncomeTaxModel().setTaxRebate(incomeTaxRebate);

        // I. Additional Taxes
        IncomeTaxModel.IncomeAdditionalTaxResult additionalTaxResult = getIncomeTaxModel().getAdditionalTaxResult();

        // FOR NEW REGIME =====
        // FOR LONG TERM CAPITAL GAIN
        // Long Term Capital Gain
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents longTermLanvaRa = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        // Shortfall of new-regime net taxable income below 400000, used as an unused threshold
        // against gains. Net 250000 gives 150000, net at or above 400000 gives 0, and a negative
        // net gives more than 400000, e.g. -50000 gives 450000.
        double taxExemption = 400000 - Math.min(400000, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // The long-term total written by calculateTotalCapitalGains is reduced in place, so
        // afterwards the model holds the post-threshold figure that the breakup rows show.
        longTermLanvaRa.setLongLanvaRaNewTotal(longTermLanvaRa.getLongLanvaRaNewTotal() - taxExemption);
        // A shortfall larger than the gain would leave a negative total; it is clamped to zero so
        // the later checks treat it as no gain.
        if (longTermLanvaRa.getLongLanvaRaNewTotal() <= 0.0) {
            longTermLanvaRa.setLongLanvaRaNewTotal(0.0);
        }
        // Tax is 12.5% of what remains; e.g. a 300000 gain with a 150000 shortfall leaves 150000
        // and tax 18750. When nothing remains the tax field is not written and keeps its earlier
        // value.
        if (longTermLanvaRa.getLongLanvaRaNewTotal() > 0.0) {
            longTermLanvaRa.setLongLanvaRaNewTax(longTermLanvaRa.getLongLanvaRaNewTotal() * 0.125);
        }

        // Long Term Capital Gain OLD
        taxExemption = 250000 - Math.min(250000, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // Old regime uses a 250000 threshold; net 100000 gives a 150000 shortfall taken from the
        // old long-term total.
        longTermLanvaRa.setLongLanvaRaOldTotal(longTermLanvaRa.getLongLanvaRaOldTotal() - taxExemption);
        if (longTermLanvaRa.getLongLanvaRaOldTotal() <= 0.0) {
            longTermLanvaRa.setLongLanvaRaOldTotal(0.0);
        }
        if (longTermLanvaRa.getLongLanvaRaOldTotal() > 0.0) {
            longTermLanvaRa.setLongLanvaRaOldTax(longTermLanvaRa.getLongLanvaRaOldTotal() * 0.125);
        }


        // FOR LONG TERM CAPITAL GAIN ON EQUITY
        // Long Term Capital Gain on Equity
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents longTermLanvaRaOnEquity = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        // Same 400000 shortfall again. All three local component variables point at one object, so
        // the long total read next is the one just clamped.
        taxExemption = 400000 - Math.min(400000, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // The shortfall is taken from the equity total only when the plain long-term total ended
        // at zero; a positive long total means the whole shortfall was already used there.
        // Example: long 0, equity 500000 and shortfall 150000 give equity 350000.
        longTermLanvaRaOnEquity.setLongLanvaRaEquityNewTotal(longTermLanvaRaOnEquity.getLongLanvaRaEquityNewTotal() -
                (longTermLanvaRaOnEquity.getLongLanvaRaNewTotal() > 0 ? 0.0 : taxExemption)
        );
        if (longTermLanvaRaOnEquity.getLongLanvaRaEquityNewTotal() <= 0.0) {
            longTermLanvaRaOnEquity.setLongLanvaRaEquityNewTotal(0.0);
        }

        // Equity gains are taxed at 12.5% only above a further 125000, while the stored total
        // keeps the full amount for display. Example: 350000 gives (350000 - 125000) × 0.125 =
        // 28125; a total of 125000 or less leaves the tax field unwritten.
        double value = longTermLanvaRaOnEquity.getLongLanvaRaEquityNewTotal() - 125000;
        if (value > 0.0) {
            longTermLanvaRaOnEquity.setLongLanvaRaEquityNewTax(value * 0.125);
        }

        // Long Term Capital Gain on Equity - Old
        taxExemption = 250000 - Math.min(250000, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // Old-regime equity follows the same rule with the old long total and the 250000
        // shortfall.
        longTermLanvaRaOnEquity.setLongLanvaRaEquityOldTotal(longTermLanvaRaOnEquity.getLongLanvaRaEquityOldTotal() -
                (longTermLanvaRaOnEquity.getLongLanvaRaOldTotal() > 0 ? 0.0 : taxExemption)
        );
        if (longTermLanvaRaOnEquity.getLongLanvaRaEquityOldTotal() <= 0.0) {
            longTermLanvaRaOnEquity.setLongLanvaRaEquityOldTotal(0.0);
        }
        // The same 125000 allowance applies in the old regime before the 12.5% rate.
        value = longTermLanvaRaOnEquity.getLongLanvaRaEquityOldTotal() - 125000;
        if (value > 0.0) {
            longTermLanvaRaOnEquity.setLongLanvaRaEquityOldTax(value * 0.125);
        }


        // FOR SHORT TERM CAPITAL GAIN
        // Short Term Capital Gain
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents shortTermLanvaRa = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        // Shortfall recomputed for the short-term total.
        taxExemption = 400000 - Math.min(400000, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // Short-term gains get the shortfall only when both long totals, plain and equity, ended
        // at zero, and Math.max stops the result going negative. Example: short 200000, net 300000
        // and no long gains give 200000 - 100000 = 100000, taxed at 20% = 20000.
        shortTermLanvaRa.setShortLanvaRaNewTotal(Math.max(0.0, shortTermLanvaRa.getShortLanvaRaNewTotal() -
                (shortTermLanvaRa.getLongLanvaRaEquityNewTotal() > 0 || shortTermLanvaRa.getLongLanvaRaNewTotal() > 0 ? 0.0 : taxExemption)
        ));
        // Math.max already floors the new-regime value; this check mirrors the old-regime branch
        // below, which has no Math.max and depends on its clamp.
        if (shortTermLanvaRa.getShortLanvaRaNewTotal() <= 0.0) {
            shortTermLanvaRa.setShortLanvaRaNewTotal(0.0);
        }
        if (shortTermLanvaRa.getShortLanvaRaNewTotal() > 0.0) {
            shortTermLanvaRa.setShortLanvaRaNewTax(shortTermLanvaRa.getShortLanvaRaNewTotal() * 0.20);
        }

        // Short Term Capital Gain - Old
        taxExemption = 250000 - Math.min(250000, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // Old-regime short-term total with the 250000 shortfall, applied only when both old long
        // totals are zero.
        shortTermLanvaRa.setShortLanvaRaOldTotal(shortTermLanvaRa.getShortLanvaRaOldTotal() -
                (shortTermLanvaRa.getLongLanvaRaEquityOldTotal() > 0 || shortTermLanvaRa.getLongLanvaRaOldTotal() > 0 ? 0.0 : taxExemption)
        );
        // Without Math.max in the expression above, this clamp is what keeps the old short-term
        // total from going negative.
        if (shortTermLanvaRa.getShortLanvaRaOldTotal() <= 0.0) {
            shortTermLanvaRa.setShortLanvaRaOldTotal(0.0);
        }
        if (shortTermLanvaRa.getShortLanvaRaOldTotal() > 0.0) {
            shortTermLanvaRa.setShortLanvaRaOldTax(shortTermLanvaRa.getShortLanvaRaOldTotal() * 0.20);
        }

        // FOR INCOME FROM OTHER SOURCES
        // Income From Lottery, Puzzles
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome() > 0.0) {
            // Lottery-type income is taxed at a flat 30% into one field shared by both regimes;
            // 100000 gives 30000. Neither it nor crypto income is part of the other-sources total,
            // so neither reaches slab tax. Crypto below follows the same 30% rule.
            additionalTaxResult.setLotteryPuzzleTax(
                    getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome() * 0.3);
        }

        // Crypto Assets
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets() > 0.0) {
            additionalTaxResult.setCryptoTax(
                    getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets() * 0.3);
        }

        // other results (This is for Tax - NEW REGIME)
        double taxOnShortCapitalGains = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTax();
        // Each variable folds in the one before it, so taxOnLongCapitalGainsFromEquity ends as the
        // sum of the new-regime short-term, long-term and equity taxes.
        double taxOnLongCapitalGains = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTax() + taxOnShortCapitalGains;
        double taxOnLongCapitalGainsFromEquity = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTax() + taxOnLongCapitalGains;
        double lotteryPuzzleGambleTax = additionalTaxResult.getLotteryPuzzleTax();
        // Additional tax is crypto tax plus lottery tax plus that combined gains tax; e.g. 20000 +
        // 18750 + 28125 + 30000 + 0 = 96875.
        additionalTaxResult.setTotalAdditionalTaxNewRegime(additionalTaxResult.getCryptoTax() + lotteryPuzzleGambleTax + taxOnLongCapitalGainsFromEquity);
        // Added after the rebate and before surcharge and cess, so the rebate never reduces these
        // flat taxes while surcharge and cess are computed on them.
        getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTotalTaxNewRegime() + additionalTaxResult.getTotalAdditionalTaxNewRegime());
        // Add To Tax Breakups
        additionalTaxResult.setAdditionalTaxComponentBreakupTableNewRegime(new ArrayList<>());
        // A fresh list each run; the rows show the post-threshold gain totals, not the raw totals
        // from calculateTotalCapitalGains.
        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupList = additionalTaxResult.getAdditionalTaxComponentBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(breakupList, "Short Term Capital Gain (STCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTotal());
        IncomeTaxBreakupUtils.addItem(breakupList, "STCG tax at 20%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTax());
        IncomeTaxBreakupUtils.addItem(breakupList, "Long Term Capital Gain (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTotal());
        IncomeTaxBreakupUtils.addItem(breakupList, "LTCG tax at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTax());
        IncomeTaxBreakupUtils.addItem(breakupList, "Long Term Capital Gain Equity (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTotal());
        IncomeTaxBreakupUtils.addItem(breakupList, "LTCG tax on Equity at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTax());

        IncomeTaxBreakupUtils.addItem(breakupList, "Income from Lottery, puzzles", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome());
        IncomeTaxBreakupUtils.addItem(breakupList, "Lottery, puzzles at 30%", additionalTaxResult.getLotteryPuzzleTax());
        IncomeTaxBreakupUtils.addItem(breakupList, "Income from Crypto assets", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets());
        IncomeTaxBreakupUtils.addItem(breakupList, "Crypto Tax", additionalTaxResult.getCryptoTax());
        // The closing row repeats the total that was just added to the new-regime tax.
        IncomeTaxBreakupUtils.addItem(breakupList, "Additional Taxes Total (I)", additionalTaxResult.getTotalAdditionalTaxNewRegime());


        // other results (This is for Tax - OLD REGIME)
        taxOnShortCapitalGains = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTax();
        // Old-regime mirror of the same chain; lottery and crypto tax come from the shared fields,
        // so they are equal in both regimes.
        taxOnLongCapitalGains = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTax() + taxOnShortCapitalGains;
        taxOnLongCapitalGainsFromEquity = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTax() + taxOnLongCapitalGains;
        lotteryPuzzleGambleTax = additionalTaxResult.getLotteryPuzzleTax();
        additionalTaxResult.setTotalAdditionalTaxOldRegime(additionalTaxResult.getCryptoTax() + lotteryPuzzleGambleTax + taxOnLongCapitalGainsFromEquity);
        // Additional taxes join the old-regime running tax after its rebate, as in the new regime.
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTotalTaxOldRegime() + additionalTaxResult.getTotalAdditionalTaxOldRegime());
        // Add To Tax Breakups
        additionalTaxResult.setAdditionalTaxComponentBreakupTableOldRegime(new ArrayList<>());
        // breakupList now points at a fresh old-regime list, so the rows below do not mix with the
        // new-regime ones.
        breakupList = additionalTaxResult.getAdditionalTaxComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(breakupList, "Short Term Capital Gain (STCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTotal());
        IncomeTaxBreakupUtils.addItem(breakupList, "STCG tax at 20%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTax());
        IncomeTaxBreakupUtils.addItem(breakupList, "Long Term Capital Gain (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTotal());
        IncomeTaxBreakupUtils.addItem(breakupList, "LTCG tax at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTax());
        IncomeTaxBreakupUtils.addItem(breakupList, "Long Term Capital Gain Equity (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTotal());
        IncomeTaxBreakupUtils.addItem(breakupList, "LTCG tax on Equity at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTax());

        IncomeTaxBreakupUtils.addItem(breakupList, "Income from Lottery, puzzles", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome());
        IncomeTaxBreakupUtils.addItem(breakupList, "Lottery, puzzles at 30%", additionalTaxResult.getLotteryPuzzleTax());
        IncomeTaxBreakupUtils.addItem(breakupList, "Income from Crypto assets", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets());
        IncomeTaxBreakupUtils.addItem(breakupList, "Crypto Tax", additionalTaxResult.getCryptoTax());
        IncomeTaxBreakupUtils.addItem(breakupList, "Additional Taxes Total (I)", additionalTaxResult.getTotalAdditionalTaxOldRegime());





        // J.Surcharge and Health Cess
        // Handle for New Regime
        IncomeTaxModel.IncomeTaxSurchargeHealthCessResult surchargeCessResult = getIncomeTaxModel().getSurchargeHealthCessResult();
        // Fresh surcharge-and-cess list for the new regime on each run.
        surchargeCessResult.setSurchargeHealthCessBreakupTableNewRegime(new ArrayList<>());
        double amount = 0.0;
        // Tiers key on new-regime net taxable income but the rate applies to the whole running
        // tax, additional taxes included: 25% above 20000001, 15% from 10000001 to 20000000, 10%
        // from 5000000 to 10000000, nothing below 5000000.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() > 2.0000001E7) {
            amount = getIncomeTaxModel().getTotalTaxNewRegime() * 0.25;
        } else if (1.0000001E7 <= getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() && getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() <= 2E7
        ) {
            // Example: net 12000000 with no other taxes has slab tax 150000 + 0.30 × 10500000 =
            // 3300000, so the surcharge is 495000.
            amount = getIncomeTaxModel().getTotalTaxNewRegime() * 0.15;
        } else if (5000000 <= getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() && getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() <= 1E7
        ) {
            amount = getIncomeTaxModel().getTotalTaxNewRegime() * 0.10;
        }
        // The surcharge is stored first because the cess is computed on it; amount is then reused
        // to hold the running tax.
        surchargeCessResult.setSurchargeNewRegime(amount);
        amount = getIncomeTaxModel().getTotalTaxNewRegime();
        // Cess is 4% of tax plus surcharge, and both are then added to the running tax; continuing
        // the example, 0.04 × (3300000 + 495000) = 151800 and the total becomes 3946800.
        surchargeCessResult.setHealthCessNewRegime((surchargeCessResult.getSurchargeNewRegime() + amount) * 0.04);
        // add to Total Tax (Newera)
        getIncomeTaxModel().setTotalTaxNewRegime(surchargeCessResult.getHealthCessNewRegime() +
                surchargeCessResult.getSurchargeNewRegime() +
                getIncomeTaxModel().getTotalTaxNewRegime());
        // Add to Breakup Lists for New regime
        ArrayList<IncomeTaxModel.ComponentsBreakup> componentsBreakup = surchargeCessResult.getSurchargeHealthCessBreakupTableNewRegime();
        // Surcharge and cess are the J and K rows that the liability label refers to.
        IncomeTaxBreakupUtils.addItem(componentsBreakup, "Surcharge (J)", surchargeCessResult.getSurchargeNewRegime());
        IncomeTaxBreakupUtils.addItem(componentsBreakup, "Health and Education Cess (K)", surchargeCessResult.getHealthCessNewRegime());

        // Handle for Old Regime
        surchargeCessResult = getIncomeTaxModel().getSurchargeHealthCessResult();
        // surchargeCessResult is fetched again but is the same object; only its old-regime list is
        // replaced, leaving the new-regime rows intact.
        surchargeCessResult.setSurchargeHealthCessBreakupTableOldRegime(new ArrayList<>());
        amount = 0.0;
        // Old-regime tiers add a 37% rate above 50000001, then 25% from 20000001 to 50000000, 15%
        // and 10% as in the new regime. Example: a below-60 filer with net 8000000 has slab tax
        // 2212500, a 10% surcharge of 221250 and cess 0.04 × 2433750 = 97350.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() > 5.0000001E7) {
            amount = getIncomeTaxModel().getTotalTaxOldRegime() * 0.37;
        } else if (2.0000001E7 <= getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() && getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() <= 5E7
        ) {
            amount = getIncomeTaxModel().getTotalTaxOldRegime() * 0.25;
        } else if (1.0000001E7 <= getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() && getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() <= 2E7
        ) {
            amount = getIncomeTaxModel().getTotalTaxOldRegime() * 0.15;
        } else if (5E6 <= getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() && getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() <= 1E7
        ) {
            amount = getIncomeTaxModel().getTotalTaxOldRegime() * 0.10;
        }
        // The surcharge is stored before the cess reads it, and amount then carries the old
        // running tax.
        surchargeCessResult.setSurchargeOldRegime(amount);
        amount = getIncomeTaxModel().getTotalTaxOldRegime();
        // Cess is 4% of old tax plus surcharge; both are added to the old running tax.
        surchargeCessResult.setHealthCessOldRegime((surchargeCessResult.getSurchargeOldRegime() + amount) * 0.04);
        // add to Total Tax (Oldera)
        getIncomeTaxModel().setTotalTaxOldRegime(surchargeCessResult.getSurchargeOldRegime() +
                surchargeCessResult.getHealthCessOldRegime() +
                getIncomeTaxModel().getTotalTaxOldRegime());
        // Add to Breakup Lists for Old regime
        componentsBreakup = surchargeCessResult.getSurchargeHealthCessBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(componentsBreakup, "Surcharge (J)", surchargeCessResult.getSurchargeOldRegime());
        IncomeTaxBreakupUtils.addItem(componentsBreakup, "Health and Education Cess (K)", surchargeCessResult.getHealthCessOldRegime());

        // Income Tax Liability
        IncomeTaxModel.IncomeTaxLiability incomeTaxLiability = getIncomeTaxModel().getTaxLiability();
        // Both liability lists are replaced so rows from an earlier run are not kept.
        incomeTaxLiability.setTaxLiabilityComponentBreakupTableNewRegime(new ArrayList<>());
        incomeTaxLiability.setTaxLiabilityComponentBreakupTableOldRegime(new ArrayList<>());
        // add To Breakup List
        componentsBreakup = incomeTaxLiability.getTaxLiabilityComponentBreakupTableNewRegime();
        // TDS, other taxes paid and section 89 relief are single deduction-side inputs, so the
        // same three rows serve both regimes.
        IncomeTaxBreakupUtils.addItem(componentsBreakup, "TDS deducted (L) (Tax Deducted at Source)", getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted());
        IncomeTaxBreakupUtils.addItem(componentsBreakup, "Any other taxes paid (M)", getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid());
        IncomeTaxBreakupUtils.addItem(componentsBreakup, "Tax relief under Section 89 (N)", getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount());
        // addAll copies the three row references into the old list before either regime's closing
        // row is added, so both lists share those row objects and differ only in their last row.
        incomeTaxLiability.getTaxLiabilityComponentBreakupTableOldRegime().addAll(incomeTaxLiability.getTaxLiabilityComponentBreakupTableNewRegime());

        // F-H+I+J+K-L-M-N from above 1 for NEW ERA
        double val = getIncomeTaxModel().getTotalTaxNewRegime();
        // Liability is the running tax (slab tax after agriculture adjustment, minus rebate, plus
        // additional taxes, surcharge and cess) minus TDS, other taxes paid and relief; the same
        // three amounts are subtracted in both regimes.
        incomeTaxLiability.setTotalTaxLiabilityNewRegime(
                val -
                        (getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted() +
                                getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid() +
                                getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount())

        );
        // A non-negative result overwrites the running tax with the amount still to pay and zeroes
        // the refund, so from here totalTaxNewRegime no longer holds gross tax. Example: 46800 tax
        // with 40000 TDS leaves 6800 to pay.
        if (incomeTaxLiability.getTotalTaxLiabilityNewRegime() >= 0.0) {
            getIncomeTaxModel().setTotalTaxNewRegime(incomeTaxLiability.getTotalTaxLiabilityNewRegime());
            getIncomeTaxModel().setTotalRefundNewRegime(0.0);
            IncomeTaxBreakupUtils.addItem(componentsBreakup, "Tax to be paid (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalTaxNewRegime());
        } else {
            // A negative result becomes a positive refund and the tax is zeroed; e.g. 46800 tax
            // against 60000 TDS gives a refund of 13200.
            getIncomeTaxModel().setTotalRefundNewRegime(-incomeTaxLiability.getTotalTaxLiabilityNewRegime());
            getIncomeTaxModel().setTotalTaxNewRegime(0.0);
            IncomeTaxBreakupUtils.addItem(componentsBreakup, "Tax Refund (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalRefundNewRegime());
        }


        // F-H+I+J+K-L-M-N from above 1 for Old ERA
        val = getIncomeTaxModel().getTotalTaxOldRegime();
        // Old-regime liability uses the same three payments against the old running tax.
        incomeTaxLiability.setTotalTaxLiabilityOldRegime(
                val -
                        (getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted() +
                                getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid() +
                                getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount())

        );
        // Same split as the new regime: either tax to pay with refund zero, or refund with tax
        // zero.
        if (incomeTaxLiability.getTotalTaxLiabilityOldRegime() >= 0.0) {
            getIncomeTaxModel().setTotalTaxOldRegime(incomeTaxLiability.getTotalTaxLiabilityOldRegime());
            getIncomeTaxModel().setTotalRefundOldRegime(0.0);
            IncomeTaxBreakupUtils.addItem(incomeTaxLiability.getTaxLiabilityComponentBreakupTableOldRegime(), "Tax to be paid (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalTaxOldRegime());
        } else {
            getIncomeTaxModel().setTotalRefundOldRegime(-incomeTaxLiability.getTotalTaxLiabilityOldRegime());
            getIncomeTaxModel().setTotalTaxOldRegime(0.0);
            IncomeTaxBreakupUtils.addItem(incomeTaxLiability.getTaxLiabilityComponentBreakupTableOldRegime(), "Tax Refund (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalRefundOldRegime());
        }


        // Calculate total Tax Payable for Graph
        // For New Regime
        double taxPayable = getIncomeTaxModel().getTotalRefundNewRegime() > 0.0 ? getIncomeTaxModel().getTotalRefundNewRegime() : getIncomeTaxModel().getTotalTaxNewRegime();
        // At most one of refund and tax is non-zero after the branches above; the first graph row
        // takes its label and amount from the refund when positive, otherwise from the tax, so a
        // zero liability reads as "Tax to be paid" with zero. Amounts are strings from
        // TextUtilsKtKt.formatIndianAmount.
        getIncomeTaxModel().getNewRegimeIncomeTaxPayableList().add(
                new Calculations.MaturityData("Tax " + (getIncomeTaxModel().getTotalRefundNewRegime() > 0 ? "Refund" : "to be paid"), TextUtilsKtKt.formatIndianAmount(taxPayable))
        );
        // Rows follow a fixed order: tax, gross total income before exemptions and deductions,
        // total exemptions, total deductions.
        getIncomeTaxModel().getNewRegimeIncomeTaxPayableList().add(
                new Calculations.MaturityData("Total Income", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalIncome().getTotalIncomeNewRegime()))
        );
        getIncomeTaxModel().getNewRegimeIncomeTaxPayableList().add(
                new Calculations.MaturityData("Total Exemptions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalExemptions().getTotalExemptionsNewRegime()))
        );
        getIncomeTaxModel().getNewRegimeIncomeTaxPayableList().add(
                new Calculations.MaturityData("Total Deductions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalDeductions().getTotalDeductionsNewRegime()))
        );
        // For Old Regime
        taxPayable = getIncomeTaxModel().getTotalRefundOldRegime() > 0.0 ? getIncomeTaxModel().getTotalRefundOldRegime() : getIncomeTaxModel().getTotalTaxOldRegime();
        // The old-regime graph rows follow the same refund-or-tax rule and row order.
        getIncomeTaxModel().getOldRegimeIncomeTaxPayableList().add(
                new Calculations.MaturityData("Tax " + (getIncomeTaxModel().getTotalRefundOldRegime() > 0 ? "Refund" : "to be paid"), TextUtilsKtKt.formatIndianAmount(taxPayable))
        );
        getIncomeTaxModel().getOldRegimeIncomeTaxPayableList().add(
                new Calculations.MaturityData("Total Income", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalIncome().getTotalIncomeOldRegime()))
        );
        getIncomeTaxModel().getOldRegimeIncomeTaxPayableList().add(
                new Calculations.MaturityData("Total Exemptions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalExemptions().getTotalExemptionsOldRegime()))
        );
        getIncomeTaxModel().getOldRegimeIncomeTaxPayableList().add(
                new Calculations.MaturityData("Total Deductions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalDeductions().getTotalDeductionsOldRegime()))
        );


        // Loss to be carried forward
        IncomeTaxModel.LossToBeCarriedForward lossToBeCarriedForward = new IncomeTaxModel.LossToBeCarriedForward();
        // Capital-loss totals are built in calculateTotalCapitalGains by adding negative asset
        // amounts, so these rows hold loss figures with a minus sign, identical in both regimes.
        ArrayList<IncomeTaxModel.ComponentsBreakup> list = lossToBeCarriedForward.getCapitalLossNewRegimeBreakupData();
        IncomeTaxBreakupUtils.addItem(list, "Short Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(list, "Long Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongCapitalLossTotal());

        list = lossToBeCarriedForward.getCapitalLossOldRegimeBreakupData();
        IncomeTaxBreakupUtils.addItem(list, "Short Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(list, "Long Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongCapitalLossTotal());
        // Only the old regime gets a property-loss row; its value is the carried-forward excess
        // beyond 200000 that calculateTotalProperty stored, negative when present.
        IncomeTaxBreakupUtils.addItem(lossToBeCarriedForward.getPropertyLossOldRegimeBreakupData(), "Rental Property Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromRentalProperty().getTotalLossCarriedForwardOldRegime());
        // A new loss object replaces the model's previous one on every run.
        getIncomeTaxModel().setLossToBeCarriedForward(lossToBeCarriedForward);

        // Calculation Done
        return getIncomeTaxModel();
    }

    /**
     * New-regime net taxable income is total income minus deductions minus exemptions, with no
     * floor. The old regime also subtracts professional tax and then donations in four ordered
     * stages that stop at zero income. Must run after calculateTotalIncome,
     * calculateTotalExemptions and calculateTotalDeductions, whose totals it subtracts.
     */
    public final void calculateNetTaxableIncome(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");

        // Can be negative; the slab methods then give zero tax, and the gains shortfall later
        // exceeds 400000.
        double d = incomeTaxModel.getTotalIncome().getTotalIncomeNewRegime()
                - incomeTaxModel.getTotalDeductions().getTotalDeductionsNewRegime()
                - incomeTaxModel.getTotalExemptions().getTotalExemptionsNewRegime();

        incomeTaxModel.getTaxableIncomeResult().setNetTaxableIncomeNewRegime(d);
        // A fresh new-regime taxable-income list holding the single net row.
        incomeTaxModel.getTaxableIncomeResult().setTaxableIncomeBreakupTableNewRegime(new ArrayList<>());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableNewRegime(),
                "Net Taxable Income (A-B-C)", incomeTaxModel.getTaxableIncomeResult().getNetTaxableIncomeNewRegime());


        // Professional tax is subtracted only in the old regime.
        double c = incomeTaxModel.getTotalIncome().getTotalIncomeOldRegime() -
                incomeTaxModel.getTotalDeductions().getTotalDeductionsOldRegime()
                - incomeTaxModel.getTotalExemptions().getTotalExemptionsOldRegime()
                - incomeTaxModel.getTotalDeductions().getTaxPaid().getProfTaxPaid();
        incomeTaxModel.getTaxableIncomeResult().setNetTaxableIncomeOldRegime(c);
        // The old list starts with the professional-tax row. From here the donation steps use
        // getIncomeTaxModel() rather than the parameter; calculateIncomeTax passes that same
        // model, so both names reach one object.
        incomeTaxModel.getTaxableIncomeResult().setTaxableIncomeBreakupTableOldRegime(new ArrayList<>());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(),
                "Professional Tax (D)", incomeTaxModel.getTotalDeductions().getTaxPaid().getProfTaxPaid());

        // Deduct Donations
        IncomeTaxModel.DeductionComponents.DonationsPaidSection80GDeductions donationsOldRegime =
                getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions();
        // 100% Deductions without limit
        d = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime()
                - donationsOldRegime.getDonationsPaid100AllowedWithoutLimit();
        // temp gathers the donation amount actually allowed, starting with the full unlimited 100%
        // category. Example: old net 1000000 with 100000 unlimited at 100%, 60000 unlimited at
        // 50%, 120000 limited at 100% and 200000 limited at 50% passes through d = 900000, 870000,
        // 783000 and 696000, with temp ending at 304000.
        double temp = 0.0 + donationsOldRegime.getDonationsPaid100AllowedWithoutLimit();

        // Whenever a stage drives d to zero or below, the donation total is set to the
        // pre-donation net income, still stored at that moment, and only then is net income
        // zeroed; swapping the two calls would record zero donations.
        if (d <= 0.0) {
            getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(
                    getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime()
            );
            getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
        } else {
            // 50% Deductions without limit
            d = d - (donationsOldRegime.getDonationsPaid50AllowedWithoutLimit() / 2);
            // Only half of a 50% category counts; 60000 contributes 30000.
            temp += (donationsOldRegime.getDonationsPaid50AllowedWithoutLimit() / 2);
            if (d <= 0.0) {
                getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(
                        getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime()
                );
                getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
            } else {
                // The cap is 10% of income left after the two unlimited stages, and each limited
                // category is capped at it separately; in the example 10% of 870000 gives 87000
                // for each.
                double limit = 0.1 * d;
                // 100% Deductions with limit
                double allowed100WithLimit = Math.min(limit, donationsOldRegime.getDonationsPaid100AllowedWithLimit());
                temp += allowed100WithLimit;
                d -= allowed100WithLimit; // Sec 80G deduction is not allowed if the taxable income is -ve.
                if (d <= 0.0) {
                    getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(
                            getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime()
                    );
                    getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
                } else {
                    // 50% Deductions with limit
                    double allowed50WithLimit = Math.min(limit, (donationsOldRegime.getDonationsPaid50AllowedWithLimit() / 2));
                    // The 50% limited amount is halved before the cap, so 200000 becomes
                    // min(87000, 100000) = 87000.
                    temp += allowed50WithLimit;
                    d -= allowed50WithLimit;
                    if (d <= 0.0) {
                        getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(
                                getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime()
                        );
                        getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
                    } else {
                        // Only the path where income stays positive through all four stages stores
                        // d and the gathered temp.
                        getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(d);
                        getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(temp);
                    }
                }
            }
        }
        // Add Donations to breakup List of TI
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(),
                "Donations Paid (E)", incomeTaxModel.getTotalDeductions().getDonationsPaidSection80GDeductions().getTotalDonations());

        // Closing old-regime row after donations; it reads the net figure as stored by whichever
        // branch ran.
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(),
                "Net Taxable Income (A-B-C-D-E)", incomeTaxModel.getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
    }

    /**
     * Computes new-regime slab tax on net taxable income, adding agriculture income to the base
     * when both are positive, then subtracting the slab tax on agriculture income plus 300000, so
     * agriculture income raises the rate without being taxed itself. The gross slab tax stays in
     * the tax-slab result and the adjusted figure becomes the running new-regime tax.
     */
    public final void calculateTaxOnNewSlab() {
        double d = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();

        // Include Agriculture Income for Slab Rates
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() > 0.0) {
            // Agriculture income joins the base only when net taxable income is positive; with
            // zero or negative net the base is unchanged and the later adjustment is zero.
            if (d > 0.0) {
                d += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime();
            }
        }

        // Both slab lists are replaced here, the old one included, so the old-slab method must run
        // after this one or its rows would be wiped; calculateIncomeTax keeps that order.
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableNewRegime(new ArrayList<>());
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> list = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableNewRegime();
        // The zero-rate band row is always added so the table keeps its shape.
        IncomeTaxBreakupUtils.addItem(list, "0% tax from\nRs. 0 to Rs. 3 lakhs", 0.0);

        double v5 = 0.0;
        // Each band taxes only the part of the base inside it, min(base, top) − bottom. Example
        // base 1000000: 5% of 300000 = 15000, 10% of 300000 = 30000 and 15% of 100000 = 15000,
        // total 60000.
        if (d > 300000.0) {
            v5 = (Math.min(d, 600000.0) - 300000.0) * 0.05;
        }
        IncomeTaxBreakupUtils.addItem(list, "5% tax from\nRs. 3 lakhs to Rs. 6 lakhs", v5);

        double v10 = 0.0;
        if (d > 600000.0) {
            v10 = (Math.min(d, 900000.0) - 600000.0) * 0.10;
        }
        IncomeTaxBreakupUtils.addItem(list, "10% tax from\nRs. 6 lakhs to Rs. 9 lakhs", v10);

        double v15 = 0.0;
        if (d > 900000.0) {
            v15 = (Math.min(d, 1200000.0) - 900000.0) * 0.15;
        }
        IncomeTaxBreakupUtils.addItem(list, "15% tax from\nRs. 9 lakhs to Rs. 12 lakhs", v15);

        double v20 = 0.0;
        if (d > 1200000.0) {
            v20 = (Math.min(d, 1500000.0) - 1200000.0) * 0.20;
        }
        IncomeTaxBreakupUtils.addItem(list, "20% tax from\nRs. 12 lakhs to Rs. 15 lakhs", v20);

        double v30 = 0.0;
        if (d > 1500000.0) {
            // The top band has no upper limit; everything above 1500000 is taxed at 30%.
            v30 = (d - 1500000.0) * 0.30;
        }
        IncomeTaxBreakupUtils.addItem(list, "30% tax above\nRs. 15 lakhs", v30);
        // The gross slab tax is stored and the running new-regime tax is overwritten with it,
        // discarding any earlier value.
        getIncomeTaxModel().getTaxSlab().setTotalNewRegimeSlabTax(v5 + v10 + v15 + v20 + v30);
        getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(list, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax());

        // Calculate Tax Exemption (for Agriculture Income) if any
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() > 0.0) {

            // Include Agriculture Income for Slab Rates
            double temp = 0.0;
            // temp stays zero when net taxable income is not positive, so the adjustment below is
            // zero in that case.
            if (d > 0.0) {
                temp = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() + 300000;
            }
            double tax = 0.0;
            // The same bands applied to agriculture income plus 300000; in the example,
            // agriculture 200000 gives temp 500000 and tax 10000.
            if (temp > 300000.0) {
                tax += (Math.min(temp, 600000.0) - 300000.0) * 0.05;
            }

            if (temp > 600000.0) {
                tax += (Math.min(temp, 900000.0) - 600000.0) * 0.10;
            }
            if (temp > 900000.0) {
                tax += (Math.min(temp, 1200000.0) - 900000.0) * 0.15;
            }
            if (temp > 1200000.0) {
                tax += (Math.min(temp, 1500000.0) - 1200000.0) * 0.20;
            }
            if (temp > 1500000.0) {
                tax += (temp - 1500000.0) * 0.30;
            }

            IncomeTaxBreakupUtils.addItem(list, "Tax exempted on Agriculture Income", tax);
            // The adjusted tax is gross slab tax minus that figure, 60000 − 10000 = 50000 in the
            // example, against 35000 with no agriculture income.
            getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax() - tax);
            IncomeTaxBreakupUtils.addItem(list, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxNewRegime());
        }
    }

    /**
     * Old-regime slab tax for any age group other than the two named ones: nothing up to 500000,
     * 20% up to 1000000, 30% above, with the same agriculture adjustment based on agriculture
     * income plus 500000. Example: 1200000 gives 100000 + 60000 = 160000.
     */
    public final void calculateTaxOnOldSlabForAbove80() {
        double d = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();

        // Calculate Tax on Slabs
        // Include Agriculture Income for Slab Rates
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            // Agriculture income raises the base only when net taxable income is positive.
            if (d > 0.0) {
                d += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
            }
        }

        // This replaces the old-regime list that calculateTaxOnNewSlab already emptied, so it must
        // run after that method.
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> list = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(list, "0% tax from\nRs. 0 to Rs. 5 lakhs", 0.0);

        double v20 = 0.00;
        if (d > 500000.0) {
            v20 = (Math.min(d, 1000000.0) - 500000.0) * 0.20;
        }

        IncomeTaxBreakupUtils.addItem(list, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", v20);

        double v30 = 0.0;
        if (d > 1000000.0) {
            v30 = (d - 1000000.0) * 0.30;
        }
        IncomeTaxBreakupUtils.addItem(list, "30% tax above\nRs. 10 lakhs", v30);
        // Overwrites the running old-regime tax with the gross slab tax.
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(v20 + v30);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(list, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());

        // Calculate Tax Exemption (for Agriculture Income) if any
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {

            // Include Agriculture Income for Slab Rates
            double temp = 0.0;
            if (d > 0.0) {
                // With agriculture income of 200000, temp is 700000 and the tax on it is 0.20 ×
                // 200000 = 40000.
                temp = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 500000;
            }
            // Up to Rs. 5 lakh - Exempted
            // Up to Rs. 10 lakh - 20%
            // Above Rs. 10 lakh - 30%

            double tax = 0.0;
            if (temp > 500000.0) {
                tax += (Math.min(temp, 1000000.0) - 500000.0) * 0.20;
            }
            if (temp > 1000000.0) {
                tax += (temp - 1000000.0) * 0.30;
            }

            IncomeTaxBreakupUtils.addItem(list, "Tax exempted on Agriculture Income", tax);
            // The adjusted tax is gross slab tax minus the tax on agriculture income plus 500000;
            // the gross figure stays stored.
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - tax);
            IncomeTaxBreakupUtils.addItem(list, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }
    }

    /**
     * Old-regime slab tax for "Less than 60 years": nothing up to 250000, 5% up to 500000, 20% up
     * to 1000000, 30% above. Example: 900000 gives 12500 + 80000 = 92500. Agriculture income is
     * adjusted against agriculture plus 250000.
     */
    public final void calculateTaxOnOldSlabForBelow60() {
        double d = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();

        // Calculate Tax on Slabs
        // Include Agriculture Income for Slab Rates
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            // Agriculture income is added to the base only when net taxable income is positive.
            if (d > 0.0) {
                d += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
            }
        }

        // Replaces the old-regime slab list with a fresh one for this table.
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> list = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(list, "0% tax from\nRs. 0 to Rs. 2.5 lakhs", 0.0);

        double v5 = 0.0;
        if (d > 250000.0) {
            v5 = (Math.min(d, 500000.0) - 250000.0) * 0.05;
        }
        IncomeTaxBreakupUtils.addItem(list, "5% tax from\nRs. 2.5 lakhs to Rs. 5 lakhs", v5);

        double v20 = 0.0;
        if (d > 500000.0) {
            v20 = (Math.min(d, 1000000.0) - 500000.0) * 0.20;
        }

        IncomeTaxBreakupUtils.addItem(list, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", v20);

        double v30 = 0.0;
        if (d > 1000000.0) {
            v30 = (d - 1000000.0) * 0.30;
        }
        IncomeTaxBreakupUtils.addItem(list, "30% tax above\nRs. 10 lakhs", v30);
        // The gross old-regime slab tax is stored and overwrites the running old tax.
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(v5 + v20 + v30);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(list, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());

        // Calculate Tax Exemption (for Agriculture Income) if any
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {

            // Include Agriculture Income for Slab Rates
            double temp = 0.0;
            if (d > 0.0) {
                // Agriculture 100000 gives temp 350000 and tax 5% of 100000 = 5000 to subtract.
                temp = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 250000;
            }

            double tax = 0.0;
            if (temp > 250000.0) {
                tax += (Math.min(temp, 500000.0) - 250000.0) * 0.05;
            }
            if (temp > 500000.0) {
                tax += (Math.min(temp, 1000000.0) - 500000.0) * 0.20;
            }
            if (temp > 1000000.0) {
                tax += (temp - 1000000.0) * 0.30;
            }

            IncomeTaxBreakupUtils.addItem(list, "Tax exempted on Agriculture Income", tax);
            // The adjusted old tax equals gross slab tax minus the agriculture figure; the gross
            // value stays in the tax-slab result.
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - tax);
            IncomeTaxBreakupUtils.addItem(list, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }
    }

    /**
     * Old-regime slab tax for "60 to 80 years": nothing up to 300000, 5% up to 500000, 20% up to
     * 1000000, 30% above. Example: 900000 gives 10000 + 80000 = 90000. Agriculture income is
     * adjusted against agriculture plus 300000.
     */
    public final void calculateTaxOnOldSlabForBelow80() {
        double d = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();

        // Calculate Tax on Slabs
        // Include Agriculture Income for Slab Rates
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            // Agriculture income raises the base only while net taxable income is positive.
            if (d > 0.0) {
                d += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
            }
        }

        // A fresh old-regime slab list for this table.
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> list = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(list, "0% tax from\nRs. 0 to Rs. 3 lakhs", 0.0);

        double v5 = 0.0;
        if (d > 300000.0) {
            v5 = (Math.min(d, 500000.0) - 300000.0) * 0.05;
        }
        IncomeTaxBreakupUtils.addItem(list, "5% tax from\nRs. 3 lakhs to Rs. 5 lakhs", v5);

        double v20 = 0.0;
        if (d > 500000.0) {
            v20 = (Math.min(d, 1000000.0) - 500000.0) * 0.20;
        }

        IncomeTaxBreakupUtils.addItem(list, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", v20);

        double v30 = 0.0;
        if (d > 1000000.0) {
            v30 = (d - 1000000.0) * 0.30;
        }
        IncomeTaxBreakupUtils.addItem(list, "30% tax above\nRs. 10 lakhs", v30);
        // The gross slab tax becomes the running old-regime tax.
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(v5 + v20 + v30);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(list, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());

        // Calculate Tax Exemption (for Agriculture Income) if any
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {

            // Include Agriculture Income for Slab Rates
            double temp = 0.0;
            if (d > 0.0) {
                // Agriculture 100000 gives temp 400000 and tax 5% of 100000 = 5000.
                temp = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 300000;
            }

            double tax = 0.0;
            if (temp > 300000.0) {
                tax += (Math.min(temp, 500000.0) - 300000.0) * 0.05;
            }
            if (temp > 500000.0) {
                tax += (Math.min(temp, 1000000.0) - 500000.0) * 0.20;
            }
            if (temp > 1000000.0) {
                tax += (temp - 1000000.0) * 0.30;
            }

            IncomeTaxBreakupUtils.addItem(list, "Tax exempted on Agriculture Income", tax);
            // The adjusted old tax is gross slab tax minus the tax on agriculture plus 300000.
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - tax);
            IncomeTaxBreakupUtils.addItem(list, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }
    }

    /**
     * Sets agriculture income to income earned minus expenses, identical in both regimes and not
     * floored at zero. calculateTotalIncome leaves it out of total income; the slab methods use it
     * only when positive, to raise the rate base. Example: 300000 earned and 100000 spent gives
     * 200000.
     */
    public final void calculateTotalAgriculture() {
        // First Update Agriculture Income
        updateIncomeFromAgriculture();

        // The update step has run by this point, so the earned and expense fields read here are
        // the updated ones.
        IncomeTaxModel.IncomeComponents incomes = this.getIncomeTaxModel().getTotalIncome();
        // Handle Income From Agriculture
        // Calculate Income From Agriculture in NEW ERA
        incomes.getIncomeFromAgriculture().setTotalIncomeNewRegime(
                incomes.getIncomeFromAgriculture().getIncomeEarned() -
                        incomes.getIncomeFromAgriculture().getExpensesIncurred()
        );

        // Calculate Income From Agriculture in OLD ERA
        incomes.getIncomeFromAgriculture().setTotalIncomeOldRegime(
                incomes.getIncomeFromAgriculture().getIncomeEarned() -
                        incomes.getIncomeFromAgriculture().getExpensesIncurred()
        );
    }

    /**
     * Sorts each asset amount into buckets on the shared LanvaRa components by sign, long flag and
     * asset type. Only the general total enters total income and slab tax; the long, equity and
     * short buckets are taxed separately at flat rates in calculateIncomeTax. All buckets are
     * added to, never reset, so they build on whatever the model held.
     */
    public final void calculateTotalCapitalGains() {
        // First Update Capital Gains
        updateIncomeFromCapitalGains();

        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents components = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();

        // Every asset in the list is visited once, in list order.
        Iterator<LanvaRaAsset> iterator = components.getAssetList().iterator();
        while (iterator.hasNext()) {
            LanvaRaAsset assetItem = iterator.next();
            // A negative amount is a loss; zero amounts are not losses and pass through the type
            // switch adding nothing.
            if (assetItem.getLanvaRaAmount() < 0.0) {
                // Loss
                if (assetItem.isLanvaRaLong()) {
                    // Losses are added as negative numbers, so the loss totals grow more negative;
                    // they feed only the carried-forward rows.
                    components.setLongCapitalLossTotal(
                            components.getLongCapitalLossTotal() + assetItem.getLanvaRaAmount()
                    );
                } else {
                    components.setShortCapitalLossTotal(
                            components.getShortCapitalLossTotal() + assetItem.getLanvaRaAmount()
                    );
                }
                // Losses skip the gain buckets entirely.
                continue;
            }
            // Gain (an asset without type is handled as Other)
            switch (assetItem.getAssetType() != null ? assetItem.getAssetType() : "") {
                // Java matches switch strings exactly and case-sensitively, so only these two
                // spellings count as equity; a null type becomes the empty string and falls to
                // default.
                case "Shares (Listed)":
                case "Equity Mutual Funds": {
                    //  Asset Type is Share (Listed) and Equity Mutual Fund
                    if (assetItem.isLanvaRaLong()) {
                        // Long equity gains go into the equity totals, which receive the 125000
                        // allowance and 12.5% rate later.
                        components.setLongLanvaRaEquityNewTotal(
                                components.getLongLanvaRaEquityNewTotal() + assetItem.getLanvaRaAmount()
                        );
                        components.setLongLanvaRaEquityOldTotal(
                                components.getLongLanvaRaEquityOldTotal() + assetItem.getLanvaRaAmount()
                        );
                    } else {
                        // Short equity gains go into the short totals, taxed later at 20% and kept
                        // out of slab income.
                        components.setShortLanvaRaNewTotal(
                                components.getShortLanvaRaNewTotal() + assetItem.getLanvaRaAmount()
                        );
                        components.setShortLanvaRaOldTotal(
                                components.getShortLanvaRaOldTotal() + assetItem.getLanvaRaAmount()
                        );
                    }
                    break;
                }
                // Debt funds go into the general totals whether long or short, so they are taxed
                // at slab rates through total income.
                case "Debt Mutual Funds": {
                    // Asset Type is Debt Mutual Fund
                    components.setTotalLanvaRaNewRegime(components.getTotalLanvaRaNewRegime() + assetItem.getLanvaRaAmount());
                    components.setTotalLanvaRaOldRegime(components.getTotalLanvaRaOldRegime() + assetItem.getLanvaRaAmount());
                    break;
                }
                default: {
                    //  Asset Type is Other than all above (Other)
                    if (assetItem.isLanvaRaLong()) {
                        // Other long gains go into the plain long totals, taxed later at 12.5%
                        // after the shortfall.
                        components.setLongLanvaRaNewTotal(components.getLongLanvaRaNewTotal() + assetItem.getLanvaRaAmount());
                        components.setLongLanvaRaOldTotal(components.getLongLanvaRaOldTotal() + assetItem.getLanvaRaAmount());
                    } else {
                        // Other short gains join the general totals with debt funds.
                        components.setTotalLanvaRaNewRegime(components.getTotalLanvaRaNewRegime() + assetItem.getLanvaRaAmount());
                        components.setTotalLanvaRaOldRegime(components.getTotalLanvaRaOldRegime() + assetItem.getLanvaRaAmount());
                    }
                }
            }
        }

        // Add Capital Gains to Breakup Lists
        ArrayList<IncomeTaxModel.ComponentsBreakup> list = components.getLanvaRaBreakupTableNewRegime();
        // The general total is shown both as the single component row and as the component total,
        // since it is the only bucket that enters total income.
        IncomeTaxBreakupUtils.addItem(list, "Short Term Capital Gain(not covered under section 111A)", components.getTotalLanvaRaNewRegime());
        IncomeTaxBreakupUtils.addItem(list, "Total (C)", components.getTotalLanvaRaNewRegime());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Capital Gains", components.getTotalLanvaRaNewRegime());


        // Old-regime rows mirror the new ones because the buckets are filled identically for both
        // regimes.
        list = components.getLanvaRaBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(list, "Short Term Capital Gain(not covered under section 111A)", components.getTotalLanvaRaOldRegime());
        IncomeTaxBreakupUtils.addItem(list, "Total (C)", components.getTotalLanvaRaOldRegime());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Capital Gains", components.getTotalLanvaRaOldRegime());
    }

    /**
     * Builds total deductions per regime by adding to the totals already in the model. New regime:
     * 50000 standard deduction when salary is positive, employer NPS contribution and any-other
     * deductions. Old regime: the same standard deduction, the 80C group capped at 150000, NPS
     * (employer plus up to 50000 additional), APS additional up to 50000, and a combined group of
     * medical, disability, loan-interest, savings-interest, rent and other deductions with their
     * own caps. Runs after calculateTotalIncome because it reads salary totals.
     */
    public final void calculateTotalDeductions(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");

        // Get Deductions Component

        IncomeTaxModel.DeductionComponents deductionComponents = incomeTaxModel.getTotalDeductions();

        // Handle Standard Deductions
        // Calculate Deductions in NEW ERA
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTotalSalaryNewRegime() > 0.0) {
            // The standard deduction is set only when new-regime salary is positive; otherwise the
            // field keeps whatever value it had.
            deductionComponents.getStandardDeduction().setTotalDeductionsNewRegime(50000.0);
        }
        // Added onto the existing new-regime total rather than replacing it.
        deductionComponents.setTotalDeductionsNewRegime(
                deductionComponents.getTotalDeductionsNewRegime() + deductionComponents.getStandardDeduction().getTotalDeductionsNewRegime()
        );
        IncomeTaxBreakupUtils.addItem(
                deductionComponents.getStandardDeduction().getNewRegimeBreakupData(),
                "Standard Deduction(A)",
                deductionComponents.getStandardDeduction().getTotalDeductionsNewRegime()
        );
        IncomeTaxBreakupUtils.addItem(
                deductionComponents.getDeductionComponentBreakupTableNewRegime(),
                "Standard Deduction",
                deductionComponents.getStandardDeduction().getTotalDeductionsNewRegime()
        );

        // Handle NPS Deductions
        IncomeTaxModel.DeductionComponents.NpsSection80cDeductions npsSection80cDeductions = getIncomeTaxModel().getTotalDeductions().getNpsSection80cDeductions();

        // The new regime takes the employer contribution uncapped; the old adds the additional
        // contribution up to 50000. Example: employer 80000 and additional 70000 give 80000 new
        // and 130000 old.
        npsSection80cDeductions.setTotalDeductionsNewRegime(npsSection80cDeductions.getNpsEmployerContribution());
        // Calculate Deductions in OLD ERA
        npsSection80cDeductions.setTotalDeductionsOldRegime(
                npsSection80cDeductions.getNpsEmployerContribution() +
                        Math.min(50000.0, npsSection80cDeductions.getNpsAdditionalContribution())
        );
        // Add NPS to Breakup lists

        IncomeTaxBreakupUtils.addItem(
                npsSection80cDeductions.getNewRegimeBreakupData(),
                "Total (C)",
                npsSection80cDeductions.getTotalDeductionsNewRegime()
        );
        IncomeTaxBreakupUtils.addItem(
                npsSection80cDeductions.getOldRegimeBreakupData(),
                "Total (C)",
                npsSection80cDeductions.getTotalDeductionsOldRegime()
        );

        // Add to Deduction Component
        deductionComponents.setTotalDeductionsNewRegime(
                deductionComponents.getTotalDeductionsNewRegime() + deductionComponents.getNpsSection80cDeductions().getTotalDeductionsNewRegime()
        );

        // Add to Deduction Breakup
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableNewRegime(),
                "NPS Deductions", incomeTaxModel.getTotalDeductions().getNpsSection80cDeductions().getTotalDeductionsNewRegime());

        // Handle Other Deductions
        IncomeTaxModel.DeductionComponents.Other80Deductions other80dDeductions = deductionComponents.getOther80dDeductions();

        // Calculate Deductions in NEW ERA
        deductionComponents.setTotalDeductionsNewRegime(
                deductionComponents.getTotalDeductionsNewRegime() + other80dDeductions.getAnyOtherDeductions()
        );
        // The new regime's other-deductions row holds only the any-other amount, the one item of
        // that group it deducts.
        IncomeTaxBreakupUtils.addItem(
                deductionComponents.getNewRegimeBreakupData(),
                "Other Deductions Total (E)",
                other80dDeductions.getAnyOtherDeductions()
        );

        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableNewRegime(),
                "Other Deductions", incomeTaxModel.getTotalDeductions().getOther80dDeductions().getAnyOtherDeductions());

        // Total Deductions for New Regime
        IncomeTaxBreakupUtils.addItem(
                deductionComponents.getDeductionComponentBreakupTableNewRegime(),
                "Total Deductions (C)",
                deductionComponents.getTotalDeductionsNewRegime()
        );


        // Calculate Deductions in OLD ERA
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() > 0.0) {
            // The old-regime standard deduction likewise depends on old-regime salary being
            // positive.
            deductionComponents.getStandardDeduction().setTotalDeductionsOldRegime(50000.0);
        }
        deductionComponents.setTotalDeductionsOldRegime(
                deductionComponents.getTotalDeductionsOldRegime() + deductionComponents.getStandardDeduction().getTotalDeductionsOldRegime()
        );
        IncomeTaxBreakupUtils.addItem(
                deductionComponents.getStandardDeduction().getOldRegimeBreakupData(),
                "Standard Deduction(A)",
                deductionComponents.getStandardDeduction().getTotalDeductionsOldRegime()
        );
        IncomeTaxBreakupUtils.addItem(
                deductionComponents.getDeductionComponentBreakupTableOldRegime(),
                "Standard Deduction",
                deductionComponents.getStandardDeduction().getTotalDeductionsOldRegime()
        );


        // Handle Old Only Regime Deductions

        // Handle Section 80-C Deductions
        IncomeTaxModel.DeductionComponents.Section80cDeductions section80cDeductions = getIncomeTaxModel().getTotalDeductions().getSection80cDeductions();
        // sum is a scratch accumulator reused for the 80C, medical and other groups, reset before
        // each.
        double sum = 0.0;
        // Calculate Deductions in NEW ERA
        section80cDeductions.setTotalDeductionsNewRegime(
                0.0
        );

        // Calculate Deductions in OLD ERA
        sum += section80cDeductions.getEpfContribution();
        // These inputs, including employee NPS and APS contributions and home-loan principal, all
        // share one cap; the new-regime 80C figure is forced to zero.
        sum += section80cDeductions.getVpfContribution();
        sum += section80cDeductions.getPpfDeposit();
        sum += section80cDeductions.getSukanyaSamriddhiAccount();
        sum += section80cDeductions.getEquityMutualFundsElss();
        sum += section80cDeductions.getNationalSavingsCertificate();
        sum += section80cDeductions.getSeniorCitizenSavingsScheme();
        sum += section80cDeductions.getFdTaxSaving();
        sum += section80cDeductions.getUnitLinkedInsurancePlanPremium();
        sum += section80cDeductions.getLicPremium();
        sum += section80cDeductions.getPensionPlanPremium();
        sum += section80cDeductions.getChildrenEducationTuitionFees();
        sum += section80cDeductions.getNpsTier1AccountEmployeeContribution();
        sum += section80cDeductions.getNpsTier2AccountEmployeeContribution();
        sum += section80cDeductions.getApsContribution();
        sum += section80cDeductions.getSelfOccupiedHomeLoanPrincipalRepayment();

        sum += section80cDeductions.getOtherSection80cDeductions();
        // Capped at 150000; e.g. items adding to 210000 give 150000.
        section80cDeductions.setTotalDeductionsOldRegime(Math.min(150000.0, sum));
        // Add To Breakup Data
        IncomeTaxBreakupUtils.addItem(
                section80cDeductions.getNewRegimeBreakupData(),
                "Total (B)",
                section80cDeductions.getTotalDeductionsNewRegime()
        );

        // This is for OLD ERA
        IncomeTaxBreakupUtils.addItem(
                section80cDeductions.getOldRegimeBreakupData(),
                "Total (B)",
                section80cDeductions.getTotalDeductionsOldRegime()
        );

        // Add to Deduction Component
        deductionComponents.setTotalDeductionsOldRegime(
                deductionComponents.getTotalDeductionsOldRegime() + deductionComponents.getSection80cDeductions().getTotalDeductionsOldRegime()
        );
        // The capped 80C figure is added to the old total, and the old NPS figure follows.
        IncomeTaxBreakupUtils.addItem(
                deductionComponents.getDeductionComponentBreakupTableOldRegime(),
                "Section 80C",
                deductionComponents.getSection80cDeductions().getTotalDeductionsOldRegime()
        );

        // Add to Deduction Breakup

        deductionComponents.setTotalDeductionsOldRegime(
                deductionComponents.getTotalDeductionsOldRegime() + deductionComponents.getNpsSection80cDeductions().getTotalDeductionsOldRegime()
        );

        // The old NPS row shows employer plus capped additional contribution, added to the old
        // total just above.
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(),
                "NPS Deductions", deductionComponents.getNpsSection80cDeductions().getTotalDeductionsOldRegime());


        // Handle Section 80C - APS Contributions
        IncomeTaxModel.DeductionComponents.ApsSection80cDeductions apsSection80cDeductions = getIncomeTaxModel().getTotalDeductions().getApsSection80cDeductions();

        // Calculate Deductions in NEW ERA
        apsSection80cDeductions.setTotalDeductionsNewRegime(
                0.0
        );

        // Calculate Deductions in OLD ERA
        apsSection80cDeductions.setTotalDeductionsOldRegime(
                Math.min(
                        50000.0,
                        apsSection80cDeductions.getApsAdditionalContribution()
                )
        );


        // Add To Breakup Data
        IncomeTaxBreakupUtils.addItem(
                apsSection80cDeductions.getNewRegimeBreakupData(),
                "Total (D)",
                apsSection80cDeductions.getTotalDeductionsNewRegime()
        );

        IncomeTaxBreakupUtils.addItem(
                apsSection80cDeductions.getOldRegimeBreakupData(),
                "Total (D)",
                apsSection80cDeductions.getTotalDeductionsOldRegime()
        );


        // Add to Deduction Breakup

        deductionComponents.setTotalDeductionsOldRegime(
                deductionComponents.getTotalDeductionsOldRegime() + incomeTaxModel.getTotalDeductions().getApsSection80cDeductions().getTotalDeductionsOldRegime()
        );

        // APS additional contribution counts up to 50000 in the old regime only, apart from the
        // APS contribution inside the 80C cap.
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(),
                "APS Deductions", incomeTaxModel.getTotalDeductions().getApsSection80cDeductions().getTotalDeductionsOldRegime());


        // Handle Medical Related Deductions
        IncomeTaxModel.DeductionComponents.MedicalRelatedDeductions medicalRelatedDeductions = getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions();

        // sum restarts for the medical group; family and parents' premiums are each capped at
        // 50000.
        sum = 0.0;

        // This is for OLD ERA
        double temp = Math.min(medicalRelatedDeductions.getMedicalInsurancePremiumPaidForFamily(), 50000.0);
        sum += temp;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Medical Insurance Premium Paid for Family(Sec 80D)", temp);
        temp = Math.min(medicalRelatedDeductions.getMedicalInsurancePremiumPaidForParents(), 50000.0);
        sum += temp;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Medical Insurance Premium Paid for Parents(Sec 80D)", temp);
        double checkup = 0.0;
        // The preventive check-up counts, up to 5000, only when the raw family premium and the
        // capped parents' premium are both below 50000. Example: family 30000, parents 20000 and
        // check-up 8000 give 30000 + 20000 + 5000 = 55000.
        if (medicalRelatedDeductions.getMedicalInsurancePremiumPaidForFamily() < 50000.0
                && temp < 50000.0) {  // Check for parents if it is below 50k
            checkup = Math.min(medicalRelatedDeductions.getAmountSpentPreventiveHealthCheckupFamily(), 5000.0);
        }
        sum += checkup;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Amount spent on preventive health checkup of whole family (Sec 80D)",
                checkup);


        // Disability and critical disease deductions are summed separately
        double disabilitySum = 0.0;

        // Check for Physical/Severe Disability Self
        double temp1 = 0.0;
        // Answers compare case-insensitively; the severe check runs second, so "Yes" to both gives
        // 125000, not 200000.
        if (StringsKt.equals(medicalRelatedDeductions.getPermanentPhysicalDisability(), "Yes",true)) {
            temp1 = 75000.0;
        }
        if (StringsKt.equals(medicalRelatedDeductions.getSeverePhysicalDisability(), "Yes",true)) {
            temp1 = 125000.0;
        }
        // Add To Deduction
        disabilitySum += temp1;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(),
                "Self Physical disability limit", temp1);
        // The new regime gets a "0.0" string row through a String overload of addItem, and no
        // disability amount in its totals.
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(),
                "Self Physical disability limit", "0.0");


        // Check for Dependents Physical/Severe Disability
        temp1 = 0.0;
        // The dependents' disability follows the same 75000 or 125000 rule, added on top of the
        // self amount.
        if (StringsKt.equals(medicalRelatedDeductions.getDependentsPhysicalDisability(), "Yes", true)) {
            temp1 = 75000.0;
        }
        if (StringsKt.equals(medicalRelatedDeductions.getSevereDependentsPhysicalDisability(), "Yes", true)) {
            temp1 = 125000.0;
        }
        // Add To Deduction
        disabilitySum += temp1;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(),
                "Dependents Physical disability limit", temp1);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(),
                "Dependents Physical disability limit", "0.0");


        // Critical Diseases Treatment Deductions
        temp1 = 0.0;
        // Critical-disease treatment is capped at 40000 for "Less than 60 years" and at 100000 for
        // every other age group, null included.
        if (getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases() > 0.0) {
            if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
                temp1 = Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 40000.0);
            } else if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "60 to 80 years", true)) {
                temp1 = Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 100000.0);
            } else {
                temp1 = Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 100000.0);
            }
        }
        // Add To Deduction
        disabilitySum += temp1;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(),
                "Treatment amount for critical diseases", temp1);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(),
                "Treatment amount for critical diseases", "0.0");


        // Handle Home Loan Related Deductions (with limit), added to medical deductions
        double loanSum = Math.min(
                getIncomeTaxModel().getTotalDeductions().getHomeLoanRelatedDeductions().getSelfOccupiedHomeLoanIntPaid(),
                200000.0
        ) + 0.0 + (sum + disabilitySum);


        // Add for EV Loan
        IncomeTaxModel.DeductionComponents.ElectricVehicleLoanRelatedDeductions electricVehicleLoanRelatedDeductions =
                getIncomeTaxModel().getTotalDeductions().getElectricVehicleLoanRelatedDeductions();

        // EV loan interest deduction up to 1.5 Lakh
        loanSum = (StringsKt.equals(electricVehicleLoanRelatedDeductions.isEVLoanOnAfter1April2019(), "Yes",true)
                ? Math.min(electricVehicleLoanRelatedDeductions.getIntPaidOnEVLoan(), 150000.0)
                : 0.0) + 0.0 + loanSum;


        // Add for Other 80D
        sum = 0.0;

        // Calculate Deductions in OLD ERA
        IncomeTaxModel.DeductionComponents.Other80Deductions other80dDeductions80GG = getIncomeTaxModel().getTotalDeductions().getOther80dDeductions();
        // Add To Deduction
        sum += other80dDeductions80GG.getIntPaidHigherEducationLoan();
        // sum restarts for the other group after loanSum has already taken the medical total;
        // education-loan interest is uncapped.
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getOldRegimeBreakupData(),
                "Interest repayment of education loan", sum);
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getNewRegimeBreakupData(),
                "Interest repayment of education loan", "0.0");

        // Check For Age Group
        temp1 = 0.0;
        // Savings-account interest counts, up to 10000, only for "Less than 60 years".
        if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            temp1 = Math.min(other80dDeductions80GG.getIntFromSavingsBankAccount(), 10000.0);
            sum += temp1; // With Limit
        }
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getOldRegimeBreakupData(),
                "Interest from SB Account", temp1);
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getNewRegimeBreakupData(),
                "Interest from SB Account", "0.0");


        // Check For Age Group
        temp1 = 0.0;
        // Deposit interest counts, up to 50000, for every other age group, null included, so
        // exactly one of the two interest items can apply.
        if (!StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            temp1 = Math.min(other80dDeductions80GG.getIntFromFdAndRdAccounts(), 50000.0);
            sum += temp1;  // With Limit
        }
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getOldRegimeBreakupData(),
                "Interest from FD & RD Account", temp1);
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getNewRegimeBreakupData(),
                "Interest from FD & RD Account", "0.0");

        // Add For 80GG
        temp1 = 0.0;
        // The rent deduction applies only when rent is paid and no HRA is received: min(rent − 10%
        // of old salary, 25% of salary, 60000), floored at zero. Example: rent 80000 and salary
        // 400000 give min(40000, 100000, 60000) = 40000.
        if (getIncomeTaxModel().getTotalExemptions().getHouseRentPaid() > 0.0
                && getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getHra() <= 0.0) {
            double rentOverTenthOfSalary = getIncomeTaxModel().getTotalExemptions().getHouseRentPaid() - (getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() * 0.1);
            double quarterOfSalary = getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() * 0.25;
            temp1 = Math.max(0.0, Math.min(rentOverTenthOfSalary, Math.min(quarterOfSalary, 60000.0))); // With limits

        }
        // Added whether or not the rent rule applied; it stays zero when not eligible.
        sum += temp1;
        // Add To Deduction
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getOldRegimeBreakupData(),
                "Section 80GG Exemption(rent paid but no HRA)", temp1);
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getNewRegimeBreakupData(),
                "Section 80GG Exemption(rent paid but no HRA)", "0.0");

        // Add For Other Deductions
        sum += other80dDeductions80GG.getAnyOtherDeductions();
        // Add To Deduction
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getOldRegimeBreakupData(),
                "Other deductions", other80dDeductions80GG.getAnyOtherDeductions());
        // Unlike the other rows here, the new regime shows the real any-other amount, since its
        // total includes it.
        IncomeTaxBreakupUtils.addItem(other80dDeductions80GG.getNewRegimeBreakupData(),
                "Other deductions", other80dDeductions80GG.getAnyOtherDeductions());


        // loanSum carries the medical sum, the disability and critical-disease amounts, home-loan
        // interest capped at 200000 and EV-loan interest capped at 150000 when the EV answer is
        // "Yes"; sum now adds the other group to it.
        sum = loanSum + sum; // Medical, Home loan and EV Loan Deductions



        // Add to Deduction Breakup

        deductionComponents.setTotalDeductionsOldRegime(
                deductionComponents.getTotalDeductionsOldRegime() + sum
        );
        // The combined figure is added once to the old total and shown as the E row.
        IncomeTaxBreakupUtils.addItem(deductionComponents.getOldRegimeBreakupData(),
                "Other Deductions Total (E)", sum);
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(),
                "Other Deductions", sum);


        // Total Deductions
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(),
                "Total Deductions (C)", deductionComponents.getTotalDeductionsOldRegime());
    }

    /**
     * Builds exemption totals per regime by adding to totals already in the model. The new regime
     * exempts only the conveyance allowance and, when permanent disability is "Yes", the transport
     * allowance; its HRA, LTA, children-education and uniform rows are zeros. The old regime
     * exempts HRA as the lowest of three figures, LTA up to the amount spent, a fixed
     * children-education amount limited by allowance and bills, uniform allowance up to bills, and
     * the full conveyance allowance.
     */
    public final void calculateTotalExemptions(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");

        double sum = 0.0;
        IncomeTaxModel.ExemptionComponents exemptionComponents = incomeTaxModel.getTotalExemptions();

        // Initialize Exemption Breakup Lists
        incomeTaxModel.getTotalExemptions().setExemptionComponentBreakupTableNewRegime(new ArrayList<>());
        // Only the two summary lists are replaced; the per-item breakup lists are added to as they
        // stand.
        incomeTaxModel.getTotalExemptions().setExemptionComponentBreakupTableOldRegime(new ArrayList<>());

        // For NEW ERA
        // HRA Exemption
        IncomeTaxBreakupUtils.addItem(
                exemptionComponents.getHraBreakupDataNewRegime(),
                "House Rent Paid",
                0.0
        );
        // New-regime HRA rows are fixed zeros so the new table has the same rows as the old one.
        IncomeTaxBreakupUtils.addItem(
                exemptionComponents.getHraBreakupDataNewRegime(),
                "1) HRA Received",
                0.0
        );
        IncomeTaxBreakupUtils.addItem(
                exemptionComponents.getHraBreakupDataNewRegime(),
                "2) 40% of(Basic Pay + DA)",
                0.0
        );
        IncomeTaxBreakupUtils.addItem(
                exemptionComponents.getHraBreakupDataNewRegime(),
                "3) Rent paid minus 10% of(Basic Pay + DA)",
                0.0
        );
        IncomeTaxBreakupUtils.addItem(
                exemptionComponents.getHraBreakupDataNewRegime(),
                "HRA Exempted (A) lowest of above 3",
                0.0
        );


        // LTA Exemption
        sum = 0.0;
        // This is only for OLD REGIME

        // Update For Breakup Lists
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getLtaBreakupDataNewRegime(),
                "LTA received", 0.0);
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getLtaBreakupDataNewRegime(),
                "LTA spent", 0.0);
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getLtaBreakupDataNewRegime(),
                "LTA Exempted(B)", sum);


        // Handle Child Education Expenses
        sum = 0.0; // Only for OLD REGIME

        // Update For Breakup Lists
        IncomeTaxBreakupUtils.addItem(
                exemptionComponents.getChildrenEducationAllowanceBreakupDataNewRegime(),
                "Children education allowance received",
                0.0);
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getChildrenEducationAllowanceBreakupDataNewRegime(),
                "Children education expenses", 0.0);
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getChildrenEducationAllowanceBreakupDataNewRegime(),
                "Children Education Exempted(D)", sum);


        // Uniform Exemption
        sum = 0.0; // Only for OLD REGIME

        // Update For Breakup Lists
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getUniformBreakupDataNewRegime(),
                "Uniform allowance received", 0.0);
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getUniformBreakupDataNewRegime(),
                "Uniform expenses", 0.0);
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getUniformBreakupDataNewRegime(),
                "Uniform Exempted (E)", sum);


        // For Conveyance Allowance
        // Calculate Exemption in New Regime
        sum = exemptionComponents.getTotalExemptionsNewRegime()
                + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance();
        // Conveyance is exempted in full in the new regime, whatever its sign, unlike the old
        // regime, which requires it to be positive.
        exemptionComponents.setTotalExemptionsNewRegime(sum);
        // Update For Breakup Lists
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getConveyanceAllowanceBreakupDataNewRegime(),
                "Conveyance allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getConveyanceAllowanceBreakupDataNewRegime(),
                "Conveyance allowance Exempted (C)", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        // Add Conveyance Allowance to Exemption Breakup
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableNewRegime(),
                "Conveyance Exemption", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());

        // For Transport Exemption (For Physically Disabled)
        if (StringsKt.equals(incomeTaxModel.getTotalDeductions().getMedicalRelatedDeductions().getPermanentPhysicalDisability(), "Yes", true)) {
            // Calculate Exemption in New Regime
            sum = exemptionComponents.getTotalExemptionsNewRegime() + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTransport_allowance();
            // Transport allowance is exempted only for a permanent-disability answer of "Yes",
            // ignoring case; the severe-disability answer is not checked here.
            exemptionComponents.setTotalExemptionsNewRegime(sum);
            // Add Disability Transport Allowance to Exemption Breakup
            IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableNewRegime(),
                    "Transport Exemption", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTransport_allowance());
        } else {
            // Add Disability Transport Allowance to Exemption Breakup
            IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableNewRegime(),
                    "Transport Exemption", 0.0);
        }

        // Add Total Exemption to Exemption Breakup
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableNewRegime(),
                "Total Exemption (B)", exemptionComponents.getTotalExemptionsNewRegime());


        /// FOR OLD ERA ///


        // HRA Exemption
        // 1) HRA Receive
        // 2) 40% of Basic Pay + DA (Non Metro), otherwise 50%
        // 3) Rent Paid - 10% of basic pay + DA
        // Exempted Amount is Minimum of Above
        sum = 0.0;

        // Update For Breakup Lists
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                "House Rent Paid",
                incomeTaxModel.getTotalExemptions().getHouseRentPaid()
        );
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                "1) HRA Received",
                incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra()
        );
        // The three HRA candidates stay zero unless both HRA received and rent paid are positive.
        double one = 0.0;
        double two = 0.0;
        double three = 0.0;
        // Both conditions are needed; HRA with no rent, or rent with no HRA, gives no HRA
        // exemption here.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra() > 0.0 && incomeTaxModel.getTotalExemptions().getHouseRentPaid() > 0.0) {
            // One = HRA Received
            one = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra();

            // Basic pay plus DA is the salary base for both the percentage limit and the rent
            // threshold.
            double placeExemption = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay();
            // Only "Other Place (Non Metro)", ignoring case, uses 40%; any other residence, null
            // included, uses 50%.
            if (StringsKt.equals(incomeTaxModel.getPersonalDetails().getPlaceOfResidence(), "Other Place (Non Metro)", true)) { // Condition Check is for NON Metro City

                // Two = (Basic + DA) * 0.40
                two = (placeExemption + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa()) * 0.40;
                // Update For Breakup Lists
                IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                        "2) 40% of(Basic Pay + DA)",
                        two
                );
            } else {

                // Two = (Basic + DA) * 0.50
                two = (placeExemption + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa()) * 0.50; // Metro CITY
                // Update For Breakup Lists
                IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                        "2) 50% of(Basic Pay + DA)",
                        two
                );
            }
            // Three = Rent Paid - 10% of (Basic + DA)
            three = incomeTaxModel.getTotalExemptions().getHouseRentPaid() - (placeExemption + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa()) * 0.1;
            // Update For Breakup Lists
            IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                    "3) Rent paid minus 10% of(Basic Pay + DA)",
                    three
            );
            // Exempted HRA
            sum = Math.min(one, Math.min(two, three));
            // Update For Breakup Lists
            IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                    "HRA Exempted (A) lowest of above 3",
                    Math.max(sum, 0.0)
            );

            // Rent below 10% of basic plus DA makes the third figure negative, so the minimum is
            // floored at zero. Example: HRA 240000, basic 500000, DA 100000, rent 200000 in a
            // metro give min(240000, 300000, 140000) = 140000.
            sum = Math.max(sum, 0.0);

        } else {
            // The unpaid case still writes the same row labels with zeros, keeping the table shape
            // tied to the residence choice.
            if (StringsKt.equals(incomeTaxModel.getPersonalDetails().getPlaceOfResidence(), "Other Place (Non Metro)", true)) { // Condition Check is for NON Metro City
                // Update For Breakup Lists
                IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                        "2) 40% of(Basic Pay + DA)",
                        0.0
                );
            } else {
                // Update For Breakup Lists
                IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                        "2) 50% of(Basic Pay + DA)",
                        0.0
                );
            }
            // Update For Breakup Lists
            IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                    "3) Rent paid minus 10% of(Basic Pay + DA)",
                    0.0
            );
            // Update For Breakup Lists
            IncomeTaxBreakupUtils.addItem(exemptionComponents.getHraBreakupDataOldRegime(),
                    "HRA Exempted (A) lowest of above 3",
                    sum // HRA Exemption = 0.0
            );
        }

        // Update Exemption Amount
        exemptionComponents.setTotalExemptionsOldRegime(exemptionComponents.getTotalExemptionsOldRegime() + sum);

        // Add HRA to Exemption Breakup
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableOldRegime(),
                "House Rent(HRA)", sum);


        // LTA Exemption
        sum = 0.0;
        // This is only for OLD REGIME
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta() > 0.0) {
            // Minimum of LTA received and LTA spent
            sum = Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta(), incomeTaxModel.getTotalExemptions().getLta());
        }

        // Update Exemption Amount
        exemptionComponents.setTotalExemptionsOldRegime(exemptionComponents.getTotalExemptionsOldRegime() + sum);
        // Update For Breakup Lists
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getLtaBreakupDataOldRegime(),
                "LTA received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta());
        // LTA exemption is min(LTA received, LTA spent) when LTA received is positive, so nothing
        // spent means nothing exempt.
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getLtaBreakupDataOldRegime(),
                "LTA spent", incomeTaxModel.getTotalExemptions().getLta());
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getLtaBreakupDataOldRegime(),
                "LTA Exempted(B)", sum);


        // Add LTA to Exemption Breakup
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableOldRegime(),
                "Leave Travel (LTA)", sum);


        // Handle Child Education Expenses
        // This is for OLD REGIME
        double temp = 0.0;
        // The fixed amount needs a positive allowance, positive bills and a child count other than
        // "0".
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance() > 0.0) {
            if (exemptionComponents.getChildrenEducationBills() > 0.0) {
                if (!Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "0")) { // Number of children more than 0
                    // Intrinsics.areEqual is a null-safe equals: "1" gives 4800 and any other
                    // value, null included, gives 9600.
                    if (Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "1")) { // Number of children equal to 1
                        temp = 100.0 * 12 * 4;
                    } else {
                        temp = 400.0 * 12 * 2;
                    }
                }
            }
        }
        // The fixed amount is limited by the allowance and then by the bills; e.g. 9600, allowance
        // 12000 and bills 7000 give 7000.
        sum = Math.min(temp, incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance());

        // Limited to the bills
        sum = Math.min(sum, exemptionComponents.getChildrenEducationBills());
        // Update Exemption Amount
        exemptionComponents.setTotalExemptionsOldRegime(exemptionComponents.getTotalExemptionsOldRegime() + sum);
        // Update For Breakup Lists
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getChildrenEducationAllowanceBreakupDataOldRegime(),
                "Children education allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance());
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getChildrenEducationAllowanceBreakupDataOldRegime(),
                "Children education expenses", incomeTaxModel.getTotalExemptions().getChildrenEducationBills());
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getChildrenEducationAllowanceBreakupDataOldRegime(),
                "Children education exempted(D)", sum);

        // Add Children Education to Exemption Breakup
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableOldRegime(),
                "Children Education", sum);


        // Uniform Exemption
        sum = 0.0;
        // This is only for OLD REGIME
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance() > 0.0) {

            // Uniform exemption is min(allowance, bills), computed only when the allowance is
            // positive.
            sum = Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance(), incomeTaxModel.getTotalExemptions().getUniformBills());
        }

        // Update Exemption Amount
        exemptionComponents.setTotalExemptionsOldRegime(exemptionComponents.getTotalExemptionsOldRegime() + sum);
        // Update For Breakup Lists
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getUniformBreakupDataOldRegime(),
                "Uniform allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance());
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getUniformBreakupDataOldRegime(),
                "Uniform expenses", exemptionComponents.getUniformBills());
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getUniformBreakupDataOldRegime(),
                "Uniform Exempted (E)", sum);

        // Add Uniform to Exemption Breakup
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableOldRegime(),
                "Uniform Bills", sum);


        // For Conveyance Allowance
        // Calculate Exemption in Old Regime

        sum = 0.0;
        // This is only for OLD REGIME
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance() > 0.0) {
            // The full conveyance allowance is exempt in the old regime when positive.
            sum = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance();
        }

        // Update Exemption Amount
        exemptionComponents.setTotalExemptionsOldRegime(exemptionComponents.getTotalExemptionsOldRegime() + sum);
        // Update For Breakup Lists
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getConveyanceAllowanceBreakupDataOldRegime(),
                "Conveyance allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getConveyanceAllowanceBreakupDataOldRegime(),
                "Conveyance allowance Exempted (C)", sum);
        // Add Conveyance Allowance to Exemption Breakup
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableOldRegime(),
                "Conveyance Exemption", sum);


        // Add Total Exemption to Exemption Breakup
        IncomeTaxBreakupUtils.addItem(exemptionComponents.getExemptionComponentBreakupTableOldRegime(),
                "Total Exemption (B)", exemptionComponents.getTotalExemptionsOldRegime());
    }

    /**
     * Replaces the two income breakup lists, then runs the per-source steps; each appends rows to
     * those lists, so rows appear in call order. Total income is salary + other sources + business
     * + rental + the general LanvaRa total, per regime, with agriculture income left out. Example:
     * 900000 + 50000 + 0 + 84000 + 0 = 1034000.
     */
    public final void calculateTotalIncome(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        // Initialize Breakup List
        incomeTaxModel.getTotalIncome().setIncomeBreakupTableNewRegime(new ArrayList<>());
        // The lists must be fresh before the sub-steps run, since those steps only append.
        incomeTaxModel.getTotalIncome().setIncomeBreakupTableOldRegime(new ArrayList<>());
        // Handle Income From Salary
        calculateTotalIncomeFromSalary(incomeTaxModel);
        // Handle Income From Property
        calculateTotalProperty();
        // Handle Income From Agriculture
        calculateTotalAgriculture();
        // Handle Income From Capital Gains
        calculateTotalCapitalGains();
        // Handle Income From Business
        calculateFromBusiness();
        // Handle Income from Other Sources
        calculateTotalIncomeFromOtherSources();

        // Calculate Total Income in NEW ERA
        IncomeTaxModel.IncomeComponents components = incomeTaxModel.getTotalIncome();
        // The sub-steps above must finish first; this sum reads the totals they wrote.
        double sum = 0.0;
        sum += components.getIncomeFromSalary().getTotalSalaryNewRegime();
        sum += components.getIncomeFromOtherSources().getTotalSourcesNewRegime();
        sum += components.getIncomeFromBusiness().getTotalIncomeNewRegime();
        sum += components.getIncomeFromRentalProperty().getTotalIncomeNewRegime();
        sum += components.getIncomeFromLanvaRa().getTotalLanvaRaNewRegime();

        // Stored on the shared components, where calculateNetTaxableIncome and the graph rows read
        // it.
        components.setTotalIncomeNewRegime(sum);
        // Add In Breakup List
        IncomeTaxBreakupUtils.addItem(components.getIncomeBreakupTableNewRegime(), "Total Income (A)", components.getTotalIncomeNewRegime());


        // Calculate Total Income in OLD ERA
        sum = 0.0;
        // The old sum picks up the negative property figure down to -200000, while the new-regime
        // property figure is never below zero.
        sum += components.getIncomeFromSalary().getTotalSalaryOldRegime();
        sum += components.getIncomeFromOtherSources().getTotalSourcesOldRegime();
        sum += components.getIncomeFromBusiness().getTotalIncomeOldRegime();
        sum += components.getIncomeFromRentalProperty().getTotalIncomeOldRegime();
        sum += components.getIncomeFromLanvaRa().getTotalLanvaRaOldRegime();

        components.setTotalIncomeOldRegime(sum);
        // Add In Breakup List
        IncomeTaxBreakupUtils.addItem(components.getIncomeBreakupTableOldRegime(), "Total Income (A)", components.getTotalIncomeOldRegime());
    }

    /**
     * Other-source income is the same five-item sum in both regimes; lottery and crypto income are
     * not in it, since calculateIncomeTax taxes them separately at 30%.
     */
    public final void calculateTotalIncomeFromOtherSources() {
        // First Update Other Income
        updateIncomeFromOtherSources();

        IncomeTaxModel.IncomeComponents.IncomeFromOtherSources sources = getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources();

        // Calculate New Other Sources total
        sources.setTotalSourcesNewRegime(sources.getSavingBankAccountInterest() +
                sources.getFdRdAccountInterest() +
                sources.getDividendsSharesAndMf() +
                sources.getEpfInterestFromEmployeeContri() +
                sources.getOtherIncome());
        // Update In Breakup List
        IncomeTaxBreakupUtils.addItem(
                getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime(),
                "Income from Other Sources",
                sources.getTotalSourcesNewRegime()
        );

        // Calculate Old Other Sources total
        sources.setTotalSourcesOldRegime(sources.getSavingBankAccountInterest() +
                sources.getFdRdAccountInterest() +
                sources.getDividendsSharesAndMf() +
                sources.getEpfInterestFromEmployeeContri() +
                sources.getOtherIncome()
        );
        // Update In Breakup List
        IncomeTaxBreakupUtils.addItem(
                getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime(),
                "Income from Other Sources",
                sources.getTotalSourcesOldRegime()
        );

        // The component's own total row uses the new-regime figure, which equals the old one.
        IncomeTaxBreakupUtils.addItem(
                sources.getBreakupData(),
                "Total (E)",
                sources.getTotalSourcesNewRegime()
        );
    }

    /**
     * Gross salary is the sum of twelve components, used unchanged for both regimes; exemptions
     * for HRA, LTA, conveyance and the rest are taken away later, not here.
     */
    public final void calculateTotalIncomeFromSalary(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");

        // First Update the Salary Income
        updateIncomeFromSalary();

        IncomeTaxModel.IncomeComponents.IncomeFromSalaryComponents salary = incomeTaxModel.getTotalIncome().getIncomeFromSalary();


        // The update step has run, so these components hold their updated values.
        double sum = 0.0;
        sum += salary.getBasic_pay();
        sum += salary.getDa();
        sum += salary.getHra();
        sum += salary.getLta();
        sum += salary.getMedical_allowance();
        sum += salary.getTransport_allowance();
        sum += salary.getConveyanceAllowance();
        sum += salary.getChildrenEducationAllowance();
        sum += salary.getUniformAllowance();
        sum += salary.getSalaryArrears();
        sum += salary.getEmployerNpsContributionAllowance();
        sum += salary.getOtherAllowance();

        // Calculate Total Income From New Regime
        salary.setTotalSalaryNewRegime(sum);
        // Add in Income Breakup List
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Salary", salary.getTotalSalaryNewRegime());

        // Calculate Total Income From Old Regime
        salary.setTotalSalaryOldRegime(sum);
        // The old regime holds the same sum; the two totals diverge only through later exemptions
        // and deductions.
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Salary", salary.getTotalSalaryOldRegime());

        // For View For Breakups
        IncomeTaxBreakupUtils.addItem(
                salary.getBreakupData(),
                "Total (A)",
                sum
        );

    }

    /**
     * Property income is rent less municipal tax, floored at zero, less a 30% standard deduction
     * and loan interest, the same for both regimes. The new regime then floors it at zero; the old
     * keeps a loss down to -200000 and records any excess as carried forward. Example: rent 120000
     * gives 84000, and 400000 interest makes it -316000.
     */
    public final void calculateTotalProperty() {
        // First Update House Property Income
        updateIncomeFromHouseProperty();
        IncomeTaxModel.IncomeComponents.IncomeFromRentalPropertyComponents houseProperty = getIncomeTaxModel().getTotalIncome().getIncomeFromRentalProperty();

        // The floor keeps municipal tax above rent from producing a negative base for the 30%
        // deduction.
        double d = Math.max(0.0, houseProperty.getRentReceivedForProperty() - houseProperty.getMunicipalTaxPaid());


        // House Property Standard Deduction
        double sd = d * (0.3);
        // Income after the standard deduction is 70% of the base; 120000 gives 84000.
        double income = d - sd;

        // Loan interest is unlimited here, so the result can go well below zero.
        houseProperty.setTotalIncomeNewRegime(income - houseProperty.getPropertyLoanInterestPaid());
        houseProperty.setTotalIncomeOldRegime(income - houseProperty.getPropertyLoanInterestPaid());
        IncomeTaxBreakupUtils.addItem(
                houseProperty.getBreakupData(),
                "Standard Deduction",
                sd,
                2
        );


        // Calculate Income From House Property in NEW ERA
        // Add In Breakup List
        IncomeTaxBreakupUtils.addItem(houseProperty.getBreakupData(), "Total (B)", houseProperty.getTotalIncomeNewRegime());
        // The floor comes after the total row, so the breakup shows the negative figure while
        // new-regime income used in totals is zero.
        if (houseProperty.getTotalIncomeNewRegime() < 0.0) {
            houseProperty.setTotalIncomeNewRegime(0.0); // No negative value in new regime
        }
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Property", houseProperty.getTotalIncomeNewRegime()); // Add In Breakup List


        // Calculate Income From House Property in OLD ERA
        // Check for SET OFF and Carry Forward Loss - Applicable only for Old Regime
        if (houseProperty.getTotalIncomeOldRegime() < 0.0) {


            // The full loss is recorded before any cap; in the example -316000.
            houseProperty.setTotalLossOldRegime(houseProperty.getTotalIncomeOldRegime());
            // A loss beyond 200000 is split: the carried-forward part is loss plus 200000 (-116000
            // in the example), and income is set to -200000 for the set-off.
            if ((-houseProperty.getTotalIncomeOldRegime()) > 200000.0) { // Check if Loss is Greater than 200000

                // carry forward Property loss above Rs. 2 lakh
                houseProperty.setTotalLossCarriedForwardOldRegime(houseProperty.getTotalIncomeOldRegime() + 200000.0);

                // set off Property loss up to Rs. 2 lakh
                houseProperty.setTotalIncomeOldRegime(-200000.0);

            }
        }


        // Add In Breakup List
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Property", houseProperty.getTotalIncomeOldRegime()); // Add In Breakup List
    }
}
