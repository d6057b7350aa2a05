package oe

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse.CategoryOrSectorResponse

/** Orders the store's sectors by name, ignoring case. */
class CategoryOrSectorComparator : Comparator<CategoryOrSectorResponse> {
    override fun compare(a: CategoryOrSectorResponse, b: CategoryOrSectorResponse): Int =
        a.name.compareTo(b.name, ignoreCase = true)
}
