package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang

import kd.b_2

/**
 * actionType, actionUrl and desc may be null; bannerId, imgUrl and serviceType may not.
 */
data class Banner(
    @b_2("bannerid")
    var bannerId: String,
    @b_2("imageUrl")
    var imgUrl: String,
    @b_2("actionType")
    var actionType: String?,
    @b_2("actionURL")
    var actionUrl: String?,
    @b_2("desc")
    var desc: String?,
    @b_2("serviceType")
    var serviceType: String
)
