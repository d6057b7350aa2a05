/*
 * Holds one snapshot of a mobile network connection: its operator, cell identity and signal
 * readings, as a data class with generated equality and copy.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

/**
 * The quality readings from rssi through rssnr default to 0 and simIndex to 1 when not passed;
 * simIndex is the only var, so it can change after construction.
 */
data class SignalState(
    val operaterName: String?,
    val signalStrength: Int,
    val technology: String?,
    val channelNo: Int,
    val generation: String?,
    val cellId: Int,
    val locationAreaCode: Int,
    val baseStationIdentityCode: Int,
    val trackingAreaCode: Int,
    val physicalCellId: Int,
    val systemId: Int,
    val networkId: Int,
    val level: Int,
    val cpId: Int,
    val rssi: Int = 0,
    val rsrq: Int = 0,
    val csiRsrp: Int = 0,
    val csiRsrq: Int = 0,
    val ssRsrp: Int = 0,
    val ssRsrq: Int = 0,
    val rssnr: Int = 0,
    var simIndex: Int = 1,
    val mobileCountryCode: String?,
    val mobileNetworkCode: String?
)
