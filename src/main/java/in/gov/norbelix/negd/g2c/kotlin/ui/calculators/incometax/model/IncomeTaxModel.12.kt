package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable

/**
 * ExemptionComponents is nested here but parcels on its own, through its own CREATOR.
 */
class IncomeTaxModel : Parcelable {

    /**
     * Holds the exemption inputs, the old- and new-regime totals, and a breakup list per component
     * for each regime. It parcels as nine doubles followed by fourteen counted lists.
     */
    class ExemptionComponents(
        private var houseRentPaid: Double,
        private var lta: Double,
        private var childrenEducationBills: Double,
        private var childrenHostelBills: Double,
        private var uniformBills: Double,
        private var conveyanceAllowance: Double,
        private var childrenHostelExpenditureAllowance: Double,
        private var totalExemptionsOldRegime: Double,
        private var totalExemptionsNewRegime: Double,
        private var exemptionComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup>,
        private var exemptionComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup>,
        private var hraBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        private var hraBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        private var ltaBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        private var ltaBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        private var conveyanceAllowanceBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        private var conveyanceAllowanceBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        private var childrenEducationAllowanceBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        private var childrenEducationAllowanceBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        private var childrenHostelAllowanceBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        private var childrenHostelAllowanceBreakupDataNewRegime: ArrayList<ComponentsBreakup>,
        private var uniformBreakupDataOldRegime: ArrayList<ComponentsBreakup>,
        private var uniformBreakupDataNewRegime: ArrayList<ComponentsBreakup>
    ) : Parcelable {

        // Each list is written as its size followed by its items, without per-item markers.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Adding a field means writing it here and reading it at the same position in
            // Creator.createFromParcel. A parcel written before the change will then read
            // misaligned.
            parcel.writeDouble(houseRentPaid)
            parcel.writeDouble(lta)
            parcel.writeDouble(childrenEducationBills)
            parcel.writeDouble(childrenHostelBills)
            parcel.writeDouble(uniformBills)
            parcel.writeDouble(conveyanceAllowance)
            parcel.writeDouble(childrenHostelExpenditureAllowance)
            parcel.writeDouble(totalExemptionsOldRegime)
            parcel.writeDouble(totalExemptionsNewRegime)
            // The first list count follows the nine doubles. At 8 bytes per double, that is 72
            // bytes in, and each count is a 4-byte int. An empty list contributes only its count
            // of 0.
            parcel.writeInt(exemptionComponentBreakupTableOldRegime.size)
            for (item in exemptionComponentBreakupTableOldRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(exemptionComponentBreakupTableNewRegime.size)
            for (item in exemptionComponentBreakupTableNewRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(hraBreakupDataOldRegime.size)
            for (item in hraBreakupDataOldRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(hraBreakupDataNewRegime.size)
            for (item in hraBreakupDataNewRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(ltaBreakupDataOldRegime.size)
            for (item in ltaBreakupDataOldRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(ltaBreakupDataNewRegime.size)
            for (item in ltaBreakupDataNewRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(conveyanceAllowanceBreakupDataOldRegime.size)
            for (item in conveyanceAllowanceBreakupDataOldRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(conveyanceAllowanceBreakupDataNewRegime.size)
            for (item in conveyanceAllowanceBreakupDataNewRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(childrenEducationAllowanceBreakupDataOldRegime.size)
            for (item in childrenEducationAllowanceBreakupDataOldRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(childrenEducationAllowanceBreakupDataNewRegime.size)
            for (item in childrenEducationAllowanceBreakupDataNewRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(childrenHostelAllowanceBreakupDataOldRegime.size)
            for (item in childrenHostelAllowanceBreakupDataOldRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(childrenHostelAllowanceBreakupDataNewRegime.size)
            for (item in childrenHostelAllowanceBreakupDataNewRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(uniformBreakupDataOldRegime.size)
            for (item in uniformBreakupDataOldRegime) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(uniformBreakupDataNewRegime.size)
            for (item in uniformBreakupDataNewRegime) {
                item.writeToParcel(parcel, flags)
            }
        }

        // Returns 0, so the parcel is not flagged as carrying file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // A single instance is made in the companion object and shared for every unparcel.
        class Creator : Parcelable.Creator<ExemptionComponents> {
            override fun createFromParcel(parcel: Parcel): ExemptionComponents {
                // Parcel fields carry no names or tags, so these reads must follow writeToParcel
                // in exactly the same order. Moving any double here or there silently assigns its
                // value to a neighbouring field.
                val houseRentPaid = parcel.readDouble()
                val lta = parcel.readDouble()
                val childrenEducationBills = parcel.readDouble()
                val childrenHostelBills = parcel.readDouble()
                val uniformBills = parcel.readDouble()
                val conveyanceAllowance = parcel.readDouble()
                val childrenHostelExpenditureAllowance = parcel.readDouble()
                val totalExemptionsOldRegime = parcel.readDouble()
                val totalExemptionsNewRegime = parcel.readDouble()

                // The fourteen lists are read in old/new pairs, in the same order as
                // writeToParcel: exemption table, HRA, LTA, conveyance, education, hostel,
                // uniform.
                val exemptionTableOldSize = parcel.readInt()
                // ArrayList throws IllegalArgumentException when given a negative capacity. A
                // corrupt or misaligned count therefore fails here rather than later.
                val exemptionTableOld = ArrayList<ComponentsBreakup>(exemptionTableOldSize)
                // Each item is rebuilt with ComponentsBreakup.CREATOR because the writer calls
                // item.writeToParcel directly. The item's own write and read layouts must
                // therefore stay in step. A count of 0 yields an empty list.
                repeat(exemptionTableOldSize) { exemptionTableOld.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val exemptionTableNewSize = parcel.readInt()
                val exemptionTableNew = ArrayList<ComponentsBreakup>(exemptionTableNewSize)
                repeat(exemptionTableNewSize) { exemptionTableNew.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val hraOldSize = parcel.readInt()
                val hraOld = ArrayList<ComponentsBreakup>(hraOldSize)
                repeat(hraOldSize) { hraOld.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val hraNewSize = parcel.readInt()
                val hraNew = ArrayList<ComponentsBreakup>(hraNewSize)
                repeat(hraNewSize) { hraNew.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val ltaOldSize = parcel.readInt()
                val ltaOld = ArrayList<ComponentsBreakup>(ltaOldSize)
                repeat(ltaOldSize) { ltaOld.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val ltaNewSize = parcel.readInt()
                val ltaNew = ArrayList<ComponentsBreakup>(ltaNewSize)
                repeat(ltaNewSize) { ltaNew.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val conveyanceOldSize = parcel.readInt()
                val conveyanceOld = ArrayList<ComponentsBreakup>(conveyanceOldSize)
                repeat(conveyanceOldSize) { conveyanceOld.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val conveyanceNewSize = parcel.readInt()
                val conveyanceNew = ArrayList<ComponentsBreakup>(conveyanceNewSize)
                repeat(conveyanceNewSize) { conveyanceNew.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val educationOldSize = parcel.readInt()
                val educationOld = ArrayList<ComponentsBreakup>(educationOldSize)
                repeat(educationOldSize) { educationOld.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val educationNewSize = parcel.readInt()
                val educationNew = ArrayList<ComponentsBreakup>(educationNewSize)
                repeat(educationNewSize) { educationNew.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val hostelOldSize = parcel.readInt()
                val hostelOld = ArrayList<ComponentsBreakup>(hostelOldSize)
                repeat(hostelOldSize) { hostelOld.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val hostelNewSize = parcel.readInt()
                val hostelNew = ArrayList<ComponentsBreakup>(hostelNewSize)
                repeat(hostelNewSize) { hostelNew.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val uniformOldSize = parcel.readInt()
                val uniformOld = ArrayList<ComponentsBreakup>(uniformOldSize)
                repeat(uniformOldSize) { uniformOld.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                val uniformNewSize = parcel.readInt()
                val uniformNew = ArrayList<ComponentsBreakup>(uniformNewSize)
                repeat(uniformNewSize) { uniformNew.add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }

                // All doubles share one type and all lists share another, so the compiler cannot
                // catch a swapped argument here. The order must match the constructor's parameter
                // list position by position.
                return ExemptionComponents(
                    houseRentPaid, lta, childrenEducationBills, childrenHostelBills, uniformBills,
                    conveyanceAllowance, childrenHostelExpenditureAllowance, totalExemptionsOldRegime,
                    totalExemptionsNewRegime, exemptionTableOld, exemptionTableNew, hraOld, hraNew, ltaOld,
                    ltaNew, conveyanceOld, conveyanceNew, educationOld, educationNew, hostelOld, hostelNew,
                    uniformOld, uniformNew
                )
            }

            /**
             * Every slot in the returned array starts as null, which is why the element type is
             * nullable.
             */
            override fun newArray(size: Int): Array<ExemptionComponents?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExemptionComponents> = Creator()
        }

        override fun toString(): String {
            // Each list prints through ArrayList.toString, which calls toString on every
            // ComponentsBreakup item.
            return "ExemptionComponents(houseRentPaid=$houseRentPaid, lta=$lta, childrenEducationBills=$childrenEducationBills, childrenHostelBills=$childrenHostelBills, uniformBills=$uniformBills, conveyanceAllowance=$conveyanceAllowance, childrenHostelExpenditureAllowance=$childrenHostelExpenditureAllowance, totalExemptionsOldRegime=$totalExemptionsOldRegime, totalExemptionsNewRegime=$totalExemptionsNewRegime, exemptionComponentBreakupTableOldRegime=$exemptionComponentBreakupTableOldRegime, exemptionComponentBreakupTableNewRegime=$exemptionComponentBreakupTableNewRegime, hraBreakupDataOldRegime=$hraBreakupDataOldRegime, hraBreakupDataNewRegime=$hraBreakupDataNewRegime, ltaBreakupDataOldRegime=$ltaBreakupDataOldRegime, ltaBreakupDataNewRegime=$ltaBreakupDataNewRegime, conveyanceAllowanceBreakupDataOldRegime=$conveyanceAllowanceBreakupDataOldRegime, conveyanceAllowanceBreakupDataNewRegime=$conveyanceAllowanceBreakupDataNewRegime, childrenEducationAllowanceBreakupDataOldRegime=$childrenEducationAllowanceBreakupDataOldRegime, childrenEducationAllowanceBreakupDataNewRegime=$childrenEducationAllowanceBreakupDataNewRegime, childrenHostelAllowanceBreakupDataOldRegime=$childrenHostelAllowanceBreakupDataOldRegime, childrenHostelAllowanceBreakupDataNewRegime=$childrenHostelAllowanceBreakupDataNewRegime, uniformBreakupDataOldRegime=$uniformBreakupDataOldRegime, uniformBreakupDataNewRegime=$uniformBreakupDataNewRegime)"
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeTaxModel> = Creator()
    }
}
