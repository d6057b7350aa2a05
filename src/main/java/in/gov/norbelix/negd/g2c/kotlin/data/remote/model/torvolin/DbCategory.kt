/*
 * Plain holder for one category: two ids, a description and a count.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class DbCategory (
        val catId:String,
        val id:String,
        val catDescription:String,
        val count:Int

)
