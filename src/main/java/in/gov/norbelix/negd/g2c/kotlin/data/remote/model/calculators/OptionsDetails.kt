/*
 * Describes one calculator input option: its default, visibility and enable flags, type, name, tip
 * and a list of selectable key/value choices.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

data class OptionsDetails(

    val default: String? = "0",
    val isFieldEnabled: String? = "false",
    val isFieldVisible: Boolean? = false,
    val isInputEnabled: String? = "false",
    val isInputVisible: String? = "false",
    val type: String? = "",
    val name: String? = "",
    val tip: String? = "",
    val list: List<KeyValuePair>? = emptyList()
){
    /**
     * Each list entry prints as its value alone, through KeyValuePair.toString.
     */
    override fun toString(): String {
        return "OptionsDetails(default=$default, isFieldEnabled=$isFieldEnabled, isFieldVisible=$isFieldVisible, isInputEnabled=$isInputEnabled, isInputVisible=$isInputVisible, type=$type, name=$name, tip=$tip, list=$list)"
    }
}
