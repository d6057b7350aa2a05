/*
 * Backs the transaction list screen. getTransactionHistory fills a request from the context and
 * storage, raises the loader and launches the history fetch. groupTransactionTrackDownloadDetails
 * turns a transaction list into a single track-and-download request for its distinct department
 * ids and launches that fetch. filterList narrows a given list by service or department name into
 * filterTransactionListLiveData, and two private helpers drop srid "80" entries and order entries
 * by tdatezone, newest first.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.services

import app.transactions2.fetchTransactionTrackDownload
import app.transactions2.fetchTransactionHistory
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

import app.repository.ServiceMarker
import repository.StorageRepository

class TransactionListFragmentViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {
    var transactionListLiveData = MutableLiveData<List<TransactionHistoryData>>()
    var filterTransactionListLiveData = MutableLiveData<List<TransactionHistoryData>>()
    var transactionTrackDownloadListLiveData = MutableLiveData<List<TransactionTrackDownloadResponse>>()
    var loaderLiveData = MutableLiveData<Boolean>()
    var errorLiveData = MutableLiveData<ErrorApiResponse?>()
    /**
     * Declared as a val, so the list reference stays fixed and any update goes through its
     * contents.
     */
    val transactionTrackDownloadList: MutableList<TransactionTrackDownloadResponse> = mutableListOf()


    // Drops the transactions whose srid is "80"
    private fun findOtherTransactions(transactionHistoryDataList: List<TransactionHistoryData>): List<TransactionHistoryData> {
        val transHistroryList: MutableList<TransactionHistoryData> = java.util.ArrayList()
        for (transactionHistoryData in transactionHistoryDataList) {
            // Kept entries stay in their input order; only an srid equal to "80" is skipped.
            if (!transactionHistoryData.srid.equals("80", ignoreCase = true)) {
                transHistroryList.add(transactionHistoryData)
            }
        }
        return transHistroryList
    }

    // Sorts newest first; entries without a parsable date compare as equal
    private fun getDateSortedList(transactionHistoryDataList: MutableList<TransactionHistoryData>): List<TransactionHistoryData> {
        // Sorts the passed list in place and returns that same list, so the caller's list is
        // reordered too.
        Collections.sort(transactionHistoryDataList) { transactionHistoryData, transactionHistoryData2 ->
            val dt1 = transactionHistoryData.tdatezone
            val dt2 = transactionHistoryData2.tdatezone
            if (dt1 != null && dt2 != null) {
                try {
                    // Only text in exactly this pattern parses, and Locale.US keeps parsing
                    // independent of the device locale.
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val date = sdf.parse(dt1)
                    // Comparing dt2 to dt1 reverses the natural order: when dt1 is the earlier
                    // time the result is positive, so the later entry sorts first.
                    sdf.parse(dt2).compareTo(date)
                } catch (e: Exception) {
                    // A parse failure on either side treats the pair as equal instead of aborting
                    // the sort.
                    0
                }
            } else 0
        }
        return transactionHistoryDataList
    }

    private fun getTransactionTrackDownloadDetails(transactionTrackDownloadRequest: TransactionTrackDownloadRequest) {
        // TrackDownloadCollector replaces transactionTrackDownloadList and posts it.
        viewModelScope.launch {
            fetchTransactionTrackDownload(transactionTrackDownloadRequest)
        }
    }

    fun groupTransactionTrackDownloadDetails(list: List<TransactionHistoryData>) {
        // distinctBy keeps the first entry per deptid, and null ids then become "0". For example,
        // ids "5", "5", null, "7" give ["5", "0", "7"], and a null id and a real "0" both survive
        // as "0".
        val deptIdStrings: List<String> = list.distinctBy { it.deptid }.map { it.deptid ?: "0" }
        // The request carries the app-wide selected locale, not one held by this ViewModel.
        val transactionTrackDownloadRequest = TransactionTrackDownloadRequest(deptIdStrings, UmangApplication.selectedLocaleGlobal)
        getTransactionTrackDownloadDetails(transactionTrackDownloadRequest)
    }

    fun filterList(searchText: String, list: List<Any?>?) {
        // A null list becomes empty and non-transaction items are dropped; empty search text then
        // posts all remaining entries.
        var transList = (list ?: emptyList()).filterIsInstance<TransactionHistoryData>()
        val filteredList = mutableListOf<TransactionHistoryData>()
        if (searchText.isNotEmpty()) {
            transList = transList.filter {
                // Matching ignores case on the trimmed service name or the trimmed department
                // name, and a null deptname never matches.
                it.servicename.trim().lowercase().contains(searchText, true) ||
                        (it.deptname?.trim() ?: "").lowercase().contains(searchText, true)
            }
        }
        filteredList.addAll(transList)
        filterTransactionListLiveData.postValue(filteredList)
    }

    fun getTransactionHistory(context: Context) {
        // The loader is raised before the request is built, so it shows even while the common
        // params are being filled.
        loaderLiveData.postValue(true)
        val transactionHistoryRequest = TransactionHistoryRequest()
        // Common params must be set before the launch, since the coroutine sends this same request
        // object.
        transactionHistoryRequest.initCommonParams(context, storageRepository)
        // TransactionHistoryCollector drops srid "80" entries, sorts newest first, hides the
        // loader, posts the list and asks for track and download details of its departments.
        viewModelScope.launch {
            fetchTransactionHistory(transactionHistoryRequest, context)
        }

    }
}
