package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

/**
 * The ids the server returns with a registration OTP: response code and text, the OTP
 * transaction id and the document locker transaction id.
 */
data class TransactionIds(val rc: String, val rd: String, val txnId: String, val txnidDigi: String)
