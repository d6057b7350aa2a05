package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators

import android.os.Parcel
import android.os.Parcelable
import app.model.BreakupData

/**
 * Inputs and results of one financial calculator run. The sheet dialog writes the inputs read from
 * its sliders, then one of the calculate* functions of app.helpers.FinancialCalculations fills the
 * totals and the lists shown as maturity details, chart and table, and returns this same object.
 */
class Calculations {

    // ---- inputs ----
    var principal: Double = 0.0
    var rateOfInterest: Double = 0.0
    var tenureInYear: Int = 0
    var tenureInMonths: Int = 0

    /** Age in years; PPF reads its tenure in years from here. */
    var age: Int = 0

    /** The monthly mode of SIP and EMI. */
    var isMonthly: Boolean = false

    /** Set by the EMI calculations; the line chart then labels its axis in months. */
    var isMonthlyEMI: Boolean = false

    /** FD tenure is taken from tenureInYear when set, otherwise from tenureInMonths. */
    var isYearly: Boolean = true

    /** The EMI entered or worked out by correctMonthlyEmi / correctYearlyEmi. */
    var monthlyEmi: Double = 0.0

    /** Processing fee of a loan, in percent of the loan amount. */
    var processingFee: Double = 0.0

    /** Lump sum (SWP deposit, gratuity second salary part, NPS withdrawn share). */
    var lumpSum: Double = 0.0

    var epfCurrentBalance: Int = 0

    /** EPF yearly salary increment in percent; NPS annuity share in percent. */
    var epfAnnualIncrementPercent: Double = 0.0

    /** EPF with the fixed contribution on a wage of 15,000. */
    var epfFixedContri: Boolean = false

    /** NPS annuity return rate in percent. */
    var annuityReturn: Double = 0.0
    var retirementAge: Int = 0

    // ---- results ----
    var minAnnuity: Double = 0.0
    var totalInvestment: Double = 0.0
    var totalInterest: Double = 0.0
    var maturityValue: Double = 0.0
    var totalPayment: Double = 0.0
    var epfTotalEmployeeEpf: Double = 0.0
    var epfTotalEmployerEpf: Double = 0.0
    var epfTotalEps: Double = 0.0

    /** The message of the first failed input rule, or null when the inputs were valid. */
    var validationError: String? = null

    var maturityDetailsList: MutableList<MaturityData> = mutableListOf()
    var chartDetailsList: MutableList<BreakupData> = mutableListOf()
    var tableYearlyDetailsList: MutableList<BreakupData> = mutableListOf()
    var tableMonthlyDetailsList: MutableList<BreakupData> = mutableListOf()

    override fun toString(): String {
        return "Calculations(principal=$principal, rateOfInterest=$rateOfInterest, tenureInYear=$tenureInYear, " +
                "tenureInMonths=$tenureInMonths, age=$age, isMonthly=$isMonthly, totalInvestment=$totalInvestment, " +
                "totalInterest=$totalInterest, maturityValue=$maturityValue, totalPayment=$totalPayment, " +
                "validationError=$validationError, maturityDetailsList=$maturityDetailsList)"
    }

    /**
     * One labelled result line, e.g. "Maturity Value" and its formatted amount. The parcel holds
     * name, result and type in that order, which MaturityDataCreator reads back.
     */
    data class MaturityData @JvmOverloads constructor(
        val name: String?,
        val result: String?,
        val type: Int = 0
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(result)
            parcel.writeInt(type)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MaturityData> = MaturityDataCreator()
        }
    }
}
