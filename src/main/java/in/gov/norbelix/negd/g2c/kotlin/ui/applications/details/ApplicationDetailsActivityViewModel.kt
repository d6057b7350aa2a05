/*
 * Holds one detail item as either an availed scheme or a transaction history entry, plus an
 * optional track/download response, and turns them into display values for data binding. Most
 * getters are computed on each read. They check availedScheme first, then transactionHistoryData,
 * and otherwise fall back to an empty string, false or a fallback resource, so a scheme wins when
 * both are set. getTransactionHistory starts a background fetch. The activity observes
 * loaderLiveData and transactionHistoryDetailLiveData.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Base64Encoder
import app.helpers.getDateTimeInFormatForTransaction
import app.helpers.TrackingUrlBuilder
import app.repository.ApiRepository
import repository.StorageRepository
import app.ui.AppUtils
import app.ui.CodecHelper
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import app.applications.TransactionHistoryFetcher
import kotlinx.coroutines.launch
import org.json.JSONObject

class  ApplicationDetailsActivityViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) : BaseViewModel(storageRepository, apiRepository) {

    var availedScheme: SchemeAvailedResponse.SchemeAvailedEntity? = null
    var transactionHistoryData: TransactionHistoryData? = null
    var transactionTrackDownloadResponse : TransactionTrackDownloadResponse?=null

    /**
     * Example: a scheme whose scheme_name is null falls through to the transaction's deptname.
     * With neither present, the result is an empty string.
     */
    val applicationName: String
        get() = availedScheme?.scheme?.scheme_name ?: transactionHistoryData?.deptname ?: ""

    val title: String
        get() {
           // For a scheme, a non-empty nodal ministry name is preferred. Otherwise the first
           // beneficiary state is used, and an empty list or a null first entry gives an empty
           // string.
           return if (availedScheme != null) {
                if (!availedScheme?.scheme?.nodal_ministry_name.isNullOrEmpty()) {
                    availedScheme!!.scheme.nodal_ministry_name
                } else if (availedScheme!!.scheme.beneficiary_state.isEmpty()) {
                    ""
                } else {
                    availedScheme!!.scheme.beneficiary_state[0] ?: ""
                }
            } else {
                transactionHistoryData?.servicename ?: ""
            }
        }


    val description: String
        get() = availedScheme?.department?.department_name ?: ""

    val dateAndTime: String
        get() {
            return if(availedScheme!=null) {
                // A null from either date formatter becomes an empty string.
                AppUtils.getDateTimeInFormat(availedScheme?.created_at) ?: ""
            } else if(transactionHistoryData!=null) {
                transactionHistoryData!!.tdatezone.getDateTimeInFormatForTransaction() ?: ""
            } else {
                ""
            }
        }

    /**
     * Scheme department ids are numeric and are turned into text; transactions supply srid
     * instead.
     */
    val departmentId: String
        get() = availedScheme?.department?.department_id?.toString()  ?:
        transactionHistoryData?.srid ?: ""


    val departmentName: String
        get() = availedScheme?.scheme?.scheme_name ?: transactionHistoryData?.deptname ?: ""

    /**
     * Returns a string resource id, not text. With neither item set, it points at the downloading
     * label.
     */
    val buttonTitle: Int
        get() = if (availedScheme != null)
            R.string.scheme_detail
        else if (transactionHistoryData != null)
            R.string.view_detail
        else
            R.string.downloading

    val trackUrl: String
        get() {
            return if(availedScheme!=null) {
                if(availedScheme?.track_status?.track_url.isNullOrEmpty()) {
                    ""
                } else {
                    availedScheme?.track_status?.track_url ?:""
                }
            } else if(transactionHistoryData!=null) {
                // The transaction link exists only when the track/download extra carried a
                // track_service. Its url and the transaction's sdltid are combined by
                // TrackingUrlBuilder.
                if(transactionTrackDownloadResponse?.track_service!=null) {
                    var trackUrl = transactionTrackDownloadResponse?.track_service?.url ?:""
                    TrackingUrlBuilder.getServiceTransactionTrackUrl(trackUrl, transactionHistoryData!!.sdltid)
                } else {
                    ""
                }
            } else {
                ""
            }
        }

    val downloadUrl: String
        get() {
            // Schemes never get a download link; only a transaction whose response has a
            // download_service gets one.
            return if(availedScheme!=null) {
                ""
            } else if(transactionHistoryData!=null) {
                if(transactionTrackDownloadResponse?.download_service!=null) {
                    transactionTrackDownloadResponse?.download_service?.url ?:""
                } else {
                    ""
                }
            } else {
                ""
            }
        }

    val trackingId: String
        get() = if(availedScheme!=null) {
            if(availedScheme?.track_status?.tracking_id.isNullOrEmpty()) {
                ""
            } else {
                availedScheme?.track_status?.tracking_id ?:""
            }
        } else {
            ""
        }

    /**
     * Both branches append an OD query parameter holding Base64 text. For a scheme, that text
     * encodes the track_status object. For a transaction, it encodes a JSON object holding only
     * the sdltid under tracking_id; for example, sdltid X gives {"tracking_id":"X"} before
     * encoding.
     */
    val serviceUrl: String
        get() = if(availedScheme!=null) {
            "${availedScheme!!.track_status.track_url}?OD=${Base64Encoder.toBase64(availedScheme!!.track_status)}"
        } else if(transactionHistoryData!=null) {
            val track_object = JSONObject()
            with(track_object) {
                put("tracking_id", transactionHistoryData!!.sdltid)
            }
            "${transactionHistoryData!!.trackurl}?OD=${CodecHelper.instance.encodeBase64(track_object.toString())}"
        } else {
            ""
        }

    val iconUrl: String
        get() {
            return if(availedScheme!=null) {
                availedScheme?.department?.department_logo_url ?: ""
            } else if(transactionHistoryData!=null) {
                transactionHistoryData?.image ?: ""
            } else {
                ""
            }
        }

    val detailsTitle: String
        get() = if(availedScheme!=null) {
            // Resolves the same labels as buttonTitle, but as text through the application
            // instance rather than as resource ids.
            UmangApplication.instance.getString(R.string.scheme_detail)
        } else if(transactionHistoryData!=null) {
            UmangApplication.instance.getString(R.string.view_detail)
        } else {
            ""
        }

    /**
     * Set to true when a detail request starts; the activity watches it through
     * LoadingVisibilityObserver.
     */
    var loaderLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun getTransactionHistory(context: Context) {
        // Without a transaction there is nothing to fetch, so the loader is left untouched.
        if (transactionHistoryData == null) return

        // postValue delivers the flag to observers on the main thread later, rather than setting
        // it synchronously.
        loaderLiveData.postValue(true)

        val transactionId = transactionHistoryData!!.sdltid
        val request = TransactionHistoryDetailRequest(transactionId)
        // Common request parameters are filled in from the caller's context and storageRepository
        // before the coroutine starts.
        request.initCommonParams(context, storageRepository)
        // viewModelScope cancels the fetch when this view model is cleared.
        viewModelScope.launch() {
            TransactionHistoryFetcher(this@ApplicationDetailsActivityViewModel, request, context).fetch()
        }
    }

    /**
     * Holds transaction detail rows; the activity observes it through TransactionListObserver.
     */
    var transactionHistoryDetailLiveData: MutableLiveData<MutableList<TransactionHistoryDetailData>> = MutableLiveData()
    /**
     * The last status and its date apply only to transactions; schemes get empty strings.
     */
    val lastStatus: String
        get() {
            return if(availedScheme!=null) {
                ""
            } else if(transactionHistoryData!=null) {
                transactionHistoryData?.dept_resp ?:""
            } else {
                ""
            }
        }

    val lastDateAndTime: String
        get() {
            return if(availedScheme!=null) {
                ""
            } else if(transactionHistoryData!=null) {
                transactionHistoryData!!.ldate.getDateTimeInFormatForTransaction() ?:""
            } else {
                ""
            }
        }

    val transactionData: TransactionHistoryData?
        get() = transactionHistoryData

    /**
     * True exactly when a scheme is set, regardless of its track data.
     */
    val isTrackingVisible: Boolean
        get() = if((availedScheme!=null)) true else false

    /**
     * Blocked flags default to false for transactions, and also when the scheme's department or
     * its blocked value is missing.
     */
    val isDepartmentBlocked: Boolean
        get() = if((availedScheme!=null)) availedScheme?.department?.blocked?:false else false

    val isSchemeBlocked: Boolean
        get() = if((availedScheme!=null)) availedScheme?.scheme?.blocked?:false else false

}
