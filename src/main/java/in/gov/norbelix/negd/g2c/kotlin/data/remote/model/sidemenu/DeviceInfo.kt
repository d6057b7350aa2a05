/*
 * Device, location and network snapshot; only latitude and longitude may be null, so every other
 * property must be given at construction.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

data class DeviceInfo(
    val latitude: Double?,
    val longitude: Double?,
    val timeStamp: Long,
    val manufacturer: String,
    val product: String,
    val brand: String,
    val model: String,
    val host: String,
    val hardware: String,
    val signalStates: List<SignalState>,
    val upstreamBandwidthKbps: Int,
    val interfaceName: String,
    val transportType: String
)
