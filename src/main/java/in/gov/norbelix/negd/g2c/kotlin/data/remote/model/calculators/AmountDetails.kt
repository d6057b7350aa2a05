package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

/**
 * Model of data for amount section
 */
data class AmountDetails(
    val max: String? = "0",
    val min: String? = "0",
    val default: String? = "0",
    var isFieldEnabled: String? = "false",
    val isFieldVisible: Boolean? = false,
    val isInputEnabled: String? = "false",
    val isInputVisible: String? = "false",
    val name: String? = "",
    val tip: String? = "",
    val steps: String? = "0.0",
    val valueUnit: String? = "",
    val type: String? = "",
    val list: List<KeyValuePair>? = emptyList(),
    // The income tax form starts on the old regime; the flag is text like the others.
    val isOldTaxRegime: String? = "false",
    // The capital gains form takes more than one kind of asset: its asset type field is enabled to choose one.
    val hasMultipleAsset: String? = "false"
) {
    init {
        if (hasMultipleAsset == "true") isFieldEnabled = "true"
    }
}
