/*
 * Holds a guide as a tree of data classes: a top-level record with an optional department, scheme,
 * service and list of steps, where each step carries details and a list of instructions. Every
 * class implements java.io.Serializable, because Java serialization of the root fails unless each
 * nested type it reaches is serializable too.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.guide

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so callers must null-check before use.
 */
data class UmangGuideResponse(
    val department: GuideDepartment? = null,
    val description: String? = null,
    val id: Int? = null,
    val logo: String? = null,
    val redirect_event: String? = null,
    val scheme: GuideScheme? = null,
    val service: GuideService? = null,
    val steps: List<GuideStep>? = null,
    val title: String? = null,
    val type: String? = null
) : Serializable {

    /**
     * Unlike the parent, id, name, url and logo url are non-null here; only department_type may be
     * absent.
     */
    data class GuideDepartment(
        val department_id: Int,
        val department_name: String,
        val department_url: String,
        val department_logo_url: String,
        val department_type: String? = null
    ) : Serializable

    data class GuideScheme(
        val slug: String,
        val scheme_name: String
    ) : Serializable

    data class GuideService(
        val service_id: Int,
        val service_name: String,
        val url: String,
        val service_type: String? = null
    ) : Serializable

    /**
     * image_url is typed Any, so callers must check its runtime type.
     */
    data class GuideStep(
        val details: GuideStepDetails? = null,
        val id: Int? = null,
        val image_url: Any? = null,
        val step_number: Int? = null,
        val title: String? = null
    ) : Serializable {
        data class GuideStepDetails(
            val button_text: String? = null,
            val description: String? = null,
            val instructions: List<GuideStepInstructions>? = null
        ) : Serializable {
            /**
             * Nothing in this file sorts instructions by weight.
             */
            data class GuideStepInstructions(
                val instruction: String? = null,
                val weight: Int? = null
            ) : Serializable
        }
    }
}
