/*
 * Data-only request body that names a pipeline by id and lists task types; the config may be null,
 * the task list may not.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini

data class BhashiniModelTransliterationRequest(
    val pipelineRequestConfig: PipelineRequestConfig?,
    val pipelineTasks: List<PipelineTask>
) {
    data class PipelineRequestConfig(
        val pipelineId: String
    )

    data class PipelineTask(
        val taskType: String
    )
}
