package app.api

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICacheCoreApiService
import app.network.api.IChatWsCoreApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICoreApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICoreOtherApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.IOpCoreApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.IWsCoreApiService
import app.network.api.NotificationTorvoLinApi
import app.network.api.SchemeSearchApi
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.TorvoLinApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.TorvoLinNewService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app-wide access to the Retrofit services: [ApiServiceFactory] builds them, and the clients
 * and services that are built once are kept here (TorvoLin, the new TorvoLin gateway and scheme
 * search).
 */
object CacheApiClient {

    private val factory = ApiServiceFactory()

    var torvoLinApi: TorvoLinApiService? = null
    var torvolinRetrofit: Retrofit? = null
    var torvolinClient: OkHttpClient? = null

    var torvoLinNewApi: TorvoLinNewService? = null
    var torvolinNewRetrofit: Retrofit? = null
    var torvolinNewClient: OkHttpClient? = null

    var schemeSearchApi: SchemeSearchApi? = null
    var schemeRetrofit: Retrofit? = null
    var schemeClient: OkHttpClient? = null

    fun getCacheCoreApiRetrofitApiService(baseUrl: String, time: Long = 60L): ICacheCoreApiService =
        factory.getCacheCoreApiRetrofitApiService(baseUrl, time)

    fun getCoreApiRetrofitApiService(baseUrl: String): ICoreApiService =
        factory.getCoreApiRetrofitApiService(baseUrl)

    fun getCoreOtherApiRetrofitApiService(): ICoreOtherApiService =
        factory.getCoreOtherApiRetrofitApiService()

    fun getTrustAllApiRetrofitApiService(): ICoreOtherApiService =
        factory.trustAllApiRetrofitApiService

    fun getOpCoreApiRetrofitApiService(baseUrl: String): IOpCoreApiService =
        factory.getOpCoreApiRetrofitApiService(baseUrl)

    fun getWsCoreApiRetrofitApiService(baseUrl: String): IWsCoreApiService =
        factory.getWsCoreApiRetrofitApiService(baseUrl)

    fun getChatWsCoreApiRetrofitApiService(): IChatWsCoreApiService =
        factory.getChatWsCoreApiRetrofitApiService()

    fun getIApiGwUmangGovServiceRetrofit(): NotificationTorvoLinApi? =
        factory.iApiGwUmangGovServiceRetrofit

    fun getSchemeRetrofitApiService(baseUrl: String): SchemeSearchApi? =
        factory.getSchemeRetrofitApiService(baseUrl)

    fun getTorvoLinApiService(): TorvoLinApiService? = factory.torvoLinApiService

    fun getTorvoLinNewApiService(baseUrl: String, apiKey: String): TorvoLinNewService? =
        factory.getTorvoLinNewApiService(baseUrl, apiKey)
}
