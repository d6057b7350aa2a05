package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class IncomeTaxModel() : Parcelable {

    @Parcelize
    class DeductionComponents(
        private var totalDeductionsOldRegime: Double,
        private var totalDeductionsNewRegime: Double,
        private var oldRegimeBreakupData: ArrayList<ComponentsBreakup>,
        private var newRegimeBreakupData: ArrayList<ComponentsBreakup>
    ) : Parcelable {

        /**
         * Defaults give zero totals and empty breakup lists, so an instance can be built with no
         * arguments.
         */
        @Parcelize
        data class StandardDeduction(
            var totalDeductionsOldRegime: Double = 0.0,
            var totalDeductionsNewRegime: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
        ) :
            Parcelable

        @Parcelize
        class Section80cDeductions(
            private var epfContribution: Double,
            private var vpfContribution: Double,
            private var ppfDeposit: Double,
            private var sukanyaSamriddhiAccount: Double,
            private var equityMutualFundsElss: Double,
            private var nationalSavingsCertificate: Double,
            private var seniorCitizenSavingsScheme: Double,
            private var fdTaxSaving: Double,
            private var unitLinkedInsurancePlanPremium: Double,
            private var licPremium: Double,
            private var pensionPlanPremium: Double,
            private var childrenEducationTuitionFees: Double,
            private var npsTier1AccountEmployeeContribution: Double,
            private var npsTier2AccountEmployeeContribution: Double,
            private var apsContribution: Double,
            private var selfOccupiedHomeLoanPrincipalRepayment: Double,
            private var otherSection80cDeductions: Double,
            private var standardDeductions: Double,
            private var totalDeductionsOldRegime : Double,
            private var totalDeductionsNewRegime : Double,
            private var oldRegimeBreakupData: ArrayList<ComponentsBreakup>,
            private var newRegimeBreakupData: ArrayList<ComponentsBreakup>
        ) :
            Parcelable {

            /**
             * The properties are private, so this string is the only place the shown code exposes
             * their values. They appear in constructor order.
             */
            override fun toString(): String {
                return "Section80cDeductions(" +
                        "epfContribution=$epfContribution, " +
                        "vpfContribution=$vpfContribution, " +
                        "ppfDeposit=$ppfDeposit, " +
                        "sukanyaSamriddhiAccount=$sukanyaSamriddhiAccount, " +
                        "equityMutualFundsElss=$equityMutualFundsElss, " +
                        "nationalSavingsCertificate=$nationalSavingsCertificate, " +
                        "seniorCitizenSavingsScheme=$seniorCitizenSavingsScheme, " +
                        "fdTaxSaving=$fdTaxSaving, " +
                        "unitLinkedInsurancePlanPremium=$unitLinkedInsurancePlanPremium, " +
                        "licPremium=$licPremium, " +
                        "pensionPlanPremium=$pensionPlanPremium, " +
                        "childrenEducationTuitionFees=$childrenEducationTuitionFees, " +
                        "npsTier1AccountEmployeeContribution=$npsTier1AccountEmployeeContribution, " +
                        "npsTier2AccountEmployeeContribution=$npsTier2AccountEmployeeContribution, " +
                        "apsContribution=$apsContribution, " +
                        "selfOccupiedHomeLoanPrincipalRepayment=$selfOccupiedHomeLoanPrincipalRepayment, " +
                        "otherSection80cDeductions=$otherSection80cDeductions, " +
                        "standardDeductions=$standardDeductions, " +
                        "totalDeductionsOldRegime=$totalDeductionsOldRegime, " +
                        "totalDeductionsNewRegime=$totalDeductionsNewRegime, " +
                        "oldRegimeBreakupData=$oldRegimeBreakupData, " +
                        "newRegimeBreakupData=$newRegimeBreakupData" +
                        ")"
            }
        }

        /**
         * Every amount defaults to zero when it is not supplied.
         */
        @Parcelize
        data class TaxPaid(
            var profTaxPaid: Double = 0.0,
            var tdsDeducted: Double = 0.0,
            var anyOtherTaxesPaid: Double = 0.0): Parcelable
    }

    data class ComponentsBreakup(
        private var title: String = "",
        private var amount: Double = 0.0) : Parcelable {

        companion object CREATOR : Parcelable.Creator<ComponentsBreakup> {
            /**
             * Fields are read back in the order writeToParcel writes them: title first, then
             * amount. A null title comes back as an empty string.
             */
            override fun createFromParcel(parcel: Parcel): ComponentsBreakup {
                return ComponentsBreakup(
                    parcel.readString() ?: "",
                    parcel.readDouble()
                    )
            }

            /**
             * The array starts filled with nulls, and Parcel fills each slot.
             */
            override fun newArray(size: Int): Array<ComponentsBreakup?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match createFromParcel. When dest is null, nothing is written.
         */
        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.writeString(title)
            dest?.writeDouble(amount)
        }

        fun getTitle():String{
            return title;
        }
        /**
         * Returns Double.toString text, so 1500 gives "1500.0" and 1.0E7 shows in exponent form,
         * not a formatted currency string.
         */
        fun getAmount():String{
            return amount.toString();
        }
    }

}
