/*
 * Serializable record of one service id with optional download and track details, which share one
 * nested shape and stay null when absent.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions

import java.io.Serializable

data class TransactionTrackDownloadResponse(
	var service_id: Int,
	var download_service: TrackDownloadServiceDetails? = null,
	var track_service: TrackDownloadServiceDetails? = null
) : Serializable {
	/**
	 * service_id, department_id, department_name and image_url have no defaults and must be
	 * supplied; the other fields default to null.
	 */
	data class TrackDownloadServiceDetails(
		var service_id: Int,
		var service_name: String? = null,
		var department_id: Int,
		var department_name: String,
		var url: String? = null,
		var image_url: String,
		var service_type: String? = null
	) : Serializable
}
