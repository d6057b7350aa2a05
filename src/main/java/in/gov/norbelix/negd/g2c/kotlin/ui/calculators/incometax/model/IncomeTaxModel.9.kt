package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class IncomeTaxModel : Parcelable {

    /**
     * Parcelize writes every constructor property, so each nested section type and
     * ComponentsBreakup must itself be parcelable. Sections default to null and need a null check
     * before use. Each new instance gets its own pair of breakup lists.
     */
    @Parcelize data class DeductionComponents(
        var section80c : Section80cDeductions?=null,
        var section80d : Section80dDeductions?=null,
        var section80e : Section80eDeductions?=null,
        var section80g : Section80gDeductions?=null,
        var section80tta : Section80ttaDeductions?=null,
        var otherDeductions : OtherDeductions?=null,
        var totalDeductionsOldRegime : Double = 0.0,
        var totalDeductionsNewRegime : Double = 0.0,
        var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
        ):Parcelable{

        /**
         * These totals and breakup lists are separate from the outer ones. Nothing here keeps the
         * two sets in step.
         */
        @Parcelize data class Section80cDeductions(
            var epfContribution : Double = 0.0,
            var vpfContribution : Double = 0.0,
            var ppfDeposit : Double = 0.0,
            var sukanyaSamriddhiAccount : Double = 0.0,
            var equityMutualFundsElss : Double = 0.0,
            var nationalSavingsCertificate : Double = 0.0,
            var seniorCitizenSavingsScheme : Double = 0.0,
            var fdTaxSaving : Double = 0.0,
            var unitLinkedInsurancePlanPremium : Double = 0.0,
            var licPremium : Double = 0.0,
            var pensionPlanPremium : Double = 0.0,
            var childrenEducationTuitionFees : Double = 0.0,
            var npsTier1AccountEmployeeContribution : Double = 0.0,
            var npsTier2AccountEmployeeContribution : Double = 0.0,
            var apsContribution : Double = 0.0,
            var selfOccupiedHomeLoanPrincipalRepayment : Double = 0.0,
            var otherSection80cDeductions : Double = 0.0,
            var standardDeductions : Double = 0.0,
            var totalDeductionsOldRegime : Double = 0.0,
            var totalDeductionsNewRegime : Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
        ) : Parcelable

    }

}
