package ic

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The document locker's (TorvoLin) switches as Remote Config publishes them, in the form the init
 * call stores under PrefTorvolinEnabled ("loginEn|loginMsg|createEn|createMsg"); "" when unset.
 */
object TorvolinConfig {
    fun getTorvolinEnableConfig(): String =
        FirebaseRemoteConfig.getInstance().getString("torvolin_enable_config")
}
