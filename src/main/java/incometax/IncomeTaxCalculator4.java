/*
 * Estimates income tax side by side under a new and an old regime, writing every intermediate
 * figure and every labelled breakup row into one shared IncomeTaxModel. calculateIncomeTax drives
 * the whole run. It clears the summary lists and calls the inherited update methods. It then
 * builds total income from each source, followed by exemptions, deductions, net taxable income and
 * slab tax. Rebate, flat-rate items, surcharge, cess and taxes already paid are then applied in
 * place to the model's running totals. Each stage reads totals that earlier stages wrote, and many
 * of them add onto existing values rather than assigning, so the call order in calculateIncomeTax
 * has to be kept.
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
 * Concrete calculator whose methods read and write the model reached through getIncomeTaxModel().
 * Methods that also take a model parameter mix that parameter with getIncomeTaxModel(), so callers
 * pass the same model, as calculateIncomeTax does.
 */
public final class IncomeTaxCalculator4 extends AbstractIncomeTaxCalculator {
    public IncomeTaxCalculator4(IncomeTaxModel incomeTaxModel) {
        super(incomeTaxModel);
    }

    /**
     * Business income is income earned minus expenses in both regimes, with no floor, so a loss
     * lowers total income A. It runs inside calculateTotalIncome after
     * updateIncomeFromBusinessProfession has loaded the inputs. It appends a row to each regime's
     * income breakup, and the business breakup gets one 'Total (D)' row taken from the new-regime
     * figure, which equals the old one.
     */
    public final void calculateFromBusiness() {
        updateIncomeFromBusinessProfession();
        IncomeTaxModel.IncomeComponents totalIncome = getIncomeTaxModel().getTotalIncome();
        totalIncome.getIncomeFromBusiness().setTotalIncomeNewRegime(totalIncome.getIncomeFromBusiness().getIncomeEarned() - totalIncome.getIncomeFromBusiness().getExpensesIncurred());
        IncomeTaxBreakupUtils.addItem(totalIncome.getIncomeBreakupTableNewRegime(), "Income from Business", totalIncome.getIncomeFromBusiness().getTotalIncomeNewRegime());
        IncomeTaxBreakupUtils.addItem(totalIncome.getIncomeFromBusiness().getBreakupData(), "Total (D)", totalIncome.getIncomeFromBusiness().getTotalIncomeNewRegime());
        totalIncome.getIncomeFromBusiness().setTotalIncomeOldRegime(totalIncome.getIncomeFromBusiness().getIncomeEarned() - totalIncome.getIncomeFromBusiness().getExpensesIncurred());
        IncomeTaxBreakupUtils.addItem(totalIncome.getIncomeBreakupTableOldRegime(), "Income from Business", totalIncome.getIncomeFromBusiness().getTotalIncomeOldRegime());
    }

