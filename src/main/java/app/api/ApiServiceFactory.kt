/*
 * Builds Retrofit service proxies for several backends, each on an OkHttpClient with one header
 * interceptor, redirects followed and 60-second read and write timeouts, except the cache service,
 * which takes its timeout as a parameter. Every base URL goes through serverUrl, so one system
 * property can send all traffic to another server while keeping each path. Most getters build a
 * new client and Retrofit on every call. The TorvoLin, TorvoLin-new and scheme paths instead keep
 * the client, Retrofit and proxy in CacheApiClient fields and reuse them once set, and each proxy
 * getter relies on its Retrofit getter having filled the cache first. Several clients pin
 * certificates for a wildcard host; if building the pins throws, the error is logged and the
 * client is built without pins.
 */
package app.api

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICacheCoreApiService
import app.network.api.IChatWsCoreApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICoreApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICoreOtherApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.IOpCoreApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.IWsCoreApiService
import app.network.api.NotificationTorvoLinApi
import app.network.api.SchemeSearchApi
import app.ui.DigiHeaderInterceptor
import app.ui.ExceptionUtils
import app.ui.GatewayHeaderInterceptor
import network.interceptor.BearerAuthInterceptor
import network.interceptor.CoreApiGwInterceptor
import network.interceptor.InternalApiGwInterceptor
import network.interceptor.OpCoreApiInterceptor
import network.interceptor.SchemeApiInterceptor
import network.interceptor.WebSocketApiInterceptor
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.TorvoLinApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.TorvoLinNewService
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps no state of its own. Reused objects live in CacheApiClient fields that are reached by
 * name, so every ApiServiceFactory instance sees the same cached clients and proxies.
 */
class ApiServiceFactory {
    fun getChatWsCoreApiRetrofitApiService(): IChatWsCoreApiService {
        val chatClientBuilder = OkHttpClient.Builder()
        try {
            // All three pins are added before certificatePinner is called. If add rejects any pin
            // string, the catch skips the call, and the client is built with no pinning at all
            // rather than with only some of the pins.
            val certificatePinnerBuilder =
                CertificatePinner.Builder()
            certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/LQobJzMlJAwNYDyFA0Om3qs9JqF3TUY7wt/IExaKNQA=")
            certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/G9LNNAql897egYsabashkzUCTEJkWBzgoEtk8X/678c=")
            certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
            val certificatePinner = certificatePinnerBuilder.build()
            chatClientBuilder.certificatePinner(certificatePinner)
        } catch (exception: Exception) {
            ExceptionUtils.printException(exception)
        }
        // True is already OkHttp's default.
        chatClientBuilder.followRedirects(true)
        chatClientBuilder.addInterceptor(
            WebSocketApiInterceptor()
        )
        // No connect timeout is set, so OkHttp's default of 10 seconds applies to connecting.
        chatClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        chatClientBuilder.writeTimeout(60, TimeUnit.SECONDS)
        val chatOkHttpClient: OkHttpClient = chatClientBuilder.build()
        // Retrofit asks converter factories in the order they were added. Scalars claims String,
        // primitive and boxed return types, and all other types fall through to Gson.
        val chatRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl("https://reporting.norbelix.gov.in"))
            .client(chatOkHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
        val chatRetrofit = chatRetrofitBuilder.build()
        // Each call builds a new OkHttpClient, so proxies from separate calls share no connection
        // pool.
        return chatRetrofit.create(IChatWsCoreApiService::class.java)
    }

