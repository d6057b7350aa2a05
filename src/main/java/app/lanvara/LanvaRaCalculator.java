/*
 * Computes the capital gain on one asset and the tax on it, from a list of typed form inputs, and
 * reports the outcome through a callback that takes a message and a success flag. All working
 * values and display breakup rows are written onto a single mutable LanvaRaAsset, so later steps
 * read what earlier steps stored there and the order of calls matters. calculateLanvaRa copies the
 * inputs onto the asset and validates them per asset type. It then totals the cost and sale sides
 * through buildPurchaseBreakup and buildSoldBreakup, derives the gain, the holding period, the
 * term, the assessment year and the taxable amount, and ends with computeLanvaRaTax.
 * getAssessmentYear turns a dd-MM-yyyy sale date into an April-to-March year string, which then
 * picks both the tax rates and the exemption.
 */
package app.lanvara;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import incometax.IncomeTaxBreakupUtils;

import app.helpers.DateUtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Keeps no state besides the asset and the callback. Repeated runs on one instance keep writing to
 * the same asset, and the asset breakup list is appended to, not recreated, in every branch except
 * Shares (Listed).
 */
public final class LanvaRaCalculator {
   /**
    * Shared with the caller and changed in place. Results appear here rather than as return
    * values, so the caller reads them off this object once the callback reports success.
    */
   public final LanvaRaAsset asset;
   /**
    * Invoked at most once per calculateLanvaRa call: with false and a prompt on the first failed
    * check, or with true after the tax is computed. It is not invoked at all when the asset type
    * is null or matches no case.
    */
   public final Function2<? super String, ? super Boolean, Unit> onResult;

   /**
    * Both arguments go through Kotlin's intrinsic null check, which throws at construction instead
    * of failing later on first use.
    */
   public LanvaRaCalculator(LanvaRaAsset lanvaRaAsset, Function2<? super String, ? super Boolean, Unit> onCalculationResult) {
      Intrinsics.checkNotNullParameter(lanvaRaAsset, "lanvaRaAsset");
      Intrinsics.checkNotNullParameter(onCalculationResult, "onCalculationResult");
      this.asset = lanvaRaAsset;
      this.onResult = onCalculationResult;
   }

   /**
    * Reads the gain, the long-term flag, the assessment year and the taxable amount from the
    * asset. Every branch of calculateLanvaRa therefore sets those before calling it. Writes
    * back the percent, the tax, the net profit and a new tax breakup list.
    */
   public final void computeLanvaRaTax() {
      // Stays 0 unless the full gain is above zero, so a zero gain or a loss is taxed at nothing.
      // For a gain of -5000 the percent is 0, the tax is 0 and the net profit is -5000.
      double taxPercent = 0.0;
      // The test is on the full gain, not on the taxable amount left after any exemption.
      if (!(this.asset.getLanvaRaAmount() <= 0.0)) {
         // An empty string, which getAssessmentYear returns for an unparsable date, matches none
         // of the names below and so takes the 10% and 15% branch.
         String soldAssessmentYear = this.asset.getSoldAssessmentYear();
         // Assessment years 2024-25 to 2026-27 use 12.5% for long term and 20% for short term.
         // Every other year uses 10% and 15%, and that includes a year that could not be worked
         // out. This list is kept apart from the exemption checks in calculateLanvaRa, which
         // name only 2025-26 and 2026-27. Changing one list does not change the other.
         if ("2024-25".equals(soldAssessmentYear) || "2025-26".equals(soldAssessmentYear) || "2026-27".equals(soldAssessmentYear)) {
            // Example: a long-term gain assessed in 2025-26 gets 0.125; the same gain held short
            // term gets 0.2.
            taxPercent = this.asset.isLanvaRaLong() ? 0.125 : 0.2;
         } else {
            // Example: a long-term gain assessed in 2023-24 gets 0.1; held short term it gets
            // 0.15.
            taxPercent = this.asset.isLanvaRaLong() ? 0.1 : 0.15;
         }
      }

      // Stored first and then read back through the getter, so the tax line and the percent row
      // both use the same stored value.
      this.asset.setLanvaRaTaxPercent(taxPercent);
      // Set by the calling branch. It equals the full gain for most asset types, and for Equity
      // Mutual Funds and Shares (Listed) it is the gain less an exemption.
      double taxableLanvaRa = this.asset.getTaxableLanvaRaAmount();
      // Example: a taxable amount of 200000 at 0.125 gives a tax of 25000.
      this.asset.setLanvaRaTax(taxableLanvaRa * this.asset.getLanvaRaTaxPercent());
      // Net profit takes the tax off the full gain, not off the taxable amount. With a gain of
      // 325000 and a tax of 25000, the net profit is 300000.
      this.asset.setNetProfit(this.asset.getLanvaRaAmount() - this.asset.getLanvaRaTax());
      // The list is replaced, not appended to. After this call the tax breakup holds exactly the
      // three rows added below, whatever the caller put in it before.
      this.asset.setLanvaRaTaxDetailsBreakupData(new ArrayList());
      // The fraction is scaled to a percent and joined as a double, so 0.125 shows as "12.5%" and
      // 0 shows as "0.0%".
      IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Gains Tax Percent(%)", this.asset.getLanvaRaTaxPercent() * (double)100 + "%");
      IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Gains Tax Amount(T)", this.asset.getLanvaRaTax());
      IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Net Profit (C-T)", this.asset.getNetProfit());
   }

