package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations

data class IncomeTaxModel(
    val assessmentYear: String,
    val lstTaxSummaries: ArrayList<IncomeTaxInputComponent>,
    val incomeTaxResult: IncomeTaxResult?,
    val savingChecklistInputComponent: IncomeTaxInputComponent?,
    val totalIncomeTaxOldRegime: Double = 0.0,
    val totalIncomeTaxNewRegime: Double = 0.0,
    val totalIncomeOldRegime: Double = 0.0,
    val totalIncomeNewRegime: Double = 0.0,
    val lstExemptionAllocatedOldRegime: ArrayList<Calculations.MaturityData> = arrayListOf(),
    val lstExemptionAllocatedNewRegime: ArrayList<Calculations.MaturityData> = arrayListOf(),
    val personalDetails: IncomeTaxPersonalDetails,
    val taxableIncomeResult: IncomeTaxableIncomeResult,
    val taxSlabResult: IncomeTaxSlabResult,
    val surchargeResult: IncomeTaxSurchargeHealthCessResult,
    val additionalTaxResult: IncomeAdditionalTaxResult,
    val rebateResult: IncomeTaxRebate,
    val liabilityResult: IncomeTaxLiability,
    val incomeComponents: IncomeComponents,
    val deductionComponents: DeductionComponents,
    val exemptionComponents: ExemptionComponents,
    val lstLossCarriedForward: LossToBeCarriedForward
) : Parcelable {

    data class LossToBeCarriedForward(
        var capitalLossOldRegimeBreakupData: ArrayList<ComponentsBreakup> = arrayListOf(),
        var capitalLossNewRegimeBreakupData: ArrayList<ComponentsBreakup> = arrayListOf(),
        var propertyLossOldRegimeBreakupData: ArrayList<ComponentsBreakup> = arrayListOf(),
        var propertyLossNewRegimeBreakupData: ArrayList<ComponentsBreakup> = arrayListOf()
    ) : Parcelable {

        // Each list is written as its size followed by the items, without per-item null markers
        override fun writeToParcel(p: Parcel, f: Int) {
            p.writeInt(capitalLossOldRegimeBreakupData.size)
            for (item in capitalLossOldRegimeBreakupData) item.writeToParcel(p, f)
            p.writeInt(capitalLossNewRegimeBreakupData.size)
            for (item in capitalLossNewRegimeBreakupData) item.writeToParcel(p, f)
            p.writeInt(propertyLossOldRegimeBreakupData.size)
            for (item in propertyLossOldRegimeBreakupData) item.writeToParcel(p, f)
            p.writeInt(propertyLossNewRegimeBreakupData.size)
            for (item in propertyLossNewRegimeBreakupData) item.writeToParcel(p, f)
        }
        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents() = 0

        class Creator : Parcelable.Creator<LossToBeCarriedForward> {
            override fun createFromParcel(p: Parcel): LossToBeCarriedForward {
                // The four lists are read in write order: capital old, capital new, property old,
                // property new. For example, counts 2, 0, 1, 0 read two breakups, none, one, then
                // none.
                val capitalLossOldCount = p.readInt()
                val capitalLossOld = ArrayList<ComponentsBreakup>(capitalLossOldCount)
                repeat(capitalLossOldCount) { capitalLossOld.add(ComponentsBreakup.CREATOR.createFromParcel(p)) }
                val capitalLossNewCount = p.readInt()
                val capitalLossNew = ArrayList<ComponentsBreakup>(capitalLossNewCount)
                repeat(capitalLossNewCount) { capitalLossNew.add(ComponentsBreakup.CREATOR.createFromParcel(p)) }
                val propertyLossOldCount = p.readInt()
                val propertyLossOld = ArrayList<ComponentsBreakup>(propertyLossOldCount)
                repeat(propertyLossOldCount) { propertyLossOld.add(ComponentsBreakup.CREATOR.createFromParcel(p)) }
                val propertyLossNewCount = p.readInt()
                val propertyLossNew = ArrayList<ComponentsBreakup>(propertyLossNewCount)
                repeat(propertyLossNewCount) { propertyLossNew.add(ComponentsBreakup.CREATOR.createFromParcel(p)) }
                return LossToBeCarriedForward(capitalLossOld, capitalLossNew, propertyLossOld, propertyLossNew)
            }

            override fun newArray(size: Int) = arrayOfNulls<LossToBeCarriedForward>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LossToBeCarriedForward> = Creator()
        }
    }

    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeString(assessmentYear)
        p.writeInt(lstTaxSummaries.size)
        for (item in lstTaxSummaries) item.writeToParcel(p, f)
        // Nullable members carry a 0/1 presence marker
        if (incomeTaxResult == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            incomeTaxResult.writeToParcel(p, f)
        }
        if (savingChecklistInputComponent == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            savingChecklistInputComponent.writeToParcel(p, f)
        }
        // The four totals are always written, so their 0.0 defaults round-trip as 0.0 rather than
        // being skipped.
        p.writeDouble(totalIncomeTaxOldRegime)
        p.writeDouble(totalIncomeTaxNewRegime)
        p.writeDouble(totalIncomeOldRegime)
        p.writeDouble(totalIncomeNewRegime)
        p.writeInt(lstExemptionAllocatedOldRegime.size)
        for (item in lstExemptionAllocatedOldRegime) item.writeToParcel(p, f)
        p.writeInt(lstExemptionAllocatedNewRegime.size)
        for (item in lstExemptionAllocatedNewRegime) item.writeToParcel(p, f)
        personalDetails.writeToParcel(p, f)
        taxableIncomeResult.writeToParcel(p, f)
        taxSlabResult.writeToParcel(p, f)
        surchargeResult.writeToParcel(p, f)
        additionalTaxResult.writeToParcel(p, f)
        rebateResult.writeToParcel(p, f)
        liabilityResult.writeToParcel(p, f)
        incomeComponents.writeToParcel(p, f)
        deductionComponents.writeToParcel(p, f)
        exemptionComponents.writeToParcel(p, f)
        lstLossCarriedForward.writeToParcel(p, f)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<IncomeTaxModel> {
        /**
         * Fields are read in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side only shifts every later read onto the wrong bytes.
         */
        override fun createFromParcel(p: Parcel): IncomeTaxModel {
            // assessmentYear is non-null, so a null string in the parcel throws here instead of
            // building a model without a year.
            val assessmentYear = p.readString()!!
            val taxSummaryCount = p.readInt()
            // The count sizes the list up front. A negative count makes the ArrayList constructor
            // throw, and a zero count reads no items and gives an empty list.
            val taxSummaries = ArrayList<IncomeTaxInputComponent>(taxSummaryCount)
            repeat(taxSummaryCount) { taxSummaries.add(IncomeTaxInputComponent.CREATOR.createFromParcel(p)) }
            // This tests "0 means absent", while the next field tests "non-zero means present".
            // Both agree with the writer, which only ever writes 0 or 1.
            val incomeTaxResult = if (p.readInt() == 0) null else IncomeTaxResult.CREATOR.createFromParcel(p)
            val savingChecklistInputComponent =
                if (p.readInt() != 0) IncomeTaxInputComponent.CREATOR.createFromParcel(p) else null
            val totalIncomeTaxOldRegime = p.readDouble()
            val totalIncomeTaxNewRegime = p.readDouble()
            val totalIncomeOldRegime = p.readDouble()
            val totalIncomeNewRegime = p.readDouble()
            val exemptionOldCount = p.readInt()
            val exemptionOld = ArrayList<Calculations.MaturityData>(exemptionOldCount)
            repeat(exemptionOldCount) { exemptionOld.add(Calculations.MaturityData.CREATOR.createFromParcel(p)) }
            val exemptionNewCount = p.readInt()
            val exemptionNew = ArrayList<Calculations.MaturityData>(exemptionNewCount)
            repeat(exemptionNewCount) { exemptionNew.add(Calculations.MaturityData.CREATOR.createFromParcel(p)) }
            // These nested objects carry no presence marker. Each must be non-null when written,
            // and each is always read back as an instance.
            val personalDetails = IncomeTaxPersonalDetails.CREATOR.createFromParcel(p)
            val taxableIncomeResult = IncomeTaxableIncomeResult.CREATOR.createFromParcel(p)
            val taxSlabResult = IncomeTaxSlabResult.CREATOR.createFromParcel(p)
            val surchargeResult = IncomeTaxSurchargeHealthCessResult.CREATOR.createFromParcel(p)
            val additionalTaxResult = IncomeAdditionalTaxResult.CREATOR.createFromParcel(p)
            val rebateResult = IncomeTaxRebate.CREATOR.createFromParcel(p)
            val liabilityResult = IncomeTaxLiability.CREATOR.createFromParcel(p)
            val incomeComponents = IncomeComponents.CREATOR.createFromParcel(p)
            val deductionComponents = DeductionComponents.CREATOR.createFromParcel(p)
            val exemptionComponents = ExemptionComponents.CREATOR.createFromParcel(p)
            // This is read last because writeToParcel writes lstLossCarriedForward last.
            val lossCarriedForward = LossToBeCarriedForward.CREATOR.createFromParcel(p)
            return IncomeTaxModel(
                assessmentYear, taxSummaries, incomeTaxResult, savingChecklistInputComponent,
                totalIncomeTaxOldRegime, totalIncomeTaxNewRegime, totalIncomeOldRegime, totalIncomeNewRegime,
                exemptionOld, exemptionNew, personalDetails, taxableIncomeResult, taxSlabResult,
                surchargeResult, additionalTaxResult, rebateResult, liabilityResult, incomeComponents,
                deductionComponents, exemptionComponents, lossCarriedForward
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<IncomeTaxModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeTaxModel> = Creator()
    }
}
