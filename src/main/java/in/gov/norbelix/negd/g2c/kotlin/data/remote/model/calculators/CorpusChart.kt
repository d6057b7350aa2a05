package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

/**
 * pension and corpus values of a chart entry
 */
data class CorpusChart(
    val pension:String? = "0",
    val corpus:String? = "0"
)
