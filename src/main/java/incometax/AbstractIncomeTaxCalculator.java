/*
 * Turns the raw form answers held in an IncomeTaxModel into typed income, exemption, deduction and
 * personal-detail objects, and stores them back through the model's setters. Each update method
 * searches the model's component list for a component type, then a category or subcategory type,
 * and maps each input's type string to one setter, parsing amounts with stringToDouble and Yes/No
 * answers with checkToString. Many inputs are also passed with their display name to
 * IncomeTaxBreakupUtils, separately for old and new regime lists, so they can be shown line by
 * line. The only shared state is the one model in a final field. No update method here reads
 * anything another update method writes, so their relative order is left to the subclass's
 * calculateIncomeTax.
 */
package incometax;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Base for concrete calculators. Subclasses get ready-made parsers for every input section, and
 * calculateIncomeTax decides which of them run, in what order, and what is computed from the
 * fields they fill.
 */
public abstract class AbstractIncomeTaxCalculator {

    /**
     * The one model every method reads and writes. It is public and final, so the reference cannot
     * change after construction, but the object itself is mutated by every update method.
     */
    public final IncomeTaxModel incomeTaxModel;

    /**
     * Stores the reference as given, with no null check. Every update method calls
     * getComponentList on this model first, so a null model fails on the first update call rather
     * than here.
     */
    public AbstractIncomeTaxCalculator(IncomeTaxModel incomeTaxModel) {
        this.incomeTaxModel = incomeTaxModel;
    }

    /**
     * Subclass entry point. The return type suggests it hands back a model, and this base class
     * supplies incomeTaxModel for that purpose, but whether the subclass returns this object or
     * another one is decided only in the subclass.
     */
    public abstract IncomeTaxModel calculateIncomeTax();

    public final IncomeTaxModel getIncomeTaxModel() {
        return this.incomeTaxModel;
    }

    // Null or empty answers count as "No".
    public final String checkToString(String value) {
        if (value == null) {
            value = "No";
        }
        // Length is checked without trimming, so a single space survives as " " rather than
        // becoming "No". Example: "Yes" returns "Yes", "" returns "No", null returns "No".
        return value.length() != 0 ? value : "No";
    }

    // Null or empty amounts count as zero.
    public final double stringToDouble(String value) {
        // Callers pass raw input values straight in, so every amount field in the update methods
        // goes through this one conversion.
        if (value == null) {
            value = "0";
        }
        // Double.parseDouble trims surrounding whitespace and throws NumberFormatException for
        // text such as "abc" or "1,500". That exception is not caught here or in any update
        // method, so the calling update stops before its final setter runs. Example: "2500" gives
        // 2500.0, and null or "" gives 0.0.
        return Double.parseDouble(value.length() != 0 ? value : "0");
    }

