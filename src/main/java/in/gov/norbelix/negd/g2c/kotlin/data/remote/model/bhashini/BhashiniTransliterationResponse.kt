/*
 * Nullable holders for a transliteration reply; each pipeline response gives its task type,
 * service id and outputs.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini

data class BhashiniTransliterationResponse(

    var pipelineResponse: List<PipelineResponse?>? = null

) {

    data class PipelineResponse(

        var config: Config? = null,

        val taskType: String? = null,

        val output: List<Output>? = null

    ) {
        data class Config(

            var serviceId: String? = null
        )

        /**
         * One source maps to a list of target strings, each of which may be null.
         */
        data class Output(

            var source: String? = null,

            var target: List<String?>? = null
        )
    }
}
