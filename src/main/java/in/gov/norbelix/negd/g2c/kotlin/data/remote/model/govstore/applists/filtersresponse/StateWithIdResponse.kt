package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse

import fa.c_2

/**
 * The annotated key statename differs in case from property stateName.
 */
data class StateWithIdResponse(@c_2("id")val id:Int,@c_2("statename")val stateName:String)
