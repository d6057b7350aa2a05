package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

class IncomeTaxModel  : Parcelable {

    /**
     * Holds the exemption amounts and the total exemptions for the old and new tax regimes,
     * along with a breakup table for each individual exemption.
     */
    @Parcelize
    data class ExemptionComponents(
        var houseRentPaid: Double,
        var lta: Double,
        var childrenEducationBills: Double,
        var childrenHostelBills: Double,
        var uniformBills: Double,
        var conveyanceAllowance: Double,
        var childrenHostelExpenditureAllowance: Double,
        var totalExemptionsOldRegime: Double,
        var totalExemptionsNewRegime: Double,
        var exemptionComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup>,
        var exemptionComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup>,
        var hraBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        var hraBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        var ltaBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        var ltaBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        var conveyanceAllowanceBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        var conveyanceAllowanceBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        var childrenEducationAllowanceBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        var childrenEducationAllowanceBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        var childrenHostelAllowanceBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        var childrenHostelAllowanceBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        var uniformBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        var uniformBreakupDataNewRegime: ArrayList<ComponentsBreakup>
    ) : Parcelable
}
