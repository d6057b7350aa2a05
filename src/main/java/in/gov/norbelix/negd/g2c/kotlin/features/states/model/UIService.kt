/*
 * Carries the display fields of one service; only isFavorite (false) and image (empty string) have
 * defaults, so every other field must be given.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class UIService(
        val name:String,
        val departmentName:String,
        val departmentCategory:String,
        val departmentId:String,
        val isFavorite:Boolean=false,
        val image:String = "",
        val url:String,
        val dept_type:String,
        val id:String
)
