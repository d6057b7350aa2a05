/*
 * Holds EPFO passbook details as a mutable data class of strings that all default to empty, so
 * instances can be made without arguments.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo

/**
 * totalAmount, loginTime and fetchTime are plain strings, so no number or date parsing happens
 * here.
 */
data class EpfoPassbookDetails (
		var memeberId: String = "",
		var ofcid: String = "",
		var token: String = "",
		var uan: String = "",
		var srvid: String = "",
		var deptid: String = "",
		var loginTime: String = "",
		var fetchTime: String = "",
		var mobileNumber: String = "",
		var memStatus: String = "",
		var totalAmount: String = "",
		var orgName: String = "",
		var serviceUrl: String = "",
		var serviceName: String = ""
		)
