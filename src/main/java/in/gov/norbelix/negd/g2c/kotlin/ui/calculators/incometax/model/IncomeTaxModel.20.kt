package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class IncomeTaxModel : Parcelable {


    @Parcelize
    data class IncomeTaxInputComponent (
            var name: String? = null,
            var type: String? = null,
            var description: String? = null,
            var categoryList: List<IncomeTaxInputCategory> = emptyList(),
            var inputList: List<IncomeTaxInput> = emptyList() //Input list under the parent, without further categorization
    ): Parcelable {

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
}
