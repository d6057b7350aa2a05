package app.scheme.filter

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet

/** Receives the entries of the facet at [position] when the filter sheet is submitted. */
interface FilterResultCallback {
    fun onDone(position: Int, filteredSchemeFacetList: ArrayList<SchemeFacet.Entry>)
}
