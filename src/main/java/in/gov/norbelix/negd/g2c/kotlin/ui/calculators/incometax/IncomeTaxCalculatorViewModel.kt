/*
 * Holds the state for an income tax calculator screen: an IncomeTaxModel config, the chosen
 * assessment year, a cached tax calculator helper and a set of report lists. The config comes
 * either from a bundled asset JSON named after the selected year or from background tasks started
 * through launchIO, which each receive this view model. Callers look up or edit one input category
 * by component type and category type, and edits change the held model in place. createReport
 * turns a computed model into titled sections for new regime, old regime, income heads, per-asset
 * details, exemptions and deductions. Setting the year does not by itself reload the model or
 * rebuild the helper; updateTaxHelper does the rebuild.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import app.calculator.incometax.LoadCalculatorByTypeTask
import app.calculator.incometax.LoadLocalTaxConfigTask
import app.calculator.incometax.LoadTaxConfigTask
import app.files.launchIO
import app.repository.ServiceMarker
import repository.StorageRepository
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxReportModel
import incometax.AbstractIncomeTaxCalculator
import incometax.IncomeTaxBreakupUtils
import incometax.IncomeTaxHelperFactory
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * The repositories are only passed on to BaseViewModel; nothing in this class reads them directly.
 */
class IncomeTaxCalculatorViewModel(storageRepository: StorageRepository,
                                   apiRepository: ServiceMarker): BaseViewModel(storageRepository, apiRepository)
{

    /**
     * Tag for the error logs written when loading or looking up config fails.
     */
    private val TAG = "IncomeTaxCalculatorViewModel"
    /**
     * Shared serializer for turning a matched input category back into JSON; the asset parse
     * creates its own Gson instance instead.
     */
    private val gson = Gson()
    @JvmField
    var incomeTaxModel: IncomeTaxModel? = null
    /**
     * Cached calculator, built from year and model on the first getTaxHelper call; only
     * updateTaxHelper replaces it afterwards.
     */
    private var taxHelper: AbstractIncomeTaxCalculator? = null
    /**
     * Drives both the asset file name and the helper chosen by IncomeTaxHelperFactory; spaces are
     * stripped only when building the file name.
     */
    private var selectedAssessmentYear: String = "FY 2025-26"

    fun getSelectedAssessmentYear(): String {
        return selectedAssessmentYear
    }

    /**
     * Only stores the year: the held model and the cached helper stay as they are until
     * updateTaxHelper or a reload runs.
     */
    fun setSelectedAssessmentYear(year: String) {
        selectedAssessmentYear = year
    }

    /**
     * Reads the asset for the selected year and parses it into incomeTaxModel. Example: a year
     * string "AB CD" opens "IncomeTaxInputConfigABCD.json". On any failure, such as a missing
     * asset or malformed JSON, the error is logged and the field keeps its previous value; the
     * return is then that value or a new empty IncomeTaxModel, which is not stored, so a later
     * null check tries the asset again.
     */
    fun fetchLocalIncomeTaxConfigFromJson(): IncomeTaxModel {
        try {
            // use closes the stream and the reader even when reading or parsing throws.
            UmangApplication.instance.assets.open("IncomeTaxInputConfig" + selectedAssessmentYear.replace(" ", "") + ".json").use { stream ->
                BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { reader ->
                    val jsonString = reader.readText()
                    // TypeToken gives Gson the target type; the parsed result overwrites any model
                    // already held, including edits made through updateIncomeTaxComponentInput.
                    val type = object : TypeToken<IncomeTaxModel>() {}.type
                    incomeTaxModel = Gson().fromJson(jsonString, type)

                }
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            LoggerHolder.logger.logE(TAG, "Exception in fetching income tax config from local JSON: ${e.message}")
        }
        return incomeTaxModel ?: IncomeTaxModel()
    }

    /**
     * Each report list pairs a private mutable backing list with a read-only view. createReport
     * swaps in new list objects, so reading the property again gives the latest rows while a
     * reference taken earlier keeps the old ones.
     */
    private var incomeTaxNewRegimeList: MutableList<IncomeTaxReportModel> = ArrayList()
    val incomeTaxNewRegimeReportList: List<IncomeTaxReportModel>
        get() =  incomeTaxNewRegimeList

    private var incomeTaxOldRegimeList: MutableList<IncomeTaxReportModel> = ArrayList()
    val incomeTaxOldRegimeReportList: List<IncomeTaxReportModel>
        get() =  incomeTaxOldRegimeList

    private var incomeTaxList: MutableList<IncomeTaxReportModel> = ArrayList()
    val incomeTaxReportList: List<IncomeTaxReportModel>
        get() = incomeTaxList

    /**
     * Per-asset rows built from incomeFromLanvaRa.assetList.
     */
    private var lanvaRaList: MutableList<IncomeTaxReportModel> = ArrayList()
    val lanvaRaReportList: List<IncomeTaxReportModel>
        get() = lanvaRaList

    private var exemptionOldRegimeList: MutableList<IncomeTaxReportModel> = ArrayList()
    val exemptionOldRegimeReportList: List<IncomeTaxReportModel>
        get() =  exemptionOldRegimeList

    private var exemptionNewRegimeList: MutableList<IncomeTaxReportModel> = ArrayList()
    val exemptionNewRegimeReportList: List<IncomeTaxReportModel>
        get() =  exemptionNewRegimeList

    private var deductionOldRegimeList: MutableList<IncomeTaxReportModel> = ArrayList()
    val deductionOldRegimeReportList: List<IncomeTaxReportModel>
        get() =  deductionOldRegimeList

    private var deductionNewRegimeList: MutableList<IncomeTaxReportModel> = ArrayList()
    val deductionNewRegimeReportList: List<IncomeTaxReportModel>
        get() =  deductionNewRegimeList

    /**
     * Appends one section made of a title and its breakup rows. Passing an empty list yields a
     * title-only row, used below for asset headers, a group label and totals.
     */
    private fun addIncomeTaxModel(list: MutableList<IncomeTaxReportModel>,
                                  title: String,
                                  items: List<IncomeTaxModel.ComponentsBreakup>
    ) {
        list.add(IncomeTaxReportModel(title, items))
    }

    /**
     * Rebuilds every report list from a computed model. The whole body runs only when
     * personalDetailsBreakupDataNewRegime is non-empty; with a null or empty value nothing is
     * touched and all lists keep their previous rows. Each list is built fresh, so calling it
     * twice does not duplicate sections.
     */
    fun createReport(incomeTaxModel: IncomeTaxModel)
    {
        if(!incomeTaxModel.personalDetails.personalDetailsBreakupDataNewRegime.isNullOrEmpty())
        {

            // Eleven sections in fixed order; the old-regime list below has the same eleven plus a
            // property loss section, twelve in all.
            val newRegimeRows = ArrayList<IncomeTaxReportModel>()
            newRegimeRows.add(IncomeTaxReportModel("Personal Details", incomeTaxModel.personalDetails.personalDetailsBreakupDataNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Income Details", incomeTaxModel.totalIncome.incomeBreakupTableNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Exemption Details", incomeTaxModel.totalExemptions.exemptionComponentBreakupTableNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Deduction Details", incomeTaxModel.totalDeductions.deductionComponentBreakupTableNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Net Taxable Income", incomeTaxModel.taxableIncomeResult.taxableIncomeBreakupTableNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Tax Slabs", incomeTaxModel.taxSlab.taxSlabComponentBreakupTableNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Tax Rebate", incomeTaxModel.taxRebate.taxRebateComponentBreakupTableNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Additional Taxes", incomeTaxModel.additionalTaxResult.additionalTaxComponentBreakupTableNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Surcharge & Cess", incomeTaxModel.surchargeHealthCessResult.surchargeHealthCessBreakupTableNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Tax Liability", incomeTaxModel.taxLiability.taxLiabilityComponentBreakupTableNewRegime))
            newRegimeRows.add(IncomeTaxReportModel("Capital Loss to be carried forward", incomeTaxModel.lossToBeCarriedForward.capitalLossNewRegimeBreakupData))
            incomeTaxNewRegimeList = newRegimeRows

            val oldRegimeRows = ArrayList<IncomeTaxReportModel>()
            oldRegimeRows.add(IncomeTaxReportModel("Personal Details", incomeTaxModel.personalDetails.personalDetailsBreakupDataOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Income Details", incomeTaxModel.totalIncome.incomeBreakupTableOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Exemption Details", incomeTaxModel.totalExemptions.exemptionComponentBreakupTableOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Deduction Details", incomeTaxModel.totalDeductions.deductionComponentBreakupTableOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Net Taxable Income", incomeTaxModel.taxableIncomeResult.taxableIncomeBreakupTableOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Tax Slabs", incomeTaxModel.taxSlab.taxSlabComponentBreakupTableOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Tax Rebate", incomeTaxModel.taxRebate.taxRebateComponentBreakupTableOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Additional Taxes", incomeTaxModel.additionalTaxResult.additionalTaxComponentBreakupTableOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Surcharge & Cess", incomeTaxModel.surchargeHealthCessResult.surchargeHealthCessBreakupTableOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Tax Liability", incomeTaxModel.taxLiability.taxLiabilityComponentBreakupTableOldRegime))
            oldRegimeRows.add(IncomeTaxReportModel("Capital Loss to be carried forward", incomeTaxModel.lossToBeCarriedForward.capitalLossOldRegimeBreakupData))
            oldRegimeRows.add(IncomeTaxReportModel("Property Loss to be carried forward", incomeTaxModel.lossToBeCarriedForward.propertyLossOldRegimeBreakupData))
            incomeTaxOldRegimeList = oldRegimeRows

            // Five income heads then a total row. The capital gains head takes the new-regime
            // table from incomeFromLanvaRa, and the total row shows totalIncomeNewRegime formatted
            // by amountFormatToIndianCurrency.
            val incomeRows = ArrayList<IncomeTaxReportModel>()
            incomeRows.add(IncomeTaxReportModel("Income from Salary", incomeTaxModel.totalIncome.incomeFromSalary.breakupData))
            incomeRows.add(IncomeTaxReportModel("Income from Property", incomeTaxModel.totalIncome.incomeFromRentalProperty.breakupData))
            incomeRows.add(IncomeTaxReportModel("Income from Capital Gains", incomeTaxModel.totalIncome.incomeFromLanvaRa.lanvaRaBreakupTableNewRegime))
            incomeRows.add(IncomeTaxReportModel("Income from Business or Profession", incomeTaxModel.totalIncome.incomeFromBusiness.breakupData))
            incomeRows.add(IncomeTaxReportModel("Income from other Sources", incomeTaxModel.totalIncome.incomeFromOtherSources.breakupData))
            incomeRows.add(IncomeTaxReportModel("Total Income (A + B +C + D + E) = " + IncomeTaxBreakupUtils.amountFormatToIndianCurrency(incomeTaxModel.totalIncome.totalIncomeNewRegime), emptyList()))
            incomeTaxList = incomeRows

            val assetRows = ArrayList<IncomeTaxReportModel>()
            // Five rows per asset: a title-only header numbered from 1, then four detail sections.
            // Two assets give ten rows, headed "Asset (1): ..." and "Asset (2): ..."; an empty
            // asset list leaves this list empty.
            for ((index, asset)  in incomeTaxModel.totalIncome.incomeFromLanvaRa.assetList.withIndex())
            {
                this.addIncomeTaxModel(assetRows, "Asset (" + (index + 1) + "): " + asset.assetType, emptyList())
                this.addIncomeTaxModel(assetRows, "Details", asset.assetsDetailsBreakupData)
                this.addIncomeTaxModel(assetRows, "Purchase Details", asset.purchaseDetailsBreakupData)
                this.addIncomeTaxModel(assetRows, "Sold Details", asset.soldDetailsBreakupData)
                this.addIncomeTaxModel(assetRows, "Capital Details", asset.lanvaRaDetailsBreakupData)
            }
            lanvaRaList = assetRows

            // Exemption lists are created empty and then filled in place, so the addIncomeTaxModel
            // calls must come after these assignments.
            exemptionOldRegimeList = ArrayList<IncomeTaxReportModel>()
            exemptionNewRegimeList = ArrayList<IncomeTaxReportModel>()
            val totalExemptions = incomeTaxModel.totalExemptions
            this.addIncomeTaxModel(exemptionOldRegimeList, "HRA(House Rent Allowance) Exemption", totalExemptions.hraBreakupDataOldRegime)
            this.addIncomeTaxModel(exemptionOldRegimeList, "LTA(Leave Transfer Allowance) Exemption", totalExemptions.ltaBreakupDataOldRegime)
            this.addIncomeTaxModel(exemptionOldRegimeList, "Conveyance Allowance Exemption", totalExemptions.conveyanceAllowanceBreakupDataOldRegime)
            this.addIncomeTaxModel(exemptionOldRegimeList, "Children Education Allowance Exemption", totalExemptions.childrenEducationAllowanceBreakupDataOldRegime)
            // Hostel allowance is the only exemption skipped when its data is null or empty; the
            // others are added even with no rows, so each exemption list holds six or seven
            // entries including the total.
            if (!totalExemptions.childrenHostelAllowanceBreakupDataOldRegime.isNullOrEmpty()) {
                this.addIncomeTaxModel(exemptionOldRegimeList, "Children Hostel Allowance Exemption", totalExemptions.childrenHostelAllowanceBreakupDataOldRegime)
            }
            this.addIncomeTaxModel(exemptionOldRegimeList, "Uniform Allowance Exemption", totalExemptions.uniformBreakupDataOldRegime)
            this.addIncomeTaxModel(exemptionOldRegimeList,
                "Total Exemptions (A + B + C + D + E)= " +
                IncomeTaxBreakupUtils.amountFormatToIndianCurrency(totalExemptions.totalExemptionsOldRegime),
                emptyList()
            )
            this.addIncomeTaxModel(exemptionNewRegimeList, "HRA(House Rent Allowance) Exemption", totalExemptions.hraBreakupDataNewRegime)
            this.addIncomeTaxModel(exemptionNewRegimeList, "LTA(Leave Transfer Allowance) Exemption", totalExemptions.ltaBreakupDataNewRegime)
            this.addIncomeTaxModel(exemptionNewRegimeList, "Conveyance Allowance Exemption", totalExemptions.conveyanceAllowanceBreakupDataNewRegime)
            this.addIncomeTaxModel(exemptionNewRegimeList, "Children Education Allowance Exemption", totalExemptions.childrenEducationAllowanceBreakupDataNewRegime)
            if (!totalExemptions.childrenHostelAllowanceBreakupDataNewRegime.isNullOrEmpty()) {
                this.addIncomeTaxModel(exemptionNewRegimeList, "Children Hostel Allowance Exemption", totalExemptions.childrenHostelAllowanceBreakupDataNewRegime)
            }
            this.addIncomeTaxModel(exemptionNewRegimeList, "Uniform Allowance Exemption", totalExemptions.uniformBreakupDataNewRegime)
            this.addIncomeTaxModel(exemptionNewRegimeList,
                "Total Exemptions (A + B + C + D + E)= " +
                IncomeTaxBreakupUtils.amountFormatToIndianCurrency(totalExemptions.totalExemptionsNewRegime),
                emptyList()
            )

            // Each deduction list gets eight sections with data, a title-only "Other Deductions"
            // label between APS and medical, an untitled section with the overall breakup, and the
            // total row: eleven entries per regime.
            deductionNewRegimeList = java.util.ArrayList<IncomeTaxReportModel>()
            deductionOldRegimeList = java.util.ArrayList<IncomeTaxReportModel>()
            val totalDeductions = incomeTaxModel.totalDeductions
            this.addIncomeTaxModel(
                deductionNewRegimeList,
                "Standard Deduction",
                totalDeductions.standardDeduction.newRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionNewRegimeList,
                "Section 80C Deductions",
                totalDeductions.section80cDeductions.newRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionNewRegimeList,
                "NPS Deductions(in addition to Sec. 80C)",
                totalDeductions.npsSection80cDeductions.newRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionNewRegimeList,
                "APS Deductions(in addition to Sec. 80C)",
                totalDeductions.apsSection80cDeductions.newRegimeBreakupData
            )
            this.addIncomeTaxModel(deductionNewRegimeList, "Other Deductions", emptyList())
            this.addIncomeTaxModel(
                deductionNewRegimeList,
                "Medical Related Deductions",
                totalDeductions.medicalRelatedDeductions.newRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionNewRegimeList,
                "Home Loan related Deductions",
                totalDeductions.homeLoanRelatedDeductions.newRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionNewRegimeList,
                "Electric Vehicle Loan Deductions",
                totalDeductions.electricVehicleLoanRelatedDeductions.newRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionNewRegimeList,
                "Any Other Deductions",
                totalDeductions.other80dDeductions.newRegimeBreakupData
            )
            // Empty title: this section carries the breakup kept on totalDeductions itself rather
            // than on one category.
            this.addIncomeTaxModel(deductionNewRegimeList, "", totalDeductions.newRegimeBreakupData)
            this.addIncomeTaxModel(
                deductionNewRegimeList,
                "Total Deductions (A + B + C + D + E) = " +
                    IncomeTaxBreakupUtils.amountFormatToIndianCurrency(totalDeductions.totalDeductionsNewRegime),
                emptyList()
            )

            // Old-regime deductions repeat the new-regime order section for section, reading
            // oldRegimeBreakupData instead.
            this.addIncomeTaxModel(
                deductionOldRegimeList,
                "Standard Deduction",
                totalDeductions.standardDeduction.oldRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionOldRegimeList,
                "Section 80C Deductions",
                totalDeductions.section80cDeductions.oldRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionOldRegimeList,
                "NPS Deductions(in addition to Sec. 80C)",
                totalDeductions.npsSection80cDeductions.oldRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionOldRegimeList,
                "APS Deductions(in addition to Sec. 80C)",
                totalDeductions.apsSection80cDeductions.oldRegimeBreakupData
            )
            this.addIncomeTaxModel(deductionOldRegimeList, "Other Deductions", emptyList())
            this.addIncomeTaxModel(
                deductionOldRegimeList,
                "Medical Related Deductions",
                totalDeductions.medicalRelatedDeductions.oldRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionOldRegimeList,
                "Home Loan related Deductions",
                totalDeductions.homeLoanRelatedDeductions.oldRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionOldRegimeList,
                "Electric Vehicle Loan Deductions",
                totalDeductions.electricVehicleLoanRelatedDeductions.oldRegimeBreakupData
            )
            this.addIncomeTaxModel(
                deductionOldRegimeList,
                "Any Other Deductions",
                totalDeductions.other80dDeductions.oldRegimeBreakupData
            )
            this.addIncomeTaxModel(deductionOldRegimeList, "", totalDeductions.oldRegimeBreakupData)
            this.addIncomeTaxModel(
                deductionOldRegimeList,
                "Total Deductions (A + B + C + D + E) = " +
                    IncomeTaxBreakupUtils.amountFormatToIndianCurrency(totalDeductions.totalDeductionsOldRegime),
                emptyList()
            )
        }
    }

    /**
     * Starts LoadTaxConfigTask through launchIO and returns at once; the task is given this view
     * model, and this call itself does not change incomeTaxModel.
     */
    fun fetchIncomeTaxModel()
    {
        this.launchIO(block = LoadTaxConfigTask(this))
    }

    fun setIncomeTaxModel(model : IncomeTaxModel)
    {
        this.incomeTaxModel = model
    }

    /**
     * Loads the asset for the current year only when no model is held yet; a model already set,
     * even one for another year, is returned as is. Never returns null: it falls back to a new
     * empty model that is not stored.
     */
    fun getIncomeTaxModel(): IncomeTaxModel {

        if(this.incomeTaxModel == null)
        {
            this.fetchLocalIncomeTaxConfigFromJson()
        }
        return incomeTaxModel ?: IncomeTaxModel()
    }

    /**
     * Returns the JSON of one input category, or an empty string when there is no model, no
     * component of componentType, no category of categoryType in it, or when anything throws. Only
     * the first match at each level counts, so a duplicate type later in a list is never reached.
     */
    fun getIncomeTaxInputConfig(componentType: String, categoryType: String) : String
    {
        var incomeTaxConfig: String = ""
        try {
            // Same lazy load as getIncomeTaxModel; a failed load leaves the model null and the
            // lookup below then yields null.
            if(this.incomeTaxModel == null)
            {
                this.fetchLocalIncomeTaxConfigFromJson()
            }

            // Category of the first component whose type matches
            val filteredComponent =  incomeTaxModel?.componentList
                ?.firstOrNull { it.type == componentType }
                ?.categoryList
                ?.firstOrNull { it.type == categoryType }

            if(filteredComponent != null)
            {
                // Uses the shared gson; the output reflects any in-place edits made by
                // updateIncomeTaxComponentInput.
                incomeTaxConfig = gson.toJson(filteredComponent)
            }
        }
        catch (e: Exception) {
            ExceptionUtils.printException(e)
            LoggerHolder.logger.logE(TAG, "Exception in fetching income tax config from local JSON: ${e.message}")
        }
        return incomeTaxConfig
    }

    /**
     * Starts LoadLocalTaxConfigTask through launchIO with this view model and returns immediately.
     */
    fun updateIncomeTaxModel()
    {
        this.launchIO(block = LoadLocalTaxConfigTask(this))
    }

    /**
     * Builds the helper once from the selected year and the model (loading the asset if needed)
     * and reuses it after that, even if the year or the model changes later.
     */
    fun getTaxHelper(): AbstractIncomeTaxCalculator {
        if(taxHelper == null) {
            val helper = IncomeTaxHelperFactory.INSTANCE.getHelper(selectedAssessmentYear, getIncomeTaxModel())
            taxHelper = helper
        }
        return taxHelper!!
    }

    /**
     * Always builds a new helper from the current year and model, replacing the cached one; call
     * it after changing the year or the model so getTaxHelper stops returning the old helper.
     */
    fun updateTaxHelper() {
        val helper = IncomeTaxHelperFactory.INSTANCE.getHelper(selectedAssessmentYear, getIncomeTaxModel())
        taxHelper = helper // Store the initialized helper
    }

    var financialCalculatorData = MutableLiveData<FinancialCalculator>()

    /**
     * Being var, this holder can be replaced; models reads it at each access, so a flow taken
     * before a replacement keeps following the old holder.
     */
    var incomeTaxModelLiveData = MutableLiveData<IncomeTaxModel>()

    /** Every model posted to incomeTaxModelLiveData (a loaded or reloaded config), as a flow. */
    val models: Flow<IncomeTaxModel>
        get() = incomeTaxModelLiveData.asFlow().filterNotNull()
    var calculatedTaxModelLiveData = MutableLiveData<IncomeTaxModel>()
    var assessmentYearUpdateLiveData = MutableLiveData<String>()

    /**
     * Starts LoadCalculatorByTypeTask for calculatorType via launchIO and returns at once.
     */
    fun getFinancialCalculatorFromStorage(calculatorType: String)
    {
        this.launchIO(block = LoadCalculatorByTypeTask(this, calculatorType))
    }

    /**
     * Private mutable holder exposed read-only as itemData, so only updateData can change it.
     */
    private val _itemData = MutableLiveData<String>()
    val itemData: LiveData<String> = _itemData

    /**
     * Sets the value synchronously through LiveData.setValue, which must be called on the main
     * thread; active observers get the new string right away.
     */
    fun updateData(data: String) {
        _itemData.value = data
    }

    /**
     * Writes an edited category back into the held model in place. A null update, a model not yet
     * loaded (no asset load is tried here) or no matching component and category leaves everything
     * unchanged. The input list is always replaced; the subcategory list is replaced only when the
     * existing one is non-empty, so a category with none never gains subcategories. The assigned
     * lists are the update's own objects, so mutating them afterwards also changes the model.
     */
    fun updateIncomeTaxComponentInput(componentType: String, categoryType: String, updatedCategory: IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory?)
    {
        if(updatedCategory == null)
        {
            return
        }
        val filteredComponent =  incomeTaxModel?.componentList
            ?.firstOrNull { it.type == componentType }
            ?.categoryList
            ?.firstOrNull { it.type == categoryType }

        if(filteredComponent != null)
        {
            filteredComponent.inputList = updatedCategory.inputList
            if(!filteredComponent.subcategoryList.isNullOrEmpty())
            {
                filteredComponent.subcategoryList = updatedCategory.subcategoryList
            }
        }
    }

}
