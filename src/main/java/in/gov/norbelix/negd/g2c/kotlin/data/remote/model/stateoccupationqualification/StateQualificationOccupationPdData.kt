/*
 * Holds the state, qualification and occupation lists, each mapped by Gson from the JSON key named
 * in its SerializedName; each list defaults to empty when the constructor is called without it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import com.google.gson.annotations.SerializedName

data class StateQualificationOccupationPdData(
        @SerializedName("statesList")
        val statesList : List<StateData> = listOf(),
        @SerializedName("qualList")
        val qualList : List<QualificationData> = listOf(),
        @SerializedName("occuList")
        val occuList : List<OccupationData> = listOf()
)
