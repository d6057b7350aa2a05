/*
 * Models a service response: three status strings plus a payload of profile flags and a list of
 * favourite service entries. Every level implements Serializable, so the whole tree can be written
 * out with Java serialization, and every field is a non-null String except the list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import java.io.Serializable

data class FavServiceResponse(
        val rs:String,
        val rc:String,
        val rd:String,
        val pd:PD
):Serializable {
        /**
         * Payload that pairs the profile and login flags with the favourite services; an empty
         * favourite list is still a non-null list.
         */
        data class PD(
                val profileComplete:String,
                val profileDisplayTime:String,
                val mpinflag:String,
                val loginmode:String,
                val favouriteServiceList:List<FavServiceData>
        ):Serializable {

                /**
                 * One favourite service entry; all sixteen fields are plain strings, including
                 * flags such as isfav and the platformList.
                 */
                data class FavServiceData(
                        val serviceId:String,
                        val language:String,
                        val uid:String,
                        val description:String,
                        val shortDes:String,
                        val serviceName:String,
                        val cgid:String,
                        val url:String,
                        val state:String,
                        val flag:String,
                        val lang:String,
                        val isfav:String,
                        val source:String,
                        val tag:String,
                        val image:String,
                        val platformList:String,
                        ):Serializable

        }
}
