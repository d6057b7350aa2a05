package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcelable
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@RequiresApi(Build.VERSION_CODES.KITKAT)
@SuppressLint("ParcelCreator")
@Parcelize
@Stable
data class IncomeTaxModel(
    var assessmentYear: String = "",
    var alreadyHandledDataOfTaxSavingAndForwards: Int = 0,
    var alreadyHandledDataOfCY: Int = -1,
    var deductionsComponents: DeductionComponents = DeductionComponents(),
) : Parcelable {

    /**
     * Not a data class, so equals compares by identity: two IncomeTaxModel values are equal only
     * if they share this same instance.
     */
    @Parcelize
    @Stable
    class DeductionComponents : Parcelable {
        var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
        var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()

        /**
         * As a data class, equality compares both breakup lists element by element.
         */
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class DonationsPaidSection80GDeductions(
            var donationsPaid100AllowedWithoutLimit: Double = 0.0,
            var donationsPaid50AllowedWithoutLimit: Double = 0.0,
            var donationsPaid100AllowedWithLimit: Double = 0.0,
            var donationsPaid50AllowedWithLimit: Double = 0.0,
            var totalDonations: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
        ) : Parcelable

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class ElectricVehicleLoanRelatedDeductions(
            var isEVLoanOnAfter1April2019: String = "No",
            var intPaidOnEVLoan: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
        ) : Parcelable

    }

}