   /**
    * Works out the total cost side from the per-unit purchase price, purchase expense and
    * improvement price, scaled by the quantity on the asset. The quantity must already be set,
    * which is why the Gold and Real Estate branches force it to 1 before calling this.
    */
   public final void buildPurchaseBreakup() {
      double totalPurchaseCost = this.asset.getPurchasePrice();
      totalPurchaseCost += this.asset.getPurchaseExpense();
      totalPurchaseCost += this.asset.getImprovementPrice();
      // The improvement price is scaled by the quantity along with the rest. Example: price 100,
      // expense 5, improvement 0 and 10 units give 1050.
      this.asset.setTotalPurchaseCost(totalPurchaseCost * (double)this.asset.getQuantity());
      // Both purchase and improvement lists are rebuilt from scratch on each call, so re-running a
      // calculation does not pile up rows in them.
      this.asset.setPurchaseDetailsBreakupData(new ArrayList());
      IncomeTaxBreakupUtils.addStringItem(this.asset.getPurchaseDetailsBreakupData(), "Purchase Date", this.asset.getPurchaseDate());
      IncomeTaxBreakupUtils.addItem(this.asset.getPurchaseDetailsBreakupData(), "Purchase Cost", this.asset.getPurchasePrice());
      IncomeTaxBreakupUtils.addItem(this.asset.getPurchaseDetailsBreakupData(), "Purchase Expenses", this.asset.getPurchaseExpense());
      IncomeTaxBreakupUtils.addItem(this.asset.getPurchaseDetailsBreakupData(), "Total Purchase Cost", this.asset.getTotalPurchaseCost());
      // The improvement rows are built for every asset type, not only Real Estate. They show
      // whatever improvement values the asset holds, 0.0 if an input was present but unparsable.
      this.asset.setImprovementDetailsBreakupData(new ArrayList());
      IncomeTaxBreakupUtils.addStringItem(this.asset.getImprovementDetailsBreakupData(), "Improvement Date", this.asset.getImprovementDate());
      IncomeTaxBreakupUtils.addItem(this.asset.getImprovementDetailsBreakupData(), "Improvement Cost", this.asset.getImprovementPrice());
   }

   /**
    * Net sale per unit is the sold price less the sold expense, times the quantity. Example: sold
    * 120, expense 2 and 10 units give 1180, and against a cost of 1050 the gain comes to 130.
    */
   public final void buildSoldBreakup() {
      this.asset.setTotalSoldPrice((this.asset.getSoldPrice() - this.asset.getSoldExpense()) * (double)this.asset.getQuantity());
      // A fresh list on each call, so repeated runs do not add rows twice.
      this.asset.setSoldDetailsBreakupData(new ArrayList());
      IncomeTaxBreakupUtils.addStringItem(this.asset.getSoldDetailsBreakupData(), "Sold Date", this.asset.getSoldDate());
      IncomeTaxBreakupUtils.addItem(this.asset.getSoldDetailsBreakupData(), "Sold Price", this.asset.getSoldPrice());
      IncomeTaxBreakupUtils.addItem(this.asset.getSoldDetailsBreakupData(), "Sold Expenses", this.asset.getSoldExpense());
      IncomeTaxBreakupUtils.addItem(this.asset.getSoldDetailsBreakupData(), "Net Sold Price", this.asset.getTotalSoldPrice());
   }

