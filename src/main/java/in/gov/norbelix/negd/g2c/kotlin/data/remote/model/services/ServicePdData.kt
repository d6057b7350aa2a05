/*
 * Holds one response payload as immutable values: service lists, profile and support settings,
 * flags stored as strings, and a nested dialog. Both classes implement java.io.Serializable, so
 * serializing a ServicePdData also serializes its ObjDialog.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services

import java.io.Serializable

/**
 * The five list fields accept null but default to empty lists when left out of a Kotlin
 * constructor call. deleteServiceList is a mutable ArrayList, unlike the read-only List fields.
 */
data class ServicePdData(
    val addServiceList: List<ServiceData>? = emptyList(),
    val deleteServiceList: java.util.ArrayList<ServiceData>? = java.util.ArrayList(),
    val profileComplete: String,
    val profileDisplayTime: String,
    val mpinflag: String,
    val loginmode: String,
    val favouriteServiceList: List<BookmarkedServiceData>? = emptyList(),
    val serviceCardList: List<ServiceCardData>? = emptyList(),
    val recentServiceList: List<RecentlyUsedServiceData>? = emptyList(),
    val primaryCategoryList: List<CategoryData>,
    val lastFetchDate: String,
    val forceUpdate: String,
    val shareText: String,
    val emailSupport: String,
    val phoneSupport: String,
    val dirsershow: String,
    val mpinmand: String,
    val mpindial: String,
    val recflag: String?,
    val objDialog: ObjDialog
): Serializable{

    /**
     * Every field is a non-null String, including sdate and edate, so no date parsing happens
     * here.
     */
    data class ObjDialog(
        val id: String,
        val title: String,
        val bimg: String,
        val des: String,
        val bTxt: String,
        val actionType: String,
        val actionUrl: String,
        val sdate: String,
        val edate: String
    ): Serializable
}
