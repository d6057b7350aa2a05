/*
 * Holds the inputs and per-section results of an income tax calculation that compares the old and
 * new regimes, as a tree of Parcelable records that can be written into an Android Parcel and read
 * back. The top-level model and most nested records use @Parcelize, which serializes only
 * primary-constructor properties. Body properties marked @IgnoredOnParcel, and the companion's
 * static fields, are left out and come back at their defaults. The other records serialize
 * themselves by hand: writeToParcel writes fields in a fixed order, a CREATOR reads them back in
 * exactly that order, and each list of records is stored as a count followed by that many items.
 * Most result records carry one ComponentsBreakup table per regime, and every hand-written table
 * reader reads those rows through ComponentsBreakup.CREATOR.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import android.os.Parcel
import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Stable
import java.util.ArrayList
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset

@Parcelize
data class IncomeTaxModel(
    var year: String? = "FY 2025-26",
    var componentList: List<IncomeTaxInputComponent> = listOf(),
    var incomeTaxResult: IncomeTaxResult? = null,
    var inputComponent: IncomeTaxInputComponent? = null,
    var totalTaxNewRegime: Double = 0.00,
    var totalTaxOldRegime: Double = 0.00,
    var totalRefundNewRegime: Double = 0.00,
    var totalRefundOldRegime: Double = 0.00,
    var oldRegimeIncomeTaxPayableList: ArrayList<Calculations.MaturityData> = arrayListOf(),
    var newRegimeIncomeTaxPayableList: ArrayList<Calculations.MaturityData> = arrayListOf(),
    var personalDetails: IncomeTaxPersonalDetails = IncomeTaxPersonalDetails(),
    var taxableIncomeResult: IncomeTaxableIncomeResult = IncomeTaxableIncomeResult(),
    var taxSlab: IncomeTaxSlabResult = IncomeTaxSlabResult(),
    var surchargeHealthCessResult: IncomeTaxSurchargeHealthCessResult = IncomeTaxSurchargeHealthCessResult(),
    var additionalTaxResult: IncomeAdditionalTaxResult = IncomeAdditionalTaxResult(),
    var taxRebate: IncomeTaxRebate = IncomeTaxRebate(),
    var taxLiability: IncomeTaxLiability = IncomeTaxLiability(),
    var totalIncome: IncomeComponents = IncomeComponents(),
    var totalDeductions: DeductionComponents = DeductionComponents(),
    var totalExemptions: ExemptionComponents = ExemptionComponents(),
    var lossToBeCarriedForward: LossToBeCarriedForward = LossToBeCarriedForward(),
) : Parcelable {

    /*
     * Deduction totals for both tax regimes, the deductions per section and the
     * breakup tables shown for the old and new regime.
     */
    @Parcelize
    data class DeductionComponents(
        var totalDeductionsOldRegime: Double = 0.0,
        var totalDeductionsNewRegime: Double = 0.0,
        var standardDeduction: StandardDeduction = StandardDeduction(),
        var section80cDeductions: Section80cDeductions = Section80cDeductions(),
        var npsSection80cDeductions: NpsSection80cDeductions = NpsSection80cDeductions(),
        var apsSection80cDeductions: ApsSection80cDeductions = ApsSection80cDeductions(),
        var medicalRelatedDeductions: MedicalRelatedDeductions = MedicalRelatedDeductions(),
        var homeLoanRelatedDeductions: HomeLoanRelatedDeductions = HomeLoanRelatedDeductions(),
        var electricVehicleLoanRelatedDeductions: ElectricVehicleLoanRelatedDeductions = ElectricVehicleLoanRelatedDeductions(),
        var donationsPaidSection80GDeductions: DonationsPaidSection80GDeductions = DonationsPaidSection80GDeductions(),
        var other80dDeductions: Other80Deductions = Other80Deductions(),
        var taxPaid: TaxPaid = TaxPaid(),
        var taxRelief: TaxRelief = TaxRelief(),
        var deductionComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var deductionComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
    ) : Parcelable {
        // House property answers kept beside the deductions; they are not parcelled.
        @IgnoredOnParcel
        var propertiesList = ArrayList<String>()
        @IgnoredOnParcel
        var isHomeLoanOnAfterApril2019: String = ""
        @IgnoredOnParcel
        var isHouseCostLess45Lacs: String = ""
        @IgnoredOnParcel
        var isHomeLoanTakenBetween2016And2017: String = ""
        @IgnoredOnParcel
        var isHouseCostLess50Lacs: String = ""
        @IgnoredOnParcel
        var isHouseLoanTakenLessThan35Lacs: String = ""

        /** Standard deduction on salary income (and family pension) under each regime. */
        @Parcelize
        data class StandardDeduction(
            var totalDeductionsOldRegime: Double = 0.0,
            var totalDeductionsNewRegime: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** Investments and payments under section 80C, with the allowed total per regime. */
        @Parcelize
        data class Section80cDeductions(
            var licPremium: Double = 0.0,
            var fdTaxSaving: Double = 0.0,
            var vpfContribution: Double = 0.0,
            var apsContribution: Double = 0.0,
            var ppfDeposit: Double = 0.0,
            var equityMutualFundsElss: Double = 0.0,
            var pensionPlanPremium: Double = 0.0,
            var sukanyaSamriddhiAccount: Double = 0.0,
            var npsTier1AccountEmployeeContribution: Double = 0.0,
            var unitLinkedInsurancePlanPremium: Double = 0.0,
            var seniorCitizenSavingsScheme: Double = 0.0,
            var childrenEducationTuitionFees: Double = 0.0,
            var selfOccupiedHomeLoanPrincipalRepayment: Double = 0.0,
            var npsTier2AccountEmployeeContribution: Double = 0.0,
            var otherSection80cDeductions: Double = 0.0,
            var epfContribution: Double = 0.0,
            var nationalSavingsCertificate: Double = 0.0,
            var totalDeductionsOldRegime: Double = 0.0,
            var totalDeductionsNewRegime: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** NPS contributions allowed in addition to section 80C (80CCD). */
        @Parcelize
        data class NpsSection80cDeductions(
            var npsEmployerContribution: Double = 0.0,
            var npsAdditionalContribution: Double = 0.0,
            var totalDeductionsOldRegime: Double = 0.0,
            var totalDeductionsNewRegime: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** APS contributions allowed in addition to section 80C. */
        @Parcelize
        data class ApsSection80cDeductions(
            var apsAdditionalContribution: Double = 0.0,
            var totalDeductionsOldRegime: Double = 0.0,
            var totalDeductionsNewRegime: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** Health insurance, check-ups, disability and critical illness (80D, 80DD, 80DDB, 80U). */
        @Parcelize
        data class MedicalRelatedDeductions(
            var medicalInsurancePremiumPaidForFamily: Double = 0.0,
            var medicalInsurancePremiumPaidForParents: Double = 0.0,
            var amountSpentPreventiveHealthCheckupFamily: Double = 0.0,
            var permanentPhysicalDisability: String = "No",
            var severePhysicalDisability: String = "No",
            var dependentsPhysicalDisability: String = "No",
            var severeDependentsPhysicalDisability: String = "No",
            var treatmentAmountForCriticalDiseases: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** Interest on a loan for an electric vehicle (80EEB). */
        @Parcelize
        data class ElectricVehicleLoanRelatedDeductions(
            var isEVLoanOnAfter1April2019: String = "No",
            var intPaidOnEVLoan: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** Donations under section 80G by how much of them is allowed and whether a limit applies. */
        @Parcelize
        data class DonationsPaidSection80GDeductions(
            var donationsPaid100AllowedWithoutLimit: Double = 0.0,
            var donationsPaid50AllowedWithoutLimit: Double = 0.0,
            var donationsPaid100AllowedWithLimit: Double = 0.0,
            var donationsPaid50AllowedWithLimit: Double = 0.0,
            var totalDonations: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** Education loan interest (80E), savings and deposit interest (80TTA/80TTB) and any other. */
        @Parcelize
        data class Other80Deductions(
            var intPaidHigherEducationLoan: Double = 0.0,
            var intFromSavingsBankAccount: Double = 0.0,
            var intFromFdAndRdAccounts: Double = 0.0,
            var anyOtherDeductions: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** Taxes already paid: professional tax, TDS and any other. */
        @Parcelize
        data class TaxPaid(
            var profTaxPaid: Double = 0.0,
            var anyOtherTaxesPaid: Double = 0.0,
            var tdsDeducted: Double = 0.0,
        ) : Parcelable

        /** Relief under section 89 and the like. */
        @Parcelize
        data class TaxRelief(
            var taxReliefAmount: Double = 0.0,
        ) : Parcelable

        data class HomeLoanRelatedDeductions(
            var selfOccupiedHomeLoanIntPaid: Double = 0.00,
            var firstHomeBoughtTime: String = "",
            var isHomeLoanOnAfter1April2019: String = "",
            var isCostHouseLessThan45: String = "",
            var isHomeLoanDuring20162017: String = "",
            var isCostHouseLessThan50: String = "",
            var isLoanHouseLessThan35: String = "",


            var oldRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList<ComponentsBreakup>(),
            var newRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList<ComponentsBreakup>()
        ) : Parcelable {
            /**
             * Reads in writeToParcel's order. The six strings use !!, so a parcel holding a null
             * there throws NullPointerException. writeToParcel never writes one, because the
             * properties are non-null Strings.
             */
            constructor(parcel: Parcel) : this(
                selfOccupiedHomeLoanIntPaid = parcel.readDouble(),
                firstHomeBoughtTime = parcel.readString()!!,
                isHomeLoanOnAfter1April2019 = parcel.readString()!!,
                isCostHouseLessThan45 = parcel.readString()!!,
                isHomeLoanDuring20162017 = parcel.readString()!!,
                isCostHouseLessThan50 = parcel.readString()!!,
                isLoanHouseLessThan35 = parcel.readString()!!,


                // each list is stored as its size followed by its items
                oldRegimeBreakupData = parcel.readInt().let { size ->
                    ArrayList<ComponentsBreakup>(size).apply {
                        // Each row is read by ComponentsBreakup's own reader, which takes exactly
                        // the seven values its writeToParcel wrote and leaves the parcel at the
                        // start of the next row. A count of 0 gives an empty list; a negative
                        // count makes the ArrayList constructor throw IllegalArgumentException.
                        repeat(size) { add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                    }
                },
                newRegimeBreakupData = parcel.readInt().let { size ->
                    ArrayList<ComponentsBreakup>(size).apply {
                        // The new-regime table follows the old one, as in writeToParcel, so these
                        // two blocks must not be swapped.
                        repeat(size) { add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                    }
                }

            )


            /**
             * Example: interest 150000.0 with two old-regime rows and no new-regime rows writes
             * the double, the six strings, 2, the two rows, then 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(selfOccupiedHomeLoanIntPaid)
                parcel.writeString(firstHomeBoughtTime)
                parcel.writeString(isHomeLoanOnAfter1April2019)
                parcel.writeString(isCostHouseLessThan45)
                parcel.writeString(isHomeLoanDuring20162017)
                parcel.writeString(isCostHouseLessThan50)
                parcel.writeString(isLoanHouseLessThan35)
                // The count must come before the rows, because the reader sizes its loop from it.
                parcel.writeInt(oldRegimeBreakupData.size)
                oldRegimeBreakupData.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeInt(newRegimeBreakupData.size)
                newRegimeBreakupData.forEach { it.writeToParcel(parcel, flags) }

            }

            /**
             * Returns 0 because no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Because the companion is named CREATOR, Kotlin exposes it as a static field CREATOR
             * on the class, which is where Android's Parcel looks for a Creator when unparcelling.
             */
            companion object CREATOR : Parcelable.Creator<HomeLoanRelatedDeductions> {
                /**
                 * Delegates to the Parcel constructor above, which does all the reading.
                 */
                override fun createFromParcel(parcel: Parcel): HomeLoanRelatedDeductions {
                    return HomeLoanRelatedDeductions(parcel)
                }

                /**
                 * Supplies arrays for Parcel methods that read typed arrays; the elements start as
                 * null.
                 */
                override fun newArray(size: Int): Array<HomeLoanRelatedDeductions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * An employer's name, TAN and per-quarter data, serialized by hand as two nullable strings, a
     * quarter count and that many QuarterlyData records. Parcel.writeString and readString carry
     * null through unchanged, so either string may be null without extra handling.
     */
    data class EmployerDetails(
        var nameOfEmployer: String? = null,
        var tan: String? = null,
        var quarterlyData: ArrayList<QuarterlyData> = ArrayList()
    ) : Parcelable {
        companion object  {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EmployerDetails> {
                override fun createFromParcel(parcel: Parcel): EmployerDetails {
                    // Arguments are read positionally, in the order name, tan, then the quarter
                    // list, which matches writeToParcel.
                    return EmployerDetails(
                        parcel.readString(),
                        parcel.readString(),
                        ArrayList(ArrayList<QuarterlyData>().apply {
                            // The count is read inside apply, after both strings have been read as
                            // earlier arguments, so the reads keep to write order. The outer
                            // ArrayList(...) copies the filled list into a new list with the same
                            // contents.
                            val tempListCount = parcel.readInt()
                            for (i in 0 until tempListCount) {
                                // Each quarter takes up a boolean, two strings and a double in the
                                // parcel.
                                add(QuarterlyData.CREATOR.createFromParcel(parcel))
                            }
                        })
                    )
                }

                override fun newArray(size: Int): Array<EmployerDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nameOfEmployer)
            parcel.writeString(tan)
            // The list size precedes its items
            parcel.writeInt(quarterlyData.size)
            // Example: four quarters write 4 and then four records of boolean, string, string and
            // double, in list order.
            quarterlyData.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * One quarter's entry for an employer. It is serialized by hand with Parcel.writeBoolean and
     * readBoolean, which exist only from Android API level 29, so this record can be parcelled
     * only on devices at that level or above.
     */
    data class QuarterlyData(
        var enabled: Boolean = false,
        var quarterName: String? = null,
        var month: String? = null,
        var employerBalance: Double? = null
    ) : Parcelable {
        companion object  {
            @JvmField
            val CREATOR = object : Parcelable.Creator<QuarterlyData> {
                override fun createFromParcel(parcel: Parcel): QuarterlyData {
                    // Reads enabled, quarterName, month and employerBalance in writeToParcel's
                    // order. employerBalance is read as a plain double, so it is never null after
                    // unparcelling.
                    return QuarterlyData(
                        parcel.readBoolean(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<QuarterlyData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes four values in a fixed order (boolean, string, string, double), and the reader
         * expects exactly that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBoolean(enabled)
            parcel.writeString(quarterName)
            parcel.writeString(month)
            // A null balance is written as 0.0. After a round trip, a quarter with no balance
            // therefore cannot be told apart from one with a zero balance.
            parcel.writeDouble(employerBalance ?: 0.0)

        }
    }


    data class ComponentsBreakup @JvmOverloads constructor (

            var componentName : String? = "",
            var componentValue : String = "",
            var componentNameReadableMsg : String = "",
            // for visibility
            var isVisible : Boolean = false,
            // for animation
            var rotateAngle : Float = 0f,

            var hasMoreInfoId : Int = 0,
            var moreInfoMsgLines : Int = 0

    ):Parcelable{
        /**
         * Read order must mirror writeToParcel: string, string, string, int, float, int, int.
         */
        constructor(parcel: Parcel) : this(
            componentName = parcel.readString(),
            componentValue = parcel.readString()!!,
            componentNameReadableMsg = parcel.readString()!!,
                isVisible = parcel.readInt()==1,
            rotateAngle = parcel.readFloat(),
            hasMoreInfoId = parcel.readInt(),moreInfoMsgLines = parcel.readInt()
        ) {

        }



        /**
         * Writes seven values. componentName may be null and is written that way. componentValue
         * and componentNameReadableMsg are non-null here and are read back with !!, so they must
         * stay non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(componentName)
            parcel.writeString(componentValue)
            parcel.writeString(componentNameReadableMsg)
            // The Boolean is stored as an int: true writes 1 and false writes 0. The reader treats
            // only 1 as true, so any other stored value reads as false.
            parcel.writeInt(if(isVisible) 1 else 0)
            parcel.writeFloat(rotateAngle)
            parcel.writeInt(hasMoreInfoId)
            parcel.writeInt(moreInfoMsgLines)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Other records call ComponentsBreakup.CREATOR.createFromParcel directly to read each row;
         * that call goes to the Parcel constructor above.
         */
        companion object CREATOR : Parcelable.Creator<ComponentsBreakup> {
            override fun createFromParcel(parcel: Parcel): ComponentsBreakup {
                return ComponentsBreakup(parcel)
            }

            override fun newArray(size: Int): Array<ComponentsBreakup?> {
                return arrayOfNulls(size)
            }
        }
    }


    companion object {
        @JvmStatic
        var calc_deductionsComponents = DeductionComponents()
        /**
         * Holds a single list instance. Code that adds to it, rather than assigning a new list,
         * keeps rows across calculations.
         */
        @JvmStatic
        var oldRegimeComponentsBreakupData = ArrayList<ComponentsBreakup>()
        @JvmStatic
        var newRegimeComponentsBreakupData = ArrayList<ComponentsBreakup>()
    }

    @IgnoredOnParcel
    var isSalaryIncomeValEditable = true

    @IgnoredOnParcel
    var headerModel: HeaderModel = HeaderModel()

    /**
     * Salary figures kept on this instance only; a copied or unparcelled model starts again from
     * an all-zero SalaryIncomeData.
     */
    @IgnoredOnParcel
    var salaryIncomeData: SalaryIncomeData = SalaryIncomeData()

    /**
     * Capital gains figures are likewise held only on this instance and reset to zeros outside it.
     */
    @IgnoredOnParcel
    var capitalGainsIncomeData: CapitalGainsIncomeData = CapitalGainsIncomeData()

    /**
     * Starts empty, and amounts added here are not carried through a Parcel.
     */
    @IgnoredOnParcel
    var otherIncomesFd: ArrayList<Double> = arrayListOf()

    @IgnoredOnParcel
    var totalGrossIncome: Double = 0.0

    /**
     * A second DeductionComponents, separate from the constructor's totalDeductions. Only
     * totalDeductions is parcelled, so anything kept in this one is lost across a Parcel round
     * trip.
     */
    @IgnoredOnParcel
    var deductionComponents: DeductionComponents = DeductionComponents()

    /**
     * These old-regime totals start at 0.0 and are not carried through a Parcel. The constructor
     * properties and result records, such as taxRebate and taxSlab, are carried.
     */
    @IgnoredOnParcel
    var totalTaxableIncomeOldRegime: Double = 0.0

    @IgnoredOnParcel
    var totalAchievedRebateOldRegime: Double = 0.0

    @IgnoredOnParcel
    var finalAchievedRebateLimitOldRegime: Double = 0.0

    @IgnoredOnParcel
    var totalDeductionsOldRegime: Double = 0.0

    /**
     * The new-regime counterparts follow the same rule: they live on the instance only and reset
     * to 0.0.
     */
    @IgnoredOnParcel
    var totalTaxableIncomeNewRegime: Double = 0.0

    @IgnoredOnParcel
    var totalAchievedRebateNewRegime: Double = 0.0

    @IgnoredOnParcel
    var finalAchievedRebateLimitNewRegime: Double = 0.0

    @IgnoredOnParcel
    var totalDeductionsNewRegime: Double = 0.0

    /**
     * Defaults to true, so an unparcelled or copied model reports true here whatever it held
     * before.
     */
    @IgnoredOnParcel
    var isOldRegime: Boolean = true

    /**
     * Assessment and financial year labels, empty by default. The record can be parcelled on its
     * own, but as the model's body property headerModel it is not carried.
     */
    @Parcelize
    data class HeaderModel(
        var assessment_year: String = "",
        var financial_year: String = "",
    ) : Parcelable

    /**
     * Salary totals split into allowances, perquisites, section 10 exemptions and professional
     * tax, all starting at 0.0.
     */
    @Parcelize
    data class SalaryIncomeData(
        var grossSalaryIncome: Double = 0.0,
        var section17Allowances: Double = 0.0,
        var section17Perquisites: Double = 0.0,
        var section10Exemptions: Double = 0.0,
        var professionalTax: Double = 0.0,
        var totalSalaryIncome: Double = 0.0,
    ) : Parcelable

    /**
     * Long-term, short-term and total capital gains, each starting at 0.0; as a body property of
     * the model it is not parcelled.
     */
    @Parcelize
    data class CapitalGainsIncomeData(
        var longTermCapitalGains: Double = 0.0,
        var shortTermCapitalGains: Double = 0.0,
        var totalCapitalGains: Double = 0.0,
    ) : Parcelable




    /**
     * Holds the exemption amounts and the total exemptions for the old and new tax regimes,
     * along with a breakup table for each individual exemption.
     */
    @Parcelize
    data class ExemptionComponents(
        var houseRentPaid: Double = 0.0,
        var lta: Double = 0.0,
        var childrenEducationBills: Double = 0.0,
        var childrenHostelBills: Double = 0.0,
        var uniformBills: Double = 0.0,
        var conveyanceAllowance: Double = 0.0,
        var childrenHostelExpenditureAllowance: Double = 0.0,
        var totalExemptionsOldRegime: Double = 0.0,
        var totalExemptionsNewRegime: Double = 0.0,
        var exemptionComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var exemptionComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var hraBreakupDataOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var hraBreakupDataNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var ltaBreakupDataOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var ltaBreakupDataNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var conveyanceAllowanceBreakupDataOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var conveyanceAllowanceBreakupDataNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var childrenEducationAllowanceBreakupDataOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var childrenEducationAllowanceBreakupDataNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var childrenHostelAllowanceBreakupDataOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var childrenHostelAllowanceBreakupDataNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var uniformBreakupDataOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var uniformBreakupDataNewRegime: ArrayList<ComponentsBreakup> = ArrayList()
    ) : Parcelable



    @Parcelize
    class IncomeComponents(var incomeFromSalary: IncomeFromSalaryComponents = IncomeFromSalaryComponents(),    // Salary
                           var incomeFromRentalProperty: IncomeFromRentalPropertyComponents = IncomeFromRentalPropertyComponents(),    // Rental property
                           var incomeFromLanvaRa: IncomeFromLanvaRaComponents = IncomeFromLanvaRaComponents(),    // Capital Gain
                           var incomeFromBusiness: IncomeFromBusiness = IncomeFromBusiness(),    // Business
                           var incomeFromAgriculture: IncomeFromAgriculture = IncomeFromAgriculture(),
                           var incomeFromOtherSources: IncomeFromOtherSources = IncomeFromOtherSources(), var totalIncomeOldRegime: Double = 0.0, var totalIncomeNewRegime: Double = 0.0,
                           var incomeBreakupTableOldRegime:
                                                                                                        ArrayList<ComponentsBreakup> = ArrayList(),
                           var incomeBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList()) : Parcelable {

        /** Salary parts as entered and the taxable salary under each regime. */
        @Parcelize
        data class IncomeFromSalaryComponents(
            var basic_pay: Double = 0.0,
            var da: Double = 0.0,
            var hra: Double = 0.0,
            var lta: Double = 0.0,
            var conveyanceAllowance: Double = 0.0,
            var transport_allowance: Double = 0.0,
            var childrenHostelAllowance: Double = 0.0,
            var childrenEducationAllowance: Double = 0.0,
            var uniformAllowance: Double = 0.0,
            var medical_allowance: Double = 0.0,
            var employerNpsContributionAllowance: Double = 0.0,
            var otherAllowance: Double = 0.0,
            var salaryArrears: Double = 0.0,
            var totalSalaryOldRegime: Double = 0.0,
            var totalSalaryNewRegime: Double = 0.0,
            var breakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** A let-out property: rent, municipal tax, loan interest and the income or loss from it. */
        @Parcelize
        data class IncomeFromRentalPropertyComponents(
            var rentReceivedForProperty: Double = 0.0,
            var municipalTaxPaid: Double = 0.0,
            var propertyLoanInterestPaid: Double = 0.0,
            var totalIncomeOldRegime: Double = 0.0,
            var totalIncomeNewRegime: Double = 0.0,
            var totalLossOldRegime: Double = 0.0,
            var totalLossCarriedForwardOldRegime: Double = 0.0,
            var breakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /**
         * The assets sold and the short-term, long-term and long-term equity gains (and the tax on
         * them) under each regime, with the losses to be carried forward.
         */
        @Parcelize
        data class IncomeFromLanvaRaComponents @JvmOverloads constructor(
            var assetList: List<LanvaRaAsset> = ArrayList(),
            var shortLanvaRaNewTotal: Double = 0.0,
            var shortLanvaRaOldTotal: Double = 0.0,
            var shortLanvaRaNewTax: Double = 0.0,
            var shortLanvaRaOldTax: Double = 0.0,
            var longLanvaRaNewTotal: Double = 0.0,
            var longLanvaRaOldTotal: Double = 0.0,
            var longLanvaRaNewTax: Double = 0.0,
            var longLanvaRaOldTax: Double = 0.0,
            var longLanvaRaEquityNewTotal: Double = 0.0,
            var longLanvaRaEquityOldTotal: Double = 0.0,
            var longLanvaRaEquityNewTax: Double = 0.0,
            var longLanvaRaEquityOldTax: Double = 0.0,
            var totalLanvaRaNewRegime: Double = 0.0,
            var totalLanvaRaOldRegime: Double = 0.0,
            var shortCapitalLossTotal: Double = 0.0,
            var longCapitalLossTotal: Double = 0.0,
            var lanvaRaBreakupTableOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
            var lanvaRaBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** Business or profession: income earned less expenses. */
        @Parcelize
        data class IncomeFromBusiness(
            var incomeEarned: Double = 0.0,
            var expensesIncurred: Double = 0.0,
            var totalIncomeOldRegime: Double = 0.0,
            var totalIncomeNewRegime: Double = 0.0,
            var breakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** Agricultural income: exempt, but it counts for the slab rate (partial integration). */
        @Parcelize
        data class IncomeFromAgriculture(
            var incomeEarned: Double = 0.0,
            var expensesIncurred: Double = 0.0,
            var totalIncomeOldRegime: Double = 0.0,
            var totalIncomeNewRegime: Double = 0.0,
            var breakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable

        /** Interest, dividends, winnings, crypto and other income. */
        @Parcelize
        data class IncomeFromOtherSources(
            var savingBankAccountInterest: Double = 0.0,
            var fdRdAccountInterest: Double = 0.0,
            var dividendsSharesAndMf: Double = 0.0,
            var epfInterestFromEmployeeContri: Double = 0.0,
            var lotteryPuzzleRaceGameGamblingIncome: Double = 0.0,
            var cryptoAssets: Double = 0.0,
            var otherIncome: Double = 0.0,
            var totalSourcesOldRegime: Double = 0.0,
            var totalSourcesNewRegime: Double = 0.0,
            var breakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        ) : Parcelable
    }

    /** Breakup of the capital and house property losses carried forward to later years. */
    @Parcelize
    data class LossToBeCarriedForward(
        var capitalLossOldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        var capitalLossNewRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        var propertyLossOldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        var propertyLossNewRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
    ) : Parcelable

    /**
     * Amounts and taxes for short-term, long-term and long-term equity gains, lottery-type
     * winnings and crypto, with a total per regime. It is serialized by hand as ten doubles in
     * declaration order, followed by the old-regime and then the new-regime table.
     */
    data class IncomeAdditionalTaxResult(
        var shortTermLanvaRa: Double = 0.0,
        var shortTermLanvaRaTax: Double = 0.0,
        var longTermLanvaRa: Double = 0.0,
        var longTermLanvaRaTax: Double = 0.0,
        var longTermLanvaRaEquity: Double = 0.0,
        var longTermLanvaRaEquityTax: Double = 0.0,
        var lotteryPuzzleTax: Double = 0.0,
        var cryptoTax: Double = 0.0,
        var totalAdditionalTaxNewRegime: Double = 0.0,
        var totalAdditionalTaxOldRegime: Double = 0.0,
        var additionalTaxComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var additionalTaxComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList()

    ) : Parcelable {
        /**
         * Also holds the private readBreakupList helper, which reads both tables so that they
         * share one format.
         */
        companion object CREATOR : Parcelable.Creator<IncomeAdditionalTaxResult> {
            override fun createFromParcel(parcel: Parcel): IncomeAdditionalTaxResult {
                // The ten doubles are passed positionally, so their order must match both the
                // constructor's parameter order and writeToParcel's. Swapping two writes would
                // silently swap the two values, with no error.
                return IncomeAdditionalTaxResult(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    readBreakupList(parcel),
                    readBreakupList(parcel)
                )
            }

            // Reads a size-prefixed list of breakup rows
            private fun readBreakupList(parcel: Parcel): ArrayList<ComponentsBreakup> {
                val size = parcel.readInt()
                // The list is presized to the count; a negative count throws
                // IllegalArgumentException from ArrayList.
                val list = ArrayList<ComponentsBreakup>(size)
                repeat(size) {
                    list.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                return list
            }

            override fun newArray(size: Int): Array<IncomeAdditionalTaxResult?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(shortTermLanvaRa)
            parcel.writeDouble(shortTermLanvaRaTax)
            parcel.writeDouble(longTermLanvaRa)
            parcel.writeDouble(longTermLanvaRaTax)
            parcel.writeDouble(longTermLanvaRaEquity)
            parcel.writeDouble(longTermLanvaRaEquityTax)
            parcel.writeDouble(lotteryPuzzleTax)
            parcel.writeDouble(cryptoTax)
            // The new-regime total comes before the old-regime total here, matching the
            // constructor, while the tables below are written old first, then new.
            parcel.writeDouble(totalAdditionalTaxNewRegime)
            parcel.writeDouble(totalAdditionalTaxOldRegime)
            // Each table is written as a count followed by its rows, the format readBreakupList
            // expects.
            parcel.writeInt(additionalTaxComponentBreakupTableOldRegime.size)
            additionalTaxComponentBreakupTableOldRegime.forEach {
                it.writeToParcel(parcel,flags)
            }
            parcel.writeInt(additionalTaxComponentBreakupTableNewRegime.size)
            additionalTaxComponentBreakupTableNewRegime.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }






    /**
     * A dropdown choice, held as key, paired with the inputs shown for it. This record and
     * IncomeTaxInput each hold lists of the other, so reading one can recurse through the other as
     * deeply as the data nests.
     */
    data class IncomeTaxDropdownWithInput(var key: String? = null,
            var inputList: List<IncomeTaxInput> = listOf()) : Parcelable {
        /**
         * Returns only the key, or an empty string when key is null, instead of the data-class
         * text listing every field.
         */
        override fun toString(): String {
            return key ?: ""
        }

        companion object CREATOR : Parcelable.Creator<IncomeTaxDropdownWithInput> {
            override fun createFromParcel(parcel: Parcel): IncomeTaxDropdownWithInput {
                // The key comes first, then the count and the inputs, in the order writeToParcel
                // uses.
                val key = parcel.readString()
                // The input list is written as its size followed by each element
                val size = parcel.readInt()
                val inputList = ArrayList<IncomeTaxInput>(size)
                for (i in 0 until size) {
                    // Each element is read by IncomeTaxInput's reader, which may in turn read more
                    // IncomeTaxDropdownWithInput entries nested inside it.
                    inputList.add(IncomeTaxInput.CREATOR.createFromParcel(parcel))
                }
                return IncomeTaxDropdownWithInput(key, inputList)
            }

            override fun newArray(size: Int): Array<IncomeTaxDropdownWithInput?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            // Example: key "A" with two inputs writes "A", 2, then the two inputs in list order.
            parcel.writeInt(inputList.size)
            for (input in inputList) {
                input.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * One input field description: name, type, value, input and data type, purchase value bounds,
     * plain dropdown options, and dropdown options that carry their own inputs. All seven strings
     * are nullable and pass through the parcel as null unchanged.
     */
    data class IncomeTaxInput(var name: String? = "0",
            var type: String? = "0",
            var value: String? = "0",
            var inputType: String? = "0",
            var dataType: String? = "amount",
            var currentPurchaseValue: String? = "",
            var minPurchaseValue: String? = "",
            var dropdownList: List<String> = listOf(),
            var dropdownwithinputList: List<IncomeTaxDropdownWithInput> = listOf()) : Parcelable {
        companion object CREATOR : Parcelable.Creator<IncomeTaxInput> {
            override fun createFromParcel(parcel: Parcel): IncomeTaxInput {
                val name = parcel.readString()
                val type = parcel.readString()
                val value = parcel.readString()
                val inputType = parcel.readString()
                val dataType = parcel.readString()
                val currentPurchaseValue = parcel.readString()
                val minPurchaseValue = parcel.readString()
                // createStringArrayList returns null when the list was written as null, and the
                // fallback turns that into an empty list. writeToParcel always writes a non-null
                // list.
                val dropdownList = parcel.createStringArrayList() ?: arrayListOf()
                // The nested list is written as its size followed by each element
                val size = parcel.readInt()
                val dropdownwithinputList = ArrayList<IncomeTaxDropdownWithInput>(size)
                for (i in 0 until size) {
                    dropdownwithinputList.add(IncomeTaxDropdownWithInput.CREATOR.createFromParcel(parcel))
                }
                // The arguments follow the constructor's parameter order, which is also the read
                // order.
                return IncomeTaxInput(name, type, value, inputType, dataType, currentPurchaseValue,
                        minPurchaseValue, dropdownList, dropdownwithinputList)
            }

            override fun newArray(size: Int): Array<IncomeTaxInput?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(type)
            parcel.writeString(value)
            parcel.writeString(inputType)
            parcel.writeString(dataType)
            parcel.writeString(currentPurchaseValue)
            parcel.writeString(minPurchaseValue)
            // writeStringList writes the count and then each string, which is the format
            // createStringArrayList reads.
            parcel.writeStringList(dropdownList)
            // The nested entries come last, as a count followed by each entry's own fields.
            parcel.writeInt(dropdownwithinputList.size)
            for (input in dropdownwithinputList) {
                input.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }


    @Parcelize
    data class IncomeTaxInputComponent (
            var name: String? = null,
            var type: String? = null,
            var description: String? = null,
            var categoryList: List<IncomeTaxInputCategory> = emptyList(),
            var inputList: List<IncomeTaxInput> = emptyList() //Input list under the parent, without further categorization
    ): Parcelable {

        /**
         * Recursive: subcategoryList holds more categories of the same type, and the tree ends
         * wherever that list is empty.
         */
        @Parcelize
        data class IncomeTaxInputCategory(
                var name: String? = null,
                var type: String? = null,
                var subcategoryList: List<IncomeTaxInputCategory> = emptyList(),
                var inputList: List<IncomeTaxInput> = emptyList() //Input list under the category, without further sub-categorization
        ) : Parcelable
    }

    @Parcelize
    data class IncomeTaxLiability(
            var totalTaxLiabilityOldRegime: Double = 0.0,
            var totalTaxLiabilityNewRegime: Double = 0.0,
            var taxLiabilityComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
            var taxLiabilityComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList()
    ) : Parcelable


    data class IncomeTaxRebate(
        var totalTaxRebateOldRegime: Double = 0.0,
        var totalTaxRebateNewRegime: Double = 0.0,
        var totalTaxMarginalReliefNewRegime: Double = 0.0,
        var taxRebateComponentBreakupTableOldRegime: java.util.ArrayList<ComponentsBreakup> = arrayListOf(),
        var taxRebateComponentBreakupTableNewRegime: java.util.ArrayList<ComponentsBreakup> = arrayListOf(),
    ) : Parcelable {

        // Each list is written as its size followed by its items, without null markers.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Three doubles come first, in the order Creator reads them: old-regime rebate,
            // new-regime rebate, then new-regime marginal relief.
            parcel.writeDouble(totalTaxRebateOldRegime)
            parcel.writeDouble(totalTaxRebateNewRegime)
            parcel.writeDouble(totalTaxMarginalReliefNewRegime)
            parcel.writeInt(taxRebateComponentBreakupTableOldRegime.size)
            for (breakup in taxRebateComponentBreakupTableOldRegime) {
                breakup.writeToParcel(parcel, flags)
            }
            parcel.writeInt(taxRebateComponentBreakupTableNewRegime.size)
            for (breakup in taxRebateComponentBreakupTableNewRegime) {
                breakup.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<IncomeTaxRebate> {
            override fun createFromParcel(parcel: Parcel): IncomeTaxRebate {
                // Reads the doubles in write order and passes them to the constructor, whose
                // parameter order is the same.
                val totalTaxRebateOldRegime = parcel.readDouble()
                val totalTaxRebateNewRegime = parcel.readDouble()
                val totalTaxMarginalReliefNewRegime = parcel.readDouble()
                // Example: a count of 2 here reads two rows, after which the next int in the
                // parcel is the new-regime count.
                val oldRegimeCount = parcel.readInt()
                val oldRegimeBreakup = java.util.ArrayList<ComponentsBreakup>(oldRegimeCount)
                for (index in 0 until oldRegimeCount) {
                    oldRegimeBreakup.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                val newRegimeCount = parcel.readInt()
                val newRegimeBreakup = java.util.ArrayList<ComponentsBreakup>(newRegimeCount)
                for (index in 0 until newRegimeCount) {
                    newRegimeBreakup.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                return IncomeTaxRebate(
                    totalTaxRebateOldRegime,
                    totalTaxRebateNewRegime,
                    totalTaxMarginalReliefNewRegime,
                    oldRegimeBreakup,
                    newRegimeBreakup
                )
            }

            override fun newArray(size: Int): Array<IncomeTaxRebate?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IncomeTaxRebate> = Creator()
        }
    }

    /**
     * Age group, place of residence and number of children, stored as strings, with their breakup
     * rows; serialized by hand. Unlike most records here, the new-regime table is declared and
     * written before the old-regime one.
     */
    data class IncomeTaxPersonalDetails(
        var ageGroup: String = "Less than 60 years",
        var placeOfResidence: String = "Other Place (Non Metro)",
        var numberOfChildren: String = "0",
        var personalDetailsBreakupDataNewRegime: java.util.ArrayList<ComponentsBreakup> = arrayListOf(),
        var personalDetailsBreakupDataOldRegime: java.util.ArrayList<ComponentsBreakup> = arrayListOf(),
    ) : Parcelable {

        // Each list is written as its size followed by its items, without null markers.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ageGroup)
            parcel.writeString(placeOfResidence)
            parcel.writeString(numberOfChildren)
            // The new-regime table is written first, so Creator must also read it first.
            parcel.writeInt(personalDetailsBreakupDataNewRegime.size)
            for (breakup in personalDetailsBreakupDataNewRegime) {
                breakup.writeToParcel(parcel, flags)
            }
            parcel.writeInt(personalDetailsBreakupDataOldRegime.size)
            for (breakup in personalDetailsBreakupDataOldRegime) {
                breakup.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<IncomeTaxPersonalDetails> {
            override fun createFromParcel(parcel: Parcel): IncomeTaxPersonalDetails {
                // Non-null reads with !! are used because writeToParcel always writes these three
                // strings as non-null values.
                val ageGroup = parcel.readString()!!
                val placeOfResidence = parcel.readString()!!
                val numberOfChildren = parcel.readString()!!
                val newRegimeCount = parcel.readInt()
                val newRegimeBreakup = java.util.ArrayList<ComponentsBreakup>(newRegimeCount)
                for (index in 0 until newRegimeCount) {
                    newRegimeBreakup.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                val oldRegimeCount = parcel.readInt()
                val oldRegimeBreakup = java.util.ArrayList<ComponentsBreakup>(oldRegimeCount)
                for (index in 0 until oldRegimeCount) {
                    oldRegimeBreakup.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                // The new table goes to the fourth parameter and the old table to the fifth,
                // matching the declaration order.
                return IncomeTaxPersonalDetails(
                    ageGroup,
                    placeOfResidence,
                    numberOfChildren,
                    newRegimeBreakup,
                    oldRegimeBreakup
                )
            }

            override fun newArray(size: Int): Array<IncomeTaxPersonalDetails?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IncomeTaxPersonalDetails> = Creator()
        }
    }


    /**
     * Total income and tax payable, serialized by hand as two doubles in that order. Neither has a
     * default, so both must be given when constructing.
     */
    data class IncomeTaxResult(var totalIncome: Double, var taxPayable: Double) : Parcelable {

        /**
         * Slab range text, rate and amount for one slab. It is not Parcelable and is not a
         * property of IncomeTaxResult, so it is never written with it.
         */
        data class TaxBreakupEntry(var slabRange:String?="0",var taxRate:Double,var taxAmount: Double)
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(totalIncome)
            parcel.writeDouble(taxPayable)
        }

        companion object CREATOR : Parcelable.Creator<IncomeTaxResult> {
            override fun createFromParcel(parcel: Parcel): IncomeTaxResult {
                // Kotlin evaluates arguments left to right, so the first readDouble fills
                // totalIncome and the second fills taxPayable, as they were written.
                return IncomeTaxResult(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<IncomeTaxResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Slab tax for each regime with breakup tables, serialized by hand. The doubles are stored
     * new-regime first, while the tables are stored old-regime first, following the declaration
     * order.
     */
    data class IncomeTaxSlabResult(
        var totalNewRegimeSlabTax: Double = 0.0,
        var totalOldRegimeSlabTax: Double = 0.0,
        var taxSlabComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var taxSlabComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // apply makes the parcel the receiver, so this inside the loops refers to the parcel,
            // not to the result record.
            parcel.apply {
                writeDouble(totalNewRegimeSlabTax)
                writeDouble(totalOldRegimeSlabTax)
                // Each table is written as its size followed by the entries themselves
                writeInt(taxSlabComponentBreakupTableOldRegime.size)
                for (entry in taxSlabComponentBreakupTableOldRegime) {
                    entry.writeToParcel(this, flags)
                }
                writeInt(taxSlabComponentBreakupTableNewRegime.size)
                for (entry in taxSlabComponentBreakupTableNewRegime) {
                    entry.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IncomeTaxSlabResult> {
            override fun createFromParcel(parcel: Parcel): IncomeTaxSlabResult {
                // Read order is new-regime tax, old-regime tax, old table, then new table, exactly
                // as writeToParcel wrote them.
                val totalNewRegimeSlabTax = parcel.readDouble()
                val totalOldRegimeSlabTax = parcel.readDouble()
                val oldRegimeSize = parcel.readInt()
                val oldRegimeTable = ArrayList<ComponentsBreakup>(oldRegimeSize)
                repeat(oldRegimeSize) {
                    oldRegimeTable.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                val newRegimeSize = parcel.readInt()
                val newRegimeTable = ArrayList<ComponentsBreakup>(newRegimeSize)
                repeat(newRegimeSize) {
                    newRegimeTable.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                // The positional arguments match the declared order: new tax, old tax, old table,
                // new table.
                return IncomeTaxSlabResult(totalNewRegimeSlabTax, totalOldRegimeSlabTax, oldRegimeTable, newRegimeTable)
            }

            override fun newArray(size: Int): Array<IncomeTaxSlabResult?> {
                return arrayOfNulls(size)
            }
        }
    }


    // Surcharge and health cess amounts under both tax regimes, with their breakup tables.
    @Parcelize
    data class IncomeTaxSurchargeHealthCessResult(
        var surchargeNewRegime: Double = 0.0,
        var healthCessNewRegime: Double = 0.0,
        var surchargeOldRegime: Double = 0.0,
        var healthCessOldRegime: Double = 0.0,
        var surchargeHealthCessBreakupTableOldRegime: ArrayList<ComponentsBreakup> = arrayListOf(),
        var surchargeHealthCessBreakupTableNewRegime: ArrayList<ComponentsBreakup> = arrayListOf()
    ) : Parcelable

    // Net taxable income under both tax regimes, with their breakup tables.
    @Parcelize
    data class IncomeTaxableIncomeResult(
        var netTaxableIncomeNewRegime: Double = 0.0,
        var netTaxableIncomeOldRegime: Double = 0.0,
        var taxableIncomeBreakupTableOldRegime: ArrayList<ComponentsBreakup> = arrayListOf(),
        var taxableIncomeBreakupTableNewRegime: ArrayList<ComponentsBreakup> = arrayListOf()
    ): Parcelable
}