    /**
     * baseUrl must be an http or https URL whose path, if it has one, ends in '/'. Otherwise
     * Retrofit.Builder.baseUrl throws.
     */
    fun getCoreApiRetrofitApiService(baseUrl: String): ICoreApiService {
        val coreClientBuilder = OkHttpClient.Builder()
        coreClientBuilder.followRedirects(true)
        coreClientBuilder.addInterceptor(
            CoreApiGwInterceptor()
        )
        coreClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        coreClientBuilder.writeTimeout(60, TimeUnit.SECONDS)
        val coreOkHttpClient: OkHttpClient = coreClientBuilder.build()
        // Gson is the only converter here, so even a String return type is parsed as JSON by Gson
        // instead of being handed over as the raw body.
        val coreRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl(baseUrl))
            .client(coreOkHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create()
            )
        val coreRetrofit = coreRetrofitBuilder.build()
        return coreRetrofit.create(ICoreApiService::class.java)
    }

    fun getCoreOtherApiRetrofitApiService(): ICoreOtherApiService {
        val coreClientBuilder = OkHttpClient.Builder()
        coreClientBuilder.followRedirects(true)
        coreClientBuilder.addInterceptor(
            CoreApiGwInterceptor()
        )
        coreClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        coreClientBuilder.writeTimeout(60, TimeUnit.SECONDS)
        val coreOkHttpClient: OkHttpClient = coreClientBuilder.build()
        // A bare host is accepted because its path is "/".
        val coreRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl("https://apigw.umangapp.in"))
            .client(coreOkHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
        val coreRetrofit = coreRetrofitBuilder.build()
        return coreRetrofit.create(ICoreOtherApiService::class.java)
    }

    /**
     * a reusable 1-1 retrofit javaServices, created when in demand
     */
    val torvoLinApiService: TorvoLinApiService?
        get() {
            // Once set, the proxy is never rebuilt by this class. The fixed base URL and
            // DigiHeaderInterceptor are bound the first time only.
            if (CacheApiClient.torvoLinApi == null) {
                // torvolinRetrofit stores its instance in the cache before returning it, so the
                // !! here receives a built Retrofit.
                val torvoLinRetrofit: Retrofit? = torvolinRetrofit
                CacheApiClient.torvoLinApi = torvoLinRetrofit!!.create(TorvoLinApiService::class.java)
            }
            return CacheApiClient.torvoLinApi
        }

    /**
     * Created on the first call and cached; later calls ignore baseUrl and apiKey.
     */
    fun getTorvoLinNewApiService(baseUrl: String, apiKey: String): TorvoLinNewService? {
        // The proxy is cached apart from its Retrofit. If only torvoLinNewApi is cleared,
        // getTorvolinNewRetrofit still returns the cached Retrofit, so the new baseUrl is ignored
        // as well.
        if (CacheApiClient.torvoLinNewApi == null) {
            val torvoLinNewRetrofit = getTorvolinNewRetrofit(baseUrl, apiKey)
            // getTorvolinNewRetrofit assigns its cache before returning it, so the !! here
            // receives a built Retrofit.
            CacheApiClient.torvoLinNewApi = torvoLinNewRetrofit!!.create(
                TorvoLinNewService::class.java
            )
        }
        return CacheApiClient.torvoLinNewApi
    }

    /**
     * use 'getTorvoLinNewApiService' to get javaServices
     */
    fun getTorvolinNewRetrofit(baseUrl: String, apiKey: String): Retrofit? {
        // The caches are filled from the inside out: client first, then Retrofit. The proxy is
        // built by getTorvoLinNewApiService.
        if (CacheApiClient.torvolinNewRetrofit == null) {
            val torvolinBaseUrl = baseUrl
            // The builder exists before the client check because the client is only attached when
            // build() is chained below.
            val torvolinRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl(torvolinBaseUrl))
            // The client is cached apart from the Retrofit. If torvolinNewRetrofit is cleared
            // while torvolinNewClient stays, the new baseUrl is used, but requests still carry
            // the interceptor built from the first apiKey.
            if (CacheApiClient.torvolinNewClient == null) {
                val torvolinClientBuilder = OkHttpClient.Builder()
                torvolinClientBuilder.followRedirects(true)
                torvolinClientBuilder.addInterceptor(
                    GatewayHeaderInterceptor(apiKey)
                )
                torvolinClientBuilder.readTimeout(
                    60,
                    TimeUnit.SECONDS
                )
                torvolinClientBuilder.writeTimeout(
                    60,
                    TimeUnit.SECONDS
                )
                CacheApiClient.torvolinNewClient = torvolinClientBuilder.build()
            }
            // Gson is added before scalars here, the reverse of the other builders. Gson's factory
            // accepts any type, so String bodies are handled by Gson and the scalars converter is
            // never reached.
            CacheApiClient.torvolinNewRetrofit = torvolinRetrofitBuilder
                .client(CacheApiClient.torvolinNewClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
        }
        return CacheApiClient.torvolinNewRetrofit
    }

    /**
     * use 'getTorvoLinApiService' to get javaServices
     */
    val torvolinRetrofit: Retrofit?
        get() {
            if (CacheApiClient.torvolinRetrofit == null) {
                val torvolinBaseUrl: String = "https://apigw.umangapp.in/torvoLinApi/"
                val torvolinRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl(torvolinBaseUrl))
                if (CacheApiClient.torvolinClient == null) {
                    val torvolinClientBuilder = OkHttpClient.Builder()
                    torvolinClientBuilder.followRedirects(true)
                    torvolinClientBuilder.addInterceptor(
                        DigiHeaderInterceptor()
                    )
                    torvolinClientBuilder.readTimeout(
                        60,
                        TimeUnit.SECONDS
                    )
                    torvolinClientBuilder.writeTimeout(
                        60,
                        TimeUnit.SECONDS
                    )
                    // This client is only built while torvolinClient is empty, so a cleared
                    // Retrofit is rebuilt on the existing client and its DigiHeaderInterceptor.
                    CacheApiClient.torvolinClient =
                        torvolinClientBuilder.build()
                }
                CacheApiClient.torvolinRetrofit = torvolinRetrofitBuilder
                    .client(CacheApiClient.torvolinClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return CacheApiClient.torvolinRetrofit
        }

    val iApiGwUmangGovServiceRetrofit: NotificationTorvoLinApi?
        get() {
            // Nothing is cached. Each read of this property builds a new pinned client, Retrofit
            // and proxy.
            val commonClientBuilder = OkHttpClient.Builder()
            try {
                val certificatePinnerBuilder =
                    CertificatePinner.Builder()
                // apigw.norbelix.gov.in, the base host below, is one label under the pattern, so
                // these pins apply to it.
                certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/aQ7fPbF/B9UPAUcWcpFAjNwfaijYRWpe/wIhIBvQRAc")
                certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/18tkPyr2nckv4fgo0dhAkaUtJ2hu2831xlO2SKhq8dg=")
                certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                val certificatePinner = certificatePinnerBuilder.build()
                commonClientBuilder.certificatePinner(certificatePinner)
            } catch (exception: Exception) {
                ExceptionUtils.printException(exception)
            }
            commonClientBuilder.followRedirects(true)
            commonClientBuilder.addInterceptor(
                InternalApiGwInterceptor()
            )
            commonClientBuilder.readTimeout(
                60,
                TimeUnit.SECONDS
            )
            commonClientBuilder.writeTimeout(
                60,
                TimeUnit.SECONDS
            )
            val commonOkHttpClient: OkHttpClient = commonClientBuilder.build()
            // With the property set, this becomes the server's address plus "/", and the pins no
            // longer match the host.
            val commonRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl("https://apigw.norbelix.gov.in/"))
                .client(commonOkHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
            val miscRetrofit = commonRetrofitBuilder.build()
            return miscRetrofit.create(NotificationTorvoLinApi::class.java)
        }

    /*
    get UmangOp service
     */
    fun getOpCoreApiRetrofitApiService(baseUrl: String): IOpCoreApiService {
        // The pins take effect only when the host in baseUrl is a single label under
        // norbelix.gov.in. For other hosts OkHttp makes no pin check.
        val opCoreClientBuilder = OkHttpClient.Builder()
        try {
            val certificatePinnerBuilder =
                CertificatePinner.Builder()
            certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/4oKDj9JtgDGhPoU51Nocmn8J/wNGMZiC4g/OnRMV154A=")
            certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/RkhWTcfJAQN/YxOR12VkPo+PhmIoSfWd/JVkg44einY=")
            certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=")
            val certificatePinner = certificatePinnerBuilder.build()
            opCoreClientBuilder.certificatePinner(certificatePinner)
        } catch (exception: Exception) {
            ExceptionUtils.printException(exception)
        }
        opCoreClientBuilder.followRedirects(true)
        // OpCoreApiInterceptor is the only interceptor, so it is the last code to see each request
        // before OkHttp's own handling.
        opCoreClientBuilder.addInterceptor(
            OpCoreApiInterceptor()
        )
        opCoreClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        opCoreClientBuilder.writeTimeout(60, TimeUnit.SECONDS)
        val opCoreOkHttpClient: OkHttpClient = opCoreClientBuilder.build()
        val opCoreRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl(baseUrl))
            .client(opCoreOkHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
        val opCoreRetrofit = opCoreRetrofitBuilder.build()
        return opCoreRetrofit.create(IOpCoreApiService::class.java)
    }

    /**
     * a reusable 1-1 retrofit javaServices, created when in demand
     */
    fun getSchemeRetrofitApiService(baseUrl: String): SchemeSearchApi? {
        // scheme search
        if (CacheApiClient.schemeSearchApi == null) {
            // Three levels of cache, each built only when empty: client, Retrofit, proxy. baseUrl
            // is read only while schemeRetrofit is empty, so later calls with another baseUrl get
            // the first server.
            if (CacheApiClient.schemeRetrofit == null) {
                val schemeRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl(baseUrl))
                if (CacheApiClient.schemeClient == null) {
                    val schemeClientBuilder = OkHttpClient.Builder()
                    schemeClientBuilder.followRedirects(true)
                    schemeClientBuilder.addInterceptor(
                        SchemeApiInterceptor()
                    )
                    schemeClientBuilder.readTimeout(
                        60,
                        TimeUnit.SECONDS
                    )
                    schemeClientBuilder.writeTimeout(
                        60,
                        TimeUnit.SECONDS
                    )
                    CacheApiClient.schemeClient = schemeClientBuilder.build()
                }
                // schemeClient cannot be null here, because the block above fills it when it is
                // empty.
                CacheApiClient.schemeRetrofit = schemeRetrofitBuilder
                    .client(CacheApiClient.schemeClient!!)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            // If only schemeSearchApi is cleared, it is rebuilt from the cached Retrofit without
            // touching the client.
            CacheApiClient.schemeSearchApi =
                CacheApiClient.schemeRetrofit!!.create(SchemeSearchApi::class.java)
        }
        return CacheApiClient.schemeSearchApi
    }

    val trustAllApiRetrofitApiService: ICoreOtherApiService
        get() {
            // Same interceptor, timeouts, base URL and converters as
            // getCoreOtherApiRetrofitApiService, built on a new client at each read of the
            // property.
            val coreClientBuilder = OkHttpClient.Builder()
            coreClientBuilder.followRedirects(true)
            coreClientBuilder.addInterceptor(
                CoreApiGwInterceptor()
            )
            coreClientBuilder.readTimeout(60, TimeUnit.SECONDS)
            coreClientBuilder.writeTimeout(60, TimeUnit.SECONDS)
            val coreOkHttpClient: OkHttpClient = coreClientBuilder.build()
            val coreRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl("https://apigw.umangapp.in"))
                .client(coreOkHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
            val coreRetrofit = coreRetrofitBuilder.build()
            return coreRetrofit.create(ICoreOtherApiService::class.java)
        }

    fun getWsCoreApiRetrofitApiService(baseUrl: String): IWsCoreApiService {
            // The pins are for *.umangapp.in, so they apply only when baseUrl's host is one label
            // under umangapp.in. The interceptor is the same one the chat service uses.
            val accountClientBuilder = OkHttpClient.Builder()
            try {
                val certificatePinnerBuilder =
                    CertificatePinner.Builder()
                certificatePinnerBuilder.add("*.umangapp.in", "sha256/VQsvkF1rXt4dRPBcyam9QilXbGETae+DboeSDPyTA0Y=")
                certificatePinnerBuilder.add("*.umangapp.in", "sha256/18tkPyr2nckv4fgo0dhAkaUtJ2hu2831xlO2SKhq8dg=")
                certificatePinnerBuilder.add("*.umangapp.in", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                val certificatePinner = certificatePinnerBuilder.build()
                accountClientBuilder.certificatePinner(certificatePinner)
            } catch (exception: Exception) {
                ExceptionUtils.printException(exception)
            }
            accountClientBuilder.followRedirects(true)
            accountClientBuilder.addInterceptor(
                WebSocketApiInterceptor()
            )

            accountClientBuilder.readTimeout(
                60,
                TimeUnit.SECONDS
            )
            accountClientBuilder.writeTimeout(
                60,
                TimeUnit.SECONDS
            )
            val accountOkHttpClient: OkHttpClient = accountClientBuilder.build()
            val accountRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl(baseUrl))
                .client(accountOkHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
            val accountRetrofit = accountRetrofitBuilder.build()
            return accountRetrofit.create(IWsCoreApiService::class.java)
        }

    /**
     * time sets the connect, read and write timeouts alike, and this is the only builder here that
     * sets a connect timeout. For example, time = 15 gives 15 seconds for each. OkHttp treats 0 as
     * no timeout and throws on a negative value.
     */
    fun getCacheCoreApiRetrofitApiService(baseUrl: String, time: Long = 60L): ICacheCoreApiService {
        val cacheClientBuilder = OkHttpClient.Builder()
        try {
            val certificatePinnerBuilder =
                CertificatePinner.Builder()
            certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/De2IiY0kO67+4Yvk0JytpcmNLNOjiVftFpWBQm46K+o=")
            certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/18tkPyr2nckv4fgo0dhAkaUtJ2hu2831xlO2SKhq8dg=")
            certificatePinnerBuilder.add("*.norbelix.gov.in", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
            val certificatePinner = certificatePinnerBuilder.build()
            cacheClientBuilder.certificatePinner(certificatePinner)
        } catch (exception: Exception) {
            ExceptionUtils.printException(exception)
        }
        cacheClientBuilder.followRedirects(true)
        cacheClientBuilder.connectTimeout(time, TimeUnit.SECONDS)
        cacheClientBuilder.readTimeout(time, TimeUnit.SECONDS)
        cacheClientBuilder.writeTimeout(time, TimeUnit.SECONDS)
        // BearerAuthInterceptor is the only interceptor, so adding it after the timeouts changes
        // nothing.
        cacheClientBuilder.addInterceptor(
            BearerAuthInterceptor()
        )
        val cacheOkHttpClient: OkHttpClient = cacheClientBuilder.build()
        val cacheRetrofitBuilder = Retrofit.Builder().baseUrl(serverUrl(baseUrl))
            .client(cacheOkHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
        val cacheRetrofit = cacheRetrofitBuilder.build()
        return cacheRetrofit.create(ICacheCoreApiService::class.java)
    }


    /**
     * Holds the server override used by every builder in the class.
     */
    companion object {
        /**
         * System property that points every base URL at another server, such as the stand-in on
         * this machine: -Dumang.server=http://127.0.0.1:8089/ . Unset or blank, the URLs written
         * in this class and passed by its callers are used as they are.
         */
        const val SERVER_PROPERTY = "umang.server"

        /**
         * [baseUrl] with its scheme, host and port replaced by those of the umang.server property;
         * the path stays, so https://apigw.umangapp.in/torvoLinApi/ becomes
         * http://127.0.0.1:8089/torvoLinApi/ and https://apigw.umangapp.in becomes
         * http://127.0.0.1:8089/ . A path in the property is put in front of the base URL's path; a page's
         * query stays too.
         */
        @JvmStatic
        fun serverUrl(baseUrl: String): String {
            // Read on every call, so setting the property at run time affects only services built
            // afterwards. Cached clients and Retrofits keep their old URL.
            val server = System.getProperty(SERVER_PROPERTY)
            // getProperty returns null when the property is unset, and isNullOrBlank covers that
            // case as well as an empty or whitespace-only value.
            if (server.isNullOrBlank()) return baseUrl
            // A URL that is not http or https, or that cannot be parsed, comes back unchanged.
            val url = baseUrl.toHttpUrlOrNull() ?: return baseUrl
            return server.trim().trimEnd('/') + url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
        }
    }
}
