package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse

import fa.c_2

/**
 * One id and name pair, typed Int and non-null String.
 */
data class CategoryOrSectorResponse(
        @c_2("id")val id:Int,
        @c_2("name")val name:String)
