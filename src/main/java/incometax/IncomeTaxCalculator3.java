/*
 * Computes income tax under a new and an old slab regime from the figures in the IncomeTaxModel
 * given at construction, and writes totals, breakup tables and summary lists back into that same
 * model. calculateIncomeTax drives the work. It sums the income heads, exemptions and deductions
 * and derives net taxable income. It then applies slab tax for each regime, followed by the
 * rebate, the separately taxed LanvaRa, lottery and crypto amounts, surcharge, cess and taxes
 * already paid. Each step reads what earlier steps stored in the shared model, so the call order
 * in calculateIncomeTax has to be kept. Several running totals (deductions, exemptions, LanvaRa
 * sums) are added onto whatever the model already holds, while most top-level breakup tables are
 * replaced with fresh lists before use.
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
 * Every calculate method works on the model returned by getIncomeTaxModel(). The methods that also
 * take a model parameter read some values through that parameter and some through
 * getIncomeTaxModel(), so their results are consistent only when both are the same object, as they
 * are when calculateIncomeTax calls them.
 */
public final class IncomeTaxCalculator3 extends AbstractIncomeTaxCalculator {
    public IncomeTaxCalculator3(IncomeTaxModel incomeTaxModel) {
        super(incomeTaxModel);
        // The null check runs only after super(incomeTaxModel) has returned, so a null argument
        // first reaches the base constructor before this check rejects it.
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
    }

    /**
     * Business income is income earned minus expenses incurred, with no floor at zero. Earning
     * 10,00,000 against 3,00,000 of expenses gives 7,00,000 in both regimes. Expenses above
     * earnings give a negative figure that flows unchanged into total income.
     */
    public final void calculateFromBusiness() {
        updateIncomeFromBusinessProfession();
        IncomeTaxModel.IncomeComponents incomeComponents = getIncomeTaxModel().getTotalIncome();
        incomeComponents.getIncomeFromBusiness().setTotalIncomeNewRegime(incomeComponents.getIncomeFromBusiness().getIncomeEarned() - incomeComponents.getIncomeFromBusiness().getExpensesIncurred());
        ArrayList<IncomeTaxModel.ComponentsBreakup> newRegimeIncomeBreakup = incomeComponents.getIncomeBreakupTableNewRegime();
        String businessIncomeLabel = "Income from Business";
        // The new-regime figure is given to the overall income breakup table and also to the
        // business breakup list as 'Total (D)'.
        IncomeTaxBreakupUtils.addItem(newRegimeIncomeBreakup, businessIncomeLabel, incomeComponents.getIncomeFromBusiness().getTotalIncomeNewRegime());
        ArrayList<IncomeTaxModel.ComponentsBreakup> businessBreakup = incomeComponents.getIncomeFromBusiness().getBreakupData();
        IncomeTaxBreakupUtils.addItem(businessBreakup, "Total (D)", incomeComponents.getIncomeFromBusiness().getTotalIncomeNewRegime());

        // The old-regime figure is the same difference recomputed from the same two inputs. It
        // goes to the old-regime income table only, so the business breakup list holds just the
        // new-regime total.
        incomeComponents.getIncomeFromBusiness().setTotalIncomeOldRegime(incomeComponents.getIncomeFromBusiness().getIncomeEarned() - incomeComponents.getIncomeFromBusiness().getExpensesIncurred());
        IncomeTaxBreakupUtils.addItem(incomeComponents.getIncomeBreakupTableOldRegime(), businessIncomeLabel, incomeComponents.getIncomeFromBusiness().getTotalIncomeOldRegime());
    }