    /**
     * Fills a new ExemptionComponents from the "exemptionDetails" category of the first component
     * typed "exemptions". None of these inputs is sent to a breakup list; only the five numeric
     * setters are used.
     */
    public final void updateExemptions() {
        // Built before the search starts, so even when the component, category or input list is
        // absent, an empty ExemptionComponents is stored at the end.
        IncomeTaxModel.ExemptionComponents _totalExemptions = new IncomeTaxModel.ExemptionComponents();
        IncomeTaxModel incomeTaxModel = this.incomeTaxModel;
        Iterable<IncomeTaxModel.IncomeTaxInputComponent> componentList = incomeTaxModel.getComponentList();
        IncomeTaxModel.IncomeTaxInputComponent incomeTaxInputComponent;
        // Linear search that stops at the first component whose type matches. If several
        // components share the type, only the first is read.
        Iterator<IncomeTaxModel.IncomeTaxInputComponent> it = componentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reached only when the iterator runs out without a match. Setting null here is
                // what lets the check below skip all parsing.
                incomeTaxInputComponent = null;
                break;
            }
            incomeTaxInputComponent = it.next();
            // Intrinsics.areEqual is null-safe, so a component with a null type is simply skipped
            // instead of throwing.
            if (Intrinsics.areEqual(incomeTaxInputComponent.getType(), "exemptions")) {
                break;
            }
        }
        // Each guard in this chain (component, category list, category, input list) quietly skips
        // parsing when its value is missing, so the method still reaches the final store.
        if (incomeTaxInputComponent != null) {
            List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> categoryList = incomeTaxInputComponent.getCategoryList();
            if (categoryList != null) {
                IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory = null;
                // Takes the first category typed "exemptionDetails". Any later category with the
                // same type is ignored.
                for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory category : categoryList) {
                    if (Intrinsics.areEqual(category.getType(), "exemptionDetails")) {
                        incomeTaxInputCategory = category;
                        break;
                    }
                }
                if (incomeTaxInputCategory != null) {
                    List<IncomeTaxModel.IncomeTaxInput> inputList = incomeTaxInputCategory.getInputList();
                    if (inputList != null) {
                        // Every input is visited. If two inputs share a type, the later one's
                        // setter call overwrites the earlier value. Types not listed fall into the
                        // default branch and are ignored.
                        for (IncomeTaxModel.IncomeTaxInput input : inputList) {
                            String type = input.getType();
                            if (type != null) {
                                // String switch on a type already checked for null, because
                                // switching on a null String throws NullPointerException.
                                switch (type) {
                                    case "uniform_bills":
                                        // A value such as "12000" becomes 12000.0, while a missing
                                        // or empty value becomes 0.0 through stringToDouble.
                                        _totalExemptions.setUniformBills(stringToDouble(input.getValue()));
                                        break;
                                    case "house_rent_paid":
                                        _totalExemptions.setHouseRentPaid(stringToDouble(input.getValue()));
                                        break;
                                    case "lta_spent":
                                        _totalExemptions.setLta(stringToDouble(input.getValue()));
                                        break;
                                    case "children_hostel_bills":
                                        _totalExemptions.setChildrenHostelBills(stringToDouble(input.getValue()));
                                        break;
                                    case "children_education_bills":
                                        _totalExemptions.setChildrenEducationBills(stringToDouble(input.getValue()));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Replaces whatever exemptions the model held before, so repeated calls do not add up. The
        // only exception is a parse failure above, which leaves the previous exemptions in place.
        incomeTaxModel.setTotalExemptions(_totalExemptions);
    }

    /**
     * Reads the "income_from_rental_property" category of the first "income" component into a
     * fresh rental-property object. Each of the three recognised inputs is both listed in the
     * breakup and stored as a number.
     */
    public final void updateIncomeFromHouseProperty() {
        IncomeTaxModel incomeTaxModel = this.incomeTaxModel;
        // Fetched before parsing. At the end the new rental component is passed to this
        // IncomeComponents object's setter, so getTotalIncome must not return null.
        IncomeTaxModel.IncomeComponents totalIncome = incomeTaxModel.getTotalIncome();
        IncomeTaxModel.IncomeComponents.IncomeFromRentalPropertyComponents _incomeFromRentalProperty = new IncomeTaxModel.IncomeComponents.IncomeFromRentalPropertyComponents();
        Iterable<IncomeTaxModel.IncomeTaxInputComponent> componentList = incomeTaxModel.getComponentList();
        IncomeTaxModel.IncomeTaxInputComponent incomeTaxInputComponent;
        Iterator<IncomeTaxModel.IncomeTaxInputComponent> it = componentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                incomeTaxInputComponent = null;
                break;
            }
            incomeTaxInputComponent = it.next();
            // The same "income" component is searched for independently by the salary,
            // other-sources, agriculture and business methods. Each one then picks its own
            // category inside it.
            if (Intrinsics.areEqual(incomeTaxInputComponent.getType(), "income")) {
                break;
            }
        }
        if (incomeTaxInputComponent != null) {
            List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> categoryList = incomeTaxInputComponent.getCategoryList();
            if (categoryList != null) {
                IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory = null;
                for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory category : categoryList) {
                    if (Intrinsics.areEqual(category.getType(), "income_from_rental_property")) {
                        incomeTaxInputCategory = category;
                        break;
                    }
                }
                if (incomeTaxInputCategory != null) {
                    List<IncomeTaxModel.IncomeTaxInput> inputList = incomeTaxInputCategory.getInputList();
                    if (inputList != null) {
                        for (IncomeTaxModel.IncomeTaxInput input : inputList) {
                            String type = input.getType();
                            if (type != null) {
                                // Dispatches on the string's hash code first, and each case
                                // confirms the exact text with equals. A different string with the
                                // same hash fails the equals check and falls to the plain break,
                                // so it is ignored.
                                switch (type.hashCode()) {
                                    case -2132985764:
                                        if (type.equals("property_loan_interest_paid")) {
                                            // The breakup entry is added before the amount is
                                            // parsed. For a non-numeric value, addItem has already
                                            // run with the raw text by the time stringToDouble
                                            // throws.
                                            ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList = _incomeFromRentalProperty.getBreakupData();
                                            String name = input.getName();
                                            // A null display name becomes "" before it reaches
                                            // addItem. The value is passed through raw, with no
                                            // defaulting.
                                            if (name == null) name = "";
                                            IncomeTaxBreakupUtils.addItem(arrayList, name, input.getValue());
                                            // A repeated input of this type overwrites the stored
                                            // amount, but each occurrence still makes its own
                                            // addItem call.
                                            _incomeFromRentalProperty.setPropertyLoanInterestPaid(stringToDouble(input.getValue()));
                                            break;
                                        }
                                        break;
                                    case -1070837721:
                                        if (type.equals("rent_received")) {
                                            ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList = _incomeFromRentalProperty.getBreakupData();
                                            String name = input.getName();
                                            if (name == null) name = "";
                                            IncomeTaxBreakupUtils.addItem(arrayList, name, input.getValue());
                                            _incomeFromRentalProperty.setRentReceivedForProperty(stringToDouble(input.getValue()));
                                            break;
                                        }
                                        break;
                                    case 1344846221:
                                        if (type.equals("municipal_tax_paid")) {
                                            ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList = _incomeFromRentalProperty.getBreakupData();
                                            String name = input.getName();
                                            if (name == null) name = "";
                                            IncomeTaxBreakupUtils.addItem(arrayList, name, input.getValue());
                                            _incomeFromRentalProperty.setMunicipalTaxPaid(stringToDouble(input.getValue()));
                                            break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stored through the IncomeComponents setter on normal return, replacing any rental data
        // set earlier.
        totalIncome.setIncomeFromRentalProperty(_incomeFromRentalProperty);
    }

    /**
     * Does not read the component list. It rebuilds the capital-gains wrapper around the asset
     * list it already holds.
     */
    public final void updateIncomeFromCapitalGains() {
        IncomeTaxModel incomeTaxModel = this.incomeTaxModel;
        // Requires getTotalIncome and its capital-gains component to be non-null, since both are
        // dereferenced directly. The asset list itself is passed on without a check.
        List<LanvaRaAsset> _assetList = incomeTaxModel.getTotalIncome().getIncomeFromLanvaRa().getAssetList();
        // The new wrapper gets the same list reference. Whatever the constructor derives from the
        // assets is recomputed from the current list on each call.
        incomeTaxModel.getTotalIncome().setIncomeFromLanvaRa(new IncomeTaxModel.IncomeComponents.IncomeFromLanvaRaComponents(_assetList));
    }

    /**
     * Maps the "income_from_salary" category of the first "income" component onto a new salary
     * object. Each of the thirteen recognised input types gets one addItem call with its name and
     * raw value, plus one numeric setter.
     */
    public final void updateIncomeFromSalary() {
        IncomeTaxModel incomeTaxModel = this.incomeTaxModel;
        IncomeTaxModel.IncomeComponents totalIncome = incomeTaxModel.getTotalIncome();
        // A new salary object per call means salary figures from an earlier run never leak into
        // this one.
        IncomeTaxModel.IncomeComponents.IncomeFromSalaryComponents _incomeFromSalary = new IncomeTaxModel.IncomeComponents.IncomeFromSalaryComponents();
        Iterable<IncomeTaxModel.IncomeTaxInputComponent> componentList = incomeTaxModel.getComponentList();
        IncomeTaxModel.IncomeTaxInputComponent incomeTaxInputComponent;
        Iterator<IncomeTaxModel.IncomeTaxInputComponent> it = componentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                incomeTaxInputComponent = null;
                break;
            }
            incomeTaxInputComponent = it.next();
            if (Intrinsics.areEqual(incomeTaxInputComponent.getType(), "income")) {
                break;
            }
        }
        if (incomeTaxInputComponent != null) {
            List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> categoryList = incomeTaxInputComponent.getCategoryList();
            if (categoryList != null) {
                IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory = null;
                for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory category : categoryList) {
                    if (Intrinsics.areEqual(category.getType(), "income_from_salary")) {
                        incomeTaxInputCategory = category;
                        break;
                    }
                }
                if (incomeTaxInputCategory != null) {
                    List<IncomeTaxModel.IncomeTaxInput> inputList = incomeTaxInputCategory.getInputList();
                    if (inputList != null) {
                        for (IncomeTaxModel.IncomeTaxInput input : inputList) {
                            String type = input.getType();
                            if (type != null) {
                                // Exact, case-sensitive string match. For example, "Basic_Pay"
                                // would not match "basic_pay" and would be dropped by the default
                                // branch.
                                switch (type) {
                                    // Every case follows the same two steps: add the name and raw
                                    // value to the salary breakup, then parse the same value into
                                    // the matching field.
                                    case "salary_arrears":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList = _incomeFromSalary.getBreakupData();
                                        String name = input.getName();
                                        if (name == null) name = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList, name, input.getValue());
                                        _incomeFromSalary.setSalaryArrears(stringToDouble(input.getValue()));
                                        break;
                                    case "lta":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList2 = _incomeFromSalary.getBreakupData();
                                        String name2 = input.getName();
                                        if (name2 == null) name2 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList2, name2, input.getValue());
                                        _incomeFromSalary.setLta(stringToDouble(input.getValue()));
                                        break;
                                    case "hra":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList3 = _incomeFromSalary.getBreakupData();
                                        String name3 = input.getName();
                                        if (name3 == null) name3 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList3, name3, input.getValue());
                                        _incomeFromSalary.setHra(stringToDouble(input.getValue()));
                                        break;
                                    case "da":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList4 = _incomeFromSalary.getBreakupData();
                                        String name4 = input.getName();
                                        if (name4 == null) name4 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList4, name4, input.getValue());
                                        _incomeFromSalary.setDa(stringToDouble(input.getValue()));
                                        break;
                                    case "conveyance_allowance":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList5 = _incomeFromSalary.getBreakupData();
                                        String name5 = input.getName();
                                        if (name5 == null) name5 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList5, name5, input.getValue());
                                        _incomeFromSalary.setConveyanceAllowance(stringToDouble(input.getValue()));
                                        break;
                                    case "transport_allowance":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList6 = _incomeFromSalary.getBreakupData();
                                        String name6 = input.getName();
                                        if (name6 == null) name6 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList6, name6, input.getValue());
                                        _incomeFromSalary.setTransport_allowance(stringToDouble(input.getValue()));
                                        break;
                                    case "children_hostel_allowance":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList7 = _incomeFromSalary.getBreakupData();
                                        String name7 = input.getName();
                                        if (name7 == null) name7 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList7, name7, input.getValue());
                                        _incomeFromSalary.setChildrenHostelAllowance(stringToDouble(input.getValue()));
                                        break;
                                    case "employee_contribution_to_nps":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList8 = _incomeFromSalary.getBreakupData();
                                        String name8 = input.getName();
                                        if (name8 == null) name8 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList8, name8, input.getValue());
                                        _incomeFromSalary.setEmployerNpsContributionAllowance(stringToDouble(input.getValue()));
                                        break;
                                    case "any_other_allowance":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList9 = _incomeFromSalary.getBreakupData();
                                        String name9 = input.getName();
                                        if (name9 == null) name9 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList9, name9, input.getValue());
                                        _incomeFromSalary.setOtherAllowance(stringToDouble(input.getValue()));
                                        break;
                                    case "medical_allowance":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList10 = _incomeFromSalary.getBreakupData();
                                        String name10 = input.getName();
                                        if (name10 == null) name10 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList10, name10, input.getValue());
                                        _incomeFromSalary.setMedical_allowance(stringToDouble(input.getValue()));
                                        break;
                                    case "uniform_allowance":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList11 = _incomeFromSalary.getBreakupData();
                                        String name11 = input.getName();
                                        if (name11 == null) name11 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList11, name11, input.getValue());
                                        _incomeFromSalary.setUniformAllowance(stringToDouble(input.getValue()));
                                        break;
                                    case "children_education_allowance":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList12 = _incomeFromSalary.getBreakupData();
                                        String name12 = input.getName();
                                        if (name12 == null) name12 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList12, name12, input.getValue());
                                        _incomeFromSalary.setChildrenEducationAllowance(stringToDouble(input.getValue()));
                                        break;
                                    // Only the setter name changes from one case to the next, so
                                    // adding a new salary input means adding one more case in this
                                    // same shape.
                                    case "basic_pay":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> arrayList13 = _incomeFromSalary.getBreakupData();
                                        String name13 = input.getName();
                                        if (name13 == null) name13 = "";
                                        IncomeTaxBreakupUtils.addItem(arrayList13, name13, input.getValue());
                                        _incomeFromSalary.setBasic_pay(stringToDouble(input.getValue()));
                                        break;
                                    // Unrecognised salary types produce neither a breakup entry
                                    // nor an amount, so they stay out of the totals entirely.
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stored at the end, after the loop; a parse failure in any input means the stale salary
        // object remains.
        totalIncome.setIncomeFromSalary(_incomeFromSalary);
    }

    /**
     * Parses the "income_from_other_sources" category of the first "income" component into a fresh
     * other-sources object, adding each recognised input to the breakup and to its numeric field.
     */
    public final void updateIncomeFromOtherSources() {
        IncomeTaxModel incomeTaxModel = this.incomeTaxModel;
        IncomeTaxModel.IncomeComponents totalIncome = incomeTaxModel.getTotalIncome();
        IncomeTaxModel.IncomeComponents.IncomeFromOtherSources _incomeFromOtherSources = new IncomeTaxModel.IncomeComponents.IncomeFromOtherSources();
        Iterable<IncomeTaxModel.IncomeTaxInputComponent> componentList = incomeTaxModel.getComponentList();
        IncomeTaxModel.IncomeTaxInputComponent incomeTaxInputComponent;
        Iterator<IncomeTaxModel.IncomeTaxInputComponent> it = componentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                incomeTaxInputComponent = null;
                break;
            }
            incomeTaxInputComponent = it.next();
            if (Intrinsics.areEqual(incomeTaxInputComponent.getType(), "income")) {
                break;
            }
        }
        if (incomeTaxInputComponent != null) {
            List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> categoryList = incomeTaxInputComponent.getCategoryList();
            if (categoryList != null) {
                IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory = null;
                for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory category : categoryList) {
                    if (Intrinsics.areEqual(category.getType(), "income_from_other_sources")) {
                        incomeTaxInputCategory = category;
                        break;
                    }
                }
                if (incomeTaxInputCategory != null) {
                    List<IncomeTaxModel.IncomeTaxInput> inputList = incomeTaxInputCategory.getInputList();
                    if (inputList != null) {
                        for (IncomeTaxModel.IncomeTaxInput input : inputList) {
                            String type = input.getType();
                            if (type != null) {
                                // The switch has no default. An input with an unknown type leaves
                                // the switch without running anything and the loop moves to the
                                // next input.
                                switch (type) {
                                    case "crypto_assets":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData = _incomeFromOtherSources.getBreakupData();
                                        String name = input.getName();
                                        IncomeTaxBreakupUtils.addItem(breakupData, (name == null) ? "" : name, input.getValue());
                                        _incomeFromOtherSources.setCryptoAssets(stringToDouble(input.getValue()));
                                        // continue instead of break behaves the same here, because
                                        // the switch is the last statement in the loop body.
                                        continue;
                                    case "saving_bank_interest":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData2 = _incomeFromOtherSources.getBreakupData();
                                        String name2 = input.getName();
                                        IncomeTaxBreakupUtils.addItem(breakupData2, (name2 == null) ? "" : name2, input.getValue());
                                        _incomeFromOtherSources.setSavingBankAccountInterest(stringToDouble(input.getValue()));
                                        continue;
                                    case "dividend_share_mutual_funds":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData3 = _incomeFromOtherSources.getBreakupData();
                                        String name3 = input.getName();
                                        IncomeTaxBreakupUtils.addItem(breakupData3, (name3 == null) ? "" : name3, input.getValue());
                                        _incomeFromOtherSources.setDividendsSharesAndMf(stringToDouble(input.getValue()));
                                        continue;
                                    case "epf_interest_received":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData4 = _incomeFromOtherSources.getBreakupData();
                                        String name4 = input.getName();
                                        IncomeTaxBreakupUtils.addItem(breakupData4, (name4 == null) ? "" : name4, input.getValue());
                                        _incomeFromOtherSources.setEpfInterestFromEmployeeContri(stringToDouble(input.getValue()));
                                        continue;
                                    // The type string is matched exactly as written,
                                    // "wining_prize", so an input typed "winning_prize" would be
                                    // ignored.
                                    case "wining_prize":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData5 = _incomeFromOtherSources.getBreakupData();
                                        String name5 = input.getName();
                                        IncomeTaxBreakupUtils.addItem(breakupData5, (name5 == null) ? "" : name5, input.getValue());
                                        _incomeFromOtherSources.setLotteryPuzzleRaceGameGamblingIncome(stringToDouble(input.getValue()));
                                        continue;
                                    case "fixed_deposit_recurring_interest":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData6 = _incomeFromOtherSources.getBreakupData();
                                        String name6 = input.getName();
                                        IncomeTaxBreakupUtils.addItem(breakupData6, (name6 == null) ? "" : name6, input.getValue());
                                        _incomeFromOtherSources.setFdRdAccountInterest(stringToDouble(input.getValue()));
                                        continue;
                                    case "other_income":
                                        ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData7 = _incomeFromOtherSources.getBreakupData();
                                        String name7 = input.getName();
                                        IncomeTaxBreakupUtils.addItem(breakupData7, (name7 == null) ? "" : name7, input.getValue());
                                        _incomeFromOtherSources.setOtherIncome(stringToDouble(input.getValue()));
                                        continue;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Replaces the model's other-sources entry with the freshly built object.
        totalIncome.setIncomeFromOtherSources(_incomeFromOtherSources);
    }

    /**
     * Reads the "income_from_agriculture" category into a new agriculture object. Only two input
     * types are used: income earned and expenses incurred.
     */
    public final void updateIncomeFromAgriculture() {
        IncomeTaxModel incomeTaxModel = this.incomeTaxModel;
        IncomeTaxModel.IncomeComponents totalIncome = incomeTaxModel.getTotalIncome();
        IncomeTaxModel.IncomeComponents.IncomeFromAgriculture _incomeFromAgriculture = new IncomeTaxModel.IncomeComponents.IncomeFromAgriculture();
        Iterable<IncomeTaxModel.IncomeTaxInputComponent> componentList = incomeTaxModel.getComponentList();
        IncomeTaxModel.IncomeTaxInputComponent incomeTaxInputComponent;
        Iterator<IncomeTaxModel.IncomeTaxInputComponent> it = componentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                incomeTaxInputComponent = null;
                break;
            }
            incomeTaxInputComponent = it.next();
            if (Intrinsics.areEqual(incomeTaxInputComponent.getType(), "income")) {
                break;
            }
        }
        if (incomeTaxInputComponent != null) {
            List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> categoryList = incomeTaxInputComponent.getCategoryList();
            if (categoryList != null) {
                IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory = null;
                for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory category : categoryList) {
                    if (Intrinsics.areEqual(category.getType(), "income_from_agriculture")) {
                        incomeTaxInputCategory = category;
                        break;
                    }
                }
                if (incomeTaxInputCategory != null) {
                    List<IncomeTaxModel.IncomeTaxInput> inputList = incomeTaxInputCategory.getInputList();
                    if (inputList != null) {
                        for (IncomeTaxModel.IncomeTaxInput incomeTaxInput : inputList) {
                            String type = incomeTaxInput.getType();
                            // Uses null-safe comparisons instead of a switch, so a null type needs
                            // no separate guard and just matches neither branch.
                            if (Intrinsics.areEqual(type, "income_earned")) {
                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData = _incomeFromAgriculture.getBreakupData();
                                String name = incomeTaxInput.getName();
                                IncomeTaxBreakupUtils.addItem(breakupData, (name == null) ? "" : name, incomeTaxInput.getValue());
                                _incomeFromAgriculture.setIncomeEarned(stringToDouble(incomeTaxInput.getValue()));
                            } else {
                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData;
                                String name;
                                // Inputs that are neither "income_earned" nor "expenses_incurred"
                                // fall through both checks and are ignored. For duplicates, the
                                // last one of each type sets the field.
                                if (Intrinsics.areEqual(type, "expenses_incurred")) {
                                    breakupData = _incomeFromAgriculture.getBreakupData();
                                    name = incomeTaxInput.getName();
                                    IncomeTaxBreakupUtils.addItem(breakupData, (name == null) ? "" : name, incomeTaxInput.getValue());
                                    _incomeFromAgriculture.setExpensesIncurred(stringToDouble(incomeTaxInput.getValue()));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stored even when the category is absent, in which case the new agriculture object keeps
        // its defaults.
        totalIncome.setIncomeFromAgriculture(_incomeFromAgriculture);
    }

    /**
     * Same two-input layout as the agriculture method, but it reads the
     * "income_from_business_or_profession" category and fills an IncomeFromBusiness object.
     */
    public final void updateIncomeFromBusinessProfession() {
        IncomeTaxModel incomeTaxModel = this.incomeTaxModel;
        IncomeTaxModel.IncomeComponents totalIncome = incomeTaxModel.getTotalIncome();
        IncomeTaxModel.IncomeComponents.IncomeFromBusiness _incomeFromBusiness = new IncomeTaxModel.IncomeComponents.IncomeFromBusiness();
        Iterable<IncomeTaxModel.IncomeTaxInputComponent> componentList = incomeTaxModel.getComponentList();
        IncomeTaxModel.IncomeTaxInputComponent incomeTaxInputComponent;
        Iterator<IncomeTaxModel.IncomeTaxInputComponent> it = componentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                incomeTaxInputComponent = null;
                break;
            }
            incomeTaxInputComponent = it.next();
            if (Intrinsics.areEqual(incomeTaxInputComponent.getType(), "income")) {
                break;
            }
        }
        if (incomeTaxInputComponent != null) {
            List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> categoryList = incomeTaxInputComponent.getCategoryList();
            if (categoryList != null) {
                IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory = null;
                for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory category : categoryList) {
                    if (Intrinsics.areEqual(category.getType(), "income_from_business_or_profession")) {
                        incomeTaxInputCategory = category;
                        break;
                    }
                }
                if (incomeTaxInputCategory != null) {
                    List<IncomeTaxModel.IncomeTaxInput> inputList = incomeTaxInputCategory.getInputList();
                    if (inputList != null) {
                        for (IncomeTaxModel.IncomeTaxInput incomeTaxInput : inputList) {
                            String type = incomeTaxInput.getType();
                            // Example: inputs "income_earned"="500000" and
                            // "expenses_incurred"="120000" give 500000.0 and 120000.0 and two
                            // breakup entries. Any netting of the two is left to whatever reads
                            // these fields.
                            if (Intrinsics.areEqual(type, "income_earned")) {
                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData = _incomeFromBusiness.getBreakupData();
                                String name = incomeTaxInput.getName();
                                IncomeTaxBreakupUtils.addItem(breakupData, (name == null) ? "" : name, incomeTaxInput.getValue());
                                _incomeFromBusiness.setIncomeEarned(stringToDouble(incomeTaxInput.getValue()));
                            } else {
                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData;
                                String name;
                                if (Intrinsics.areEqual(type, "expenses_incurred")) {
                                    breakupData = _incomeFromBusiness.getBreakupData();
                                    name = incomeTaxInput.getName();
                                    IncomeTaxBreakupUtils.addItem(breakupData, (name == null) ? "" : name, incomeTaxInput.getValue());
                                    _incomeFromBusiness.setExpensesIncurred(stringToDouble(incomeTaxInput.getValue()));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Replaces any earlier business income on normal return.
        totalIncome.setIncomeFromBusiness(_incomeFromBusiness);
    }

    /**
     * Builds a new DeductionComponents from the first "deductions" component. Unlike the income
     * methods, it walks every category, and for the three known category types it walks their
     * subcategories, building one deduction object per recognised subcategory.
     */
    public final void updateDeductions() {
        // Sub-objects are set on this container only when their subcategory is found. A section
        // absent from the input stays at whatever default DeductionComponents gives it.
        IncomeTaxModel.DeductionComponents _totalDeductions = new IncomeTaxModel.DeductionComponents();
        IncomeTaxModel incomeTaxModel = this.incomeTaxModel;
        Iterable<IncomeTaxModel.IncomeTaxInputComponent> componentList = incomeTaxModel.getComponentList();
        IncomeTaxModel.IncomeTaxInputComponent incomeTaxInputComponent;
        Iterator<IncomeTaxModel.IncomeTaxInputComponent> it = componentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                incomeTaxInputComponent = null;
                break;
            }
            incomeTaxInputComponent = it.next();
            if (Intrinsics.areEqual(incomeTaxInputComponent.getType(), "deductions")) {
                break;
            }
        }
        List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> categoryList;
        // A missing component or a null category list becomes an empty list, so the loop below
        // runs zero times and an empty DeductionComponents is still stored.
        if (incomeTaxInputComponent == null || (categoryList = incomeTaxInputComponent.getCategoryList()) == null) {
            categoryList = CollectionsKt.emptyList();
        }
        // All categories are processed, not just the first match. Two categories of the same type
        // are both handled, and the later one's sub-objects replace the earlier ones.
        for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory : categoryList) {
            String categoryType = incomeTaxInputCategory.getType();
            // A null category type is skipped because the switch below would throw on it.
            if (categoryType == null) continue;
            switch (categoryType) {
                case "otherDeductions":
                    for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory2 : incomeTaxInputCategory.getSubcategoryList()) {
                        String subcategoryType = incomeTaxInputCategory2.getType();
                        // A null subcategory type is mapped to "", which matches no case, so that
                        // subcategory is skipped without a separate null check.
                        switch (subcategoryType != null ? subcategoryType : "") {
                            case "medical_related":
                                // A new object per matching subcategory. If the same subcategory
                                // type appears twice, the second object replaces the first at the
                                // setter below.
                                IncomeTaxModel.DeductionComponents.MedicalRelatedDeductions _medicalRelatedDeductions = new IncomeTaxModel.DeductionComponents.MedicalRelatedDeductions();
                                List<IncomeTaxModel.IncomeTaxInput> inputList = incomeTaxInputCategory2.getInputList();
                                if (inputList != null) {
                                    for (IncomeTaxModel.IncomeTaxInput incomeTaxInput : inputList) {
                                        String type = incomeTaxInput.getType();
                                        if (type == null) continue;
                                        switch (type) {
                                            case "permanent_physical_disability":
                                                // Disability answers are stored as strings through
                                                // checkToString, so a blank answer is recorded as
                                                // "No" rather than as an empty string.
                                                _medicalRelatedDeductions.setPermanentPhysicalDisability(checkToString(incomeTaxInput.getValue()));
                                                break;
                                            case "dependent_with_permanent_physical_disability":
                                                _medicalRelatedDeductions.setDependentsPhysicalDisability(checkToString(incomeTaxInput.getValue()));
                                                break;
                                            case "dependent_disability_severe":
                                                _medicalRelatedDeductions.setSevereDependentsPhysicalDisability(checkToString(incomeTaxInput.getValue()));
                                                break;
                                            // The amount is parsed, but the new-regime breakup
                                            // gets the literal "0.0" instead of the input's value.
                                            // The other premium cases below follow the same
                                            // pattern.
                                            case "amount_for_preventive_health_checkup_family":
                                                _medicalRelatedDeductions.setAmountSpentPreventiveHealthCheckupFamily(stringToDouble(incomeTaxInput.getValue()));
                                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime = _medicalRelatedDeductions.getNewRegimeBreakupData();
                                                String name = incomeTaxInput.getName();
                                                IncomeTaxBreakupUtils.addItem(breakupDataNewRegime, (name == null) ? "" : name, "0.0");
                                                break;
                                            case "medical_insurance_premium_paid_for_parents":
                                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime2 = _medicalRelatedDeductions.getNewRegimeBreakupData();
                                                String name2 = incomeTaxInput.getName();
                                                IncomeTaxBreakupUtils.addItem(breakupDataNewRegime2, (name2 == null) ? "" : name2, "0.0");
                                                _medicalRelatedDeductions.setMedicalInsurancePremiumPaidForParents(stringToDouble(incomeTaxInput.getValue()));
                                                break;
                                            // Stored only as a number. This input never reaches a
                                            // breakup list.
                                            case "treatment_amount_for_disease":
                                                _medicalRelatedDeductions.setTreatmentAmountForCriticalDiseases(stringToDouble(incomeTaxInput.getValue()));
                                                break;
                                            case "disability_severe":
                                                _medicalRelatedDeductions.setSeverePhysicalDisability(checkToString(incomeTaxInput.getValue()));
                                                break;
                                            case "medical_insurance_premium_paid_for_family":
                                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime3 = _medicalRelatedDeductions.getNewRegimeBreakupData();
                                                String name3 = incomeTaxInput.getName();
                                                IncomeTaxBreakupUtils.addItem(breakupDataNewRegime3, (name3 == null) ? "" : name3, "0.0");
                                                _medicalRelatedDeductions.setMedicalInsurancePremiumPaidForFamily(stringToDouble(incomeTaxInput.getValue()));
                                                break;
                                        }
                                    }
                                }
                                // Set after the input loop, so a parse error above leaves the
                                // container without medical deductions.
                                _totalDeductions.setMedicalRelatedDeductions(_medicalRelatedDeductions);
                                break;
                            case "home_loan_related":
                                // Home-loan subcategory: one amount plus six Yes/No eligibility
                                // answers, each kept as a checkToString string.
                                IncomeTaxModel.DeductionComponents.HomeLoanRelatedDeductions _homeLoanRelatedDeductions = new IncomeTaxModel.DeductionComponents.HomeLoanRelatedDeductions();
                                List<IncomeTaxModel.IncomeTaxInput> inputList2 = incomeTaxInputCategory2.getInputList();
                                if (inputList2 != null) {
                                    for (IncomeTaxModel.IncomeTaxInput incomeTaxInput2 : inputList2) {
                                        String type = incomeTaxInput2.getType();
                                        if (type == null) continue;
                                        switch (type) {
                                            case "self_occupied_home_loan_int_paid":
                                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataOldRegime = _homeLoanRelatedDeductions.getOldRegimeBreakupData();
                                                String name4 = incomeTaxInput2.getName();
                                                // Interest paid appears with its real value in the
                                                // old-regime breakup and as "0.0" in the new-regime
                                                // breakup, and the parsed amount is kept in the
                                                // field.
                                                IncomeTaxBreakupUtils.addItem(breakupDataOldRegime, (name4 == null) ? "" : name4, incomeTaxInput2.getValue());
                                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime4 = _homeLoanRelatedDeductions.getNewRegimeBreakupData();
                                                String name5 = incomeTaxInput2.getName();
                                                IncomeTaxBreakupUtils.addItem(breakupDataNewRegime4, (name5 == null) ? "" : name5, "0.0");
                                                _homeLoanRelatedDeductions.setSelfOccupiedHomeLoanIntPaid(stringToDouble(incomeTaxInput2.getValue()));
                                                break;
                                            // Answers for these eligibility questions are stored
                                            // as given or as "No"; any check on the loan or house
                                            // limits is left to whatever reads these strings.
                                            case "home_loan_taken_on_after_1april_2019":
                                                _homeLoanRelatedDeductions.setHomeLoanOnAfter1April2019(checkToString(incomeTaxInput2.getValue()));
                                                break;
                                            case "cost_of_house_less_than_45_lakhs":
                                                _homeLoanRelatedDeductions.setCostHouseLessThan45(checkToString(incomeTaxInput2.getValue()));
                                                break;
                                            case "loan_amount_less_than_35_lakhs":
                                                _homeLoanRelatedDeductions.setLoanHouseLessThan35(checkToString(incomeTaxInput2.getValue()));
                                                break;
                                            case "cost_of_house_less_than_50_lakhs":
                                                _homeLoanRelatedDeductions.setCostHouseLessThan50(checkToString(incomeTaxInput2.getValue()));
                                                break;
                                            case "home_loan_taken_during_fy_2016_2017":
                                                _homeLoanRelatedDeductions.setHomeLoanDuring20162017(checkToString(incomeTaxInput2.getValue()));
                                                break;
                                            case "buy_your_first_home":
                                                _homeLoanRelatedDeductions.setFirstHomeBoughtTime(checkToString(incomeTaxInput2.getValue()));
                                                break;
                                        }
                                    }
                                }
                                // Replaces any home-loan deductions set by an earlier matching
                                // subcategory in this call.
                                _totalDeductions.setHomeLoanRelatedDeductions(_homeLoanRelatedDeductions);
                                break;
                            case "electric_vehicle_load":
                                // EV-loan subcategory. The Yes/No answer is stored first, then
                                // interest amounts, which come from two places: inputs nested
                                // under the answer's dropdown, and a separate top-level interest
                                // input.
                                IncomeTaxModel.DeductionComponents.ElectricVehicleLoanRelatedDeductions _etvLoanRelatedDeductions = new IncomeTaxModel.DeductionComponents.ElectricVehicleLoanRelatedDeductions();
                                List<IncomeTaxModel.IncomeTaxInput> inputList3 = incomeTaxInputCategory2.getInputList();
                                if (inputList3 != null) {
                                    for (IncomeTaxModel.IncomeTaxInput incomeTaxInput3 : inputList3) {
                                        String type = incomeTaxInput3.getType();
                                        // Comparison is null-safe. Input types other than the two
                                        // checked here are ignored.
                                        if (Intrinsics.areEqual(type, "electric_vehicle_loan_taken")) {
                                            _etvLoanRelatedDeductions.setEVLoanOnAfter1April2019(checkToString(incomeTaxInput3.getValue()));
                                            // The dropdown's nested inputs are processed only
                                            // inside this branch, right after the answer is
                                            // stored, so they always see the answer just set.
                                            List<IncomeTaxModel.IncomeTaxDropdownWithInput> dropList = incomeTaxInput3.getDropdownwithinputList();
                                            if (dropList != null) {
                                                for (IncomeTaxModel.IncomeTaxDropdownWithInput incomeTaxDropdownWithInput : dropList) {
                                                    List<IncomeTaxModel.IncomeTaxInput> dropInputList = incomeTaxDropdownWithInput.getInputList();
                                                    if (dropInputList != null) {
                                                        for (IncomeTaxModel.IncomeTaxInput input : dropInputList) {
                                                            // Without an EV loan the interest input is cleared.
                                                            if (StringsKt.equals(_etvLoanRelatedDeductions.isEVLoanOnAfter1April2019(), "No", true)) {
                                                                // Case-insensitive: "No", "no" and a blank answer
                                                                // (which checkToString turned into "No") all clear
                                                                // the value. The addItem calls and stringToDouble
                                                                // below then see "", so the old-regime breakup gets
                                                                // "" and the stored interest becomes 0.0.
                                                                input.setValue("");
                                                            }
                                                            ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataOldRegime2 = _etvLoanRelatedDeductions.getOldRegimeBreakupData();
                                                            String name6 = input.getName();
                                                            // Old regime gets the nested input's value, which
                                                            // may have just been cleared. The new regime gets
                                                            // "0.0" regardless.
                                                            IncomeTaxBreakupUtils.addItem(breakupDataOldRegime2, (name6 == null) ? "" : name6, input.getValue());
                                                            ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime5 = _etvLoanRelatedDeductions.getNewRegimeBreakupData();
                                                            String name7 = input.getName();
                                                            IncomeTaxBreakupUtils.addItem(breakupDataNewRegime5, (name7 == null) ? "" : name7, "0.0");
                                                            // One field for both interest sources. Whichever
                                                            // input is processed last, nested or top-level,
                                                            // determines the stored amount.
                                                            _etvLoanRelatedDeductions.setIntPaidOnEVLoan(stringToDouble(input.getValue()));
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (Intrinsics.areEqual(type, "interest_amount_for_electric_vehicle_loan")) {
                                            // Reads the answer stored by an earlier
                                            // "electric_vehicle_loan_taken" input. If this
                                            // interest input comes first in the list, the check
                                            // sees the answer field's default from the new object
                                            // instead.
                                            if (StringsKt.equals(_etvLoanRelatedDeductions.isEVLoanOnAfter1April2019(), "Yes", true)) {
                                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataOldRegime3 = _etvLoanRelatedDeductions.getOldRegimeBreakupData();
                                                String name8 = incomeTaxInput3.getName();
                                                IncomeTaxBreakupUtils.addItem(breakupDataOldRegime3, (name8 == null) ? "" : name8, incomeTaxInput3.getValue());
                                            }
                                            else {
                                                // Without a "Yes" answer, the old-regime breakup
                                                // shows "0.0" rather than the entered amount.
                                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataOld2 = _etvLoanRelatedDeductions.getOldRegimeBreakupData();
                                                String name9 = incomeTaxInput3.getName();
                                                IncomeTaxBreakupUtils.addItem(breakupDataOld2, (name9 == null) ? "" : name9, "0.0");
                                            }
                                            ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime6 = _etvLoanRelatedDeductions.getNewRegimeBreakupData();
                                            String name10 = incomeTaxInput3.getName();
                                            IncomeTaxBreakupUtils.addItem(breakupDataNewRegime6, (name10 == null) ? "" : name10, "0.0");
                                            // The amount is parsed from the raw input value in
                                            // both branches above, not from the breakup text.
                                            _etvLoanRelatedDeductions.setIntPaidOnEVLoan(stringToDouble(incomeTaxInput3.getValue()));
                                        }
                                    }
                                }
                                // Stored after all inputs of this subcategory are processed.
                                _totalDeductions.setElectricVehicleLoanRelatedDeductions(_etvLoanRelatedDeductions);
                                break;
                            case "donation_paid":
                                // Four donation amounts, each stored only as a number. Donations
                                // produce no breakup entries.
                                IncomeTaxModel.DeductionComponents.DonationsPaidSection80GDeductions _donationsPaid = new IncomeTaxModel.DeductionComponents.DonationsPaidSection80GDeductions();
                                List<IncomeTaxModel.IncomeTaxInput> inputList5 = incomeTaxInputCategory2.getInputList();
                                if (inputList5 != null) {
                                    for (IncomeTaxModel.IncomeTaxInput incomeTaxInput5 : inputList5) {
                                        String type = incomeTaxInput5.getType();
                                        if (type == null) continue;
                                        switch (type) {
                                            case "donation_paid_hundred_without_limit":
                                                // A missing or blank amount parses to 0.0, so an
                                                // unanswered donation field just contributes zero.
                                                _donationsPaid.setDonationsPaid100AllowedWithoutLimit(stringToDouble(incomeTaxInput5.getValue()));
                                                break;
                                            case "donation_paid_fifty_without_limit":
                                                _donationsPaid.setDonationsPaid50AllowedWithoutLimit(stringToDouble(incomeTaxInput5.getValue()));
                                                break;
                                            case "donation_paid_hundred_with_limit":
                                                _donationsPaid.setDonationsPaid100AllowedWithLimit(stringToDouble(incomeTaxInput5.getValue()));
                                                break;
                                            case "donation_paid_fifty_with_limit":
                                                _donationsPaid.setDonationsPaid50AllowedWithLimit(stringToDouble(incomeTaxInput5.getValue()));
                                                break;
                                        }
                                    }
                                }
                                // Later "donation_paid" subcategories in the same call replace
                                // this object.
                                _totalDeductions.setDonationsPaidSection80GDeductions(_donationsPaid);
                                break;
                            case "other_deduction":
                                // Other deductions subcategory: four numeric inputs, none of them
                                // added to a breakup list.
                                IncomeTaxModel.DeductionComponents.Other80Deductions _other80dDeductions = new IncomeTaxModel.DeductionComponents.Other80Deductions();
                                List<IncomeTaxModel.IncomeTaxInput> inputList6 = incomeTaxInputCategory2.getInputList();
                                if (inputList6 != null) {
                                    for (IncomeTaxModel.IncomeTaxInput incomeTaxInput6 : inputList6) {
                                        String type = incomeTaxInput6.getType();
                                        if (type == null) continue;
                                        switch (type) {
                                            case "interest_paid_higher_education_loan":
                                                _other80dDeductions.setIntPaidHigherEducationLoan(stringToDouble(incomeTaxInput6.getValue()));
                                                break;
                                            case "interest_from_saving_bank_account":
                                                _other80dDeductions.setIntFromSavingsBankAccount(stringToDouble(incomeTaxInput6.getValue()));
                                                break;
                                            case "interest_from_fd_rd_account":
                                                _other80dDeductions.setIntFromFdAndRdAccounts(stringToDouble(incomeTaxInput6.getValue()));
                                                break;
                                            case "any_other_deduction":
                                                // Unmatched types in this switch have no default and
                                                // are skipped.
                                                _other80dDeductions.setAnyOtherDeductions(stringToDouble(incomeTaxInput6.getValue()));
                                                break;
                                        }
                                    }
                                }
                                // Stored under the other-deductions slot on the container.
                                _totalDeductions.setOther80dDeductions(_other80dDeductions);
                                break;
                        }
                    }
                    break;
                // This category can carry both a "tax_paid" and a "tax_relief" subcategory. Each
                // one found builds its own object and stores it.
                case "tax_paid_relief":
                    for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory3 : incomeTaxInputCategory.getSubcategoryList()) {
                        // Null-safe check, so a subcategory with a null type matches neither this
                        // branch nor the relief branch.
                        if (Intrinsics.areEqual(incomeTaxInputCategory3.getType(), "tax_paid")) {
                            IncomeTaxModel.DeductionComponents.TaxPaid _taxPaid = new IncomeTaxModel.DeductionComponents.TaxPaid();
                            List<IncomeTaxModel.IncomeTaxInput> inputList7 = incomeTaxInputCategory3.getInputList();
                            if (inputList7 != null) {
                                for (IncomeTaxModel.IncomeTaxInput incomeTaxInput7 : inputList7) {
                                    String type = incomeTaxInput7.getType();
                                    if (type == null) continue;
                                    switch (type) {
                                        case "professional_tax_paid":
                                            _taxPaid.setProfTaxPaid(stringToDouble(incomeTaxInput7.getValue()));
                                            break;
                                        case "other_tax_paid":
                                            _taxPaid.setAnyOtherTaxesPaid(stringToDouble(incomeTaxInput7.getValue()));
                                            break;
                                        case "tds_deducted":
                                            // TDS, professional tax and other taxes paid are
                                            // stored only as numbers, with no breakup entry.
                                            _taxPaid.setTdsDeducted(stringToDouble(incomeTaxInput7.getValue()));
                                            break;
                                    }
                                }
                            }
                            _totalDeductions.setTaxPaid(_taxPaid);
                            // Skips the relief check for this subcategory, since its type has
                            // already matched "tax_paid".
                            continue;
                        }
                        if (Intrinsics.areEqual(incomeTaxInputCategory3.getType(), "tax_relief")) {
                            IncomeTaxModel.DeductionComponents.TaxRelief _taxRelief = new IncomeTaxModel.DeductionComponents.TaxRelief();
                            List<IncomeTaxModel.IncomeTaxInput> inputList8 = incomeTaxInputCategory3.getInputList();
                            if (inputList8 != null) {
                                for (IncomeTaxModel.IncomeTaxInput input : inputList8) {
                                    // Only "tax_relief_amount" is read. With duplicates, the last
                                    // one wins.
                                    if (Intrinsics.areEqual(input.getType(), "tax_relief_amount")) {
                                        _taxRelief.setTaxReliefAmount(stringToDouble(input.getValue()));
                                    }
                                }
                            }
                            // Set even when the relief input list is null, leaving an empty
                            // TaxRelief object in place.
                            _totalDeductions.setTaxRelief(_taxRelief);
                        }
                    }
                    break;
                // Covers three subcategories, APS, NPS and Section 80C. Every input in each of
                // them goes into the old-regime breakup with its real value.
                case "section80C_nps_aps":
                    for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory _incomeTaxInputCategory4 : incomeTaxInputCategory.getSubcategoryList()) {
                        String type = _incomeTaxInputCategory4.getType();
                        if (type == null) continue;
                        // Dispatches on hash code and then confirms with equals, so a colliding
                        // but different type string reaches the break and is ignored.
                        switch (type.hashCode()) {
                            case -1523795958:
                                if (type.equals("aps_deduction")) {
                                    IncomeTaxModel.DeductionComponents.ApsSection80cDeductions _apsDeductions = new IncomeTaxModel.DeductionComponents.ApsSection80cDeductions();
                                    List<IncomeTaxModel.IncomeTaxInput> inputList = _incomeTaxInputCategory4.getInputList();
                                    if (inputList != null) {
                                        for (IncomeTaxModel.IncomeTaxInput incomeTaxInput10 : inputList) {
                                            // Every APS input is listed in the old-regime breakup
                                            // with its value and in the new-regime breakup as
                                            // "0.0", whatever its type.
                                            ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData2 = _apsDeductions.getOldRegimeBreakupData();
                                            String name22 = incomeTaxInput10.getName();
                                            String str = (name22 == null) ? "" : name22;
                                            IncomeTaxBreakupUtils.addItem(breakupData2, str, incomeTaxInput10.getValue());
                                            ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime23 = _apsDeductions.getNewRegimeBreakupData();
                                            String name23 = incomeTaxInput10.getName();
                                            IncomeTaxBreakupUtils.addItem(breakupDataNewRegime23, (name23 == null) ? "" : name23, "0.0");
                                            // Only the additional-contribution input is stored as
                                            // a number. Other APS inputs appear only in the
                                            // breakups.
                                            if (Intrinsics.areEqual(incomeTaxInput10.getType(), "aps_addition_contribution")) {
                                                _apsDeductions.setApsAdditionalContribution(stringToDouble(incomeTaxInput10.getValue()));
                                            }
                                        }
                                    }
                                    _totalDeductions.setApsSection80cDeductions(_apsDeductions);
                                }
                                break;
                            case -1043067753:
                                if (type.equals("nps_deduction")) {
                                    IncomeTaxModel.DeductionComponents.NpsSection80cDeductions _npsDeductions = new IncomeTaxModel.DeductionComponents.NpsSection80cDeductions();
                                    List<IncomeTaxModel.IncomeTaxInput> inputList2 = _incomeTaxInputCategory4.getInputList();
                                    if (inputList2 != null) {
                                        for (IncomeTaxModel.IncomeTaxInput npsInput : inputList2) {
                                            ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData3 = _npsDeductions.getOldRegimeBreakupData();
                                            String name11 = npsInput.getName();
                                            String str = (name11 == null) ? "" : name11;
                                            IncomeTaxBreakupUtils.addItem(breakupData3, str, npsInput.getValue());
                                            // The "nps_employee_contribution" input is the only
                                            // NPS input whose new-regime breakup entry carries the
                                            // real value instead of "0.0".
                                            if (Intrinsics.areEqual(npsInput.getType(), "nps_employee_contribution")) {
                                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime3 = _npsDeductions.getNewRegimeBreakupData();
                                                String name12 = npsInput.getName();
                                                IncomeTaxBreakupUtils.addItem(breakupDataNewRegime3, (name12 == null) ? "" : name12, npsInput.getValue());
                                                _npsDeductions.setNpsEmployerContribution(stringToDouble(npsInput.getValue()));
                                            } else if (Intrinsics.areEqual(npsInput.getType(), "nps_addition_contribution")) {
                                                ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime4 = _npsDeductions.getNewRegimeBreakupData();
                                                String name13 = npsInput.getName();
                                                IncomeTaxBreakupUtils.addItem(breakupDataNewRegime4, (name13 == null) ? "" : name13, "0.0");
                                                _npsDeductions.setNpsAdditionalContribution(stringToDouble(npsInput.getValue()));
                                            }
                                        }
                                    }
                                    // Replaces any NPS deductions from an earlier matching
                                    // subcategory.
                                    _totalDeductions.setNpsSection80cDeductions(_npsDeductions);
                                }
                                break;
                            case 797640119:
                                if (type.equals("section_80c_deduction")) {
                                    IncomeTaxModel.DeductionComponents.Section80cDeductions _section80cDeductions = new IncomeTaxModel.DeductionComponents.Section80cDeductions();
                                    List<IncomeTaxModel.IncomeTaxInput> inputList3 = _incomeTaxInputCategory4.getInputList();
                                    if (inputList3 != null) {
                                        for (IncomeTaxModel.IncomeTaxInput incomeTaxInput4 : inputList3) {
                                            // Each 80C input appears in the old-regime breakup
                                            // with its value and in the new-regime breakup as
                                            // "0.0", even when its type matches no case below.
                                            ArrayList<IncomeTaxModel.ComponentsBreakup> breakupData4 = _section80cDeductions.getOldRegimeBreakupData();
                                            String name14 = incomeTaxInput4.getName();
                                            String str = (name14 == null) ? "" : name14;
                                            IncomeTaxBreakupUtils.addItem(breakupData4, str, incomeTaxInput4.getValue());
                                            ArrayList<IncomeTaxModel.ComponentsBreakup> breakupDataNewRegime24 = _section80cDeductions.getNewRegimeBreakupData();
                                            String name24 = incomeTaxInput4.getName();
                                            IncomeTaxBreakupUtils.addItem(breakupDataNewRegime24, (name24 == null) ? "" : name24, "0.0");
                                            // The type is matched after the breakup entries have
                                            // been added, so unknown types still show up in the
                                            // breakups but add no amount.
                                            String inputType = incomeTaxInput4.getType();
                                            if (inputType != null) {
                                                switch (inputType) {
                                                    case "lic":
                                                        _section80cDeductions.setLicPremium(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "fd":
                                                        _section80cDeductions.setFdTaxSaving(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "vpf_contribution":
                                                        _section80cDeductions.setVpfContribution(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "aps_contribution":
                                                        _section80cDeductions.setApsContribution(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "ppf_contribution":
                                                        _section80cDeductions.setPpfDeposit(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "elss":
                                                        _section80cDeductions.setEquityMutualFundsElss(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "pension_plan_premium":
                                                        _section80cDeductions.setPensionPlanPremium(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "suknya_samriddhi_account":
                                                        _section80cDeductions.setSukanyaSamriddhiAccount(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "nps_tier_one":
                                                        _section80cDeductions.setNpsTier1AccountEmployeeContribution(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "ulip":
                                                        _section80cDeductions.setUnitLinkedInsurancePlanPremium(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    // Matching is case-sensitive, so only the upper-case
                                                    // "SCSS" sets the senior-citizen scheme field.
                                                    case "SCSS":
                                                        _section80cDeductions.setSeniorCitizenSavingsScheme(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "children_education_tuition_fee":
                                                        _section80cDeductions.setChildrenEducationTuitionFees(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "self_occupied_home_loan_principal_paid":
                                                        _section80cDeductions.setSelfOccupiedHomeLoanPrincipalRepayment(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "nps_tier_two":
                                                        _section80cDeductions.setNpsTier2AccountEmployeeContribution(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "other_deduction_under_80c":
                                                        _section80cDeductions.setOtherSection80cDeductions(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "epf_contribution":
                                                        _section80cDeductions.setEpfContribution(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                    case "nsc":
                                                        _section80cDeductions.setNationalSavingsCertificate(stringToDouble(incomeTaxInput4.getValue()));
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                    // Stored after every 80C input has been parsed. Any limit on
                                    // the combined amount is left to whatever reads these fields.
                                    _totalDeductions.setSection80cDeductions(_section80cDeductions);
                                }
                                break;
                        }
                    }
                    break;
                // Other category types are ignored and leave no trace in the deductions object.
                default:
                    break;
            }
        }
        // Replaces the model's deductions on normal return. A parse failure anywhere above keeps
        // the previous deductions.
        incomeTaxModel.setTotalDeductions(_totalDeductions);
    }

    /**
     * Copies the "personal_Detail" category of the first "personal" component into a new
     * personal-details object: every input as a name/value string pair in both regimes, plus three
     * typed fields.
     */
    public final void updatePersonalDetails() {
        // New object per call, so answers from an earlier run do not carry over.
        IncomeTaxModel.IncomeTaxPersonalDetails personalDetails = new IncomeTaxModel.IncomeTaxPersonalDetails();
        IncomeTaxModel incomeTaxModel = this.incomeTaxModel;
        Iterable<IncomeTaxModel.IncomeTaxInputComponent> componentList = incomeTaxModel.getComponentList();
        IncomeTaxModel.IncomeTaxInputComponent incomeTaxInputComponent;
        Iterator<IncomeTaxModel.IncomeTaxInputComponent> it = componentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                incomeTaxInputComponent = null;
                break;
            }
            incomeTaxInputComponent = it.next();
            if (Intrinsics.areEqual(incomeTaxInputComponent.getType(), "personal")) {
                break;
            }
        }
        if (incomeTaxInputComponent != null) {
            List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> categoryList = incomeTaxInputComponent.getCategoryList();
            if (categoryList != null) {
                IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory incomeTaxInputCategory = null;
                for (IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory category : categoryList) {
                    // Case-sensitive match on "personal_Detail", including the upper-case D.
                    if (Intrinsics.areEqual(category.getType(), "personal_Detail")) {
                        incomeTaxInputCategory = category;
                        break;
                    }
                }
                if (incomeTaxInputCategory != null) {
                    List<IncomeTaxModel.IncomeTaxInput> inputList = incomeTaxInputCategory.getInputList();
                    if (inputList != null) {
                        for (IncomeTaxModel.IncomeTaxInput input : inputList) {
                            // addStringItem is used here instead of addItem. Name and value are
                            // kept as text with "" for null, so nothing is parsed and no
                            // NumberFormatException can come from this method.
                            IncomeTaxBreakupUtils.addStringItem(personalDetails.getPersonalDetailsBreakupDataNewRegime(), input.getName() != null ? input.getName() : "", input.getValue() != null ? input.getValue() : "");
                            // Each input is listed identically in both regime lists, whatever its
                            // type.
                            IncomeTaxBreakupUtils.addStringItem(personalDetails.getPersonalDetailsBreakupDataOldRegime(), input.getName() != null ? input.getName() : "", input.getValue() != null ? input.getValue() : "");
                            String type = input.getType();
                            if (type != null) {
                                // Only these three types set fields. Every other input still
                                // appears in both breakup lists through the two calls above.
                                switch (type) {
                                    case "no_of_children":
                                        // The value is stored as raw text, not parsed, so "2"
                                        // stays the string "2". A null value becomes "" rather
                                        // than "No", unlike checkToString.
                                        personalDetails.setNumberOfChildren(input.getValue() != null ? input.getValue() : "");
                                        break;
                                    case "age_group":
                                        personalDetails.setAgeGroup(input.getValue() != null ? input.getValue() : "");
                                        break;
                                    case "place_of_residence":
                                        personalDetails.setPlaceOfResidence(input.getValue() != null ? input.getValue() : "");
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stored even when the personal component is absent, leaving default details in the model.
        incomeTaxModel.setPersonalDetails(personalDetails);
    }

}
