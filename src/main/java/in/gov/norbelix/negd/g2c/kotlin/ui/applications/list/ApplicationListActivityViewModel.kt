/*
 * Backs a list item that shows either an availed scheme or a transaction history record. Each
 * getter checks availedScheme first, falls back to the transaction data, and otherwise returns an
 * empty string. Whichever source is set before reading decides every displayed value, and when
 * both are set the scheme wins.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list

import app.api.Base64Encoder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import org.json.JSONObject
import app.repository.ServiceMarker
import repository.StorageRepository
import app.ui.AppUtils
import app.ui.CodecHelper

class ApplicationListActivityViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) :
    BaseViewModel(storageRepository, apiRepository) {

    var availedScheme: SchemeAvailedResponse.SchemeAvailedEntity? = null
    private var transactionHistoryData: TransactionHistoryData? = null

    fun setTransactionHistoryData(data: TransactionHistoryData?) {
        transactionHistoryData = data
    }

    fun getTransactionData() = transactionHistoryData

    fun getApplicationName(): String? {
        // The trailing elvis applies only to the transaction branch; the scheme name is returned
        // as it comes.
        return if (availedScheme != null) availedScheme!!.scheme.scheme_name else transactionHistoryData?.event ?: ""
    }

    fun getDateAndTime(): String? {
        return if (availedScheme != null) {
            // Each source has its own date formatter, and a null result from either becomes an
            // empty string.
            AppUtils.getDateTimeInFormat(availedScheme?.created_at) ?: ""
        } else if (transactionHistoryData != null) {
            AppUtils.getTransactionDateTimeInFormat(transactionHistoryData!!.tdatezone) ?: ""
        } else {
            ""
        }
    }

    fun getDepartmentId(): String? {
        // Scheme items expose the numeric department id as text, while transaction items use srid
        // in its place.
        return if (availedScheme != null) availedScheme!!.department.department_id.toString() else transactionHistoryData?.srid ?: ""
    }

    fun getDescription(): String? {
        return if (availedScheme != null) availedScheme!!.department.department_name else transactionHistoryData?.dept_resp ?: ""
    }

    fun getDetailsTitle(): String? {
        return if (availedScheme != null) {
            UmangApplication.context.getString(R.string.scheme_detail)
        } else if (transactionHistoryData != null) {
            UmangApplication.context.getString(R.string.view_detail)
        } else {
            ""
        }
    }

    fun getIconUrl(): String? {
        return if (availedScheme != null) availedScheme!!.department.department_logo_url else transactionHistoryData?.image ?: ""
    }

    /**
     * Both branches append base64 text as the OD query parameter. For a transaction with sdltid
     * T1, the JSON {"tracking_id":"T1"} is encoded, giving trackurl?OD= followed by that encoding.
     */
    fun getServiceUrl(): String? {
        return if (availedScheme != null) {
            val base64String = Base64Encoder.toBase64(availedScheme!!.track_status)
            "${availedScheme!!.track_status.track_url}?OD=$base64String"
        } else if (transactionHistoryData != null) {
            val jsonObject = JSONObject()
            jsonObject.put("tracking_id", transactionHistoryData!!.sdltid)
            "${transactionHistoryData!!.trackurl}?OD=${CodecHelper.instance.encodeBase64(jsonObject.toString())}"
        } else {
            ""
        }
    }

    /**
     * The closing elvis covers the whole if, so a null servicename also yields an empty string.
     */
    fun getTitle(): String? {
        return (if (availedScheme != null) {
            // Falls back from the nodal ministry name to the first beneficiary state: with an
            // empty ministry name and states [X], the title is X.
            if (availedScheme?.scheme?.nodal_ministry_name.isNullOrEmpty()) {
                if (availedScheme!!.scheme.beneficiary_state.isEmpty()) {
                    ""
                } else availedScheme!!.scheme.beneficiary_state[0] ?: ""
            } else availedScheme!!.scheme.nodal_ministry_name
        } else transactionHistoryData?.servicename) ?: ""
    }

    fun getTrackUrl(): String? {
        return if (availedScheme != null) {
            // Null and empty track URLs both map to an empty string, so the assertion below only
            // runs on a non-empty value.
            if (availedScheme!!.track_status.track_url.isNullOrEmpty()) {
                ""
            } else {
                availedScheme!!.track_status.track_url!!
            }
        } else transactionHistoryData?.trackurl ?: ""
    }

    fun getTrackingId(): String? {
        // Same fallback as getTrackUrl, and the closing elvis also turns a null sdltid into an
        // empty string.
        return (if (availedScheme != null) {
            if (availedScheme!!.track_status.tracking_id.isNullOrEmpty()) {
                ""
            } else {
                availedScheme!!.track_status.tracking_id!!
            }
        } else transactionHistoryData?.sdltid) ?: ""
    }
}