    @Override
    public IncomeTaxModel calculateIncomeTax() {
        // Both summary lists are replaced with empty lists at the start, so repeated calls on the
        // same model do not pile up summary rows from earlier runs.
        getIncomeTaxModel().setNewRegimeIncomeTaxPayableList(new ArrayList<>());
        getIncomeTaxModel().setOldRegimeIncomeTaxPayableList(new ArrayList<>());
        updatePersonalDetails();

        // The order below matters. calculateTotalIncome fills the salary and other income figures
        // that exemptions and deductions read, such as total salary for the standard deduction and
        // rent relief. calculateNetTaxableIncome needs all three totals, and the slab methods read
        // the net taxable income it stores.
        calculateTotalIncome(getIncomeTaxModel());
        updateExemptions();
        updateDeductions();
        calculateTotalExemptions(getIncomeTaxModel());
        calculateTotalDeductions(getIncomeTaxModel());
        calculateNetTaxableIncome(getIncomeTaxModel());
        // calculateTaxOnNewSlab must run before the old-regime slab method, because it also
        // replaces the old-regime slab table with an empty list. The old-regime method then
        // replaces that table again and fills it.
        calculateTaxOnNewSlab();

        // The age group picks the old-regime slab method through a case-insensitive, null-tolerant
        // comparison. Any value other than the two listed, null included, falls through to the
        // above-80 slabs.
        if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            calculateTaxOnOldSlabForBelow60();
        } else if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "60 to 80 years", true)) {
            calculateTaxOnOldSlabForBelow80();
        } else {
            calculateTaxOnOldSlabForAbove80();
        }

        IncomeTaxModel incomeTaxModel2 = getIncomeTaxModel();
        // A fresh rebate object is built on each call and attached to the model only after both
        // regimes are handled. When a regime's condition fails, its rebate setter is not called
        // and the object keeps its initial value.
        IncomeTaxModel.IncomeTaxRebate rebate = new IncomeTaxModel.IncomeTaxRebate();
        // The new-regime rebate applies when net taxable income, before agricultural income is
        // added, is at most 12,00,000, and it is capped at 60,000. Example: net 12,00,000 gives
        // slab tax 20,000 + 40,000 = 60,000, the rebate is 60,000 and tax becomes zero; at
        // 12,00,001 no rebate is set.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() <= 1200000.0) {
            rebate.setTotalTaxRebateNewRegime(Math.min(getIncomeTaxModel().getTotalTaxNewRegime(), 60000.0));
        }

        String rebateLabel = "Tax Rebate under Section 87A (H)";
        String taxToBePaidLabel = "Tax to be paid (F-H+I+J+K-L-M-N)";
        String healthCessLabel = "Health and Education Cess (K)";
        String surchargeLabel = "Surcharge (J)";
        // The rebate comes off before additional taxes, surcharge and cess are added, so it never
        // reduces LanvaRa, lottery or crypto tax.
        double tax = getIncomeTaxModel().getTotalTaxNewRegime() - rebate.getTotalTaxRebateNewRegime();
        getIncomeTaxModel().setTotalTaxNewRegime(tax);
        IncomeTaxBreakupUtils.addItem(rebate.getTaxRebateComponentBreakupTableNewRegime(), rebateLabel, rebate.getTotalTaxRebateNewRegime());

        // The old-regime rebate needs net taxable income of at most 5,00,000 and is capped at
        // 12,500. Example with the under-60 slabs: 5,00,000 gives (5,00,000 − 2,50,000) × 5% =
        // 12,500, which the rebate fully offsets to zero.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() <= 500000.0) {
            rebate.setTotalTaxRebateOldRegime(Math.min(getIncomeTaxModel().getTotalTaxOldRegime(), 12500.0));
        }

        double newTax = getIncomeTaxModel().getTotalTaxOldRegime() - rebate.getTotalTaxRebateOldRegime();
        getIncomeTaxModel().setTotalTaxOldRegime(newTax);
        IncomeTaxBreakupUtils.addItem(rebate.getTaxRebateComponentBreakupTableOldRegime(), rebateLabel, rebate.getTotalTaxRebateOldRegime());

        // The rebate is attached to the model only here, once both regimes' amounts and breakup
        // rows are set.
        incomeTaxModel2.setTaxRebate(rebate);
        IncomeTaxModel.IncomeAdditionalTaxResult additionalTaxResult = getIncomeTaxModel().getAdditionalTaxResult();
        IncomeTaxModel.IncomeComponents incomeComponents = getIncomeTaxModel().getTotalIncome();
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents lanvaRa = incomeComponents.getIncomeFromLanvaRa();
        // Unused basic exemption (new regime threshold) is set off against the gains
        double update = 400000.0 - Math.min(400000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        // Example: net taxable income 3,00,000 gives a shortfall of 4,00,000 − 3,00,000 =
        // 1,00,000, so a long total of 2,50,000 becomes 1,50,000, taxed 18,750 at 12.5%. A net
        // income of 4,00,000 or more leaves the total unchanged. A negative net income makes the
        // shortfall larger than 4,00,000, because Math.min then returns the negative value.
        lanvaRa.setLongLanvaRaNewTotal(lanvaRa.getLongLanvaRaNewTotal() - update);

        // Clamping to zero also matters below, because a zero long total is the condition that
        // lets the equity and short totals take the set-off.
        if (lanvaRa.getLongLanvaRaNewTotal() <= 0.0) {
            lanvaRa.setLongLanvaRaNewTotal(0.0);
        }

        // The tax is set only for a positive total. At zero the setter is skipped and the long tax
        // keeps whatever value the model already held.
        if (lanvaRa.getLongLanvaRaNewTotal() > 0.0) {
            lanvaRa.setLongLanvaRaNewTax(lanvaRa.getLongLanvaRaNewTotal() * 0.125);
        }
        // The old-regime set-off uses a 2,50,000 threshold, measured against old-regime net
        // taxable income.
        double update2 = 250000.0 - Math.min(250000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // The old-regime shortfall uses the fixed 2,50,000 figure whatever age group was chosen
        // above. Example: old net 2,00,000 gives a shortfall of 50,000, so a long total of
        // 1,00,000 becomes 50,000 and is taxed 6,250.
        lanvaRa.setLongLanvaRaOldTotal(lanvaRa.getLongLanvaRaOldTotal() - update2);
        if (lanvaRa.getLongLanvaRaOldTotal() <= 0.0) {
            lanvaRa.setLongLanvaRaOldTotal(0.0);
        }
        if (lanvaRa.getLongLanvaRaOldTotal() > 0.0) {
            lanvaRa.setLongLanvaRaOldTax(lanvaRa.getLongLanvaRaOldTotal() * 0.125);
        }

        // The equity step depends on the long totals already reduced and clamped above, so it has
        // to stay after them.
        incomeComponents = getIncomeTaxModel().getTotalIncome();
        lanvaRa = incomeComponents.getIncomeFromLanvaRa();
        update = 400000.0 - Math.min(400000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());

        // The equity total takes the set-off only when the long total has ended at zero, and it
        // then subtracts the full shortfall recomputed from net income. Example: a shortfall of
        // 1,00,000 with a long total of 0 reduces an equity total of 3,00,000 to 2,00,000. A long
        // total still above zero leaves equity untouched.
        lanvaRa.setLongLanvaRaEquityNewTotal(lanvaRa.getLongLanvaRaEquityNewTotal() - (lanvaRa.getLongLanvaRaNewTotal() > 0.0 ? 0.0 : update));

        if (lanvaRa.getLongLanvaRaEquityNewTotal() <= 0.0) {
            lanvaRa.setLongLanvaRaEquityNewTotal(0.0);
        }

        // Only the part above 1,25,000 is taxed at 12.5%. An equity total of 3,25,000 leaves
        // 2,00,000, taxed 25,000, while 1,25,000 or less leaves the tax setter uncalled.
        update2 = lanvaRa.getLongLanvaRaEquityNewTotal() - 125000.0;
        if (update2 > 0.0) {
            lanvaRa.setLongLanvaRaEquityNewTax(update2 * 0.125);
        }
        update = 250000.0 - Math.min(250000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // Old-regime equity follows the same pattern with the 2,50,000 shortfall, applied only
        // when the old long total is zero.
        lanvaRa.setLongLanvaRaEquityOldTotal(lanvaRa.getLongLanvaRaEquityOldTotal() - (lanvaRa.getLongLanvaRaOldTotal() > 0.0 ? 0.0 : update));

        if (lanvaRa.getLongLanvaRaEquityOldTotal() <= 0.0) {
            lanvaRa.setLongLanvaRaEquityOldTotal(0.0);
        }

        // The 1,25,000 threshold and the 12.5% rate are the same in both regimes.
        update2 = lanvaRa.getLongLanvaRaEquityOldTotal() - 125000.0;
        if (update2 > 0.0) {
            lanvaRa.setLongLanvaRaEquityOldTax(update2 * 0.125);
        }

        incomeComponents = getIncomeTaxModel().getTotalIncome();
        lanvaRa = incomeComponents.getIncomeFromLanvaRa();
        update = 400000.0 - Math.min(400000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime());

        // Short totals take the shortfall only when both the equity and long totals are zero, and
        // Math.max already floors the result at zero. Example: net 3,00,000 with no long or equity
        // amounts turns a short total of 1,50,000 into 50,000, which is taxed 10,000 at 20%.
        lanvaRa.setShortLanvaRaNewTotal(Math.max(0.0, lanvaRa.getShortLanvaRaNewTotal() - (lanvaRa.getLongLanvaRaEquityNewTotal() > 0.0 || lanvaRa.getLongLanvaRaNewTotal() > 0.0 ? 0.0 : update)));

        if (lanvaRa.getShortLanvaRaNewTotal() <= 0.0) {
            lanvaRa.setShortLanvaRaNewTotal(0.0);
        }

        if (lanvaRa.getShortLanvaRaNewTotal() > 0.0) {
            lanvaRa.setShortLanvaRaNewTax(lanvaRa.getShortLanvaRaNewTotal() * 0.2);
        }

        update2 = 250000.0 - Math.min(250000.0, getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
        // This line has no Math.max, so the check that follows does the flooring at zero for the
        // old regime.
        lanvaRa.setShortLanvaRaOldTotal(lanvaRa.getShortLanvaRaOldTotal() - (lanvaRa.getLongLanvaRaEquityOldTotal() > 0.0 || lanvaRa.getLongLanvaRaOldTotal() > 0.0 ? 0.0 : update2));
        if (lanvaRa.getShortLanvaRaOldTotal() <= 0.0) {
            lanvaRa.setShortLanvaRaOldTotal(0.0);
        }
        if (lanvaRa.getShortLanvaRaOldTotal() > 0.0) {
            lanvaRa.setShortLanvaRaOldTax(lanvaRa.getShortLanvaRaOldTotal() * 0.2);
        }

        // Lottery and puzzle income is taxed on its full amount at 30% with no threshold, so
        // 1,00,000 gives 30,000. It is not part of the other-sources total, so this is the only
        // place it is taxed.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome() > 0.0) {
            additionalTaxResult.setLotteryPuzzleTax(getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome() * 0.3);
        }
        // Crypto amounts are handled the same way at 30% and likewise stay out of total income.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets() > 0.0) {
            additionalTaxResult.setCryptoTax(getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets() * 0.3);
        }

        // The new-regime additional tax sums the three new-regime LanvaRa taxes with crypto and
        // lottery tax. It is then added on top of slab tax after the rebate.
        update = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTax() + getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTax() + getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTax();
        additionalTaxResult.setTotalAdditionalTaxNewRegime(additionalTaxResult.getCryptoTax() + additionalTaxResult.getLotteryPuzzleTax() + update);
        IncomeTaxModel incomeTaxModel5 = getIncomeTaxModel();
        incomeTaxModel5.setTotalTaxNewRegime(additionalTaxResult.getTotalAdditionalTaxNewRegime() + incomeTaxModel5.getTotalTaxNewRegime());

        // A fresh table on each call keeps rows from an earlier run out. Each amount is followed
        // by its tax.
        additionalTaxResult.setAdditionalTaxComponentBreakupTableNewRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> newRegimeBreakup = additionalTaxResult.getAdditionalTaxComponentBreakupTableNewRegime();
        String stcgLabel = "Short Term Capital Gain (STCG)";
        String ltcgLabel = "Long Term Capital Gain (LTCG)";
        String cryptoIncomeLabel = "Income from Crypto assets";
        // The totals given here are the ones left after the set-off and clamping above, so they
        // can be lower than the sums built in calculateTotalCapitalGains.
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, stcgLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTotal());
        String stcgTaxLabel = "STCG tax at 20%";
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, stcgTaxLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaNewTax());
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, ltcgLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTotal());

        String ltcgTaxLabel = "LTCG tax at 12.5%";
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, ltcgTaxLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaNewTax());
        String ltcgEquityLabel = "Long Term Capital Gain Equity (LTCG)";
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, ltcgEquityLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTotal());
        String ltcgEquityTaxLabel = "LTCG tax on Equity at 12.5%";
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, ltcgEquityTaxLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityNewTax());
        String lotteryIncomeLabel = "Income from Lottery, puzzles";
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, lotteryIncomeLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome());
        String lotteryTaxLabel = "Lottery, puzzles at 30%";
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, lotteryTaxLabel, additionalTaxResult.getLotteryPuzzleTax());
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, cryptoIncomeLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets());
        String cryptoTaxLabel = "Crypto Tax";
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, cryptoTaxLabel, additionalTaxResult.getCryptoTax());
        String additionalTaxTotalLabel = "Additional Taxes Total (I)";
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, additionalTaxTotalLabel, additionalTaxResult.getTotalAdditionalTaxNewRegime());

        update = getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTax() + getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTax() + getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTax();
        additionalTaxResult.setTotalAdditionalTaxOldRegime(additionalTaxResult.getCryptoTax() + additionalTaxResult.getLotteryPuzzleTax() + update);
        IncomeTaxModel incomeTaxModel6 = getIncomeTaxModel();
        // Old-regime additional tax uses the old-regime LanvaRa taxes but the same crypto and
        // lottery tax as the new regime.
        incomeTaxModel6.setTotalTaxOldRegime(additionalTaxResult.getTotalAdditionalTaxOldRegime() + incomeTaxModel6.getTotalTaxOldRegime());

        additionalTaxResult.setAdditionalTaxComponentBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> oldRegimeBreakup = additionalTaxResult.getAdditionalTaxComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, stcgLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTotal());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, stcgTaxLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortLanvaRaOldTax());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, ltcgLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTotal());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, ltcgTaxLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaOldTax());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, ltcgEquityLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTotal());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, ltcgEquityTaxLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongLanvaRaEquityOldTax());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, lotteryIncomeLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getLotteryPuzzleRaceGameGamblingIncome());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, lotteryTaxLabel, additionalTaxResult.getLotteryPuzzleTax());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, cryptoIncomeLabel, getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources().getCryptoAssets());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, cryptoTaxLabel, additionalTaxResult.getCryptoTax());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, additionalTaxTotalLabel, additionalTaxResult.getTotalAdditionalTaxOldRegime());

        IncomeTaxModel.IncomeTaxSurchargeHealthCessResult surchargeHealthCessResult = getIncomeTaxModel().getSurchargeHealthCessResult();

        // Only the breakup table is replaced. The surcharge itself is assigned in every branch
        // below, so no value from an earlier run survives.
        surchargeHealthCessResult.setSurchargeHealthCessBreakupTableNewRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        // The surcharge tiers test net taxable income, without agricultural income, but are
        // charged on total tax, which already includes the additional taxes. Above 2,00,00,001 the
        // rate is 25%, from 1,00,00,001 to 2,00,00,000 it is 15%, and from 50,00,000 to
        // 1,00,00,000 it is 10%. Example: net 60,00,000 has slab tax 13,80,000, so the surcharge
        // is 1,38,000.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime() > 2.0000001E7) {
            surchargeHealthCessResult.setSurchargeNewRegime(getIncomeTaxModel().getTotalTaxNewRegime() * 0.25);
        } else {
            update = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();
            if (1.0000001E7 <= update && update <= 2.0E7) {
                surchargeHealthCessResult.setSurchargeNewRegime(getIncomeTaxModel().getTotalTaxNewRegime() * 0.15);
            } else {
                update = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();

                if (5000000.0 <= update && update <= 1.0E7) {
                    surchargeHealthCessResult.setSurchargeNewRegime(getIncomeTaxModel().getTotalTaxNewRegime() * 0.1);
                } else {
                    surchargeHealthCessResult.setSurchargeNewRegime(0.0);
                }
            }
        }

        double totalTax = getIncomeTaxModel().getTotalTaxNewRegime();
        // Cess is 4% of tax plus surcharge. Continuing the example: (13,80,000 + 1,38,000) × 4% =
        // 60,720, so total tax becomes 15,78,720.
        surchargeHealthCessResult.setHealthCessNewRegime((surchargeHealthCessResult.getSurchargeNewRegime() + totalTax) * 0.04);
        IncomeTaxModel taxCalculator32 = getIncomeTaxModel();
        double totalTaxNewRegime = taxCalculator32.getTotalTaxNewRegime();
        double newRegime = surchargeHealthCessResult.getSurchargeNewRegime();
        taxCalculator32.setTotalTaxNewRegime(surchargeHealthCessResult.getHealthCessNewRegime() + newRegime + totalTaxNewRegime);

        newRegimeBreakup = surchargeHealthCessResult.getSurchargeHealthCessBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, surchargeLabel, surchargeHealthCessResult.getSurchargeNewRegime());
        IncomeTaxBreakupUtils.addItem(newRegimeBreakup, healthCessLabel, surchargeHealthCessResult.getHealthCessNewRegime());

        surchargeHealthCessResult = getIncomeTaxModel().getSurchargeHealthCessResult();
        surchargeHealthCessResult.setSurchargeHealthCessBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        // The old regime adds a 37% tier above 5,00,00,001 and a 25% tier from 2,00,00,001 to
        // 5,00,00,000, with the same 15% and 10% tiers below. Example: old net 1,50,00,000 with
        // tax 40,00,000 gives a surcharge of 6,00,000.
        if (getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() > 5.0000001E7) {
            surchargeHealthCessResult.setSurchargeOldRegime(getIncomeTaxModel().getTotalTaxOldRegime() * 0.37);
        } else {
            update = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();

            if (2.0000001E7 <= update && update <= 5.0E7) {
                surchargeHealthCessResult.setSurchargeOldRegime(getIncomeTaxModel().getTotalTaxOldRegime() * 0.25);
            } else {
                update = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
                if (1.0000001E7 <= update && update <= 2.0E7) {
                    surchargeHealthCessResult.setSurchargeOldRegime(getIncomeTaxModel().getTotalTaxOldRegime() * 0.15);
                } else {
                    update = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
                    if (5000000.0 <= update && update <= 1.0E7) {
                        surchargeHealthCessResult.setSurchargeOldRegime(getIncomeTaxModel().getTotalTaxOldRegime() * 0.1);
                    } else {
                        surchargeHealthCessResult.setSurchargeOldRegime(0.0);
                    }
                }
            }
        }

        totalTax = getIncomeTaxModel().getTotalTaxOldRegime();
        // Continuing the old-regime example, cess is (40,00,000 + 6,00,000) × 4% = 1,84,000, added
        // along with the surcharge to total tax.
        surchargeHealthCessResult.setHealthCessOldRegime((surchargeHealthCessResult.getSurchargeOldRegime() + totalTax) * 0.04);
        IncomeTaxModel taxCalculator33 = getIncomeTaxModel();
        double totalTaxOldRegime = taxCalculator33.getTotalTaxOldRegime();
        double healthCessOldRegime = surchargeHealthCessResult.getHealthCessOldRegime();
        taxCalculator33.setTotalTaxOldRegime(surchargeHealthCessResult.getSurchargeOldRegime() + healthCessOldRegime + totalTaxOldRegime);

        oldRegimeBreakup = surchargeHealthCessResult.getSurchargeHealthCessBreakupTableOldRegime();

        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, surchargeLabel, surchargeHealthCessResult.getSurchargeOldRegime());
        IncomeTaxBreakupUtils.addItem(oldRegimeBreakup, healthCessLabel, surchargeHealthCessResult.getHealthCessOldRegime());

        IncomeTaxModel.IncomeTaxLiability taxLiability = getIncomeTaxModel().getTaxLiability();
        taxLiability.setTaxLiabilityComponentBreakupTableNewRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        taxLiability.setTaxLiabilityComponentBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        // The TDS, other-tax and relief rows are the same for both regimes, so they are built once
        // for the new-regime table and then copied.
        IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "TDS deducted (L) (Tax Deducted at Source)", getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted());
        IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Any other taxes paid (M)", getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid());
        IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Tax relief under Section 89 (N)", getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount());

        // addAll copies the row references into the old-regime table before any 'Tax to be paid'
        // or refund row exists. Only the three shared rows are copied, and each regime then adds
        // its own final row.
        taxLiability.getTaxLiabilityComponentBreakupTableOldRegime().addAll(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime());
        update = getIncomeTaxModel().getTotalTaxNewRegime();
        double tdsDeducted = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted();
        double anyOtherTaxesPaid = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid();
        // Liability is total tax less TDS, other taxes paid and relief. Example: tax 1,04,000 with
        // TDS 1,20,000 gives −16,000, so the else branch records a refund of 16,000 and sets total
        // tax to zero. A non-negative liability becomes the new total tax and the refund is zero.
        double newRegimeLiability = update - (tdsDeducted + anyOtherTaxesPaid + getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount());
        taxLiability.setTotalTaxLiabilityNewRegime(newRegimeLiability);
        if (taxLiability.getTotalTaxLiabilityNewRegime() >= 0.0) {
            getIncomeTaxModel().setTotalTaxNewRegime(taxLiability.getTotalTaxLiabilityNewRegime());
            getIncomeTaxModel().setTotalRefundNewRegime(0.0);
            IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), taxToBePaidLabel, getIncomeTaxModel().getTotalTaxNewRegime());
        } else {
            getIncomeTaxModel().setTotalRefundNewRegime(-taxLiability.getTotalTaxLiabilityNewRegime());
            getIncomeTaxModel().setTotalTaxNewRegime(0.0);

            IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableNewRegime(), "Tax Refund (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalRefundNewRegime());
        }

        // The old regime subtracts the same paid and relief amounts from its own total; the
        // new-regime result has no effect here.
        double oldRegimeTax = getIncomeTaxModel().getTotalTaxOldRegime();
        tdsDeducted = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getTdsDeducted();
        anyOtherTaxesPaid = getIncomeTaxModel().getTotalDeductions().getTaxPaid().getAnyOtherTaxesPaid();
        double oldRegime = oldRegimeTax - (tdsDeducted + anyOtherTaxesPaid + getIncomeTaxModel().getTotalDeductions().getTaxRelief().getTaxReliefAmount());
        taxLiability.setTotalTaxLiabilityOldRegime(oldRegime);
        if (taxLiability.getTotalTaxLiabilityOldRegime() >= 0.0) {
            getIncomeTaxModel().setTotalTaxOldRegime(taxLiability.getTotalTaxLiabilityOldRegime());
            getIncomeTaxModel().setTotalRefundOldRegime(0.0);
            IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableOldRegime(), taxToBePaidLabel, getIncomeTaxModel().getTotalTaxOldRegime());
        } else {
            getIncomeTaxModel().setTotalRefundOldRegime(-taxLiability.getTotalTaxLiabilityOldRegime());
            getIncomeTaxModel().setTotalTaxOldRegime(0.0);

            IncomeTaxBreakupUtils.addItem(taxLiability.getTaxLiabilityComponentBreakupTableOldRegime(), "Tax Refund (F-H+I+J+K-L-M-N)", getIncomeTaxModel().getTotalRefundOldRegime());
        }

        // After the branch above, at most one of refund and tax is non-zero for each regime. The
        // summary shows whichever applies, titled 'Tax Refund' or 'Tax to be paid' to match.
        double payableNewRegime = getIncomeTaxModel().getTotalRefundNewRegime() > 0.0 ? getIncomeTaxModel().getTotalRefundNewRegime() : getIncomeTaxModel().getTotalTaxNewRegime();

        ArrayList<Calculations.MaturityData> newRegimeIncomeTaxPayableList = getIncomeTaxModel().getNewRegimeIncomeTaxPayableList();

        String newRegimeTitle = "Tax ".concat(getIncomeTaxModel().getTotalRefundNewRegime() > 0.0 ? "Refund" : "to be paid");

        // Summary values are stored as formatted strings, so these lists hold display text rather
        // than numbers. Income, exemptions and deductions are the regime totals computed earlier
        // in this call.
        Calculations.MaturityData maturityData = new Calculations.MaturityData(newRegimeTitle, TextUtilsKtKt.formatIndianAmount(payableNewRegime));
        newRegimeIncomeTaxPayableList.add(maturityData);
        newRegimeIncomeTaxPayableList.add(new Calculations.MaturityData("Total Income", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalIncome().getTotalIncomeNewRegime())));
        newRegimeIncomeTaxPayableList.add(new Calculations.MaturityData("Total Exemptions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalExemptions().getTotalExemptionsNewRegime())));
        maturityData = new Calculations.MaturityData("Total Deductions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalDeductions().getTotalDeductionsNewRegime()));
        newRegimeIncomeTaxPayableList.add(maturityData);

        // The old-regime summary is built the same way from the old-regime refund, tax and totals.
        double payableOldRegime = getIncomeTaxModel().getTotalRefundOldRegime() > 0.0 ? getIncomeTaxModel().getTotalRefundOldRegime() : getIncomeTaxModel().getTotalTaxOldRegime();
        ArrayList<Calculations.MaturityData> list = getIncomeTaxModel().getOldRegimeIncomeTaxPayableList();
        String oldRegimeTitle = "Tax ".concat(getIncomeTaxModel().getTotalRefundOldRegime() > 0.0 ? "Refund" : "to be paid");
        maturityData = new Calculations.MaturityData(oldRegimeTitle, TextUtilsKtKt.formatIndianAmount(payableOldRegime));
        list.add(maturityData);
        list.add(new Calculations.MaturityData("Total Income", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalIncome().getTotalIncomeOldRegime())));
        list.add(new Calculations.MaturityData("Total Exemptions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalExemptions().getTotalExemptionsOldRegime())));
        list.add(new Calculations.MaturityData("Total Deductions", TextUtilsKtKt.formatIndianAmount(getIncomeTaxModel().getTotalDeductions().getTotalDeductionsOldRegime())));

        IncomeTaxModel incomeTaxModel7 = getIncomeTaxModel();
        // The carry-forward object is new on each call. Capital loss totals are the negative sums
        // built in calculateTotalCapitalGains and appear in both regimes. The rental property loss
        // appears only in the old-regime list, because only the old-regime branch of
        // calculateTotalProperty sets it.
        IncomeTaxModel.LossToBeCarriedForward lossToBeCarriedForward = new IncomeTaxModel.LossToBeCarriedForward();
        ArrayList<IncomeTaxModel.ComponentsBreakup> capitalLossNewRegimeBreakup = lossToBeCarriedForward.getCapitalLossNewRegimeBreakupData();

        IncomeTaxBreakupUtils.addItem(capitalLossNewRegimeBreakup, "Short Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(capitalLossNewRegimeBreakup, "Long Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongCapitalLossTotal());
        ArrayList<IncomeTaxModel.ComponentsBreakup> capitalLossOldRegimeBreakup = lossToBeCarriedForward.getCapitalLossOldRegimeBreakupData();

        IncomeTaxBreakupUtils.addItem(capitalLossOldRegimeBreakup, "Short Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getShortCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(capitalLossOldRegimeBreakup, "Long Term capital Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa().getLongCapitalLossTotal());
        IncomeTaxBreakupUtils.addItem(lossToBeCarriedForward.getPropertyLossOldRegimeBreakupData(), "Rental Property Loss", getIncomeTaxModel().getTotalIncome().getIncomeFromRentalProperty().getTotalLossCarriedForwardOldRegime());

        incomeTaxModel7.setLossToBeCarriedForward(lossToBeCarriedForward);
        // Returns getIncomeTaxModel(), the object every step above wrote into.
        return getIncomeTaxModel();
    }

    /**
     * New-regime net taxable income is total income minus deductions minus exemptions, with no
     * floor at zero. The old regime also subtracts professional tax and then the donation steps
     * below, which can bring it down to zero.
     */
    public final void calculateNetTaxableIncome(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");

        incomeTaxModel.getTaxableIncomeResult().setNetTaxableIncomeNewRegime(incomeTaxModel.getTotalIncome().getTotalIncomeNewRegime() - incomeTaxModel.getTotalDeductions().getTotalDeductionsNewRegime() - incomeTaxModel.getTotalExemptions().getTotalExemptionsNewRegime());
        incomeTaxModel.getTaxableIncomeResult().setTaxableIncomeBreakupTableNewRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableNewRegime(), "Net Taxable Income (A-B-C)", incomeTaxModel.getTaxableIncomeResult().getNetTaxableIncomeNewRegime());
        double totalIncomeOldRegime = incomeTaxModel.getTotalIncome().getTotalIncomeOldRegime();
        double totalDeductionsOldRegime = incomeTaxModel.getTotalDeductions().getTotalDeductionsOldRegime();
        double totalExemptionsOldRegime = incomeTaxModel.getTotalExemptions().getTotalExemptionsOldRegime();
        // Example: total income 10,50,000, deductions 1,00,000, exemptions 50,000 and professional
        // tax 2,500 give 8,97,500 before donations.
        incomeTaxModel.getTaxableIncomeResult().setNetTaxableIncomeOldRegime(totalIncomeOldRegime - totalDeductionsOldRegime - totalExemptionsOldRegime - incomeTaxModel.getTotalDeductions().getTaxPaid().getProfTaxPaid());

        incomeTaxModel.getTaxableIncomeResult().setTaxableIncomeBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(), "Professional Tax (D)", incomeTaxModel.getTotalDeductions().getTaxPaid().getProfTaxPaid());
        // Donation inputs and the running old-regime net are read and written through
        // getIncomeTaxModel(), not through the parameter. calculateIncomeTax passes that same
        // model, so the two agree there.
        IncomeTaxModel.DeductionComponents.DonationsPaidSection80GDeductions donations = getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions();

        // Donations are applied in order: 100% without limit, 50% without limit, then the 10%-capped categories
        double remainingIncome = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime() - donations.getDonationsPaid100AllowedWithoutLimit();
        // Worked example: an old net of 10,00,000 with 50,000 in the 100%-without-limit category
        // leaves 9,50,000. Then 20,000 in the 50%-without-limit category counts half, 10,000,
        // leaving 9,40,000, so the 10% limit is 94,000. Next, 1,00,000 in the 100%-with-limit
        // category is cut to 94,000, leaving 8,46,000. Finally, 60,000 in the 50%-with-limit
        // category gives half, 30,000, within the same limit. That leaves 8,16,000, with donations
        // totalling 1,84,000.
        double totalDonations = donations.getDonationsPaid100AllowedWithoutLimit() + 0.0;

        // Wherever the remaining income reaches zero or below, the donation total is set to the
        // old net as it stood before the donation steps, and the net is set to zero, so donations
        // never push the net below zero.
        if (remainingIncome <= 0.0) {
            getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
            getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
        } else {
            double remainingAfter50 = remainingIncome - donations.getDonationsPaid50AllowedWithoutLimit() / 2;
            double donationsAfter50 = donations.getDonationsPaid50AllowedWithoutLimit() / 2 + totalDonations;
            if (remainingAfter50 <= 0.0) {
                getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
                getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
            } else {
                // The 10% limit is computed once, from the income left after the two unlimited
                // categories. It caps both limited categories separately and is not recomputed
                // after the first limited amount is taken.
                double limit = 0.1 * remainingAfter50;
                double allowed100 = Math.min(limit, donations.getDonationsPaid100AllowedWithLimit());
                double donationsAfterLimited100 = donationsAfter50 + allowed100;
                double remainingAfterLimited100 = remainingAfter50 - allowed100;

                if (remainingAfterLimited100 <= 0.0) {
                    getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
                    getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
                } else {
                    // Only half of this category counts, and that half is what is compared against
                    // the limit.
                    double allowed50 = Math.min(limit, donations.getDonationsPaid50AllowedWithLimit() / 2);
                    double donationsAfterLimited50 = donationsAfterLimited100 + allowed50;
                    double remainingAfterLimited50 = remainingAfterLimited100 - allowed50;

                    if (remainingAfterLimited50 <= 0.0) {
                        getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
                        getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(0.0);
                    } else {
                        // This is the only branch in which the reduced net and the accumulated
                        // donation total are both written from the running values.
                        getIncomeTaxModel().getTaxableIncomeResult().setNetTaxableIncomeOldRegime(remainingAfterLimited50);
                        getIncomeTaxModel().getTotalDeductions().getDonationsPaidSection80GDeductions().setTotalDonations(donationsAfterLimited50);
                    }
                }
            }
        }

        // The donation and final net rows are added after the branches so they show the values the
        // branches wrote.
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(), "Donations Paid (E)", incomeTaxModel.getTotalDeductions().getDonationsPaidSection80GDeductions().getTotalDonations());
        IncomeTaxBreakupUtils.addItem(incomeTaxModel.getTaxableIncomeResult().getTaxableIncomeBreakupTableOldRegime(), "Net Taxable Income (A-B-C-D-E)", incomeTaxModel.getTaxableIncomeResult().getNetTaxableIncomeOldRegime());
    }

    /**
     * New-regime slab tax rises in bands of 4,00,000 from 0% to 25%, with 30% above 24,00,000.
     * Example: 15,00,000 gives 20,000 + 40,000 + (15,00,000 − 12,00,000) × 15% = 45,000, totalling
     * 1,05,000.
     */
    public final void calculateTaxOnNewSlab() {
        double taxableIncome = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeNewRegime();

        // Agricultural income joins the slab base only when both it and net taxable income are
        // positive. It is not part of total income, so this is the only place it raises the rate
        // applied to the rest.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() > 0.0 && taxableIncome > 0.0) {
            taxableIncome += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime();
        }

        // The old-regime slab table is also replaced here. The old-regime slab method called
        // afterwards replaces it again, so in the end it holds only that method's rows.
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableNewRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());

        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupTable = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(breakupTable, "0% tax from\nRs. 0 to Rs. 4 lakhs", 0.0);

        double slab1 = taxableIncome > 400000.0 ? (Math.min(taxableIncome, 800000.0) - 400000) * 0.05 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "5% tax from\nRs. 4 lakhs to Rs. 8 lakhs", slab1);
        double slab2 = taxableIncome > 800000.0 ? (Math.min(taxableIncome, 1200000.0) - 800000) * 0.1 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "10% tax from\nRs. 8 lakhs to Rs. 12 lakhs", slab2);
        double slab3 = taxableIncome > 1200000.0 ? (Math.min(taxableIncome, 1600000.0) - 1200000) * 0.15 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "15% tax from\nRs. 12 lakhs to Rs. 16 lakhs", slab3);
        double slab4 = taxableIncome > 1600000.0 ? (Math.min(taxableIncome, 2000000.0) - 1600000) * 0.2 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "20% tax from\nRs. 16 lakhs to Rs. 20 lakhs", slab4);

        double slab5 = taxableIncome > 2000000.0 ? (Math.min(taxableIncome, 2400000.0) - 2000000) * 0.25 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "25% tax from\nRs. 20 lakhs to Rs. 24 lakhs", slab5);
        double slab6 = taxableIncome > 2400000.0 ? (taxableIncome - 2400000) * 0.3 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "30% tax above\nRs. 24 lakhs", slab6);
        getIncomeTaxModel().getTaxSlab().setTotalNewRegimeSlabTax(slab1 + slab2 + slab3 + slab4 + slab5 + slab6);

        // Total tax starts as the plain slab sum and is replaced below when agricultural income is
        // present. The rebate and the later steps in calculateIncomeTax read this value.
        getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax());

        IncomeTaxBreakupUtils.addItem(breakupTable, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax());

        // Agricultural relief computes slab tax on agricultural income plus 3,00,000 and subtracts
        // it. Example: net 10,00,000 with 2,00,000 agricultural gives a base of 12,00,000 and tax
        // 60,000. The relief base is 5,00,000, taxed 5,000, so tax becomes 55,000.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() > 0.0) {
            double agricultureBase;

            // When net taxable income is zero or negative, the relief base is zero. The relief
            // rows are still added with zero relief, and total tax stays at the slab sum.
            if (taxableIncome > 0.0) {
                agricultureBase = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeNewRegime() + 300000;
            } else {
                agricultureBase = 0.0;
            }

            double exemptedTax = (agricultureBase > 400000.0 ? (Math.min(agricultureBase, 800000.0) - 400000) * 0.05 : 0.0) + 0.0
                    + (agricultureBase > 800000.0 ? (Math.min(agricultureBase, 1200000.0) - 800000) * 0.1 : 0.0)
                    + (agricultureBase > 1200000.0 ? (Math.min(agricultureBase, 1600000.0) - 1200000) * 0.15 : 0.0)
                    + (agricultureBase > 1600000.0 ? (Math.min(agricultureBase, 2000000.0) - 1600000) * 0.2 : 0.0)
                    + (agricultureBase > 2000000.0 ? (Math.min(agricultureBase, 2400000.0) - 2000000) * 0.25 : 0.0)
                    + (agricultureBase > 2400000.0 ? (agricultureBase - 2400000) * 0.3 : 0.0);

            IncomeTaxBreakupUtils.addItem(breakupTable, "Tax exempted on Agriculture Income", exemptedTax);

            getIncomeTaxModel().setTotalTaxNewRegime(getIncomeTaxModel().getTaxSlab().getTotalNewRegimeSlabTax() - exemptedTax);
            IncomeTaxBreakupUtils.addItem(breakupTable, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxNewRegime());
        }
    }

    /**
     * Old-regime slabs for those above 80: nothing up to 5,00,000, 20% up to 10,00,000, 30% above.
     * Example: 12,00,000 gives 1,00,000 + 60,000 = 1,60,000. Agricultural income is handled as in
     * calculateTaxOnNewSlab, with a base of agricultural income + 5,00,000.
     */
    public final void calculateTaxOnOldSlabForAbove80() {
        double taxableIncome = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0 && taxableIncome > 0.0) {
            taxableIncome += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
        }
        // Only the old-regime slab table is replaced here. The other old-regime slab methods do
        // the same, and calculateIncomeTax runs just one of them per call.
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupTable = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(breakupTable, "0% tax from\nRs. 0 to Rs. 5 lakhs", 0.0);
        double slab1 = taxableIncome > 500000.0 ? (Math.min(taxableIncome, 1000000.0) - 500000) * 0.2 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", slab1);
        double slab2 = 0.0;
        if (taxableIncome > 1000000.0) {
            slab2 = (taxableIncome - 1000000) * 0.3;
        }
        IncomeTaxBreakupUtils.addItem(breakupTable, "30% tax above\nRs. 10 lakhs", slab2);
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(slab1 + slab2);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        IncomeTaxBreakupUtils.addItem(breakupTable, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        // Example: net 8,00,000 with 1,00,000 agricultural gives a base of 9,00,000 and slab tax
        // 80,000. The relief base of 6,00,000 is taxed 20,000, leaving 60,000.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            double agricultureBase;
            if (taxableIncome > 0.0) {
                agricultureBase = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 500000;
            } else {
                agricultureBase = 0.0;
            }
            double exemptedTax = (agricultureBase > 500000.0 ? (Math.min(agricultureBase, 1000000.0) - 500000) * 0.2 : 0.0) + 0.0
                    + (agricultureBase > 1000000.0 ? (agricultureBase - 1000000) * 0.3 : 0.0);

            IncomeTaxBreakupUtils.addItem(breakupTable, "Tax exempted on Agriculture Income", exemptedTax);
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - exemptedTax);
            IncomeTaxBreakupUtils.addItem(breakupTable, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }

    }

    /**
     * Under-60 old-regime slabs are 0% to 2,50,000, 5% to 5,00,000, 20% to 10,00,000 and 30%
     * above. Example: 7,00,000 gives 12,500 + 40,000 = 52,500.
     */
    public final void calculateTaxOnOldSlabForBelow60() {
        double taxableIncome = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
        // Agricultural income joins the base only when both it and net taxable income are
        // positive, the same rule the other slab methods use.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0 && taxableIncome > 0.0) {
            taxableIncome += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
        }
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupTable = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(breakupTable, "0% tax from\nRs. 0 to Rs. 2.5 lakhs", 0.0);
        double slab1 = taxableIncome > 250000.0 ? (Math.min(taxableIncome, 500000.0) - 250000) * 0.05 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "5% tax from\nRs. 2.5 lakhs to Rs. 5 lakhs", slab1);

        double slab2 = taxableIncome > 500000.0 ? (Math.min(taxableIncome, 1000000.0) - 500000) * 0.2 : 0.0;

        IncomeTaxBreakupUtils.addItem(breakupTable, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", slab2);
        double slab3 = taxableIncome > 1000000.0 ? (taxableIncome - 1000000) * 0.3 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "30% tax above\nRs. 10 lakhs", slab3);

        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(slab1 + slab2 + slab3);
        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());

        IncomeTaxBreakupUtils.addItem(breakupTable, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());

        // Example: net 6,00,000 with 1,00,000 agricultural gives a base of 7,00,000 and tax
        // 52,500. The relief base of 3,50,000 is taxed 5,000, so tax becomes 47,500. With net
        // taxable income of zero or below, the relief is zero but its rows are still added.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            double agricultureBase;

            if (taxableIncome > 0.0) {
                agricultureBase = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 250000;
            } else {
                agricultureBase = 0.0;
            }
            double exemptedTax = (agricultureBase > 250000.0 ? (Math.min(agricultureBase, 500000.0) - 250000) * 0.05 : 0.0) + 0.0
                    + (agricultureBase > 500000.0 ? (Math.min(agricultureBase, 1000000.0) - 500000) * 0.2 : 0.0)
                    + (agricultureBase > 1000000.0 ? (agricultureBase - 1000000) * 0.3 : 0.0);

            IncomeTaxBreakupUtils.addItem(breakupTable, "Tax exempted on Agriculture Income", exemptedTax);
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - exemptedTax);
            IncomeTaxBreakupUtils.addItem(breakupTable, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }

    }

    /**
     * Old-regime slabs for 60 to 80: 0% up to 3,00,000, then 5%, 20% and 30% with the same upper
     * limits as under 60. Example: 6,00,000 gives 10,000 + 20,000 = 30,000. The agricultural base
     * is agricultural income + 3,00,000.
     */
    public final void calculateTaxOnOldSlabForBelow80() {
        double taxableIncome = getIncomeTaxModel().getTaxableIncomeResult().getNetTaxableIncomeOldRegime();
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0 && taxableIncome > 0.0) {
            taxableIncome += getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime();
        }
        getIncomeTaxModel().getTaxSlab().setTaxSlabComponentBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupTable = getIncomeTaxModel().getTaxSlab().getTaxSlabComponentBreakupTableOldRegime();

        IncomeTaxBreakupUtils.addItem(breakupTable, "0% tax from\nRs. 0 to Rs. 3 lakhs", 0.0);

        double slab1 = taxableIncome > 300000.0 ? (Math.min(taxableIncome, 500000.0) - 300000) * 0.05 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "5% tax from\nRs. 3 lakhs to Rs. 5 lakhs", slab1);

        double slab2 = taxableIncome > 500000.0 ? (Math.min(taxableIncome, 1000000.0) - 500000) * 0.2 : 0.0;

        IncomeTaxBreakupUtils.addItem(breakupTable, "20% tax from\nRs. 5 lakhs to Rs. 10 lakhs", slab2);
        double slab3 = taxableIncome > 1000000.0 ? (taxableIncome - 1000000) * 0.3 : 0.0;
        IncomeTaxBreakupUtils.addItem(breakupTable, "30% tax above\nRs. 10 lakhs", slab3);
        getIncomeTaxModel().getTaxSlab().setTotalOldRegimeSlabTax(slab1 + slab2 + slab3);

        getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());

        IncomeTaxBreakupUtils.addItem(breakupTable, "Total Tax (F)", getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax());
        // Example: net 6,00,000 with 1,00,000 agricultural gives 7,00,000 and tax 10,000 + 40,000
        // = 50,000. The relief base of 4,00,000 is taxed 5,000, leaving 45,000.
        if (getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() > 0.0) {
            double agricultureBase;

            if (taxableIncome > 0.0) {
                agricultureBase = getIncomeTaxModel().getTotalIncome().getIncomeFromAgriculture().getTotalIncomeOldRegime() + 300000;
            } else {
                agricultureBase = 0.0;
            }

            double exemptedTax = (agricultureBase > 300000.0 ? (Math.min(agricultureBase, 500000.0) - 300000) * 0.05 : 0.0) + 0.0
                    + (agricultureBase > 500000.0 ? (Math.min(agricultureBase, 1000000.0) - 500000) * 0.2 : 0.0)
                    + (agricultureBase > 1000000.0 ? (agricultureBase - 1000000) * 0.3 : 0.0);

            IncomeTaxBreakupUtils.addItem(breakupTable, "Tax exempted on Agriculture Income", exemptedTax);
            getIncomeTaxModel().setTotalTaxOldRegime(getIncomeTaxModel().getTaxSlab().getTotalOldRegimeSlabTax() - exemptedTax);
            IncomeTaxBreakupUtils.addItem(breakupTable, "Total Tax After Agriculture Tax Exemption (G)", getIncomeTaxModel().getTotalTaxOldRegime());
        }

    }

    /**
     * Agricultural income is earned minus expenses, unclamped and the same for both regimes; for
     * example, 3,00,000 − 50,000 = 2,50,000. calculateTotalIncome does not add it; the slab
     * methods read it to raise the rate and then subtract the relief.
     */
    public final void calculateTotalAgriculture() {
        updateIncomeFromAgriculture();
        IncomeTaxModel.IncomeComponents incomeComponents = getIncomeTaxModel().getTotalIncome();
        double netIncome = incomeComponents.getIncomeFromAgriculture().getIncomeEarned() - incomeComponents.getIncomeFromAgriculture().getExpensesIncurred();
        incomeComponents.getIncomeFromAgriculture().setTotalIncomeNewRegime(netIncome);
        netIncome = incomeComponents.getIncomeFromAgriculture().getIncomeEarned() - incomeComponents.getIncomeFromAgriculture().getExpensesIncurred();
        incomeComponents.getIncomeFromAgriculture().setTotalIncomeOldRegime(netIncome);
    }

    /**
     * Sorts each asset's amount into one of several LanvaRa totals by sign, asset type and long
     * flag. Only the getTotalLanvaRa regime totals join total income; the long, equity and short
     * totals are taxed separately in calculateIncomeTax. Amounts are added onto whatever the
     * totals hold when the loop starts.
     */
    public final void calculateTotalCapitalGains() {
        this.updateIncomeFromCapitalGains();
        IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents lanvaRaComponents = this.getIncomeTaxModel().getTotalIncome().getIncomeFromLanvaRa();

        for (LanvaRaAsset asset : lanvaRaComponents.getAssetList()) {
            double total;

            // A negative amount is added, still negative, to the long or short loss total and then
            // skipped, so it never reduces any gain total. Example: −40,000 on a long asset makes
            // the long loss total −40,000.
            if (asset.getLanvaRaAmount() < 0.0) {
                if (asset.isLanvaRaLong()) {
                    total = lanvaRaComponents.getLongCapitalLossTotal();
                    lanvaRaComponents.setLongCapitalLossTotal(asset.getLanvaRaAmount() + total);
                } else {
                    total = lanvaRaComponents.getShortCapitalLossTotal();
                    lanvaRaComponents.setShortCapitalLossTotal(asset.getLanvaRaAmount() + total);
                }
                continue;
            }

            String assetType = asset.getAssetType();
            // Asset types are matched by exact, case-sensitive string equality. Debt mutual funds
            // go to the totals that join total income, whatever their long flag.
            if ("Debt Mutual Funds".equals(assetType)) {
                total = lanvaRaComponents.getTotalLanvaRaNewRegime();
                lanvaRaComponents.setTotalLanvaRaNewRegime(asset.getLanvaRaAmount() + total);
                total = lanvaRaComponents.getTotalLanvaRaOldRegime();
                lanvaRaComponents.setTotalLanvaRaOldRegime(asset.getLanvaRaAmount() + total);
                continue;
            }
            // Listed shares and equity mutual funds go to the equity totals when long, taxed above
            // 1,25,000 at 12.5%, and to the short totals otherwise, taxed at 20%.
            if ("Equity Mutual Funds".equals(assetType) || "Shares (Listed)".equals(assetType)) {
                if (asset.isLanvaRaLong()) {
                    total = lanvaRaComponents.getLongLanvaRaEquityNewTotal();
                    lanvaRaComponents.setLongLanvaRaEquityNewTotal(asset.getLanvaRaAmount() + total);
                    total = lanvaRaComponents.getLongLanvaRaEquityOldTotal();
                    lanvaRaComponents.setLongLanvaRaEquityOldTotal(asset.getLanvaRaAmount() + total);
                } else {
                    total = lanvaRaComponents.getShortLanvaRaNewTotal();
                    lanvaRaComponents.setShortLanvaRaNewTotal(asset.getLanvaRaAmount() + total);
                    total = lanvaRaComponents.getShortLanvaRaOldTotal();
                    lanvaRaComponents.setShortLanvaRaOldTotal(asset.getLanvaRaAmount() + total);
                }
                continue;
            }

            // Any other asset type goes to the long totals, taxed at 12.5%, when long; otherwise
            // it goes to the totals that join total income and are taxed by the slabs.
            if (asset.isLanvaRaLong()) {
                total = lanvaRaComponents.getLongLanvaRaNewTotal();
                lanvaRaComponents.setLongLanvaRaNewTotal(asset.getLanvaRaAmount() + total);
                total = lanvaRaComponents.getLongLanvaRaOldTotal();
                lanvaRaComponents.setLongLanvaRaOldTotal(asset.getLanvaRaAmount() + total);
            } else {
                total = lanvaRaComponents.getTotalLanvaRaNewRegime();
                lanvaRaComponents.setTotalLanvaRaNewRegime(asset.getLanvaRaAmount() + total);
                total = lanvaRaComponents.getTotalLanvaRaOldRegime();
                lanvaRaComponents.setTotalLanvaRaOldRegime(asset.getLanvaRaAmount() + total);
            }
        }

        // The breakup tables are filled after the loop with the slab-taxed totals only. The same
        // figure is given as both the section 111A row and 'Total (C)', and is also passed on to
        // the overall income breakup table.
        ArrayList<IncomeTaxModel.ComponentsBreakup> lanvaRaBreakup = lanvaRaComponents.getLanvaRaBreakupTableNewRegime();
        String stcgNotUnder111ALabel = "Short Term Capital Gain(not covered under section 111A)";
        IncomeTaxBreakupUtils.addItem(lanvaRaBreakup, stcgNotUnder111ALabel, lanvaRaComponents.getTotalLanvaRaNewRegime());

        String totalLabel = "Total (C)";
        IncomeTaxBreakupUtils.addItem(lanvaRaBreakup, totalLabel, lanvaRaComponents.getTotalLanvaRaNewRegime());

        IncomeTaxBreakupUtils.addItem(this.getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime(), "Income from Capital Gains", lanvaRaComponents.getTotalLanvaRaNewRegime());
        lanvaRaBreakup = lanvaRaComponents.getLanvaRaBreakupTableOldRegime();

        IncomeTaxBreakupUtils.addItem(lanvaRaBreakup, stcgNotUnder111ALabel, lanvaRaComponents.getTotalLanvaRaOldRegime());
        IncomeTaxBreakupUtils.addItem(lanvaRaBreakup, totalLabel, lanvaRaComponents.getTotalLanvaRaOldRegime());
        IncomeTaxBreakupUtils.addItem(this.getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime(), "Income from Capital Gains", lanvaRaComponents.getTotalLanvaRaOldRegime());
    }

    /**
     * The new regime allows only the standard deduction, the employer NPS contribution and other
     * deductions. The old regime adds capped 80C, NPS, APS, medical, disability, loan interest,
     * savings interest and rent items. Both running totals are added onto the values already in
     * the model.
     */
    public final void calculateTotalDeductions(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        IncomeTaxModel.DeductionComponents deductionComponents = incomeTaxModel.getTotalDeductions();
        String totalDeductionsLabel = "Total Deductions (C)";
        String otherDeductionsLabel = "Other Deductions";
        String npsDeductionsLabel = "NPS Deductions";
        String selfDisabilityLabel = "Self Physical disability limit";
        // The 75,000 new-regime standard deduction applies only when new-regime salary is
        // positive. Otherwise the setter is skipped and the standard deduction keeps its existing
        // value.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTotalSalaryNewRegime() > 0.0) {
            deductionComponents.getStandardDeduction().setTotalDeductionsNewRegime(75000.0);
        }

        double currentTotal = deductionComponents.getTotalDeductionsNewRegime();
        deductionComponents.setTotalDeductionsNewRegime(deductionComponents.getStandardDeduction().getTotalDeductionsNewRegime() + currentTotal);

        IncomeTaxBreakupUtils.addItem(deductionComponents.getStandardDeduction().getNewRegimeBreakupData(), "Standard Deduction(A)", deductionComponents.getStandardDeduction().getTotalDeductionsNewRegime());

        String standardDeductionLabel = "Standard Deduction";
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableNewRegime(), standardDeductionLabel, deductionComponents.getStandardDeduction().getTotalDeductionsNewRegime());

        IncomeTaxModel.DeductionComponents.NpsSection80cDeductions npsSection80cDeductions = getIncomeTaxModel().getTotalDeductions().getNpsSection80cDeductions();
        // For NPS, the new regime counts only the employer contribution, and the old regime adds
        // the additional contribution capped at 50,000. Example: an employer contribution of
        // 60,000 and an additional 80,000 give 60,000 new and 1,10,000 old.
        npsSection80cDeductions.setTotalDeductionsNewRegime(npsSection80cDeductions.getNpsEmployerContribution());
        double employerContribution = npsSection80cDeductions.getNpsEmployerContribution();
        npsSection80cDeductions.setTotalDeductionsOldRegime(Math.min(50000.0, npsSection80cDeductions.getNpsAdditionalContribution()) + employerContribution);

        String npsTotalLabel = "Total (C)";
        IncomeTaxBreakupUtils.addItem(npsSection80cDeductions.getNewRegimeBreakupData(), npsTotalLabel, npsSection80cDeductions.getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(npsSection80cDeductions.getOldRegimeBreakupData(), npsTotalLabel, npsSection80cDeductions.getTotalDeductionsOldRegime());
        currentTotal = deductionComponents.getTotalDeductionsNewRegime();
        deductionComponents.setTotalDeductionsNewRegime(deductionComponents.getNpsSection80cDeductions().getTotalDeductionsNewRegime() + currentTotal);
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableNewRegime(), npsDeductionsLabel, incomeTaxModel.getTotalDeductions().getNpsSection80cDeductions().getTotalDeductionsNewRegime());
        // Other deductions count uncapped in the new regime. They are added again, also uncapped,
        // to the old-regime total further down.
        double anyOtherDeductions = deductionComponents.getOther80dDeductions().getAnyOtherDeductions();
        deductionComponents.setTotalDeductionsNewRegime(deductionComponents.getTotalDeductionsNewRegime() + anyOtherDeductions);

        IncomeTaxBreakupUtils.addItem(deductionComponents.getNewRegimeBreakupData(), "Other Deductions Total (E)", anyOtherDeductions);
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableNewRegime(), otherDeductionsLabel, incomeTaxModel.getTotalDeductions().getOther80dDeductions().getAnyOtherDeductions());
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableNewRegime(), totalDeductionsLabel, deductionComponents.getTotalDeductionsNewRegime());

        // The old-regime standard deduction is 50,000, again only when old-regime salary is
        // positive.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() > 0.0) {
            deductionComponents.getStandardDeduction().setTotalDeductionsOldRegime(50000.0);
        }

        deductionComponents.setTotalDeductionsOldRegime(deductionComponents.getTotalDeductionsOldRegime() + deductionComponents.getStandardDeduction().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(deductionComponents.getStandardDeduction().getOldRegimeBreakupData(), "Standard Deduction(A)", deductionComponents.getStandardDeduction().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(), standardDeductionLabel, deductionComponents.getStandardDeduction().getTotalDeductionsOldRegime());

        IncomeTaxModel.DeductionComponents.Section80cDeductions section80cDeductions = getIncomeTaxModel().getTotalDeductions().getSection80cDeductions();
        // 80C items count nothing in the new regime. In the old regime the listed items plus other
        // 80C deductions are summed and capped at 1,50,000, so 1,00,000 of PPF plus 80,000 of LIC
        // premium yields 1,50,000.
        section80cDeductions.setTotalDeductionsNewRegime(0.0);
        double sum = section80cDeductions.getEpfContribution();
        sum = section80cDeductions.getVpfContribution() + sum;
        sum = section80cDeductions.getPpfDeposit() + sum;
        sum = section80cDeductions.getSukanyaSamriddhiAccount() + sum;
        sum = section80cDeductions.getEquityMutualFundsElss() + sum;
        sum = section80cDeductions.getNationalSavingsCertificate() + sum;
        sum = section80cDeductions.getSeniorCitizenSavingsScheme() + sum;
        sum = section80cDeductions.getFdTaxSaving() + sum;
        sum = section80cDeductions.getUnitLinkedInsurancePlanPremium() + sum;
        sum = section80cDeductions.getLicPremium() + sum;
        sum = section80cDeductions.getPensionPlanPremium() + sum;
        sum = section80cDeductions.getChildrenEducationTuitionFees() + sum;
        sum = section80cDeductions.getNpsTier1AccountEmployeeContribution() + sum;
        sum = section80cDeductions.getNpsTier2AccountEmployeeContribution() + sum;
        sum = section80cDeductions.getApsContribution() + sum;
        sum = section80cDeductions.getSelfOccupiedHomeLoanPrincipalRepayment() + sum;
        section80cDeductions.setTotalDeductionsOldRegime(Math.min(150000.0, section80cDeductions.getOtherSection80cDeductions() + sum));

        String section80cTotalLabel = "Total (B)";
        IncomeTaxBreakupUtils.addItem(section80cDeductions.getNewRegimeBreakupData(), section80cTotalLabel, section80cDeductions.getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(section80cDeductions.getOldRegimeBreakupData(), section80cTotalLabel, section80cDeductions.getTotalDeductionsOldRegime());
        currentTotal = deductionComponents.getTotalDeductionsOldRegime();
        deductionComponents.setTotalDeductionsOldRegime(deductionComponents.getSection80cDeductions().getTotalDeductionsOldRegime() + currentTotal);
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(), "Section 80C", deductionComponents.getSection80cDeductions().getTotalDeductionsOldRegime());
        currentTotal = deductionComponents.getTotalDeductionsOldRegime();
        deductionComponents.setTotalDeductionsOldRegime(deductionComponents.getNpsSection80cDeductions().getTotalDeductionsOldRegime() + currentTotal);
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(), npsDeductionsLabel, deductionComponents.getNpsSection80cDeductions().getTotalDeductionsOldRegime());

        IncomeTaxModel.DeductionComponents.ApsSection80cDeductions apsSection80cDeductions = getIncomeTaxModel().getTotalDeductions().getApsSection80cDeductions();
        apsSection80cDeductions.setTotalDeductionsNewRegime(0.0);
        // The APS additional contribution is capped at 50,000 and counts in the old regime only.
        apsSection80cDeductions.setTotalDeductionsOldRegime(Math.min(50000.0, apsSection80cDeductions.getApsAdditionalContribution()));
        IncomeTaxBreakupUtils.addItem(apsSection80cDeductions.getNewRegimeBreakupData(), "Total (D)", apsSection80cDeductions.getTotalDeductionsNewRegime());
        IncomeTaxBreakupUtils.addItem(apsSection80cDeductions.getOldRegimeBreakupData(), "Total (D)", apsSection80cDeductions.getTotalDeductionsOldRegime());

        deductionComponents.setTotalDeductionsOldRegime(deductionComponents.getTotalDeductionsOldRegime() + incomeTaxModel.getTotalDeductions().getApsSection80cDeductions().getTotalDeductionsOldRegime());
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(), "APS Deductions", incomeTaxModel.getTotalDeductions().getApsSection80cDeductions().getTotalDeductionsOldRegime());

        IncomeTaxModel.DeductionComponents.MedicalRelatedDeductions medicalRelatedDeductions = getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions();

        // Medical premiums are capped at 50,000 each for family and for parents. The checkup
        // allowance, up to 5,000, is given only when the uncapped family premium and the capped
        // parents premium are both below 50,000. Example: family 30,000 and parents 60,000 give
        // 30,000 + 50,000 and no checkup allowance, because the parents figure reaches the cap.
        double familyPremium = Math.min(medicalRelatedDeductions.getMedicalInsurancePremiumPaidForFamily(), 50000.0);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Medical Insurance Premium Paid for Family(Sec 80D)", familyPremium);
        double parentsPremium = Math.min(medicalRelatedDeductions.getMedicalInsurancePremiumPaidForParents(), 50000.0);
        double premiumTotal = familyPremium + 0.0 + parentsPremium;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Medical Insurance Premium Paid for Parents(Sec 80D)", parentsPremium);

        double healthCheckup;
        if (medicalRelatedDeductions.getMedicalInsurancePremiumPaidForFamily() < 50000.0 && parentsPremium < 50000.0) {
            healthCheckup = Math.min(medicalRelatedDeductions.getAmountSpentPreventiveHealthCheckupFamily(), 5000.0);
        } else {
            healthCheckup = 0.0;
        }
        double medicalTotal = premiumTotal + healthCheckup;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Amount spent on preventive health checkup of whole family (Sec 80D)", healthCheckup);

        // A 'Yes' for severe disability sets 1,25,000 whatever the permanent-disability answer;
        // otherwise a 'Yes' for permanent disability gives 75,000. Matching ignores case, and any
        // other value, null included, gives zero.
        double selfDisability = StringsKt.equals(medicalRelatedDeductions.getPermanentPhysicalDisability(), "Yes", true) ? 75000.0 : 0.0;
        if (StringsKt.equals(medicalRelatedDeductions.getSeverePhysicalDisability(), "Yes", true)) {
            selfDisability = 125000.0;
        }
        double disabilityTotal = 0.0 + selfDisability;

        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), selfDisabilityLabel, selfDisability);
        // The new-regime rows go through the String overload of addItem with the text '0.0', since
        // these items count only in the old regime.
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(), selfDisabilityLabel, "0.0");

        // Dependents' disability follows the same rule, and its amount is added on top of the self
        // amount, so both together can reach 2,50,000.
        double dependentsDisability = StringsKt.equals(medicalRelatedDeductions.getDependentsPhysicalDisability(), "Yes", true) ? 75000.0 : 0.0;
        if (StringsKt.equals(medicalRelatedDeductions.getSevereDependentsPhysicalDisability(), "Yes", true)) {
            dependentsDisability = 125000.0;
        }
        disabilityTotal = disabilityTotal + dependentsDisability;
        String dependentsDisabilityLabel = "Dependents Physical disability limit";
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), dependentsDisabilityLabel, dependentsDisability);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(), dependentsDisabilityLabel, "0.0");

        double criticalDiseases;
        // Critical-disease treatment is capped at 40,000 for the under-60 group and at 1,00,000
        // for every other age group, null included. A non-positive amount gives zero.
        if (getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases() > 0.0) {
            if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
                criticalDiseases = Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 40000.0);
            } else if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "60 to 80 years", true)) {
                criticalDiseases = Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 100000.0);
            } else {
                criticalDiseases = Math.min(getIncomeTaxModel().getTotalDeductions().getMedicalRelatedDeductions().getTreatmentAmountForCriticalDiseases(), 100000.0);
            }
        } else {
            criticalDiseases = 0.0;
        }

        double disabilityAndDiseases = disabilityTotal + criticalDiseases;
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getOldRegimeBreakupData(), "Treatment amount for critical diseases", criticalDiseases);
        IncomeTaxBreakupUtils.addItem(medicalRelatedDeductions.getNewRegimeBreakupData(), "Treatment amount for critical diseases", "0.0");
        // Self-occupied home loan interest is capped at 2,00,000 and summed with the medical,
        // disability and disease amounts. Unlike those items, it gets no row in the medical
        // breakup.
        double withHomeLoan = Math.min(getIncomeTaxModel().getTotalDeductions().getHomeLoanRelatedDeductions().getSelfOccupiedHomeLoanIntPaid(), 200000.0) + 0.0 + (medicalTotal + disabilityAndDiseases);

        IncomeTaxModel.DeductionComponents.ElectricVehicleLoanRelatedDeductions electricVehicle = getIncomeTaxModel().getTotalDeductions().getElectricVehicleLoanRelatedDeductions();
        // Electric vehicle loan interest counts, up to 1,50,000, only when the loan flag is 'Yes',
        // compared ignoring case.
        double withEvLoan = (StringsKt.equals(electricVehicle.isEVLoanOnAfter1April2019(), "Yes", true)
                ? Math.min(electricVehicle.getIntPaidOnEVLoan(), 150000.0) : 0.0) + 0.0 + withHomeLoan;

        IncomeTaxModel.DeductionComponents.Other80Deductions other80dDeductions = getIncomeTaxModel().getTotalDeductions().getOther80dDeductions();

        String educationLoanInterestLabel = "Interest repayment of education loan";
        // Education loan interest counts in full with no cap.
        double otherTotal = other80dDeductions.getIntPaidHigherEducationLoan() + 0.0;
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), educationLoanInterestLabel, otherTotal);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), educationLoanInterestLabel, "0.0");

        double savingsInterest;
        // Savings account interest, up to 10,000, is allowed only for the under-60 group, and
        // deposit interest, up to 50,000, only for the other groups, so at most one of the two is
        // non-zero.
        if (StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            savingsInterest = Math.min(other80dDeductions.getIntFromSavingsBankAccount(), 10000.0);
            otherTotal += savingsInterest;
        } else {
            savingsInterest = 0.0;
        }

        String savingsInterestLabel = "Interest from SB Account";
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), savingsInterestLabel, savingsInterest);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), savingsInterestLabel, "0.0");

        double depositInterest;
        if (!StringsKt.equals(getIncomeTaxModel().getPersonalDetails().getAgeGroup(), "Less than 60 years", true)) {
            depositInterest = Math.min(other80dDeductions.getIntFromFdAndRdAccounts(), 50000.0);
            otherTotal += depositInterest;
        } else {
            depositInterest = 0.0;
        }

        String depositInterestLabel = "Interest from FD & RD Account";
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), depositInterestLabel, depositInterest);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), depositInterestLabel, "0.0");

        // Section 80GG: rent paid without HRA
        double rentDeduction;
        // Relief is the least of rent minus 10% of old-regime salary, 25% of that salary and
        // 60,000, floored at zero. Example: salary 6,00,000 and rent 90,000 give min(30,000,
        // 1,50,000, 60,000) = 30,000. Salary here is the gross sum including every allowance.
        if (getIncomeTaxModel().getTotalExemptions().getHouseRentPaid() > 0.0 && getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getHra() <= 0.0) {
            double rentOverTenPercent = getIncomeTaxModel().getTotalExemptions().getHouseRentPaid() - getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() * 0.1;
            double quarterOfSalary = getIncomeTaxModel().getTotalIncome().getIncomeFromSalary().getTotalSalaryOldRegime() * 0.25;

            rentDeduction = Math.max(0.0, Math.min(rentOverTenPercent, Math.min(quarterOfSalary, 60000.0)));
        } else {
            rentDeduction = 0.0;
        }

        double withRent = otherTotal + rentDeduction;
        String section80GGLabel = "Section 80GG Exemption(rent paid but no HRA)";
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), section80GGLabel, rentDeduction);
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), section80GGLabel, "0.0");
        double otherDeductionsTotal = other80dDeductions.getAnyOtherDeductions() + withRent;
        String anyOtherDeductionsLabel = "Other deductions";
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getOldRegimeBreakupData(), anyOtherDeductionsLabel, other80dDeductions.getAnyOtherDeductions());
        IncomeTaxBreakupUtils.addItem(other80dDeductions.getNewRegimeBreakupData(), anyOtherDeductionsLabel, other80dDeductions.getAnyOtherDeductions());
        // The combined old-regime figure joins the medical-through-EV chain with the education,
        // savings, rent and other amounts. It is added to the old total and shown both as 'Other
        // Deductions Total (E)' and as the 'Other Deductions' summary row.
        double combined = withEvLoan + otherDeductionsTotal;
        deductionComponents.setTotalDeductionsOldRegime(deductionComponents.getTotalDeductionsOldRegime() + combined);
        IncomeTaxBreakupUtils.addItem(deductionComponents.getOldRegimeBreakupData(), "Other Deductions Total (E)", combined);
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(), otherDeductionsLabel, combined);
        IncomeTaxBreakupUtils.addItem(deductionComponents.getDeductionComponentBreakupTableOldRegime(), totalDeductionsLabel, deductionComponents.getTotalDeductionsOldRegime());
    }

    /**
     * New-regime exemptions are limited to conveyance allowance and, with permanent disability,
     * transport allowance; the HRA, LTA, children and uniform lists get zero rows. The old regime
     * adds HRA, LTA, children education, uniform and conveyance exemptions. Both totals are added
     * onto values already in the model.
     */
    public final void calculateTotalExemptions(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        IncomeTaxModel.ExemptionComponents totalExemptions = incomeTaxModel.getTotalExemptions();

        incomeTaxModel.getTotalExemptions().setExemptionComponentBreakupTableNewRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        incomeTaxModel.getTotalExemptions().setExemptionComponentBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupList = totalExemptions.getHraBreakupDataNewRegime();
        String houseRentPaidLabel = "House Rent Paid";
        IncomeTaxBreakupUtils.addItem(breakupList, houseRentPaidLabel, 0.0);
        String hraReceivedLabel = "1) HRA Received";
        IncomeTaxBreakupUtils.addItem(breakupList, hraReceivedLabel, 0.0);
        String fortyPercentLabel = "2) 40% of(Basic Pay + DA)";
        IncomeTaxBreakupUtils.addItem(breakupList, fortyPercentLabel, 0.0);
        String rentOverTenPercentLabel = "3) Rent paid minus 10% of(Basic Pay + DA)";
        IncomeTaxBreakupUtils.addItem(breakupList, rentOverTenPercentLabel, 0.0);
        String hraExemptedLabel = "HRA Exempted (A) lowest of above 3";
        IncomeTaxBreakupUtils.addItem(breakupList, hraExemptedLabel, 0.0);
        breakupList = totalExemptions.getLtaBreakupDataNewRegime();
        IncomeTaxBreakupUtils.addItem(breakupList, "LTA received", 0.0);
        IncomeTaxBreakupUtils.addItem(breakupList, "LTA spent", 0.0);
        IncomeTaxBreakupUtils.addItem(breakupList, "LTA Exempted(B)", 0.0);
        breakupList = totalExemptions.getChildrenEducationAllowanceBreakupDataNewRegime();
        IncomeTaxBreakupUtils.addItem(breakupList, "Children education allowance received", 0.0);
        IncomeTaxBreakupUtils.addItem(breakupList, "Children education expenses", 0.0);
        IncomeTaxBreakupUtils.addItem(breakupList, "Children Education Exempted(D)", 0.0);
        breakupList = totalExemptions.getUniformBreakupDataNewRegime();
        IncomeTaxBreakupUtils.addItem(breakupList, "Uniform allowance received", 0.0);
        IncomeTaxBreakupUtils.addItem(breakupList, "Uniform expenses", 0.0);
        IncomeTaxBreakupUtils.addItem(breakupList, "Uniform Exempted (E)", 0.0);
        double currentTotal = totalExemptions.getTotalExemptionsNewRegime();
        // Conveyance allowance is exempt in full, with no cap and no sign check, in the new
        // regime.
        totalExemptions.setTotalExemptionsNewRegime(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance() + currentTotal);
        breakupList = totalExemptions.getConveyanceAllowanceBreakupDataNewRegime();
        IncomeTaxBreakupUtils.addItem(breakupList, "Conveyance allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(breakupList, "Conveyance allowance Exempted (C)", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        breakupList = totalExemptions.getExemptionComponentBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(breakupList, "Conveyance Exemption", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        String transportExemptionLabel = "Transport Exemption";
        // Transport allowance is exempt in the new regime only for a case-insensitive 'Yes' on
        // permanent disability; the old regime never adds it.
        if (StringsKt.equals(incomeTaxModel.getTotalDeductions().getMedicalRelatedDeductions().getPermanentPhysicalDisability(), "Yes", true)) {
            currentTotal = totalExemptions.getTotalExemptionsNewRegime();
            totalExemptions.setTotalExemptionsNewRegime(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTransport_allowance() + currentTotal);
            IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), transportExemptionLabel, incomeTaxModel.getTotalIncome().getIncomeFromSalary().getTransport_allowance());
        } else {
            IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), transportExemptionLabel, 0.0);
        }
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableNewRegime(), "Total Exemption (B)", totalExemptions.getTotalExemptionsNewRegime());
        breakupList = totalExemptions.getHraBreakupDataOldRegime();
        IncomeTaxBreakupUtils.addItem(breakupList, houseRentPaidLabel, incomeTaxModel.getTotalExemptions().getHouseRentPaid());
        IncomeTaxBreakupUtils.addItem(breakupList, hraReceivedLabel, incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra());
        double hraExempted;
        // HRA exemption needs both HRA received and rent paid. It is the least of HRA, 40%
        // (non-metro) or 50% (any other place value, null included) of basic pay plus DA, and rent
        // minus 10% of that sum, floored at zero. Metro example: basic 4,00,000, DA 1,00,000, HRA
        // 2,40,000 and rent 2,00,000 give min(2,40,000, 2,50,000, 1,50,000) = 1,50,000.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra() > 0.0 && incomeTaxModel.getTotalExemptions().getHouseRentPaid() > 0.0) {
            double salaryShare;
            if (StringsKt.equals(incomeTaxModel.getPersonalDetails().getPlaceOfResidence(), "Other Place (Non Metro)", true)) {
                double basicPay = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay();
                salaryShare = (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa() + basicPay) * 0.4;
                IncomeTaxBreakupUtils.addItem(breakupList, fortyPercentLabel, salaryShare);
            } else {
                double basicPay = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay();
                salaryShare = 0.5 * (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa() + basicPay);
                IncomeTaxBreakupUtils.addItem(breakupList, "2) 50% of(Basic Pay + DA)", salaryShare);
            }

            double houseRentPaid = incomeTaxModel.getTotalExemptions().getHouseRentPaid();
            double basicPay = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getBasic_pay();
            double rentOverTenPercent = houseRentPaid - (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getDa() + basicPay) * 0.1;
            IncomeTaxBreakupUtils.addItem(breakupList, rentOverTenPercentLabel, rentOverTenPercent);
            double lowest = Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getHra(), Math.min(salaryShare, rentOverTenPercent));
            IncomeTaxBreakupUtils.addItem(breakupList, hraExemptedLabel, Math.max(lowest, 0.0));
            hraExempted = Math.max(lowest, 0.0);
        } else {
            // Without HRA or rent, the same three rows are still added with zeros, choosing the
            // 40% or 50% label by place as above.
            if (StringsKt.equals(incomeTaxModel.getPersonalDetails().getPlaceOfResidence(), "Other Place (Non Metro)", true)) {
                IncomeTaxBreakupUtils.addItem(breakupList, fortyPercentLabel, 0.0);
            } else {
                IncomeTaxBreakupUtils.addItem(breakupList, "2) 50% of(Basic Pay + DA)", 0.0);
            }

            IncomeTaxBreakupUtils.addItem(breakupList, rentOverTenPercentLabel, 0.0);
            IncomeTaxBreakupUtils.addItem(breakupList, hraExemptedLabel, 0.0);
            hraExempted = 0.0;
        }

        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + hraExempted);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "House Rent(HRA)", hraExempted);

        double ltaExempted;
        // LTA exemption is the smaller of LTA received and LTA spent, and zero when nothing was
        // received. Example: 30,000 received and 25,000 spent give 25,000.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta() > 0.0) {
            ltaExempted = Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta(), incomeTaxModel.getTotalExemptions().getLta());
        } else {
            ltaExempted = 0.0;
        }

        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + ltaExempted);
        breakupList = totalExemptions.getLtaBreakupDataOldRegime();
        IncomeTaxBreakupUtils.addItem(breakupList, "LTA received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getLta());
        IncomeTaxBreakupUtils.addItem(breakupList, "LTA spent", incomeTaxModel.getTotalExemptions().getLta());
        IncomeTaxBreakupUtils.addItem(breakupList, "LTA Exempted(B)", ltaExempted);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Leave Travel (LTA)", ltaExempted);

        // Children education allowance: Rs. 100 per month per child, at most two children
        double childrenLimit = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance() > 0.0
                && totalExemptions.getChildrenEducationBills() > 0.0
                && !Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "0")
                ? Intrinsics.areEqual(incomeTaxModel.getPersonalDetails().getNumberOfChildren(), "1") ? 4800.0 : 2 * 400.0 * 12.0
                : 0.0;
        // The limit is 4,800 for a children value of '1' and 9,600 for any other value except '0',
        // null included. The exemption is the least of that limit, the allowance and the bills.
        // Example: one child, allowance 6,000 and bills 5,000 give 4,800. The value is compared as
        // text, so '0' and '1' must match exactly.
        double childrenExempted = Math.min(Math.min(childrenLimit, incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance()), totalExemptions.getChildrenEducationBills());
        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + childrenExempted);

        ArrayList<IncomeTaxModel.ComponentsBreakup> childrenBreakup = totalExemptions.getChildrenEducationAllowanceBreakupDataOldRegime();
        IncomeTaxBreakupUtils.addItem(childrenBreakup, "Children education allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getChildrenEducationAllowance());
        IncomeTaxBreakupUtils.addItem(childrenBreakup, "Children education expenses", incomeTaxModel.getTotalExemptions().getChildrenEducationBills());
        IncomeTaxBreakupUtils.addItem(childrenBreakup, "Children education exempted(D)", childrenExempted);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Children Education", childrenExempted);

        double uniformExempted;
        // Uniform exemption is the smaller of allowance and bills, and zero when no allowance is
        // received. Example: allowance 10,000 and bills 7,000 give 7,000.
        if (incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance() > 0.0) {
            uniformExempted = Math.min(incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance(), incomeTaxModel.getTotalExemptions().getUniformBills());
        } else {
            uniformExempted = 0.0;
        }

        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + uniformExempted);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataOldRegime(), "Uniform allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getUniformAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataOldRegime(), "Uniform expenses", totalExemptions.getUniformBills());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getUniformBreakupDataOldRegime(), "Uniform Exempted (E)", uniformExempted);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Uniform Bills", uniformExempted);

        double conveyanceAllowance = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance();
        double conveyanceExempted = 0.0;
        // The old regime exempts conveyance allowance in full only when it is positive, while the
        // new-regime step above adds it as it stands.
        if (conveyanceAllowance > 0.0) {
            conveyanceExempted = incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance();
        }

        totalExemptions.setTotalExemptionsOldRegime(totalExemptions.getTotalExemptionsOldRegime() + conveyanceExempted);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataOldRegime(), "Conveyance allowance received", incomeTaxModel.getTotalIncome().getIncomeFromSalary().getConveyanceAllowance());
        IncomeTaxBreakupUtils.addItem(totalExemptions.getConveyanceAllowanceBreakupDataOldRegime(), "Conveyance allowance Exempted (C)", conveyanceExempted);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Conveyance Exemption", conveyanceExempted);
        IncomeTaxBreakupUtils.addItem(totalExemptions.getExemptionComponentBreakupTableOldRegime(), "Total Exemption (B)", totalExemptions.getTotalExemptionsOldRegime());
    }

    /**
     * Total income for each regime is salary plus other sources, business, property and the
     * slab-taxed LanvaRa total. Agricultural income, the separately taxed LanvaRa totals, lottery
     * and crypto are left out. Example: salary 8,00,000, other 50,000, business 0, property
     * 1,96,000 and LanvaRa 20,000 give 10,66,000.
     */
    public final void calculateTotalIncome(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        // The income breakup tables are replaced before the helpers run, since every helper below
        // except calculateTotalAgriculture adds its own row to them; the 'Total Income (A)' rows
        // come last.
        incomeTaxModel.getTotalIncome().setIncomeBreakupTableNewRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        incomeTaxModel.getTotalIncome().setIncomeBreakupTableOldRegime(new ArrayList<IncomeTaxModel.ComponentsBreakup>());
        // The helpers must run before the sums below, because the sums read the totals the helpers
        // store.
        this.calculateTotalIncomeFromSalary(incomeTaxModel);
        this.calculateTotalProperty();
        this.calculateTotalAgriculture();
        this.calculateTotalCapitalGains();
        this.calculateFromBusiness();
        this.calculateTotalIncomeFromOtherSources();
        IncomeTaxModel.IncomeComponents incomeComponents = incomeTaxModel.getTotalIncome();
        double salaryNew = incomeComponents.getIncomeFromSalary().getTotalSalaryNewRegime();
        double totalNew = incomeComponents.getIncomeFromOtherSources().getTotalSourcesNewRegime() + salaryNew;
        totalNew = incomeComponents.getIncomeFromBusiness().getTotalIncomeNewRegime() + totalNew;
        totalNew = incomeComponents.getIncomeFromRentalProperty().getTotalIncomeNewRegime() + totalNew;
        incomeComponents.setTotalIncomeNewRegime(incomeComponents.getIncomeFromLanvaRa().getTotalLanvaRaNewRegime() + totalNew);
        ArrayList<IncomeTaxModel.ComponentsBreakup> incomeComponentBreakup = incomeComponents.getIncomeBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(incomeComponentBreakup, "Total Income (A)", incomeComponents.getTotalIncomeNewRegime());
        double salaryOld = incomeComponents.getIncomeFromSalary().getTotalSalaryOldRegime();
        double totalOld = incomeComponents.getIncomeFromOtherSources().getTotalSourcesOldRegime() + salaryOld;
        totalOld = incomeComponents.getIncomeFromBusiness().getTotalIncomeOldRegime() + totalOld;
        totalOld = incomeComponents.getIncomeFromRentalProperty().getTotalIncomeOldRegime() + totalOld;
        incomeComponents.setTotalIncomeOldRegime(incomeComponents.getIncomeFromLanvaRa().getTotalLanvaRaOldRegime() + totalOld);
        incomeComponentBreakup = incomeComponents.getIncomeBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(incomeComponentBreakup, "Total Income (A)", incomeComponents.getTotalIncomeOldRegime());
    }

    /**
     * Other sources sum savings interest, deposit interest, dividends, EPF interest and other
     * income, with the same figure for both regimes; for example, 10,000 + 40,000 + 5,000 + 0 +
     * 20,000 = 75,000.
     */
    public final void calculateTotalIncomeFromOtherSources() {
        updateIncomeFromOtherSources();
        IncomeTaxModel.IncomeComponents.IncomeFromOtherSources incomeFromOtherSources = getIncomeTaxModel().getTotalIncome().getIncomeFromOtherSources();
        double amount = incomeFromOtherSources.getSavingBankAccountInterest();
        double total = incomeFromOtherSources.getFdRdAccountInterest();
        double sum = amount + total;
        amount = incomeFromOtherSources.getDividendsSharesAndMf();
        sum += amount;
        amount = incomeFromOtherSources.getEpfInterestFromEmployeeContri();
        total = sum + amount;
        amount = incomeFromOtherSources.getOtherIncome();
        total += amount;
        incomeFromOtherSources.setTotalSourcesNewRegime(total);
        ArrayList<IncomeTaxModel.ComponentsBreakup> incomeComponentBreakup = getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(incomeComponentBreakup, "Income from Other Sources", incomeFromOtherSources.getTotalSourcesNewRegime());
        total = incomeFromOtherSources.getSavingBankAccountInterest();
        amount = incomeFromOtherSources.getFdRdAccountInterest();
        total += amount;
        amount = incomeFromOtherSources.getDividendsSharesAndMf();
        total += amount;
        amount = incomeFromOtherSources.getEpfInterestFromEmployeeContri();
        total += amount;
        amount = incomeFromOtherSources.getOtherIncome();
        total += amount;
        incomeFromOtherSources.setTotalSourcesOldRegime(total);
        incomeComponentBreakup = getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(incomeComponentBreakup, "Income from Other Sources", incomeFromOtherSources.getTotalSourcesOldRegime());
        ArrayList<IncomeTaxModel.ComponentsBreakup> otherSourcesIncomeBreakup = incomeFromOtherSources.getBreakupData();
        // The source's own breakup list gets 'Total (E)' from the new-regime figure, which equals
        // the old-regime one.
        IncomeTaxBreakupUtils.addItem(otherSourcesIncomeBreakup, "Total (E)", incomeFromOtherSources.getTotalSourcesNewRegime());
    }

    /**
     * Gross salary is the plain sum of basic pay, DA, every allowance, arrears and the employer
     * NPS contribution, identical for both regimes. HRA, LTA and similar allowances are included
     * in full here and reduced only through calculateTotalExemptions.
     */
    public final void calculateTotalIncomeFromSalary(IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");
        this.updateIncomeFromSalary();
        IncomeTaxModel.IncomeComponents.IncomeFromSalaryComponents incomeFromSalary = incomeTaxModel.getTotalIncome().getIncomeFromSalary();
        double total = incomeFromSalary.getBasic_pay();
        double amount = incomeFromSalary.getDa();
        double partial = total + amount;
        total = incomeFromSalary.getHra();
        amount = partial + total;
        total = incomeFromSalary.getLta();
        total = amount + total;
        partial = incomeFromSalary.getMedical_allowance();
        amount = total + partial;
        partial = incomeFromSalary.getTransport_allowance();
        amount += partial;
        partial = incomeFromSalary.getConveyanceAllowance();
        total = amount + partial;
        partial = incomeFromSalary.getChildrenEducationAllowance();
        total += partial;
        partial = incomeFromSalary.getUniformAllowance();
        total += partial;
        partial = incomeFromSalary.getSalaryArrears();
        total += partial;
        partial = incomeFromSalary.getEmployerNpsContributionAllowance();
        total += partial;
        partial = incomeFromSalary.getOtherAllowance();
        total += partial;
        incomeFromSalary.setTotalSalaryNewRegime(total);
        ArrayList<IncomeTaxModel.ComponentsBreakup> incomeComponentBreakup = incomeTaxModel.getTotalIncome().getIncomeBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(incomeComponentBreakup, "Income from Salary", incomeFromSalary.getTotalSalaryNewRegime());
        // Old-regime salary is set to the same sum. calculateTotalDeductions later reads it for
        // the old-regime standard deduction and the rent relief.
        incomeFromSalary.setTotalSalaryOldRegime(total);
        incomeComponentBreakup = incomeTaxModel.getTotalIncome().getIncomeBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(incomeComponentBreakup, "Income from Salary", incomeFromSalary.getTotalSalaryOldRegime());
        ArrayList<IncomeTaxModel.ComponentsBreakup> salaryBreakup = incomeFromSalary.getBreakupData();
        IncomeTaxBreakupUtils.addItem(salaryBreakup, "Total (A)", total);
    }

    public final void calculateTotalProperty() {
        this.updateIncomeFromHouseProperty();
        IncomeTaxModel.IncomeComponents.IncomeFromRentalPropertyComponents rentalProperty = this.getIncomeTaxModel().getTotalIncome().getIncomeFromRentalProperty();
        // Property income is net annual value, which is rent less municipal tax floored at zero,
        // minus 30% of it and minus loan interest. Example: rent 3,00,000 and municipal tax 20,000
        // give 2,80,000, less 84,000 leaves 1,96,000, and with 3,50,000 of interest the result is
        // −1,54,000.
        double netAnnualValue = Math.max(0.0, rentalProperty.getRentReceivedForProperty() - rentalProperty.getMunicipalTaxPaid());
        // 30% standard deduction on the net annual value
        double standardDeduction = 0.3 * netAnnualValue;
        double afterDeduction = netAnnualValue - standardDeduction;
        rentalProperty.setTotalIncomeNewRegime(afterDeduction - rentalProperty.getPropertyLoanInterestPaid());
        rentalProperty.setTotalIncomeOldRegime(afterDeduction - rentalProperty.getPropertyLoanInterestPaid());
        ArrayList<IncomeTaxModel.ComponentsBreakup> rentalBreakupData = rentalProperty.getBreakupData();
        IncomeTaxBreakupUtils.addItem(rentalBreakupData, "Standard Deduction", standardDeduction, 2);
        // The 'Total (B)' row is added before the new-regime clamp, so it can show a negative
        // figure while the new-regime total used for income becomes zero.
        IncomeTaxBreakupUtils.addItem(rentalProperty.getBreakupData(), "Total (B)", rentalProperty.getTotalIncomeNewRegime());
        // A new-regime loss is simply set to zero, and nothing is carried forward for it.
        if (rentalProperty.getTotalIncomeNewRegime() < 0.0) {
            rentalProperty.setTotalIncomeNewRegime(0.0);
        }

        ArrayList<IncomeTaxModel.ComponentsBreakup> incomeComponentBreakup = this.getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableNewRegime();
        IncomeTaxBreakupUtils.addItem(incomeComponentBreakup, "Income from Property", rentalProperty.getTotalIncomeNewRegime());
        if (rentalProperty.getTotalIncomeOldRegime() < 0.0) {
            rentalProperty.setTotalLossOldRegime(rentalProperty.getTotalIncomeOldRegime());

            // Loss set-off is capped at 2 lakhs; the rest is carried forward
            if (-rentalProperty.getTotalIncomeOldRegime() > 200000.0) {
                // Example: −3,00,000 is recorded as the old-regime loss, −1,00,000 is carried
                // forward and income becomes −2,00,000. A loss of 2,00,000 or less stays in
                // income, and no carry-forward is set.
                rentalProperty.setTotalLossCarriedForwardOldRegime(rentalProperty.getTotalIncomeOldRegime() + 200000.0);
                rentalProperty.setTotalIncomeOldRegime(-200000.0);
            }
        }

        incomeComponentBreakup = this.getIncomeTaxModel().getTotalIncome().getIncomeBreakupTableOldRegime();
        IncomeTaxBreakupUtils.addItem(incomeComponentBreakup, "Income from Property", rentalProperty.getTotalIncomeOldRegime());
    }
}