    /**
     * Runs the full pipeline for both regimes and returns the same model it has mutated. After the
     * slab tax, the running totals pass through these steps in this order: rebate, marginal
     * relief, flat-rate additional taxes, surcharge, cess, and then taxes paid. Each step reads
     * the running total left by the step before it, so reordering them changes the results.
     */
    @Override
    public IncomeTaxModel calculateIncomeTax() {
        // The summary lists are replaced with empty ones so that the four entries each regime
        // receives at the end of the run are not appended after entries left by a previous run.
        getIncomeTaxModel().setNewRegimeIncomeTaxPayableList(new ArrayList());
        getIncomeTaxModel().setOldRegimeIncomeTaxPayableList(new ArrayList());
        // Inputs are loaded before any totals are built. Personal details supply the age group
        // used for deduction caps and slab choice. The exemption and deduction inputs must be in
        // place before calculateTotalExemptions and calculateTotalDeductions read them.
        updatePersonalDetails();
        calculateTotalIncome(getIncomeTaxModel());
        updateExemptions();
        updateDeductions();
        calculateTotalExemptions(getIncomeTaxModel());
        calculateTotalDeductions(getIncomeTaxModel());
        // Net taxable income needs total income, exemptions and deductions, so it runs after all
        // three, and both slab methods then read its result.
        calculateNetTaxableIncome(getIncomeTaxModel());
        // The new-regime slab runs for everyone. The old regime picks one of three tables by the
        // age-group string, compared ignoring case. Any value other than the two matched strings
        // gets the above-80 table, which has nil tax up to 5,00,000.
        calculateTaxOnNewSlab();
        if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            calculateTaxOnOldSlabForBelow60();
        } else if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "60 to 80 years", true)) {
            calculateTaxOnOldSlabForBelow80();
        } else {
            calculateTaxOnOldSlabForAbove80();
        }
        IncomeTaxModel incomeTaxModel = getIncomeTaxModel();
        IncomeTaxModel.IncomeTaxRebate incomeTaxRebate = new IncomeTaxModel.IncomeTaxRebate();
        // When net taxable income is at most 12,00,000, the rebate is the slab tax capped at
        // 60,000. Slab tax at exactly 12,00,000 is 20,000 + 40,000 = 60,000, so the rebate clears
        // ordinary tax at that point. The test uses net taxable income without agricultural
        // income, while the tax being capped may include it.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() <= 1200000.0) {
            incomeTaxRebate.setTotalTaxRebateNewRegime(Math.min(getIncomeTaxModel().getTotalTaxNewRegime(), 60000.0));
        }
        getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTotalTaxNewRegime() - incomeTaxRebate.getTotalTaxRebateNewRegime());
        // Marginal relief for income slightly above the rebate limit
        if (incomeTaxRebate.getTotalTaxRebateNewRegime() == 0.0 && getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() > 1200000.0) {
            // Relief applies only to the first 10,000 above the limit, and it equals tax minus the
            // excess, so the tax left equals the excess. Example: 12,05,000 gives 20,000 + 40,000
            // + 750 = 60,750 tax and an excess of 5,000, so relief is 55,750 and 5,000 of tax
            // remains.
            double netTaxableIncomeNewRegime = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() - 1200000.0;
            if (netTaxableIncomeNewRegime > 0.0 && netTaxableIncomeNewRegime <= 10000.0) {
                incomeTaxRebate.setTotalTaxMarginalReliefNewRegime(getIncomeTaxModel().getTotalTaxNewRegime() - netTaxableIncomeNewRegime);
            }
        }
        getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTotalTaxNewRegime() - incomeTaxRebate.getTotalTaxMarginalReliefNewRegime());
        // Both rows are added even when zero, so the new-regime rebate table keeps a fixed two-row
        // shape for display.
        IncomeTaxBreakupUtils.addItem(incomeTaxRebate.getTaxRebateComponentBreakupTableNewRegime(), "Tax Rebate under Section 87A (H)", incomeTaxRebate.getTotalTaxRebateNewRegime());
        IncomeTaxBreakupUtils.addItem(incomeTaxRebate.getTaxRebateComponentBreakupTableNewRegime(), "Marginal relief under Section 87A (H)", incomeTaxRebate.getTotalTaxMarginalReliefNewRegime());
        // The old-regime rebate caps at 12,500 for net taxable income up to 5,00,000. Under the
        // below-60 table, tax at exactly 5,00,000 is 5% of 2,50,000 = 12,500, so the rebate clears
        // it fully. The old regime has no marginal relief branch.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() <= 500000.0) {
            incomeTaxRebate.setTotalTaxRebateOldRegime(Math.min(getIncomeTaxModel().getTotalTaxOldRegime(), 12500.0));
        }
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTotalTaxOldRegime() - incomeTaxRebate.getTotalTaxRebateOldRegime());
        IncomeTaxBreakupUtils.addItem(incomeTaxRebate.getTaxRebateComponentBreakupTableOldRegime(), "Tax Rebate under Section 87A (H)", incomeTaxRebate.getTotalTaxRebateOldRegime());
        // The rebate object is attached to the model only after both regimes' rebate figures and
        // rows are set; the running tax totals were already reduced above.
        incomeTaxModel.setTaxRebate(incomeTaxRebate);
        IncomeTaxModel incomeTaxModel2 = getIncomeTaxModel();
        IncomeTaxModel.IncomeAdditionalTaxResult incomeAdditionalTaxResult = new IncomeTaxModel.IncomeAdditionalTaxResult();
        // The long, equity and short totals filled by calculateTotalCapitalGains are not part of
        // total income A (only the TotalLanvaRa figures are), so they are taxed here at flat rates
        // on top of slab tax. Each total is first reduced by the unused part of a fixed threshold:
        // 4,00,000 under the new regime and 2,50,000 under the old, whatever the age group.
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents incomeFromLanvaRa = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        // The shortfall is how far net taxable income falls below 4,00,000, and it is zero once
        // income reaches that level. Negative income passes through Math.min, so the shortfall can
        // exceed 4,00,000. Example: income 3,00,000 and a long total of 2,50,000 give a shortfall
        // of 1,00,000, a remaining total of 1,50,000 and 18,750 tax at 12.5%.
        double ltcgNewShortfall = 400000.0 - Math.min(400000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // The setter overwrites the stored total, so the 'Long Term Capital Gain (LTCG)' row shown
        // later carries the reduced figure, not the entered one.
        incomeFromLanvaRa.setLongLanvaRaNewTotal(incomeFromLanvaRa.getLongLanvaRaNewTotal() - ltcgNewShortfall);
        // Clamping at zero stops a shortfall larger than the gain from turning into a negative
        // amount. Tax is set only when something remains; otherwise the tax field is left
        // untouched.
        if (incomeFromLanvaRa.getLongLanvaRaNewTotal() <= 0.0) {
            incomeFromLanvaRa.setLongLanvaRaNewTotal(0.0);
        }
        if (incomeFromLanvaRa.getLongLanvaRaNewTotal() > 0.0) {
            incomeFromLanvaRa.setLongLanvaRaNewTax(incomeFromLanvaRa.getLongLanvaRaNewTotal() * 0.125);
        }
        // The same adjustment is made for the old regime, using 2,50,000 and old-regime net
        // taxable income; the rate is also 12.5%.
        double ltcgOldShortfall = 250000.0 - Math.min(250000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        incomeFromLanvaRa.setLongLanvaRaOldTotal(incomeFromLanvaRa.getLongLanvaRaOldTotal() - ltcgOldShortfall);
        if (incomeFromLanvaRa.getLongLanvaRaOldTotal() <= 0.0) {
            incomeFromLanvaRa.setLongLanvaRaOldTotal(0.0);
        }
        if (incomeFromLanvaRa.getLongLanvaRaOldTotal() > 0.0) {
            incomeFromLanvaRa.setLongLanvaRaOldTax(incomeFromLanvaRa.getLongLanvaRaOldTotal() * 0.125);
        }
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents incomeFromLanvaRa2 = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        double equityNewShortfall = 400000.0 - Math.min(400000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // Equity gains absorb the shortfall only when the long non-equity total, as left by the
        // steps above, is zero. The choice is all or nothing: any positive long total means
        // nothing is subtracted here, even if that total absorbed only part of the shortfall.
        incomeFromLanvaRa2.setLongLanvaRaEquityNewTotal(incomeFromLanvaRa2.getLongLanvaRaEquityNewTotal() - (incomeFromLanvaRa2.getLongLanvaRaNewTotal() > 0.0 ? 0.0 : equityNewShortfall));
        if (incomeFromLanvaRa2.getLongLanvaRaEquityNewTotal() <= 0.0) {
            incomeFromLanvaRa2.setLongLanvaRaEquityNewTotal(0.0);
        }
        // A further 1,25,000 is exempt before the 12.5% rate is applied. The stored equity total
        // keeps that amount in, so the displayed equity figure is the gain before this exemption.
        // Example: equity of 3,00,000 with no shortfall leaves 1,75,000 taxed, giving 21,875 tax.
        double longLanvaRaEquityNewTotal = incomeFromLanvaRa2.getLongLanvaRaEquityNewTotal() - 125000.0;
        if (longLanvaRaEquityNewTotal > 0.0) {
            incomeFromLanvaRa2.setLongLanvaRaEquityNewTax(longLanvaRaEquityNewTotal * 0.125);
        }
        double equityOldShortfall = 250000.0 - Math.min(250000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // The old regime follows the same rule, using 2,50,000, the old long total and old net
        // taxable income, with the same 1,25,000 exemption below.
        incomeFromLanvaRa2.setLongLanvaRaEquityOldTotal(incomeFromLanvaRa2.getLongLanvaRaEquityOldTotal() - (incomeFromLanvaRa2.getLongLanvaRaOldTotal() > 0.0 ? 0.0 : equityOldShortfall));
        if (incomeFromLanvaRa2.getLongLanvaRaEquityOldTotal() <= 0.0) {
            incomeFromLanvaRa2.setLongLanvaRaEquityOldTotal(0.0);
        }
        double longLanvaRaEquityOldTotal = incomeFromLanvaRa2.getLongLanvaRaEquityOldTotal() - 125000.0;
        if (longLanvaRaEquityOldTotal > 0.0) {
            incomeFromLanvaRa2.setLongLanvaRaEquityOldTax(longLanvaRaEquityOldTotal * 0.125);
        }
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents incomeFromLanvaRa3 = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        double stcgNewShortfall = 400000.0 - Math.min(400000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // Short gains take the shortfall only when both long totals are zero; otherwise nothing is
        // subtracted. The rate is 20%, so 1,00,000 left gives 20,000. Math.max here and the clamp
        // below give the same floor at zero.
        incomeFromLanvaRa3.setShortLanvaRaNewTotal(Math.max(0.0, incomeFromLanvaRa3.getShortLanvaRaNewTotal() - ((incomeFromLanvaRa3.getLongLanvaRaEquityNewTotal() > 0.0 || incomeFromLanvaRa3.getLongLanvaRaNewTotal() > 0.0) ? 0.0 : stcgNewShortfall)));
        if (incomeFromLanvaRa3.getShortLanvaRaNewTotal() <= 0.0) {
            incomeFromLanvaRa3.setShortLanvaRaNewTotal(0.0);
        }
        if (incomeFromLanvaRa3.getShortLanvaRaNewTotal() > 0.0) {
            incomeFromLanvaRa3.setShortLanvaRaNewTax(incomeFromLanvaRa3.getShortLanvaRaNewTotal() * 0.2);
        }
        double stcgOldShortfall = 250000.0 - Math.min(250000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // Old-regime short gains follow the same rule with 2,50,000; here only the clamp on the
        // next line supplies the zero floor.
        incomeFromLanvaRa3.setShortLanvaRaOldTotal(incomeFromLanvaRa3.getShortLanvaRaOldTotal() - ((incomeFromLanvaRa3.getLongLanvaRaEquityOldTotal() > 0.0 || incomeFromLanvaRa3.getLongLanvaRaOldTotal() > 0.0) ? 0.0 : stcgOldShortfall));
        if (incomeFromLanvaRa3.getShortLanvaRaOldTotal() <= 0.0) {
            incomeFromLanvaRa3.setShortLanvaRaOldTotal(0.0);
        }
        if (incomeFromLanvaRa3.getShortLanvaRaOldTotal() > 0.0) {
            incomeFromLanvaRa3.setShortLanvaRaOldTax(incomeFromLanvaRa3.getShortLanvaRaOldTotal() * 0.2);
        }
        // Lottery and crypto amounts are not counted in the other-sources total, so they are taxed
        // only here, at a flat 30% with no threshold. The same tax figure feeds both regimes; for
        // example, 1,00,000 of crypto gives 30,000.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome() > 0.0) {
            incomeAdditionalTaxResult.setLotteryPuzzleTax(getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome() * 0.3);
        }
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets() > 0.0) {
            incomeAdditionalTaxResult.setCryptoTax(getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets() * 0.3);
        }
        // Each regime's additional total sums short, long and equity taxes with lottery and crypto
        // tax. It is added to the running tax after the rebate has been taken, so these items
        // never reduce or qualify for the rebate.
        double shortLanvaRaNewTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTax();
        double longLanvaRaNewTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTax() + shortLanvaRaNewTax;
        double longLanvaRaEquityNewTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTax() + longLanvaRaNewTax;
        double lotteryPuzzleTax = incomeAdditionalTaxResult.getLotteryPuzzleTax();
        incomeAdditionalTaxResult.setTotalAdditionalTaxNewRegime(incomeAdditionalTaxResult.getCryptoTax() + lotteryPuzzleTax + longLanvaRaEquityNewTax);
        IncomeTaxModel incomeTaxModel3 = getIncomeTaxModel();
        incomeTaxModel3.setTotalTaxNewRegime(incomeTaxModel3.getTotalTaxNewRegime() + incomeAdditionalTaxResult.getTotalAdditionalTaxNewRegime());
        // Rows come in pairs, amount then tax, for each item, and the last row carries the regime
        // total. The old-regime table below repeats the same order with old figures.
        ArrayList<IncomeTaxModel.ComponentsBreakup> additionalTaxComponentBreakupTableNewRegime = incomeAdditionalTaxResult.getAdditionalTaxComponentBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Short Term Capital Gain (STCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "STCG tax at 20%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Long Term Capital Gain (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "LTCG tax at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Long Term Capital Gain Equity (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "LTCG tax on Equity at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Income from Lottery, puzzles", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Lottery, puzzles at 30%", incomeAdditionalTaxResult.getLotteryPuzzleTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Income from Crypto assets", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Crypto Tax", incomeAdditionalTaxResult.getCryptoTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableNewRegime, "Additional Taxes Total (I)", incomeAdditionalTaxResult.getTotalAdditionalTaxNewRegime());
        double shortLanvaRaOldTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTax();
        double longLanvaRaOldTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTax() + shortLanvaRaOldTax;
        double longLanvaRaEquityOldTax = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTax() + longLanvaRaOldTax;
        double lotteryPuzzleTax2 = incomeAdditionalTaxResult.getLotteryPuzzleTax();
        incomeAdditionalTaxResult.setTotalAdditionalTaxOldRegime(incomeAdditionalTaxResult.getCryptoTax() + lotteryPuzzleTax2 + longLanvaRaEquityOldTax);
        IncomeTaxModel incomeTaxModel4 = getIncomeTaxModel();
        incomeTaxModel4.setTotalTaxOldRegime(incomeTaxModel4.getTotalTaxOldRegime() + incomeAdditionalTaxResult.getTotalAdditionalTaxOldRegime());
        ArrayList<IncomeTaxModel.ComponentsBreakup> additionalTaxComponentBreakupTableOldRegime = incomeAdditionalTaxResult.getAdditionalTaxComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Short Term Capital Gain (STCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "STCG tax at 20%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Long Term Capital Gain (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "LTCG tax at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Long Term Capital Gain Equity (LTCG)", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTotal());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "LTCG tax on Equity at 12.5%", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Income from Lottery, puzzles", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Lottery, puzzles at 30%", incomeAdditionalTaxResult.getLotteryPuzzleTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Income from Crypto assets", getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Crypto Tax", incomeAdditionalTaxResult.getCryptoTax());
        IncomeTaxBreakupUtils.addItem(additionalTaxComponentBreakupTableOldRegime, "Additional Taxes Total (I)", incomeAdditionalTaxResult.getTotalAdditionalTaxOldRegime());
        incomeTaxModel2.setAdditionalTaxResult(incomeAdditionalTaxResult);
        // Surcharge bands are tested on net taxable income but applied to the running tax, which
        // by now includes rebate, relief and the flat-rate taxes. New regime: 10% from 50,00,000
        // to 1,00,00,000, 15% from 1,00,00,001 to 2,00,00,000, 25% above 2,00,00,001, otherwise
        // zero.
        IncomeTaxModel.IncomeTaxSurchargeHealthCessResult incomeTaxSurchargeHealthCessResult = getIncomeTaxModel().getSurchargeHealthCessResult();
        incomeTaxSurchargeHealthCessResult.setSurchargeHealthCessBreakupTableNewRegime(new ArrayList());
        double surchargeNewRegime;
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() > 2.0000001E7d) {
            surchargeNewRegime = getIncomeTaxModel().getTotalTaxNewRegime() * 0.25d;
        } else {
            double netTaxableIncomeNewRegime3 = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();
            if (1.0000001E7d <= netTaxableIncomeNewRegime3 && netTaxableIncomeNewRegime3 <= 2.0E7d) {
                surchargeNewRegime = getIncomeTaxModel().getTotalTaxNewRegime() * 0.15d;
            } else {
                double netTaxableIncomeNewRegime4 = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();
                surchargeNewRegime = 5.0E6d <= netTaxableIncomeNewRegime4 && netTaxableIncomeNewRegime4 <= 1.0E7d
                        ? getIncomeTaxModel().getTotalTaxNewRegime() * 0.1d : 0.0d;
            }
        }
        incomeTaxSurchargeHealthCessResult.setSurchargeNewRegime(surchargeNewRegime);
        double totalTaxNewRegime = getIncomeTaxModel().getTotalTaxNewRegime();
        // Cess is 4% of tax plus surcharge. Example: a running tax of 10,00,000 in the 10% band
        // gives a surcharge of 1,00,000 and cess of 44,000, so the total becomes 11,44,000.
        incomeTaxSurchargeHealthCessResult.setHealthCessNewRegime((incomeTaxSurchargeHealthCessResult.getSurchargeNewRegime() + totalTaxNewRegime) * 0.04d);
        IncomeTaxModel incomeTaxModel6 = getIncomeTaxModel();
        double totalTaxNewRegimeBeforeCess = incomeTaxModel6.getTotalTaxNewRegime();
        double surchargeNewRegimeResult = incomeTaxSurchargeHealthCessResult.getSurchargeNewRegime();
        // The running tax is overwritten with tax plus surcharge plus cess, and the paid-tax step
        // below subtracts from that figure.
        incomeTaxModel6.setTotalTaxNewRegime(incomeTaxSurchargeHealthCessResult.getHealthCessNewRegime() + surchargeNewRegimeResult + totalTaxNewRegimeBeforeCess);
        ArrayList<IncomeTaxModel.ComponentsBreakup> surchargeHealthCessBreakupTableNewRegime = incomeTaxSurchargeHealthCessResult.getSurchargeHealthCessBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(surchargeHealthCessBreakupTableNewRegime, "Surcharge (J)", incomeTaxSurchargeHealthCessResult.getSurchargeNewRegime());
        IncomeTaxBreakupUtils.addItem(surchargeHealthCessBreakupTableNewRegime, "Health and Education Cess (K)", incomeTaxSurchargeHealthCessResult.getHealthCessNewRegime());
        IncomeTaxModel.IncomeTaxSurchargeHealthCessResult incomeTaxSurchargeHealthCessResult2 = getIncomeTaxModel().getSurchargeHealthCessResult();
        incomeTaxSurchargeHealthCessResult2.setSurchargeHealthCessBreakupTableOldRegime(new ArrayList());
        double surchargeOldRegime;
        // The old regime adds a 37% band above 5,00,00,001 and moves 25% to 2,00,00,001 through
        // 5,00,00,000; the 15% and 10% bands match the new regime.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() > 5.0000001E7d) {
            surchargeOldRegime = getIncomeTaxModel().getTotalTaxOldRegime() * 0.37d;
        } else {
            double netTaxableIncomeOldRegime2 = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
            if (2.0000001E7d <= netTaxableIncomeOldRegime2 && netTaxableIncomeOldRegime2 <= 5.0E7d) {
                surchargeOldRegime = getIncomeTaxModel().getTotalTaxOldRegime() * 0.25d;
            } else {
                double netTaxableIncomeOldRegime3 = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
                if (1.0000001E7d <= netTaxableIncomeOldRegime3 && netTaxableIncomeOldRegime3 <= 2.0E7d) {
                    surchargeOldRegime = getIncomeTaxModel().getTotalTaxOldRegime() * 0.15d;
                } else {
                    double netTaxableIncomeOldRegime4 = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
                    if (!(5.0E6d <= netTaxableIncomeOldRegime4) || !(netTaxableIncomeOldRegime4 <= 1.0E7d)) {
                        surchargeOldRegime = 0.0d;
                    } else {
                        surchargeOldRegime = getIncomeTaxModel().getTotalTaxOldRegime() * 0.1d;
                    }
                }
            }
        }
        incomeTaxSurchargeHealthCessResult2.setSurchargeOldRegime(surchargeOldRegime);
        double totalTaxOldRegime = getIncomeTaxModel().getTotalTaxOldRegime();
        // Old-regime cess is likewise 4% of tax plus surcharge, and the next lines fold both into
        // the running old total.
        incomeTaxSurchargeHealthCessResult2.setHealthCessOldRegime((incomeTaxSurchargeHealthCessResult2.getSurchargeOldRegime() + totalTaxOldRegime) * 0.04d);
        IncomeTaxModel incomeTaxModel8 = getIncomeTaxModel();
        double totalTaxOldRegimeBeforeCess = incomeTaxModel8.getTotalTaxOldRegime();
        double healthCessOldRegime = incomeTaxSurchargeHealthCessResult2.getHealthCessOldRegime();
        incomeTaxModel8.setTotalTaxOldRegime(incomeTaxSurchargeHealthCessResult2.getSurchargeOldRegime() + healthCessOldRegime + totalTaxOldRegimeBeforeCess);
        ArrayList<IncomeTaxModel.ComponentsBreakup> surchargeHealthCessBreakupTableOldRegime = incomeTaxSurchargeHealthCessResult2.getSurchargeHealthCessBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(surchargeHealthCessBreakupTableOldRegime, "Surcharge (J)", incomeTaxSurchargeHealthCessResult2.getSurchargeOldRegime());
        IncomeTaxBreakupUtils.addItem(surchargeHealthCessBreakupTableOldRegime, "Health and Education Cess (K)", incomeTaxSurchargeHealthCessResult2.getHealthCessOldRegime());
        IncomeTaxModel.IncomeTaxLiability incomeTaxLiability = getIncomeTaxModel().getTaxLiability();
        incomeTaxLiability.setTaxLiabilityComponentBreakupTableNewRegime(new ArrayList());
        incomeTaxLiability.setTaxLiabilityComponentBreakupTableOldRegime(new ArrayList());
        IncomeTaxBreakupUtils.addItem(incomeTaxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "TDS deducted (L) (Tax Deducted at Source)", getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted());
        IncomeTaxBreakupUtils.addItem(incomeTaxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Any other taxes paid (M)", getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid());
        IncomeTaxBreakupUtils.addItem(incomeTaxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Tax relief under Section 89 (N)", getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount());
        // The old table copies the three paid and relief rows from the new table before the new
        // table's final payable or refund row is added. Moving this addAll below that row would
        // copy the new regime's result into the old table.
        incomeTaxLiability.getTaxLiabilityComponentBreakupTableOldRegime().addAll(incomeTaxLiability.getTaxLiabilityComponentBreakupTableNewRegime());
        double totalTaxNewRegimeBeforePaid = getIncomeTaxModel().getTotalTaxNewRegime();
        double tdsDeducted = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted();
        double taxesPaidNewRegime = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid() + tdsDeducted;
        // Liability is tax after cess minus section 89 relief, TDS and other taxes paid, with the
        // same paid figures used for both regimes. A negative result becomes a refund and tax is
        // set to zero, so at most one of tax and refund is nonzero. Example: 50,000 tax and 70,000
        // TDS give -20,000, a 20,000 refund.
        incomeTaxLiability.setTotalTaxLiabilityNewRegime(totalTaxNewRegimeBeforePaid - (getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount() + taxesPaidNewRegime));
        if (incomeTaxLiability.getTotalTaxLiabilityNewRegime() >= 0.0) {
            getIncomeTaxModel().setTotalTaxNewRegime(incomeTaxLiability.getTotalTaxLiabilityNewRegime());
            getIncomeTaxModel().setTotalRefundNewRegime(0.0);
            IncomeTaxBreakupUtils.addItem(incomeTaxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Tax to be paid (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalTaxNewRegime());
        } else {
            getIncomeTaxModel().setTotalRefundNewRegime(-incomeTaxLiability.getTotalTaxLiabilityNewRegime());
            getIncomeTaxModel().setTotalTaxNewRegime(0.0);
            IncomeTaxBreakupUtils.addItem(incomeTaxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Tax Refund (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalRefundNewRegime());
        }
        double totalTaxOldRegimeBeforePaid = getIncomeTaxModel().getTotalTaxOldRegime();
        double tdsDeducted2 = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted();
        double taxesPaidOldRegime = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid() + tdsDeducted2;
        // The old regime follows the same rule, subtracting the identical relief and paid amounts
        // from the old running total.
        incomeTaxLiability.setTotalTaxLiabilityOldRegime(totalTaxOldRegimeBeforePaid - (getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount() + taxesPaidOldRegime));
        if (incomeTaxLiability.getTotalTaxLiabilityOldRegime() >= 0.0) {
            getIncomeTaxModel().setTotalTaxOldRegime(incomeTaxLiability.getTotalTaxLiabilityOldRegime());
            getIncomeTaxModel().setTotalRefundOldRegime(0.0);
            IncomeTaxBreakupUtils.addItem(incomeTaxLiability.getTaxLiabilityComponentBreakupTableOldRegime(), "Tax to be paid (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalTaxOldRegime());
        } else {
            getIncomeTaxModel().setTotalRefundOldRegime(-incomeTaxLiability.getTotalTaxLiabilityOldRegime());
            getIncomeTaxModel().setTotalTaxOldRegime(0.0);
            IncomeTaxBreakupUtils.addItem(incomeTaxLiability.getTaxLiabilityComponentBreakupTableOldRegime(), "Tax Refund (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalRefundOldRegime());
        }
        // The label and amount come from the refund: a positive refund gives 'Tax Refund' with the
        // refund amount, otherwise 'Tax to be paid' with the tax. The tax line comes first,
        // followed by total income, exemptions and deductions, each formatted by
        // formatIndianAmount.
        double newRegimeSummaryAmount = getIncomeTaxModel().getTotalRefundNewRegime() > 0.0 ? getIncomeTaxModel().getTotalRefundNewRegime() : getIncomeTaxModel().getTotalTaxNewRegime();
        getIncomeTaxModel().getNewRegimeIncomeTaxPayableList().add(new Calculations.MaturityData("Tax " + (getIncomeTaxModel().getTotalRefundNewRegime() > 0.0 ? "Refund" : "to be paid"), TextUtilsKtKt.formatIndianAmount(newRegimeSummaryAmount)));
        Calculations.MaturityData maturityData = new Calculations.MaturityData("Total Income", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalIncome().getTotalIncomeNewRegime()));
        getIncomeTaxModel().getNewRegimeIncomeTaxPayableList().add(maturityData);
        Calculations.MaturityData maturityData2 = new Calculations.MaturityData("Total Exemptions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalExemptions().getTotalExemptionsNewRegime()));
        getIncomeTaxModel().getNewRegimeIncomeTaxPayableList().add(maturityData2);
        Calculations.MaturityData maturityData3 = new Calculations.MaturityData("Total Deductions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalDeductions().getTotalDeductionsNewRegime()));
        getIncomeTaxModel().getNewRegimeIncomeTaxPayableList().add(maturityData3);
        // The old list is built the same way, from the old refund, tax, income, exemption and
        // deduction totals.
        double oldRegimeSummaryAmount = getIncomeTaxModel().getTotalRefundOldRegime() > 0.0 ? getIncomeTaxModel().getTotalRefundOldRegime() : getIncomeTaxModel().getTotalTaxOldRegime();
        getIncomeTaxModel().getOldRegimeIncomeTaxPayableList().add(new Calculations.MaturityData("Tax " + (getIncomeTaxModel().getTotalRefundOldRegime() > 0.0 ? "Refund" : "to be paid"), TextUtilsKtKt.formatIndianAmount(oldRegimeSummaryAmount)));
        Calculations.MaturityData maturityData4 = new Calculations.MaturityData("Total Income", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalIncome().getTotalIncomeOldRegime()));
        getIncomeTaxModel().getOldRegimeIncomeTaxPayableList().add(maturityData4);
        Calculations.MaturityData maturityData5 = new Calculations.MaturityData("Total Exemptions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalExemptions().getTotalExemptionsOldRegime()));
        getIncomeTaxModel().getOldRegimeIncomeTaxPayableList().add(maturityData5);
        Calculations.MaturityData maturityData6 = new Calculations.MaturityData("Total Deductions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalDeductions().getTotalDeductionsOldRegime()));
        getIncomeTaxModel().getOldRegimeIncomeTaxPayableList().add(maturityData6);
        IncomeTaxModel incomeTaxModel10 = getIncomeTaxModel();
        // Capital loss totals are sums of negative asset amounts, so they are zero or negative,
        // and both regimes list them alike. Only the old regime gets a rental-loss row, because
        // only calculateTotalProperty's old-regime branch records a carried-forward loss.
        IncomeTaxModel.LossToBeCarriedForward lossToBeCarriedForward = new IncomeTaxModel.LossToBeCarriedForward();
        IncomeTaxBreakupUtils.addItem(lossToBeCarriedForward.getCapitalLossNewRegimeBreakupData(), "Short Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(lossToBeCarriedForward.getCapitalLossNewRegimeBreakupData(), "Long Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(lossToBeCarriedForward.getCapitalLossOldRegimeBreakupData(), "Short Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(lossToBeCarriedForward.getCapitalLossOldRegimeBreakupData(), "Long Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongCapitalLossTotal());
        ArrayList<IncomeTaxModel.ComponentsBreakup> propertyLossOldRegimeBreakupData = lossToBeCarriedForward.getPropertyLossOldRegimeBreakupData();
        double totalLossCarriedForwardOldRegime = getIncomeTaxModel().getTotalIncome().getIncomeFromRentalProperty().getTotalLossCarriedForwardOldRegime();
        IncomeTaxBreakupUtils.addItem(propertyLossOldRegimeBreakupData, "Rental Property Loss", totalLossCarriedForwardOldRegime);
        incomeTaxModel10.setLossToBeCarriedForward(lossToBeCarriedForward);
        return getIncomeTaxModel();
    }

    /**
     * New-regime net income is total income minus deductions minus exemptions, with no floor; a
     * negative result makes the slab methods yield zero. The old regime also subtracts
     * professional tax and then donations in a fixed order. The donation steps read and write
     * through getIncomeTaxModel() while the rest uses the parameter, so the argument must be that
     * same model.
     */
    public final void calculateNetTaxableIncome(IncomeTaxModel incomeTaxModel) {
        incomeTaxModel.getTaxableIncomeResult().setNetTaxableIncomeNewRegime((incomeTaxModel.getTotalIncome().getTotalIncomeNewRegime() - incomeTaxModel.getTotalDeductions().getTotalDeductionsNewRegime()) - incomeTaxModel.getTotalExemptions().getTotalExemptionsNewRegime());
        incomeTaxModel.getTaxableIncomeResult().setTaxableIncomeBreakupTableNewRegime(new ArrayList<>());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableNewRegime(), "Net Taxable Income (A-B-C)", incomeTaxModel.getTaxableIncomeResult().getNetTaxableIncomeNewRegime());

        incomeTaxModel.getTaxableIncomeResult().setNetTaxableIncomeOldRegime((((incomeTaxModel.getTotalIncome().getTotalIncomeOldRegime() - incomeTaxModel.getTotalDeductions().getTotalDeductionsOldRegime()) - incomeTaxModel.getTotalExemptions().getTotalExemptionsOldRegime()) - incomeTaxModel.getTotalDeductions().getTaxPaid().getProfTaxPaid()));
        incomeTaxModel.getTaxableIncomeResult().setTaxableIncomeBreakupTableOldRegime(new ArrayList<>());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(), "Professional Tax (D)", incomeTaxModel.getTotalDeductions().getTaxPaid().getProfTaxPaid());
        IncomeTaxModel.DeductionComponents.DonationsPaidSection80GDeductions donationsPaidSection80GDeductions = getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions();
        // Donations are taken in four steps against the running income: 100% of unlimited gifts,
        // half of 50% unlimited gifts, then the two limited categories, each capped. If any step
        // leaves income at or below zero, the entire pre-donation income is recorded as donations
        // and net income becomes zero.
        double incomeAfter100WithoutLimit = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() - donationsPaidSection80GDeductions.getDonationsPaid100AllowedWithoutLimit();
        double donationsAfter100WithoutLimit = 0.0 + donationsPaidSection80GDeductions.getDonationsPaid100AllowedWithoutLimit();
        if (incomeAfter100WithoutLimit <= 0.0) {
            getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
            getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
        } else {
            // Example: income of 10,00,000, with 20,000 given at 100% and 40,000 at 50% unlimited,
            // leaves 9,60,000, and 40,000 of donations are counted so far.
            double incomeAfter50WithoutLimit = incomeAfter100WithoutLimit - donationsPaidSection80GDeductions.getDonationsPaid50AllowedWithoutLimit() / 2;
            double donationsAfter50WithoutLimit = donationsAfter100WithoutLimit + donationsPaidSection80GDeductions.getDonationsPaid50AllowedWithoutLimit() / 2;
            if (incomeAfter50WithoutLimit <= 0.0) {
                getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
                getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
            } else {
                // Donations with a limit are capped at 10% of the remaining income
                double limitedDonationCap = incomeAfter50WithoutLimit * 0.1d;
                // The one cap, 96,000 here (10% of 9,60,000), is applied separately to each
                // limited category rather than to their sum. Continuing the example, 1,20,000
                // given at 100% limited is cut to 96,000, leaving 8,64,000 of income and 1,36,000
                // counted.
                double allowed100WithLimit = Math.min(limitedDonationCap, donationsPaidSection80GDeductions.getDonationsPaid100AllowedWithLimit());
                double donationsAfter100WithLimit = donationsAfter50WithoutLimit + allowed100WithLimit;
                double incomeAfter100WithLimit = incomeAfter50WithoutLimit - allowed100WithLimit;
                if (incomeAfter100WithLimit <= 0.0) {
                    getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
                    getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
                } else {
                    // Half of the 50% limited gifts is then capped the same way: 60,000 gives
                    // 30,000, leaving net income of 8,34,000 and total donations of 1,66,000.
                    double allowed50WithLimit = Math.min(limitedDonationCap, donationsPaidSection80GDeductions.getDonationsPaid50AllowedWithLimit() / 2);
                    double donationsAfter50WithLimit = donationsAfter100WithLimit + allowed50WithLimit;
                    double incomeAfter50WithLimit = incomeAfter100WithLimit - allowed50WithLimit;
                    if (incomeAfter50WithLimit <= 0.0) {
                        getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
                        getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
                    } else {
                        getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(incomeAfter50WithLimit);
                        getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(donationsAfter50WithLimit);
                    }
                }
            }
        }
        // The old taxable breakup ends with rows for professional tax, donations and the old net
        // total; the new-regime breakup has only its net row.
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(), "Donations Paid (E)", incomeTaxModel.getTotalDeductions().getDonationsPaidSection80GDeductions().getTotalDonations());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(), "Net Taxable Income (A-B-C-D-E)", incomeTaxModel.getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
    }

    /**
     * New-regime slab tax uses bands of 4,00,000 at 0%, 5%, 10%, 15%, 20% and 25%, with 30% above
     * 24,00,000. Each band taxes min(income, upper) minus lower, so negative income yields zero.
     * The total goes both into the slab record and into the running new-regime tax, which later
     * steps reduce and add to.
     */
    public final void calculateTaxOnNewSlab() {
        double netTaxableIncomeNewRegime = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();
        // Agricultural income joins the slab base only when both it and net taxable income are
        // positive; part of it is then given back through the exemption step below.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() > 0.0 && netTaxableIncomeNewRegime > 0.0) {
            netTaxableIncomeNewRegime += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime();
        }
        // Both regimes' slab tables are reset here. Each old-slab method resets the old table
        // again, so the rows below land in fresh lists whichever order the methods run in.
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableNewRegime(new ArrayList());
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList());
        ArrayList<IncomeTaxModel.ComponentsBreakup> taxSlabComponentBreakupTableNewRegime = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableNewRegime();
        // Example: 10,00,000 gives 20,000 at 5% plus 20,000 at 10%, a total of 40,000.
        double taxAt5 = netTaxableIncomeNewRegime > 400000.0 ? (Math.min(netTaxableIncomeNewRegime, 800000.0) - 400000) * 0.05d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "0% tax from\nRs. 0 to Rs. 4 lakhs", 0.0d);
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "5% tax from\nRs. 4 lakhs to Rs. 8 lakhs", taxAt5);
        double taxAt10 = netTaxableIncomeNewRegime > 800000.0 ? (Math.min(netTaxableIncomeNewRegime, 1200000.0) - 800000) * 0.1d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "10% tax from\nRs. 8 lakhs to Rs. 12 lakhs", taxAt10);
        double taxAt15 = netTaxableIncomeNewRegime > 1200000.0 ? (Math.min(netTaxableIncomeNewRegime, 1600000.0) - 1200000) * 0.15d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "15% tax from\nRs. 12 lakhs to Rs. 16 lakhs", taxAt15);
        double taxAt20 = netTaxableIncomeNewRegime > 1600000.0 ? (Math.min(netTaxableIncomeNewRegime, 2000000.0) - 1600000) * 0.2d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "20% tax from\nRs. 16 lakhs to Rs. 20 lakhs", taxAt20);
        double taxAt25 = netTaxableIncomeNewRegime > 2000000.0 ? (Math.min(netTaxableIncomeNewRegime, 2400000.0) - 2000000) * 0.25d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "25% tax from\nRs. 20 lakhs to Rs. 24 lakhs", taxAt25);
        double taxAt30 = netTaxableIncomeNewRegime > 2400000.0 ? (netTaxableIncomeNewRegime - 2400000) * 0.3d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "30% tax above\nRs. 24 lakhs", taxAt30);
        getIncomeTaxModel().getTaxSlab().setTotalNewRegimeSlabTax((((((taxAt5 + taxAt10) + taxAt15) + taxAt20) + taxAt25) + taxAt30));
        getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax());
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() > 0.0) {
            // Tax on agriculture income plus the basic exemption limit, which is exempted again
            double totalIncomeNewRegime = netTaxableIncomeNewRegime > 0.0 ? getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() + 300000 : 0.0d;
            // Example: net taxable income of 10,00,000 with agricultural income of 2,00,000 gives
            // slab tax on 12,00,000 of 60,000. The exemption base is 5,00,000, taxed at 5,000, so
            // tax becomes 55,000. Agricultural income up to 1,00,000 gives no exemption, and a
            // non-positive net income sets the base to zero.
            double agricultureTaxExemption = (totalIncomeNewRegime > 400000.0 ? (Math.min(totalIncomeNewRegime, 800000.0) - 400000) * 0.05d : 0.0d) + 0.0d
                    + (totalIncomeNewRegime > 800000.0 ? (Math.min(totalIncomeNewRegime, 1200000.0) - 800000) * 0.1d : 0.0d)
                    + (totalIncomeNewRegime > 1200000.0 ? (Math.min(totalIncomeNewRegime, 1600000.0) - 1200000) * 0.15d : 0.0d)
                    + (totalIncomeNewRegime > 1600000.0 ? (Math.min(totalIncomeNewRegime, 2000000.0) - 1600000) * 0.2d : 0.0d)
                    + (totalIncomeNewRegime > 2000000.0 ? (Math.min(totalIncomeNewRegime, 2400000.0) - 2000000) * 0.25d : 0.0d)
                    + (totalIncomeNewRegime > 2400000.0 ? (totalIncomeNewRegime - 2400000) * 0.3d : 0.0d);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "Tax exempted on Agriculture Income", agricultureTaxExemption);
            // The running tax is recomputed from the stored slab total rather than from its
            // current value, so the step does not depend on earlier edits to the running figure.
            getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax() - agricultureTaxExemption);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableNewRegime, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxNewRegime());
        }
    }

    /**
     * The above-80 table has nil tax to 5,00,000, 20% to 10,00,000 and 30% above; for example,
     * 7,00,000 gives 40,000. Agricultural handling mirrors the new regime but offsets the
     * exemption base by 5,00,000.
     */
    public final void calculateTaxOnOldSlabForAbove80() {
        double netTaxableIncomeOldRegime = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0 && netTaxableIncomeOldRegime > 0.0) {
            netTaxableIncomeOldRegime += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
        }
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> taxSlabComponentBreakupTableOldRegime = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        double taxAt20 = netTaxableIncomeOldRegime > 500000.0 ? (Math.min(netTaxableIncomeOldRegime, 1000000.0) - 500000) * 0.2d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "0% tax from\nRs. 0 to Rs. 5 lakhs", 0.0d);
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", taxAt20);
        double taxAt30 = netTaxableIncomeOldRegime > 1000000.0 ? (netTaxableIncomeOldRegime - 1000000) * 0.3d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "30% tax above\nRs. 10 lakhs", taxAt30);
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(taxAt20 + taxAt30);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            // With 5,00,000 added and the first band at 5,00,000, the term is nonzero for any
            // agricultural income.
            double totalIncomeOldRegime = netTaxableIncomeOldRegime > 0.0 ? getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 500000 : 0.0d;
            // Example: net income of 8,00,000 with agricultural income of 2,00,000 gives a slab
            // base of 10,00,000 and 1,00,000 tax. The exemption base of 7,00,000 gives 40,000, so
            // tax becomes 60,000.
            double agricultureTaxExemption = (0.0d + (totalIncomeOldRegime > 500000.0 ? (Math.min(totalIncomeOldRegime, 1000000.0) - 500000) * 0.2d : 0.0d)) + (totalIncomeOldRegime > 1000000.0 ? (totalIncomeOldRegime - 1000000) * 0.3d : 0.0d);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Tax exempted on Agriculture Income", agricultureTaxExemption);
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - agricultureTaxExemption);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }
    }

    /**
     * The below-60 table has nil tax to 2,50,000, 5% to 5,00,000, 20% to 10,00,000 and 30% above.
     * Example: 7,00,000 gives 12,500 + 40,000 = 52,500.
     */
    public final void calculateTaxOnOldSlabForBelow60() {
        double netTaxableIncomeOldRegime = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0 && netTaxableIncomeOldRegime > 0.0) {
            netTaxableIncomeOldRegime += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
        }
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> taxSlabComponentBreakupTableOldRegime = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        double taxAt5 = netTaxableIncomeOldRegime > 250000.0 ? (Math.min(netTaxableIncomeOldRegime, 500000.0) - 250000) * 0.05d : 0.0d;
        double taxAt20 = netTaxableIncomeOldRegime > 500000.0 ? (Math.min(netTaxableIncomeOldRegime, 1000000.0) - 500000) * 0.2d : 0.0d;
        double taxAt30 = netTaxableIncomeOldRegime > 1000000.0 ? (netTaxableIncomeOldRegime - 1000000) * 0.3d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "0% tax from\nRs. 0 to Rs. 2.5 lakhs", 0.0d);
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "5% tax from\nRs. 2.5 lakhs to Rs. 5 lakhs", taxAt5);
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", taxAt20);
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "30% tax above\nRs. 10 lakhs", taxAt30);
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax((taxAt5 + taxAt20) + taxAt30);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            // The exemption base adds 2,50,000, the start of the 5% band, so any positive
            // agricultural income earns some exemption. Example: net income of 4,00,000 with
            // agricultural income of 1,00,000 gives 12,500 on 5,00,000, and the exemption on
            // 3,50,000 is 5,000, so tax is 7,500.
            double totalIncomeOldRegime = netTaxableIncomeOldRegime > 0.0 ? getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 250000 : 0.0d;
            double exemptAt5 = totalIncomeOldRegime > 250000.0 ? (Math.min(totalIncomeOldRegime, 500000.0) - 250000) * 0.05d : 0.0d;
            double exemptAt20 = totalIncomeOldRegime > 500000.0 ? (Math.min(totalIncomeOldRegime, 1000000.0) - 500000) * 0.2d : 0.0d;
            double agricultureTaxExemption = 0.0d + exemptAt5 + exemptAt20 + (totalIncomeOldRegime > 1000000.0 ? (totalIncomeOldRegime - 1000000) * 0.3d : 0.0d);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Tax exempted on Agriculture Income", agricultureTaxExemption);
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - agricultureTaxExemption);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }
    }

    /**
     * The 60-to-80 table has nil tax to 3,00,000, 5% to 5,00,000, 20% to 10,00,000 and 30% above.
     * Example: 7,00,000 gives 10,000 + 40,000 = 50,000.
     */
    public final void calculateTaxOnOldSlabForBelow80() {
        double netTaxableIncomeOldRegime = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0 && netTaxableIncomeOldRegime > 0.0) {
            netTaxableIncomeOldRegime += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
        }
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> taxSlabComponentBreakupTableOldRegime = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        double taxAt5 = netTaxableIncomeOldRegime > 300000.0 ? (Math.min(netTaxableIncomeOldRegime, 500000.0) - 300000) * 0.05d : 0.0d;
        double taxAt20 = netTaxableIncomeOldRegime > 500000.0 ? (Math.min(netTaxableIncomeOldRegime, 1000000.0) - 500000) * 0.2d : 0.0d;
        double taxAt30 = netTaxableIncomeOldRegime > 1000000.0 ? (netTaxableIncomeOldRegime - 1000000) * 0.3d : 0.0d;
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "0% tax from\nRs. 0 to Rs. 3 lakhs", 0.0d);
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "5% tax from\nRs. 3 lakhs to Rs. 5 lakhs", taxAt5);
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", taxAt20);
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "30% tax above\nRs. 10 lakhs", taxAt30);
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax((taxAt5 + taxAt20) + taxAt30);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            // 3,00,000 is added, the start of the 5% band.
            double totalIncomeOldRegime = netTaxableIncomeOldRegime > 0.0 ? getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 300000 : 0.0d;
            // Example: net income of 6,00,000 with agricultural income of 1,00,000 gives 50,000 on
            // 7,00,000. The exemption on 4,00,000 is 5,000, so tax is 45,000.
            double exemptAt5 = totalIncomeOldRegime > 300000.0 ? (Math.min(totalIncomeOldRegime, 500000.0) - 300000) * 0.05d : 0.0d;
            double exemptAt20 = totalIncomeOldRegime > 500000.0 ? (Math.min(totalIncomeOldRegime, 1000000.0) - 500000) * 0.2d : 0.0d;
            double agricultureTaxExemption = 0.0d + exemptAt5 + exemptAt20 + (totalIncomeOldRegime > 1000000.0 ? (totalIncomeOldRegime - 1000000) * 0.3d : 0.0d);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Tax exempted on Agriculture Income", agricultureTaxExemption);
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - agricultureTaxExemption);
            IncomeTaxBreakupUtils.addItem(taxSlabComponentBreakupTableOldRegime, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }
    }

    /**
     * Agricultural income is earned minus expenses, the same in both regimes, and adds no breakup
     * row. It is left out of total income A and is read only by the slab methods, so it must be
     * computed before them, as calculateTotalIncome ensures.
     */
    public final void calculateTotalAgriculture() {
        updateIncomeFromAgriculture();
        IncomeTaxModel.IncomeComponents totalIncome = getIncomeTaxModel().getTotalIncome();
        totalIncome.getIncomeFromAgriculture().setTotalIncomeNewRegime(totalIncome.getIncomeFromAgriculture().getIncomeEarned() - totalIncome.getIncomeFromAgriculture().getExpensesIncurred());
        totalIncome.getIncomeFromAgriculture().setTotalIncomeOldRegime(totalIncome.getIncomeFromAgriculture().getIncomeEarned() - totalIncome.getIncomeFromAgriculture().getExpensesIncurred());
    }

    /**
     * Sorts each asset amount into model totals by sign, asset type and the long flag, adding to
     * the current totals. Negative amounts go to the long or short loss totals whatever their
     * type. Equity mutual funds and listed shares go to the equity totals when long and to the
     * short totals when not. Debt mutual funds always go to TotalLanvaRa. Any other type, or a
     * null type, goes to the long totals when long and to TotalLanvaRa when not.
     */
    public final void calculateTotalCapitalGains() {
        updateIncomeFromCapitalGains();
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents incomeFromLanvaRa = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();
        for (LanvaRaAsset lanvaRaAsset : incomeFromLanvaRa.getAssetList()) {
            // Loss totals collect negative numbers; in this class they appear only as
            // carry-forward rows and are not set against any gain.
            if (lanvaRaAsset.getLanvaRaAmount() < 0.0d) {
                if (lanvaRaAsset.isLanvaRaLong()) {
                    incomeFromLanvaRa.setLongCapitalLossTotal(incomeFromLanvaRa.getLongCapitalLossTotal() + lanvaRaAsset.getLanvaRaAmount());
                } else {
                    incomeFromLanvaRa.setShortCapitalLossTotal(incomeFromLanvaRa.getShortCapitalLossTotal() + lanvaRaAsset.getLanvaRaAmount());
                }
            } else {
                String assetType = lanvaRaAsset.getAssetType();
                // Equity and debt assets are handled here; every other type falls through to the general totals
                if (assetType != null) {
                    // Each case confirms the name with equals. A mismatch breaks out of the switch
                    // to the general handling below, and a match ends with continue, which skips
                    // it. Names must match exactly, including case.
                    switch (assetType.hashCode()) {
                        case -1727354723:
                            if (!assetType.equals("Equity Mutual Funds")) {
                                break;
                            } else {
                                if (lanvaRaAsset.isLanvaRaLong()) {
                                    incomeFromLanvaRa.setLongLanvaRaEquityNewTotal(incomeFromLanvaRa.getLongLanvaRaEquityNewTotal() + lanvaRaAsset.getLanvaRaAmount());
                                    incomeFromLanvaRa.setLongLanvaRaEquityOldTotal(incomeFromLanvaRa.getLongLanvaRaEquityOldTotal() + lanvaRaAsset.getLanvaRaAmount());
                                } else {
                                    incomeFromLanvaRa.setShortLanvaRaNewTotal(incomeFromLanvaRa.getShortLanvaRaNewTotal() + lanvaRaAsset.getLanvaRaAmount());
                                    incomeFromLanvaRa.setShortLanvaRaOldTotal(incomeFromLanvaRa.getShortLanvaRaOldTotal() + lanvaRaAsset.getLanvaRaAmount());
                                }
                                continue;
                            }
                        case -1272176241:
                            if (!assetType.equals("Debt Mutual Funds")) {
                                break;
                            } else {
                                incomeFromLanvaRa.setTotalLanvaRaNewRegime(incomeFromLanvaRa.getTotalLanvaRaNewRegime() + lanvaRaAsset.getLanvaRaAmount());
                                incomeFromLanvaRa.setTotalLanvaRaOldRegime(incomeFromLanvaRa.getTotalLanvaRaOldRegime() + lanvaRaAsset.getLanvaRaAmount());
                                continue;
                            }
                        case 1577382608:
                            if (!assetType.equals("Shares (Listed)")) {
                                break;
                            } else {
                                if (lanvaRaAsset.isLanvaRaLong()) {
                                    incomeFromLanvaRa.setLongLanvaRaEquityNewTotal(incomeFromLanvaRa.getLongLanvaRaEquityNewTotal() + lanvaRaAsset.getLanvaRaAmount());
                                    incomeFromLanvaRa.setLongLanvaRaEquityOldTotal(incomeFromLanvaRa.getLongLanvaRaEquityOldTotal() + lanvaRaAsset.getLanvaRaAmount());
                                } else {
                                    incomeFromLanvaRa.setShortLanvaRaNewTotal(incomeFromLanvaRa.getShortLanvaRaNewTotal() + lanvaRaAsset.getLanvaRaAmount());
                                    incomeFromLanvaRa.setShortLanvaRaOldTotal(incomeFromLanvaRa.getShortLanvaRaOldTotal() + lanvaRaAsset.getLanvaRaAmount());
                                }
                                continue;
                            }
                    }
                }
                // Reached for null types, unlisted types and any switch case whose equals check
                // failed.
                if (lanvaRaAsset.isLanvaRaLong()) {
                    incomeFromLanvaRa.setLongLanvaRaNewTotal(incomeFromLanvaRa.getLongLanvaRaNewTotal() + lanvaRaAsset.getLanvaRaAmount());
                    incomeFromLanvaRa.setLongLanvaRaOldTotal(incomeFromLanvaRa.getLongLanvaRaOldTotal() + lanvaRaAsset.getLanvaRaAmount());
                } else {
                    incomeFromLanvaRa.setTotalLanvaRaNewRegime(incomeFromLanvaRa.getTotalLanvaRaNewRegime() + lanvaRaAsset.getLanvaRaAmount());
                    incomeFromLanvaRa.setTotalLanvaRaOldRegime(incomeFromLanvaRa.getTotalLanvaRaOldRegime() + lanvaRaAsset.getLanvaRaAmount());
                }
            }
        }
        // Only TotalLanvaRa reaches total income A and these rows; the long, equity and short
        // totals are taxed separately in calculateIncomeTax.
        IncomeTaxBreakupUtils.addItem(incomeFromLanvaRa.getLanvaRaBreakupTableNewRegime(), "Short Term Capital Gain(not covered under section 111A)", incomeFromLanvaRa.getTotalLanvaRaNewRegime());
        IncomeTaxBreakupUtils.addItem(incomeFromLanvaRa.getLanvaRaBreakupTableNewRegime(), "Total (C)", incomeFromLanvaRa.getTotalLanvaRaNewRegime());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Capital Gains", incomeFromLanvaRa.getTotalLanvaRaNewRegime());
        IncomeTaxBreakupUtils.addItem(incomeFromLanvaRa.getLanvaRaBreakupTableOldRegime(), "Short Term Capital Gain(not covered under section 111A)", incomeFromLanvaRa.getTotalLanvaRaOldRegime());
        IncomeTaxBreakupUtils.addItem(incomeFromLanvaRa.getLanvaRaBreakupTableOldRegime(), "Total (C)", incomeFromLanvaRa.getTotalLanvaRaOldRegime());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Capital Gains", incomeFromLanvaRa.getTotalLanvaRaOldRegime());
    }

    /**
     * Builds deduction totals for both regimes by adding each component onto the running regime
     * total. The new regime gets the standard deduction, employer NPS and any other deductions.
     * The old regime adds the capped 80C, NPS, APS, medical, loan and interest items. It reads the
     * salary totals and age group set earlier in the run.
     */
    public final void calculateTotalDeductions(IncomeTaxModel incomeTaxModel) {
        IncomeTaxModel.DeductionComponents totalDeductions = incomeTaxModel.getTotalDeductions();
        // The 75,000 standard deduction is set only when salary is positive; otherwise the field
        // keeps its current value, and that value is still added below.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTotalSalaryNewRegime() > 0.0) {
            totalDeductions.getStandardDeduction().setTotalDeductionsNewRegime(75000.0d);
        }
        totalDeductions.setTotalDeductionsNewRegime(totalDeductions.getTotalDeductionsNewRegime() + totalDeductions.getStandardDeduction().getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getStandardDeduction().getNewRegimeBreakupData(), "Standard Deduction(A)", totalDeductions.getStandardDeduction().getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableNewRegime(), "Standard Deduction", totalDeductions.getStandardDeduction().getTotalDeductionsNewRegime());
        IncomeTaxModel.DeductionComponents.NpsSection80cDeductions npsSection80cDeductions = getIncomeTaxModel().getTotalDeductions().getNpsSection80cDeductions();
        // For NPS, the new regime counts only the employer contribution. The old regime adds the
        // additional contribution capped at 50,000, so 30,000 employer plus 70,000 additional
        // gives 80,000.
        npsSection80cDeductions.setTotalDeductionsNewRegime(npsSection80cDeductions.getNpsEmployerContribution());
        npsSection80cDeductions.setTotalDeductionsOldRegime(npsSection80cDeductions.getNpsEmployerContribution() + Math.min(50000.0d, npsSection80cDeductions.getNpsAdditionalContribution()));
        IncomeTaxBreakupUtils.addItem(npsSection80cDeductions.getNewRegimeBreakupData(), "Total (C)", npsSection80cDeductions.getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(npsSection80cDeductions.getOldRegimeBreakupData(), "Total (C)", npsSection80cDeductions.getTotalDeductionsOldRegime());
        totalDeductions.setTotalDeductionsNewRegime(totalDeductions.getTotalDeductionsNewRegime() + totalDeductions.getNpsSection80cDeductions().getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableNewRegime(), "NPS Deductions", incomeTaxModel.getTotalDeductions().getNpsSection80cDeductions().getTotalDeductionsNewRegime());
        // Any other deductions count in full in the new regime and feed only the combined total
        // and breakup rows, not a per-component total.
        totalDeductions.setTotalDeductionsNewRegime(totalDeductions.getTotalDeductionsNewRegime() + totalDeductions.getOther80dDeductions().getAnyOtherDeductions());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getNewRegimeBreakupData(), "Other Deductions Total (E)", totalDeductions.getOther80dDeductions().getAnyOtherDeductions());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableNewRegime(), "Other Deductions", incomeTaxModel.getTotalDeductions().getOther80dDeductions().getAnyOtherDeductions());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableNewRegime(), "Total Deductions (C)", totalDeductions.getTotalDeductionsNewRegime());
        // The old-regime standard deduction is 50,000, set under the same positive-salary
        // condition as the new one.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() > 0.0) {
            totalDeductions.getStandardDeduction().setTotalDeductionsOldRegime(50000.0d);
        }
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getTotalDeductionsOldRegime() + totalDeductions.getStandardDeduction().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getStandardDeduction().getOldRegimeBreakupData(), "Standard Deduction(A)", totalDeductions.getStandardDeduction().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "Standard Deduction", totalDeductions.getStandardDeduction().getTotalDeductionsOldRegime());
        IncomeTaxModel.DeductionComponents.Section80cDeductions section80cDeductions = getIncomeTaxModel().getTotalDeductions().getSection80cDeductions();
        section80cDeductions.setTotalDeductionsNewRegime(0.0d);
        // All seventeen 80C items are summed and capped at 1,50,000, and the new regime gets none.
        // For example, 1,00,000 of EPF plus 80,000 of PPF gives 1,50,000.
        section80cDeductions.setTotalDeductionsOldRegime(Math.min(150000.0d, section80cDeductions.getEpfContribution() + section80cDeductions.getVpfContribution() + section80cDeductions.getPpfDeposit() + section80cDeductions.getSukanyaSamriddhiAccount() + section80cDeductions.getEquityMutualFundsElss() + section80cDeductions.getNationalSavingsCertificate() + section80cDeductions.getSeniorCitizenSavingsScheme() + section80cDeductions.getFdTaxSaving() + section80cDeductions.getUnitLinkedInsurancePlanPremium() + section80cDeductions.getLicPremium() + section80cDeductions.getPensionPlanPremium() + section80cDeductions.getChildrenEducationTuitionFees() + section80cDeductions.getNpsTier1AccountEmployeeContribution() + section80cDeductions.getNpsTier2AccountEmployeeContribution() + section80cDeductions.getApsContribution() + section80cDeductions.getSelfOccupiedHomeLoanPrincipalRepayment() + section80cDeductions.getOtherSection80cDeductions()));
        IncomeTaxBreakupUtils.addItem(section80cDeductions.getNewRegimeBreakupData(), "Total (B)", section80cDeductions.getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(section80cDeductions.getOldRegimeBreakupData(), "Total (B)", section80cDeductions.getTotalDeductionsOldRegime());
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getTotalDeductionsOldRegime() + totalDeductions.getSection80cDeductions().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "Section 80C", totalDeductions.getSection80cDeductions().getTotalDeductionsOldRegime());
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getTotalDeductionsOldRegime() + totalDeductions.getNpsSection80cDeductions().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "NPS Deductions", totalDeductions.getNpsSection80cDeductions().getTotalDeductionsOldRegime());
        IncomeTaxModel.DeductionComponents.ApsSection80cDeductions apsSection80cDeductions = getIncomeTaxModel().getTotalDeductions().getApsSection80cDeductions();
        apsSection80cDeductions.setTotalDeductionsNewRegime(0.0d);
        // Additional APS contribution counts only in the old regime, capped at 50,000.
        apsSection80cDeductions.setTotalDeductionsOldRegime(Math.min(50000.0d, apsSection80cDeductions.getApsAdditionalContribution()));
        IncomeTaxBreakupUtils.addItem(apsSection80cDeductions.getNewRegimeBreakupData(), "Total (D)", apsSection80cDeductions.getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(apsSection80cDeductions.getOldRegimeBreakupData(), "Total (D)", apsSection80cDeductions.getTotalDeductionsOldRegime());
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getTotalDeductionsOldRegime() + incomeTaxModel.getTotalDeductions().getApsSection80cDeductions().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "APS Deductions", incomeTaxModel.getTotalDeductions().getApsSection80cDeductions().getTotalDeductionsOldRegime());
        IncomeTaxModel.DeductionComponents.MedicalRelatedDeductions medicalRelatedDeductions = getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions();
        // Family and parents premiums are each capped at 50,000 before they are summed.
        double familyPremium = Math.min(medicalRelatedDeductions.getMedicalInsurancePremiumPaidForFamily(), 50000.0d);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Medical Insurance Premium Paid for Family(Sec 80D)", familyPremium);
        double parentsPremium = Math.min(medicalRelatedDeductions.getMedicalInsurancePremiumPaidForParents(), 50000.0d);
        double premiumsTotal = familyPremium + 0.0d + parentsPremium;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Medical Insurance Premium Paid for Parents(Sec 80D)", parentsPremium);
        // Preventive health checkup only counts while both premiums stay below their limit
        double preventiveCheckup = medicalRelatedDeductions.getMedicalInsurancePremiumPaidForFamily() < 50000.0d && parentsPremium < 50000.0d ? Math.min(medicalRelatedDeductions.getAmountSpentPreventiveHealthCheckupFamily(), 5000.0d) : 0.0d;
        // The family test uses the raw premium, but the parents test uses the capped one, so a
        // parents premium of 60,000 (capped to 50,000) already rules the checkup out. With
        // premiums of 30,000 and 40,000, a 7,000 checkup counts as 5,000.
        double medicalInsuranceTotal = premiumsTotal + preventiveCheckup;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Amount spent on preventive health checkup of whole family (Sec 80D)", preventiveCheckup);
        // Self disability gives 75,000, replaced by 1,25,000 when the severe answer is also 'Yes';
        // severe alone gives 1,25,000. Dependents follow the same rule. Only the old regime counts
        // these, and the new-regime rows are written as the string '0.0'.
        double selfDisabilityLimit = StringsKt.equals(medicalRelatedDeductions.getPermanentPhysicalDisability(), "Yes", true) ? 75000.0 : 0.0d;
        if (StringsKt.equals(medicalRelatedDeductions.getSeverePhysicalDisability(), "Yes", true)) {
            selfDisabilityLimit = 125000.0;
        }
        double disabilityTotal = 0.0d + selfDisabilityLimit;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Self Physical disability limit", selfDisabilityLimit);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(), "Self Physical disability limit", "0.0");
        double dependentsDisabilityLimit = StringsKt.equals(medicalRelatedDeductions.getDependentsPhysicalDisability(), "Yes", true) ? 75000.0 : 0.0d;
        if (StringsKt.equals(medicalRelatedDeductions.getSevereDependentsPhysicalDisability(), "Yes", true)) {
            dependentsDisabilityLimit = 125000.0;
        }
        double disabilityWithDependentsTotal = disabilityTotal + dependentsDisabilityLimit;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Dependents Physical disability limit", dependentsDisabilityLimit);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(), "Dependents Physical disability limit", "0.0");
        // Critical-disease treatment counts only when positive. It is capped at 40,000 for 'Less
        // than 60 years' and at 1,00,000 for every other age-group value.
        double criticalDiseaseTreatment = getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases() > 0.0d ? StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true) ? Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 40000.0d) : StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "60 to 80 years", true) ? Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 100000.0d) : Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 100000.0d) : 0.0d;
        double disabilityAndTreatmentTotal = disabilityWithDependentsTotal + criticalDiseaseTreatment;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Treatment amount for critical diseases", criticalDiseaseTreatment);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(), "Treatment amount for critical diseases", "0.0");
        // Self-occupied home loan interest is capped at 2,00,000 and folded into the medical
        // figures without a breakup row of its own.
        double homeLoanAndMedicalTotal = Math.min(getIncomeTaxModel().getTotalDeductions().getHomeLoanRelatedDeductions().getSelfOccupiedHomeLoanIntPaid(), 200000.0d) + 0.0d + (medicalInsuranceTotal + disabilityAndTreatmentTotal);
        IncomeTaxModel.DeductionComponents.ElectricVehicleLoanRelatedDeductions electricVehicleLoanRelatedDeductions = getIncomeTaxModel().getTotalDeductions().getElectricVehicleLoanRelatedDeductions();
        // EV loan interest counts, capped at 1,50,000, only when the flag string equals 'Yes'
        // ignoring case.
        double loanAndMedicalTotal = (StringsKt.equals(electricVehicleLoanRelatedDeductions.isEVLoanOnAfter1April2019(), "Yes", true) ? Math.min(electricVehicleLoanRelatedDeductions.getIntPaidOnEVLoan(), 150000.0d) : 0.0d) + 0.0d + homeLoanAndMedicalTotal;
        IncomeTaxModel.DeductionComponents.Other80Deductions other80dDeductions = getIncomeTaxModel().getTotalDeductions().getOther80dDeductions();
        double intPaidHigherEducationLoan = other80dDeductions.getIntPaidHigherEducationLoan() + 0.0d;
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Interest repayment of education loan", intPaidHigherEducationLoan);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Interest repayment of education loan", "0.0");
        double otherDeductionsTotal = intPaidHigherEducationLoan;
        double savingsInterest;
        // SB interest up to 10,000 counts only for the below-60 group, and FD/RD interest up to
        // 50,000 only for everyone else, so each person gets one of the two; the other one still
        // appears as a zero row.
        if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            savingsInterest = Math.min(other80dDeductions.getIntFromSavingsBankAccount(), 10000.0d);
            otherDeductionsTotal += savingsInterest;
        } else {
            savingsInterest = 0.0d;
        }
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Interest from SB Account", savingsInterest);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Interest from SB Account", "0.0");
        double fdRdInterest;
        if (!StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            fdRdInterest = Math.min(other80dDeductions.getIntFromFdAndRdAccounts(), 50000.0d);
            otherDeductionsTotal += fdRdInterest;
        } else {
            fdRdInterest = 0.0d;
        }
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Interest from FD & RD Account", fdRdInterest);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Interest from FD & RD Account", "0.0");
        // Section 80GG applies only when rent is paid and no HRA is received. The deduction is the
        // least of rent minus 10% of old salary, 25% of salary and 60,000, floored at zero.
        // Example: salary 4,00,000 and rent 50,000 give min(10,000, 1,00,000, 60,000) = 10,000.
        double section80gg = Math.max(0.0d, (getIncomeTaxModel().getTotalExemptions().getHouseRentPaid() <= 0.0d || getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getHra() > 0.0d) ? 0.0d : Math.min(getIncomeTaxModel().getTotalExemptions().getHouseRentPaid() - (getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() * 0.1d), Math.min(getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() * 0.25d, 60000.0d)));
        double otherDeductionsWith80gg = otherDeductionsTotal + section80gg;
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Section 80GG Exemption(rent paid but no HRA)", section80gg);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Section 80GG Exemption(rent paid but no HRA)", "0.0");
        // Any other deductions count in full in both regimes, so this amount appears in both the
        // new and the old totals.
        double other80DeductionsTotal = other80dDeductions.getAnyOtherDeductions() + otherDeductionsWith80gg;
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), "Other deductions", other80dDeductions.getAnyOtherDeductions());
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), "Other deductions", other80dDeductions.getAnyOtherDeductions());
        // The old-regime 'Other Deductions' figure combines medical, disability, critical illness,
        // home loan and EV interest with education loan, bank interest, 80GG and other items.
        double otherDeductionsOldRegime = loanAndMedicalTotal + other80DeductionsTotal;
        totalDeductions.setTotalDeductionsOldRegime(totalDeductions.getTotalDeductionsOldRegime() + otherDeductionsOldRegime);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getOldRegimeBreakupData(), "Other Deductions Total (E)", otherDeductionsOldRegime);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "Other Deductions", otherDeductionsOldRegime);
        IncomeTaxBreakupUtils.addItem(totalDeductions.getDeductionComponentBreakupTableOldRegime(), "Total Deductions (C)", totalDeductions.getTotalDeductionsOldRegime());
    }

    /**
     * The new regime allows only conveyance allowance, plus transport allowance when permanent
     * disability is 'Yes'. Its HRA, LTA, children and uniform tables get fixed zero rows so that
     * both regimes show the same rows. The old regime adds HRA, LTA, children education and
     * hostel, uniform and conveyance onto its current total, each limited as below.
     */
    public final void calculateTotalExemptions(IncomeTaxModel incomeTaxModel) {
        IncomeTaxModel.ExemptionComponents totalExemptions = incomeTaxModel.getTotalExemptions();
        incomeTaxModel.getTotalExemptions().setExemptionComponentBreakupTableNewRegime(new ArrayList());
        incomeTaxModel.getTotalExemptions().setExemptionComponentBreakupTableOldRegime(new ArrayList());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "House Rent Paid", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "1) HRA Received", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "2) 40% of(Basic Pay + DA)", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "3) Rent paid minus 10% of(Basic Pay + DA)", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataNewRegime(), "HRA Exempted (A) lowest of above 3", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataNewRegime(), "LTA received", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataNewRegime(), "LTA spent", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataNewRegime(), "LTA Exempted(B)", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataNewRegime(), "Children education allowance received", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataNewRegime(), "Children education expenses", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataNewRegime(), "Children Education Exempted(D)", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenHostelAllowanceBreakupDataNewRegime(), "Children hostel allowance received", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenHostelAllowanceBreakupDataNewRegime(), "Children hostel expenses", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenHostelAllowanceBreakupDataNewRegime(), "Children hostel Exempted(D)", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataNewRegime(), "Uniform allowance received", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataNewRegime(), "Uniform expenses", 0.0d);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataNewRegime(), "Uniform Exempted (E)", 0.0d);
        totalExemptions.setTotalExemptionsNewRegime(totalExemptions.getTotalExemptionsNewRegime() + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataNewRegime(), "Conveyance allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataNewRegime(), "Conveyance allowance Exempted (C)", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), "Conveyance Exemption", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        // Transport exemption follows the permanent-disability answer from the deduction inputs;
        // the severe-disability flag is not consulted here.
        if (StringsKt.equals(incomeTaxModel.getTotalDeductions().getMedicalRelatedDeductions().getPermanentPhysicalDisability(), "Yes", true)) {
            totalExemptions.setTotalExemptionsNewRegime(totalExemptions.getTotalExemptionsNewRegime() + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTransport_allowance());
            IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), "Transport Exemption", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTransport_allowance());
        } else {
            IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), "Transport Exemption", 0.0d);
        }
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), "Total Exemption (B)", totalExemptions.getTotalExemptionsNewRegime());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "House Rent Paid", incomeTaxModel.getTotalExemptions().getHouseRentPaid());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "1) HRA Received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra());
        double max2;
        // HRA exemption is the least of HRA received, 40% of basic plus DA for 'Other Place (Non
        // Metro)' or 50% otherwise, and rent minus 10% of basic plus DA, floored at zero. Example:
        // in a metro, with basic plus DA of 5,00,000 and HRA and rent each 2,40,000, the three
        // limits are 2,40,000, 2,50,000 and 1,90,000, giving 1,90,000.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra() > 0.0d && incomeTaxModel.getTotalExemptions().getHouseRentPaid() > 0.0d) {
            double max;
            if (StringsKt.equals(incomeTaxModel.getPersonalDetails().getPlaceOfResidence(), "Other Place (Non Metro)", true)) {
                max = (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay() + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa()) * 0.4d;
                IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "2) 40% of(Basic Pay + DA)", max);
            } else {
                max = (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay() + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa()) * 0.5d;
                IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "2) 50% of(Basic Pay + DA)", max);
            }
            double houseRentPaid = incomeTaxModel.getTotalExemptions().getHouseRentPaid() - ((incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay() + incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa()) * 0.1d);
            IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "3) Rent paid minus 10% of(Basic Pay + DA)", houseRentPaid);
            double lowest = Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra(), Math.min(max, houseRentPaid));
            IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "HRA Exempted (A) lowest of above 3", Math.max(lowest, 0.0d));
            max2 = Math.max(lowest, 0.0d);
        } else {
            // Without HRA or rent, the rows still appear, zeroed, with the percentage label
            // matching the residence choice.
            if (StringsKt.equals(incomeTaxModel.getPersonalDetails().getPlaceOfResidence(), "Other Place (Non Metro)", true)) {
                IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "2) 40% of(Basic Pay + DA)", 0.0d);
            } else {
                IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "2) 50% of(Basic Pay + DA)", 0.0d);
            }
            IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "3) Rent paid minus 10% of(Basic Pay + DA)", 0.0d);
            IncomeTaxBreakupUtils.addItem(totalExemptions.getHraBreakupDataOldRegime(), "HRA Exempted (A) lowest of above 3", 0.0d);
            max2 = 0.0d;
        }
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + max2);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "House Rent(HRA)", max2);
        // LTA exemption is the lesser of the amount received and the amount spent, applied only
        // when something was received; spending above the amount received is ignored.
        double min = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta() > 0.0d ? Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta(), incomeTaxModel.getTotalExemptions().getLta()) : 0.0d;
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + min);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataOldRegime(), "LTA received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataOldRegime(), "LTA spent", incomeTaxModel.getTotalExemptions().getLta());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getLtaBreakupDataOldRegime(), "LTA Exempted(B)", min);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Leave Travel (LTA)", min);
        // The cap is 36,000 (3,000 a month) when the children string is exactly '1' and 72,000 for
        // any other non-'0' value. The exemption is the least of the cap, the allowance and the
        // bills, and zero if either amount is not positive or the string is '0'. Example: one
        // child, a 50,000 allowance and 30,000 of bills give 30,000.
        double min2 = Math.min(Math.min((incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance() <= 0.0d || totalExemptions.getChildrenEducationBills() <= 0.0d || Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "0")) ? 0.0d : Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "1") ? 3000.0d * 12.0d : 2 * 3000.0d * 12.0d, incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance()), totalExemptions.getChildrenEducationBills());
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + min2);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataOldRegime(), "Children education allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataOldRegime(), "Children education expenses", incomeTaxModel.getTotalExemptions().getChildrenEducationBills());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenEducationAllowanceBreakupDataOldRegime(), "Children education exempted(D)", min2);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Children Education", min2);
        // Hostel exemption is capped at 1,08,000 for '1' and 2,16,000 otherwise, and is limited by
        // bills, not by the allowance. Example: one child with a 20,000 allowance and 1,50,000 of
        // bills gives 1,08,000.
        double d2 = (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenHostelAllowance() <= 0.0d || totalExemptions.getChildrenHostelBills() <= 0.0d || Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "0")) ? 0.0d : Math.min(totalExemptions.getChildrenHostelBills(), Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "1") ? 108000.0d : 2 * 9000.0d * 12.0d);
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + d2);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenHostelAllowanceBreakupDataOldRegime(), "Children hostel allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenHostelAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenHostelAllowanceBreakupDataOldRegime(), "Children hostel expenses", totalExemptions.getChildrenHostelBills());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getChildrenHostelAllowanceBreakupDataOldRegime(), "Children hostel Exempted(D)", d2);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Children Hostel", d2);
        // Uniform exemption is the lesser of the allowance and the bills, and zero when no
        // allowance is received.
        double min3 = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance() > 0.0d ? Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance(), incomeTaxModel.getTotalExemptions().getUniformBills()) : 0.0d;
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + min3);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataOldRegime(), "Uniform allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataOldRegime(), "Uniform expenses", totalExemptions.getUniformBills());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataOldRegime(), "Uniform Exempted (E)", min3);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Uniform Bills", min3);
        // Conveyance allowance is exempt in full when it is positive, as in the new regime.
        double d3 = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance() > 0.0d ? incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance() : 0.0d;
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + d3);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataOldRegime(), "Conveyance allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataOldRegime(), "Conveyance allowance Exempted (C)", d3);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Conveyance Exemption", d3);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Total Exemption (B)", totalExemptions.getTotalExemptionsOldRegime());
    }

    /**
     * Resets both income breakup tables, then runs each source in turn. The rows appear in this
     * order: salary, property, capital gains, business, other sources, then the total. Agriculture
     * must run here before the slab methods, even though it adds no row.
     */
    public final void calculateTotalIncome(IncomeTaxModel incomeTaxModel) {
        incomeTaxModel.getTotalIncome().setIncomeBreakupTableNewRegime(new ArrayList<>());
        incomeTaxModel.getTotalIncome().setIncomeBreakupTableOldRegime(new ArrayList<>());
        calculateTotalIncomeFromSalary(incomeTaxModel);
        calculateTotalProperty();
        calculateTotalAgriculture();
        calculateTotalCapitalGains();
        calculateFromBusiness();
        calculateTotalIncomeFromOtherSources();
        IncomeTaxModel.IncomeComponents totalIncome = incomeTaxModel.getTotalIncome();
        // The sum leaves out agricultural income and the long, equity and short totals, which are
        // handled by the slab methods and the flat-rate taxes.
        double totalIncomeNewRegime = totalIncome.getIncomeFromSalary().getTotalSalaryNewRegime() + totalIncome.getIncomeFromOtherSources().getTotalSourcesNewRegime() + totalIncome.getIncomeFromBusiness().getTotalIncomeNewRegime() + totalIncome.getIncomeFromRentalProperty().getTotalIncomeNewRegime() + totalIncome.getIncomeFromLanvaRa().getTotalLanvaRaNewRegime();
        totalIncome.setTotalIncomeNewRegime(totalIncomeNewRegime);
        IncomeTaxBreakupUtils.addItem(totalIncome.getIncomeBreakupTableNewRegime(), "Total Income (A)", totalIncome.getTotalIncomeNewRegime());
        double totalIncomeOldRegime = totalIncome.getIncomeFromSalary().getTotalSalaryOldRegime() + totalIncome.getIncomeFromOtherSources().getTotalSourcesOldRegime() + totalIncome.getIncomeFromBusiness().getTotalIncomeOldRegime() + totalIncome.getIncomeFromRentalProperty().getTotalIncomeOldRegime() + totalIncome.getIncomeFromLanvaRa().getTotalLanvaRaOldRegime();
        totalIncome.setTotalIncomeOldRegime(totalIncomeOldRegime);
        IncomeTaxBreakupUtils.addItem(totalIncome.getIncomeBreakupTableOldRegime(), "Total Income (A)", totalIncome.getTotalIncomeOldRegime());
    }

    /**
     * Other-source income is savings interest, FD/RD interest, dividends, EPF interest and other
     * income, identical in both regimes. Lottery and crypto amounts are excluded and taxed
     * separately. The 'Total (E)' row uses the new-regime figure.
     */
    public final void calculateTotalIncomeFromOtherSources() {
        updateIncomeFromOtherSources();
        IncomeTaxModel.IncomeComponents.IncomeFromOtherSources incomeFromOtherSources = getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources();
        double savingBankAccountInterest = incomeFromOtherSources.getSavingBankAccountInterest() + incomeFromOtherSources.getFdRdAccountInterest() + incomeFromOtherSources.getDividendsSharesAndMf() + incomeFromOtherSources.getEpfInterestFromEmployeeContri();
        incomeFromOtherSources.setTotalSourcesNewRegime(savingBankAccountInterest + incomeFromOtherSources.getOtherIncome());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Other Sources", incomeFromOtherSources.getTotalSourcesNewRegime());
        double savingBankAccountInterest2 = incomeFromOtherSources.getSavingBankAccountInterest() + incomeFromOtherSources.getFdRdAccountInterest() + incomeFromOtherSources.getDividendsSharesAndMf() + incomeFromOtherSources.getEpfInterestFromEmployeeContri();
        incomeFromOtherSources.setTotalSourcesOldRegime(savingBankAccountInterest2 + incomeFromOtherSources.getOtherIncome());
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Other Sources", incomeFromOtherSources.getTotalSourcesOldRegime());
        IncomeTaxBreakupUtils.addItem(incomeFromOtherSources.getBreakupData(), "Total (E)", incomeFromOtherSources.getTotalSourcesNewRegime());
    }

    /**
     * Gross salary is the sum of all thirteen pay and allowance components, identical in both
     * regimes. Exemptions for HRA, LTA and the other allowances are subtracted later through the
     * exemption totals.
     */
    public final void calculateTotalIncomeFromSalary(IncomeTaxModel incomeTaxModel) {
        updateIncomeFromSalary();
        IncomeTaxModel.IncomeComponents.IncomeFromSalaryComponents incomeFromSalary = incomeTaxModel.getTotalIncome().getIncomeFromSalary();
        double basic_pay = incomeFromSalary.getBasic_pay() + incomeFromSalary.getDa() + incomeFromSalary.getHra() + incomeFromSalary.getLta() + incomeFromSalary.getMedical_allowance() + incomeFromSalary.getTransport_allowance() + incomeFromSalary.getConveyanceAllowance() + incomeFromSalary.getChildrenEducationAllowance() + incomeFromSalary.getChildrenHostelAllowance() + incomeFromSalary.getUniformAllowance() + incomeFromSalary.getSalaryArrears() + incomeFromSalary.getEmployerNpsContributionAllowance() + incomeFromSalary.getOtherAllowance();
        incomeFromSalary.setTotalSalaryNewRegime(basic_pay);
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Salary", incomeFromSalary.getTotalSalaryNewRegime());
        incomeFromSalary.setTotalSalaryOldRegime(basic_pay);
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Salary", incomeFromSalary.getTotalSalaryOldRegime());
        IncomeTaxBreakupUtils.addItem(incomeFromSalary.getBreakupData(), "Total (A)", basic_pay);
    }

    public final void calculateTotalProperty() {
        updateIncomeFromHouseProperty();
        IncomeTaxModel.IncomeComponents.IncomeFromRentalPropertyComponents incomeFromRentalProperty = getIncomeTaxModel().getTotalIncome().getIncomeFromRentalProperty();
        // Net annual value is rent minus municipal tax, floored at zero. 30% of it is then
        // deducted, followed by loan interest, which can make the result negative.
        double rentReceivedForProperty = Math.max(0.0d, incomeFromRentalProperty.getRentReceivedForProperty() - incomeFromRentalProperty.getMunicipalTaxPaid());
        // 30% standard deduction on the net annual value
        double standardDeduction = 0.3d * rentReceivedForProperty;
        double max = rentReceivedForProperty - standardDeduction;
        incomeFromRentalProperty.setTotalIncomeNewRegime(max - incomeFromRentalProperty.getPropertyLoanInterestPaid());
        incomeFromRentalProperty.setTotalIncomeOldRegime(max - incomeFromRentalProperty.getPropertyLoanInterestPaid());
        // The 'Total (B)' row is written before the new-regime figure is clamped, so it shows the
        // raw value, which may be negative.
        IncomeTaxBreakupUtils.addItem(incomeFromRentalProperty.getBreakupData(), "Standard Deduction", standardDeduction, 2);
        IncomeTaxBreakupUtils.addItem(incomeFromRentalProperty.getBreakupData(), "Total (B)", incomeFromRentalProperty.getTotalIncomeNewRegime());
        // The new regime allows no property loss, so a negative result becomes zero in total
        // income.
        if (incomeFromRentalProperty.getTotalIncomeNewRegime() < 0.0d) {
            incomeFromRentalProperty.setTotalIncomeNewRegime(0.0d);
        }
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Property", incomeFromRentalProperty.getTotalIncomeNewRegime());
        // An old-regime loss is recorded in full, and only 2,00,000 of it reduces income. Example:
        // rent of 1,00,000, municipal tax of 10,000 and interest of 3,00,000 give 90,000 − 27,000
        // − 3,00,000 = −2,37,000. That leaves −37,000 to carry forward and −2,00,000 as income.
        if (incomeFromRentalProperty.getTotalIncomeOldRegime() < 0.0d) {
            incomeFromRentalProperty.setTotalLossOldRegime(incomeFromRentalProperty.getTotalIncomeOldRegime());
            if (Math.abs(incomeFromRentalProperty.getTotalIncomeOldRegime()) > 200000.0d) {
                incomeFromRentalProperty.setTotalLossCarriedForwardOldRegime(incomeFromRentalProperty.getTotalIncomeOldRegime() + 200000.0d);
                incomeFromRentalProperty.setTotalIncomeOldRegime(-200000.0d);
            }
        }
        IncomeTaxBreakupUtils.addItem(getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Property", incomeFromRentalProperty.getTotalIncomeOldRegime());
    }
}