   /**
    * Runs in two phases. The first copies every recognised input onto the asset. The second
    * dispatches on the asset type, which no input sets here and so must already be on the asset.
    * Each type branch runs its checks in a fixed order and stops at the first failure with a
    * prompt and false. Otherwise it builds the breakups, runs computeLanvaRaTax last and reports
    * true.
    */
   public final void calculateLanvaRa(IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory assetCategory) {
      Intrinsics.checkNotNullParameter(assetCategory, "assetCategory");
      // Inputs are applied in list order. If the same type appears twice, the later value
      // overwrites the earlier one. Types not listed below fall to the default case and are
      // ignored.
      Iterator<IncomeTaxModel.IncomeTaxInput> iterator = assetCategory.getInputList().iterator();

      while (iterator.hasNext()) {
         IncomeTaxModel.IncomeTaxInput input = iterator.next();
         String type = input.getType();
         // Skipped because a string switch on null would throw a NullPointerException.
         if (type == null) {
            continue;
         }

         // A Java string switch uses equals, so the match is exact and case-sensitive:
         // "Sold_Price" would be ignored.
         switch (type) {
            case "improvement_price": {
               String str = input.getValue();
               // A null or unparsable value becomes 0.0. For the required price fields that value
               // then fails the later "<= 0" checks. Example: "12,500" does not parse, so the
               // price is 0.0 and the user is prompted to enter it.
               Double parsed = str != null ? StringsKt.toDoubleOrNull(str) : null;
               this.asset.setImprovementPrice(parsed != null ? parsed : 0.0);
               break;
            }
            case "fair_market_price": {
               String str = input.getValue();
               Double parsed = str != null ? StringsKt.toDoubleOrNull(str) : null;
               this.asset.setFairMarketPrice(parsed != null ? parsed : 0.0);
               break;
            }
            case "sold_date": {
               String str = input.getValue();
               // A missing date is stored as an empty string, which the later length checks reject
               // with a prompt instead of letting a null reach the date helpers.
               if (str == null) {
                  str = "";
               }

               this.asset.setSoldDate(str);
               break;
            }
            case "purchase_date": {
               String str = input.getValue();
               if (str == null) {
                  str = "";
               }

               this.asset.setPurchaseDate(str);
               break;
            }
            case "improvement_date": {
               String str = input.getValue();
               if (str == null) {
                  str = "";
               }

               this.asset.setImprovementDate(str);
               break;
            }
            case "sold_price": {
               String str = input.getValue();
               Double parsed = str != null ? StringsKt.toDoubleOrNull(str) : null;
               this.asset.setSoldPrice(parsed != null ? parsed : 0.0);
               break;
            }
            case "sold_expenses": {
               String str = input.getValue();
               Double parsed = str != null ? StringsKt.toDoubleOrNull(str) : null;
               this.asset.setSoldExpense(parsed != null ? parsed : 0.0);
               break;
            }
            case "purchase_expenses": {
               String str = input.getValue();
               Double parsed = str != null ? StringsKt.toDoubleOrNull(str) : null;
               this.asset.setPurchaseExpense(parsed != null ? parsed : 0.0);
               break;
            }
            case "purchase_price": {
               String str = input.getValue();
               Double parsed = str != null ? StringsKt.toDoubleOrNull(str) : null;
               this.asset.setPurchasePrice(parsed != null ? parsed : 0.0);
               break;
            }
            // The three count inputs share one quantity field. If more than one is present, the
            // last in the list wins.
            case "no_of_shares":
            case "no_of_bonds":
            case "no_of_units": {
               String str = input.getValue();
               int quantity = 0;
               if (str != null) {
                  // An empty value is turned into "0", which parses to 0, the same result as the
                  // default. Either way an empty count then fails the quantity check of the
                  // branches that require one.
                  if (str.length() == 0) {
                     str = "0";
                  }

                  // Decimals and stray text do not parse as an integer. "2.5" leaves quantity at
                  // 0.
                  Integer parsed = StringsKt.toIntOrNull(str);
                  if (parsed != null) {
                     quantity = parsed;
                  }
               }

               // Set only when one of these input types is present. Without one, the asset keeps
               // whatever quantity it held before.
               this.asset.setQuantity(quantity);
               break;
            }
            default:
               break;
         }
      }

      // A null type ends the call before the switch, and no callback is sent.
      String assetType = this.asset.getAssetType();
      if (assetType == null) {
         return;
      }

      int monthsDifference;
      String soldAssessmentYear;
      // The branches repeat one pattern with per-type differences: whether a quantity is required,
      // the holding period that makes a gain long term (12 or 24 months), and whether an exemption
      // is deducted. Every branch validates before it writes any derived value, so a failed check
      // leaves the earlier results on the asset untouched.
      switch (assetType) {
         case "Equity Mutual Funds":
            // Checked first, so with several fields missing the user sees only this prompt.
            if (this.asset.getQuantity() <= 0) {
               this.onResult.invoke("Please enter total number of units.", Boolean.valueOf(false));
               return;
            }

            // Zero is rejected along with negatives, and so is an unparsable entry, since it was
            // stored as 0.0.
            if (this.asset.getPurchasePrice() <= (double)0) {
               this.onResult.invoke("Please enter purchase price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchaseDate() == null || this.asset.getPurchaseDate().length() == 0) {
               this.onResult.invoke("Please select purchase date", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldPrice() <= (double)0) {
               this.onResult.invoke("Please enter sold price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldDate() == null || this.asset.getSoldDate().length() == 0) {
               this.onResult.invoke("Please select sold date", Boolean.valueOf(false));
               return;
            }

            // The date helper receives both strings exactly as entered. A false result stops the
            // branch before any total is built.
            if (!DateUtilsKt.isValidDateRange(this.asset.getPurchaseDate(), this.asset.getSoldDate())) {
               this.onResult.invoke("Sold Date should not be same or before purchase date", Boolean.valueOf(false));
               return;
            }

            // Appends to the existing asset list without clearing it, so running this branch again
            // on the same asset adds another count row.
            IncomeTaxBreakupUtils.addStringItem(this.asset.getAssetsDetailsBreakupData(), "Number of Shares", String.valueOf(this.asset.getQuantity()));
            // Cleared here so the period, type and amount rows below start from an empty list.
            this.asset.setLanvaRaDetailsBreakupData(new ArrayList());
            // Purchase totals must come before sale totals only in that both must exist before the
            // gain line reads them. Both read the quantity already stored.
            this.buildPurchaseBreakup();
            this.buildSoldBreakup();
            // Gain is net sale minus total cost. It is negative for a loss and is kept signed.
            this.asset.setLanvaRaAmount(this.asset.getTotalSoldPrice() - this.asset.getTotalPurchaseCost());
            // Computed by the date helper. More than 12 months counts as long term, so exactly 12
            // months is short term.
            monthsDifference = DateUtilsKt.getDateDifferenceInMonths(this.asset.getPurchaseDate(), this.asset.getSoldDate());
            this.asset.setLanvaRaLong(monthsDifference > 12);
            // The label reads Gain for zero or above. Example: long term with a gain of 130 gives
            // "Long Term - Capital Gain".
            this.asset.setLanvaRaType((this.asset.isLanvaRaLong() ? "Long Term - Capital " : "Short Term - Capital ") + (this.asset.getLanvaRaAmount() >= (double)0 ? "Gain" : "Loss"));
            // An unparsable sale date yields an empty year here, which takes the smaller deduction
            // below.
            this.asset.setSoldAssessmentYear(this.getAssessmentYear(this.asset.getSoldDate()));
            soldAssessmentYear = this.asset.getSoldAssessmentYear();
            // Exempt amount deducted from the gain depends on the assessment year
            if (Intrinsics.areEqual(soldAssessmentYear, "2026-27") || Intrinsics.areEqual(soldAssessmentYear, "2025-26")) {
               // Example: a gain of 325000 sold in 2025-26 leaves 200000 taxable. The subtraction
               // can go below zero, so a gain of 50000 leaves -75000.
               this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount() - (double)125000);
            } else {
               // Example: a gain of 325000 sold in 2024-25 leaves 225000 taxable.
               this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount() - (double)100000);
            }

            // The period is shown in whole months, as the helper returned it, followed by "
            // Months".
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Period between Purchase and Sold", monthsDifference + " Months");
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Type", this.asset.getLanvaRaType());
            // Copies the rows added so far into the tax breakup list as it stands at this point.
            // The amount rows below go into both lists separately.
            this.asset.getLanvaRaTaxDetailsBreakupData().addAll(this.asset.getLanvaRaDetailsBreakupData());
            // Zero is treated as a gain here, matching the type label above.
            if (this.asset.getLanvaRaAmount() >= (double)0) {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Gain Amount(C)", this.asset.getLanvaRaAmount());
            } else {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Loss Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Loss Amount(C)", this.asset.getLanvaRaAmount());
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Taxable Gain Amount", this.asset.getLanvaRaAmount());
            // Must come last: it reads the gain, the long-term flag, the year and the taxable
            // amount that this branch has just set.
            this.computeLanvaRaTax();
            this.onResult.invoke("Capital Gain calculated successfully", Boolean.valueOf(true));
            return;
         // Same checks and messages as the equity branch. The taxable amount is the full gain,
         // with no exemption deducted.
         case "Debt Mutual Funds":
            if (this.asset.getQuantity() <= 0) {
               this.onResult.invoke("Please enter total number of units.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchasePrice() <= (double)0) {
               this.onResult.invoke("Please enter purchase price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchaseDate() == null || this.asset.getPurchaseDate().length() == 0) {
               this.onResult.invoke("Please select purchase date", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldPrice() <= (double)0) {
               this.onResult.invoke("Please enter sold price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldDate() == null || this.asset.getSoldDate().length() == 0) {
               this.onResult.invoke("Please select sold date", Boolean.valueOf(false));
               return;
            }

            if (!DateUtilsKt.isValidDateRange(this.asset.getPurchaseDate(), this.asset.getSoldDate())) {
               this.onResult.invoke("Sold Date should not be same or before purchase date", Boolean.valueOf(false));
               return;
            }

            // Appends to the existing asset list without clearing it, as the equity branch does.
            IncomeTaxBreakupUtils.addItem(this.asset.getAssetsDetailsBreakupData(), "Number of Shares", String.valueOf(this.asset.getQuantity()));
            this.asset.setLanvaRaDetailsBreakupData(new ArrayList());
            this.buildPurchaseBreakup();
            this.buildSoldBreakup();
            this.asset.setLanvaRaAmount(this.asset.getTotalSoldPrice() - this.asset.getTotalPurchaseCost());
            monthsDifference = DateUtilsKt.getDateDifferenceInMonths(this.asset.getPurchaseDate(), this.asset.getSoldDate());
            this.asset.setLanvaRaType((this.asset.isLanvaRaLong() ? "Long Term - Capital " : "Short Term - Capital ") + (this.asset.getLanvaRaAmount() >= (double)0 ? "Gain" : "Loss"));
            this.asset.setSoldAssessmentYear(this.getAssessmentYear(this.asset.getSoldDate()));
            // No exemption here, so for a gain of 130 the taxable amount is 130 as well.
            this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount());
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Period between Purchase and Sold", monthsDifference + " Months");
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Type", this.asset.getLanvaRaType());
            this.asset.getLanvaRaTaxDetailsBreakupData().addAll(this.asset.getLanvaRaDetailsBreakupData());
            if (this.asset.getLanvaRaAmount() >= (double)0) {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Gain Amount(C)", this.asset.getLanvaRaAmount());
            } else {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Loss Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Loss Amount(C)", this.asset.getLanvaRaAmount());
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Taxable Gain Amount", this.asset.getTaxableLanvaRaAmount());
            this.computeLanvaRaTax();
            this.onResult.invoke("Capital Gain calculated successfully", Boolean.valueOf(true));
            return;
         // No quantity check: the branch forces a single unit. The holding-period threshold is 24
         // months.
         case "Gold":
            if (this.asset.getPurchasePrice() <= (double)0) {
               this.onResult.invoke("Please enter purchase price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchaseDate() == null || this.asset.getPurchaseDate().length() == 0) {
               this.onResult.invoke("Please select purchase date", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldPrice() <= (double)0) {
               this.onResult.invoke("Please enter sold price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldDate() == null || this.asset.getSoldDate().length() == 0) {
               this.onResult.invoke("Please select sold date", Boolean.valueOf(false));
               return;
            }

            if (!DateUtilsKt.isValidDateRange(this.asset.getPurchaseDate(), this.asset.getSoldDate())) {
               this.onResult.invoke("Sold Date should not be same or before purchase date", Boolean.valueOf(false));
               return;
            }

            this.asset.setLanvaRaDetailsBreakupData(new ArrayList());
            // Must be set before buildPurchaseBreakup and buildSoldBreakup, which multiply by it.
            // It overrides any count input. Example: cost 50000 plus 1000 expenses and a sale of
            // 70000 less 500 give a gain of 18500.
            this.asset.setQuantity(1);
            this.buildPurchaseBreakup();
            this.buildSoldBreakup();
            this.asset.setLanvaRaAmount(this.asset.getTotalSoldPrice() - this.asset.getTotalPurchaseCost());
            monthsDifference = DateUtilsKt.getDateDifferenceInMonths(this.asset.getPurchaseDate(), this.asset.getSoldDate());
            // More than 24 months is long term, so exactly 24 months is short term.
            this.asset.setLanvaRaLong(monthsDifference > 24);
            this.asset.setLanvaRaType((this.asset.isLanvaRaLong() ? "Long Term - Capital " : "Short Term - Capital ") + (this.asset.getLanvaRaAmount() >= (double)0 ? "Gain" : "Loss"));
            this.asset.setSoldAssessmentYear(this.getAssessmentYear(this.asset.getSoldDate()));
            this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount());
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Period between Purchase and Sold", monthsDifference + " Months");
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Type", this.asset.getLanvaRaType());
            this.asset.getLanvaRaTaxDetailsBreakupData().addAll(this.asset.getLanvaRaDetailsBreakupData());
            if (this.asset.getLanvaRaAmount() >= (double)0) {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Gain Amount(C)", this.asset.getLanvaRaAmount());
            } else {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Loss Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Loss Amount(C)", this.asset.getLanvaRaAmount());
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Taxable Gain Amount", this.asset.getTaxableLanvaRaAmount());
            this.computeLanvaRaTax();
            this.onResult.invoke("Capital Gain calculated successfully", Boolean.valueOf(true));
            return;
         // Requires a bond count. Long term after more than 12 months, and the taxable amount is
         // the full gain.
         case "Listed Bonds":
            if (this.asset.getQuantity() <= 0) {
               this.onResult.invoke("Please enter total number of bonds.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchasePrice() <= (double)0) {
               this.onResult.invoke("Please enter purchase price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchaseDate() == null || this.asset.getPurchaseDate().length() == 0) {
               this.onResult.invoke("Please select purchase date", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldPrice() <= (double)0) {
               this.onResult.invoke("Please enter sold price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldDate() == null || this.asset.getSoldDate().length() == 0) {
               this.onResult.invoke("Please select sold date", Boolean.valueOf(false));
               return;
            }

            if (!DateUtilsKt.isValidDateRange(this.asset.getPurchaseDate(), this.asset.getSoldDate())) {
               this.onResult.invoke("Sold Date should not be same or before purchase date", Boolean.valueOf(false));
               return;
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getAssetsDetailsBreakupData(), "Number of Bonds", String.valueOf(this.asset.getQuantity()));
            this.asset.setLanvaRaDetailsBreakupData(new ArrayList());
            this.buildPurchaseBreakup();
            this.buildSoldBreakup();
            this.asset.setLanvaRaAmount(this.asset.getTotalSoldPrice() - this.asset.getTotalPurchaseCost());
            monthsDifference = DateUtilsKt.getDateDifferenceInMonths(this.asset.getPurchaseDate(), this.asset.getSoldDate());
            // Exactly 12 months stays short term.
            this.asset.setLanvaRaLong(monthsDifference > 12);
            this.asset.setLanvaRaType((this.asset.isLanvaRaLong() ? "Long Term - Capital " : "Short Term - Capital ") + (this.asset.getLanvaRaAmount() >= (double)0 ? "Gain" : "Loss"));
            this.asset.setSoldAssessmentYear(this.getAssessmentYear(this.asset.getSoldDate()));
            this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount());
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Period between Purchase and Sold", monthsDifference + " Months");
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Type", this.asset.getLanvaRaType());
            this.asset.getLanvaRaTaxDetailsBreakupData().addAll(this.asset.getLanvaRaDetailsBreakupData());
            if (this.asset.getLanvaRaAmount() > (double)0) {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Gain Amount(C)", this.asset.getLanvaRaAmount());
            } else {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Loss Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Loss Amount(C)", this.asset.getLanvaRaAmount());
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Taxable Gain Amount", this.asset.getTaxableLanvaRaAmount());
            this.computeLanvaRaTax();
            this.onResult.invoke("Capital Gain calculated successfully", Boolean.valueOf(true));
            return;
         // The only branch that requires an improvement price above zero and an improvement date,
         // checked between the purchase and sale fields. The improvement date is not compared with
         // the other dates.
         case "Real Estate":
            if (this.asset.getPurchasePrice() <= (double)0) {
               this.onResult.invoke("Please enter purchase price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchaseDate() == null || this.asset.getPurchaseDate().length() == 0) {
               this.onResult.invoke("Please select purchase date", Boolean.valueOf(false));
               return;
            }

            // An improvement of 0 is rejected, so a property with no improvement cannot pass this
            // check.
            if (this.asset.getImprovementPrice() <= (double)0) {
               this.onResult.invoke("Please enter improvement price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getImprovementDate() == null || this.asset.getImprovementDate().length() == 0) {
               this.onResult.invoke("Please select improvement date", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldPrice() <= (double)0) {
               this.onResult.invoke("Please enter sold price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldDate() == null || this.asset.getSoldDate().length() == 0) {
               this.onResult.invoke("Please select sold date", Boolean.valueOf(false));
               return;
            }

            if (!DateUtilsKt.isValidDateRange(this.asset.getPurchaseDate(), this.asset.getSoldDate())) {
               this.onResult.invoke("Sold Date should not be same or before purchase date", Boolean.valueOf(false));
               return;
            }

            this.asset.setLanvaRaDetailsBreakupData(new ArrayList());
            // Forces a single property, so the totals equal the entered prices; this must come
            // before the breakup builders run.
            this.asset.setQuantity(1);
            this.buildPurchaseBreakup();
            this.buildSoldBreakup();
            this.asset.setLanvaRaAmount(this.asset.getTotalSoldPrice() - this.asset.getTotalPurchaseCost());
            monthsDifference = DateUtilsKt.getDateDifferenceInMonths(this.asset.getPurchaseDate(), this.asset.getSoldDate());
            // More than 24 months is long term.
            this.asset.setLanvaRaLong(monthsDifference > 24);
            this.asset.setLanvaRaType((this.asset.isLanvaRaLong() ? "Long Term - Capital " : "Short Term - Capital ") + (this.asset.getLanvaRaAmount() >= (double)0 ? "Gain" : "Loss"));
            this.asset.setSoldAssessmentYear(this.getAssessmentYear(this.asset.getSoldDate()));
            this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount());
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Period between Purchase and Sold", monthsDifference + " Months");
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Type", this.asset.getLanvaRaType());
            this.asset.getLanvaRaTaxDetailsBreakupData().addAll(this.asset.getLanvaRaDetailsBreakupData());
            if (this.asset.getLanvaRaAmount() >= (double)0) {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Gain Amount(C)", this.asset.getLanvaRaAmount());
            } else {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Loss Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Loss Amount(C)", this.asset.getLanvaRaAmount());
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Taxable Gain Amount", this.asset.getTaxableLanvaRaAmount());
            this.computeLanvaRaTax();
            this.onResult.invoke("Capital Gain calculated successfully", Boolean.valueOf(true));
            return;
         // Requires a bond count and uses the 12-month threshold. Unlike the other branches, the
         // amount row is added to the details list before that list is copied into the tax list.
         case "Zero Coupon Bonds":
            if (this.asset.getQuantity() <= 0) {
               this.onResult.invoke("Please enter total number of bonds.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchasePrice() <= (double)0) {
               this.onResult.invoke("Please enter purchase price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchaseDate() == null || this.asset.getPurchaseDate().length() == 0) {
               this.onResult.invoke("Please select purchase date", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldPrice() <= (double)0) {
               this.onResult.invoke("Please enter sold price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldDate() == null || this.asset.getSoldDate().length() == 0) {
               this.onResult.invoke("Please select sold date", Boolean.valueOf(false));
               return;
            }

            if (!DateUtilsKt.isValidDateRange(this.asset.getPurchaseDate(), this.asset.getSoldDate())) {
               this.onResult.invoke("Sold Date should not be same or before purchase date", Boolean.valueOf(false));
               return;
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getAssetsDetailsBreakupData(), "Number of Bonds", String.valueOf(this.asset.getQuantity()));
            this.asset.setLanvaRaDetailsBreakupData(new ArrayList());
            this.buildPurchaseBreakup();
            this.buildSoldBreakup();
            this.asset.setLanvaRaAmount(this.asset.getTotalSoldPrice() - this.asset.getTotalPurchaseCost());
            monthsDifference = DateUtilsKt.getDateDifferenceInMonths(this.asset.getPurchaseDate(), this.asset.getSoldDate());
            this.asset.setLanvaRaLong(monthsDifference > 12);
            this.asset.setLanvaRaType((this.asset.isLanvaRaLong() ? "Long Term - Capital " : "Short Term - Capital ") + (this.asset.getLanvaRaAmount() >= (double)0 ? "Gain" : "Loss"));
            this.asset.setSoldAssessmentYear(this.getAssessmentYear(this.asset.getSoldDate()));
            this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount());
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Period between Purchase and Sold", monthsDifference + " Months");
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Type", this.asset.getLanvaRaType());
            // The amount row goes into the details list only, labelled with "(C)". It reaches the
            // tax list through the copy that follows.
            if (this.asset.getLanvaRaAmount() >= (double)0) {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Amount(C)", this.asset.getLanvaRaAmount());
            } else {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Loss Amount(C)", this.asset.getLanvaRaAmount());
            }

            // Runs after the amount row has been added, so the tax list receives the period, type
            // and amount rows in that order.
            this.asset.getLanvaRaTaxDetailsBreakupData().addAll(this.asset.getLanvaRaDetailsBreakupData());
            IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Taxable Gain Amount", this.asset.getTaxableLanvaRaAmount());
            this.computeLanvaRaTax();
            this.onResult.invoke("Capital Gain calculated successfully", Boolean.valueOf(true));
            return;
         // Requires a share count. Long term after more than 24 months, with no exemption.
         case "Shares (Not Listed)":
            if (this.asset.getQuantity() <= 0) {
               this.onResult.invoke("Please enter total number of shares.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchasePrice() <= (double)0) {
               this.onResult.invoke("Please enter purchase price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchaseDate() == null || this.asset.getPurchaseDate().length() == 0) {
               this.onResult.invoke("Please select purchase date", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldPrice() <= (double)0) {
               this.onResult.invoke("Please enter sold price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldDate() == null || this.asset.getSoldDate().length() == 0) {
               this.onResult.invoke("Please select sold date", Boolean.valueOf(false));
               return;
            }

            if (!DateUtilsKt.isValidDateRange(this.asset.getPurchaseDate(), this.asset.getSoldDate())) {
               this.onResult.invoke("Sold Date should not be same or before purchase date", Boolean.valueOf(false));
               return;
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getAssetsDetailsBreakupData(), "Number of Shares", String.valueOf(this.asset.getQuantity()));
            this.asset.setLanvaRaDetailsBreakupData(new ArrayList());
            this.buildPurchaseBreakup();
            this.buildSoldBreakup();
            this.asset.setLanvaRaAmount(this.asset.getTotalSoldPrice() - this.asset.getTotalPurchaseCost());
            monthsDifference = DateUtilsKt.getDateDifferenceInMonths(this.asset.getPurchaseDate(), this.asset.getSoldDate());
            // Exactly 24 months stays short term.
            this.asset.setLanvaRaLong(monthsDifference > 24);
            this.asset.setLanvaRaType((this.asset.isLanvaRaLong() ? "Long Term - Capital " : "Short Term - Capital ") + (this.asset.getLanvaRaAmount() >= (double)0 ? "Gain" : "Loss"));
            this.asset.setSoldAssessmentYear(this.getAssessmentYear(this.asset.getSoldDate()));
            this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount());
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Period between Purchase and Sold", monthsDifference + " Months");
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Type", this.asset.getLanvaRaType());
            this.asset.getLanvaRaTaxDetailsBreakupData().addAll(this.asset.getLanvaRaDetailsBreakupData());
            if (this.asset.getLanvaRaAmount() >= (double)0) {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Gain Amount(C)", this.asset.getLanvaRaAmount());
            } else {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Loss Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Loss Amount(C)", this.asset.getLanvaRaAmount());
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Taxable Gain Amount", this.asset.getTaxableLanvaRaAmount());
            this.computeLanvaRaTax();
            this.onResult.invoke("Capital Gain calculated successfully", Boolean.valueOf(true));
            return;
         // Requires a share count, uses the 12-month threshold and deducts the same year-based
         // exemption as the equity branch.
         case "Shares (Listed)":
            if (this.asset.getQuantity() <= 0) {
               this.onResult.invoke("Please enter total number of shares.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchasePrice() <= (double)0) {
               this.onResult.invoke("Please enter purchase price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getPurchaseDate() == null || this.asset.getPurchaseDate().length() == 0) {
               this.onResult.invoke("Please select purchase date", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldPrice() <= (double)0) {
               this.onResult.invoke("Please enter sold price.", Boolean.valueOf(false));
               return;
            }

            if (this.asset.getSoldDate() == null || this.asset.getSoldDate().length() == 0) {
               this.onResult.invoke("Please select sold date", Boolean.valueOf(false));
               return;
            }

            if (!DateUtilsKt.isValidDateRange(this.asset.getPurchaseDate(), this.asset.getSoldDate())) {
               this.onResult.invoke("Sold Date should not be same or before purchase date", Boolean.valueOf(false));
               return;
            }

            // The only branch that clears the asset list first, so repeated runs keep a single
            // count row.
            this.asset.setAssetsDetailsBreakupData(new ArrayList());
            IncomeTaxBreakupUtils.addStringItem(this.asset.getAssetsDetailsBreakupData(), "Number of Shares", String.valueOf(this.asset.getQuantity()));
            this.buildPurchaseBreakup();
            this.buildSoldBreakup();
            // Cleared after the purchase and sale breakups. Those builders do not touch this list,
            // so the order between them is free.
            this.asset.setLanvaRaDetailsBreakupData(new ArrayList());
            this.asset.setLanvaRaAmount(this.asset.getTotalSoldPrice() - this.asset.getTotalPurchaseCost());
            monthsDifference = DateUtilsKt.getDateDifferenceInMonths(this.asset.getPurchaseDate(), this.asset.getSoldDate());
            this.asset.setLanvaRaLong(monthsDifference > 12);
            this.asset.setLanvaRaType((this.asset.isLanvaRaLong() ? "Long Term - Capital " : "Short Term - Capital ") + (this.asset.getLanvaRaAmount() >= (double)0 ? "Gain" : "Loss"));
            this.asset.setSoldAssessmentYear(this.getAssessmentYear(this.asset.getSoldDate()));
            soldAssessmentYear = this.asset.getSoldAssessmentYear();
            // Exempt amount deducted from the gain depends on the assessment year
            if (Intrinsics.areEqual(soldAssessmentYear, "2026-27") || Intrinsics.areEqual(soldAssessmentYear, "2025-26")) {
               // Example: a gain of 200000 sold in 2026-27 leaves 75000 taxable.
               this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount() - (double)125000);
            } else {
               // Example: a gain of 200000 sold in 2023-24 leaves 100000 taxable.
               this.asset.setTaxableLanvaRaAmount(this.asset.getLanvaRaAmount() - (double)100000);
            }

            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Period between Purchase and Sold", monthsDifference + " Months");
            IncomeTaxBreakupUtils.addStringItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Type", this.asset.getLanvaRaType());
            this.asset.getLanvaRaTaxDetailsBreakupData().addAll(this.asset.getLanvaRaDetailsBreakupData());
            if (this.asset.getLanvaRaAmount() >= (double)0) {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Gain Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Gain Amount(C)", this.asset.getLanvaRaAmount());
            } else {
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaDetailsBreakupData(), "Capital Loss Amount", this.asset.getLanvaRaAmount());
               IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Capital Loss Amount(C)", this.asset.getLanvaRaAmount());
            }

            IncomeTaxBreakupUtils.addItem(this.asset.getLanvaRaTaxDetailsBreakupData(), "Taxable Gain Amount", this.asset.getLanvaRaAmount());
            this.computeLanvaRaTax();
            this.onResult.invoke("Capital Gain calculated successfully", Boolean.valueOf(true));
            return;
         // An unrecognised asset type returns silently with no callback and no derived values
         // written.
         default:
            return;
      }
   }

   /**
    * Returns an April-to-March year string such as "2025-26" for a dd-MM-yyyy date, or an empty
    * string when the date cannot be read.
    */
   public final String getAssessmentYear(String sellingDate) {
      Intrinsics.checkNotNullParameter(sellingDate, "sellingDate");
      // The pattern is all digits and dashes, so dates must be typed exactly as day-month-year
      // with dashes. "2025-06-10" fails to parse.
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
      // Strict parsing rejects impossible dates. 31-02-2025 fails instead of rolling into March,
      // and the result stays empty.
      dateFormat.setLenient(false);
      String assessmentYear = "";

      try {
         Date date = dateFormat.parse(sellingDate);
         // Throws if parsing returned null, and the catch below turns that into the empty result
         // as well.
         Intrinsics.checkNotNull(date);
         Calendar cal = Calendar.getInstance();
         cal.setTime(date);
         // Calendar field 2 is MONTH and is zero-based, hence the +1; field 1 is YEAR.
         int month = cal.get(2) + 1;
         int year = cal.get(1);
         // January to March belong to the year that started the previous April
         if (month <= 3) {
            --year;
         }

         // year is the calendar year in which the April-to-March span starts, and the suffix is
         // built from year + 1. For 15-02-2025 the month is 2, so year drops to 2024; for
         // 10-06-2025 it stays 2025. The result is compared against strings such as "2025-26" in
         // computeLanvaRaTax and in the exemption checks, so its format must stay in step with
         // them.
         assessmentYear = year + "-" + StringsKt.takeLast(String.valueOf(year + 1), 2);
      } catch (Exception e) {
         // an unparsable date yields an empty year
      }

      // The empty string matches no year name, so callers fall to the 100000 deduction and to the
      // 10% and 15% rates.
      return assessmentYear;
   }
}
