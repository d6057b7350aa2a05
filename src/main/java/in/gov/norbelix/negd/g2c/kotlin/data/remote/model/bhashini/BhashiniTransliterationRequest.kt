/*
 * Mutable nested holders form a transliteration request: source strings sit under inputData, and
 * each task's config picks a service and target language; most fields default to null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini

data class BhashiniTransliterationRequest(

    var inputData: InputData? = null,

    var pipelineTasks: List<PipelineTask>? = null

) {
    data class InputData(

        var input: List<Input>? = null

    ) {
        data class Input(

            var source: String? = null
        )
    }

    data class PipelineTask(

        var config: Config? = null,

        val taskType: String = "transliteration"
    ) {
        data class Config(

            var language: Language? = null,

            var serviceId: String? = null
        ) {
            /**
             * Source defaults to "en" and is a val, so only targetLanguage can change after
             * construction.
             */
            data class Language(

                val sourceLanguage: String = "en",

                var targetLanguage: String? = null
            )
        }
    }
}
