/*
 * Describes a sub-service by a required id; image, name, url and dept_type all default to null
 * when omitted.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class RemoteSubService(val id:String,
                            val image:String? = null,
                            val name:String? = null,
                            val url:String? = null,
                            val dept_type:String? = null
)
