/*
 * Backs the transaction-history screen, with LiveData for the full list, a search result, loader
 * state and errors. Data comes from loadCachedTransactions, the blocking fetchAllTransactions, or
 * the server request in fetchTransactionHistory, and each is given this view model.
 * getDateSortedList and filterServiceList work only on lists the caller passes: the first reorders
 * in place, and the second posts matches without sorting.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.transactionlist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.ApiRepository
import repository.StorageRepository
import app.transactions3.fetchAllTransactions
import app.transactions3.fetchTransactionHistory
import app.transactions3.loadCachedTransactions
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.Locale

class TransactionHistoryListViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {
    val transactionListLiveData = MutableLiveData<List<TransactionHistoryData?>?>()
    val filteredTransactionListLiveData = MutableLiveData<List<TransactionHistoryData?>>()
    val loaderLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<ErrorApiResponse?>()


    fun getTransactionHistoryListFromDb(): List<TransactionHistoryData> ? {
        // Blocks the caller until fetchAllTransactions returns, running it on the IO dispatcher
        // under viewModelScope's job.
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            fetchAllTransactions(this@TransactionHistoryListViewModel)
        }
    }
    fun getDateSortedList(transactionList: MutableList<TransactionHistoryData> ): List<TransactionHistoryData>{
        // Newest first; entries without a date or with an unparsable one are placed after dated ones
        Collections.sort(transactionList, Comparator{ o1: TransactionHistoryData, o2: TransactionHistoryData ->
            val tdatezone1 = o1.tdatezone
            val tdatezone2 = o2.tdatezone
            // Building a new formatter for each comparison means no SimpleDateFormat instance is
            // shared between calls.
            val format: DateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val date1 = try { tdatezone1?.let { format.parse(it) } } catch (e: ParseException) { null }
            val date2 = try { tdatezone2?.let { format.parse(it) } } catch (e: ParseException) { null }
            if (date1 == null || date2 == null) {
                // When one date is missing, the missing side yields 1 and the other 0. A null
                // date1 gives 1 - 0 = 1, so o1 sorts after o2. Two missing dates give 0 and keep
                // their relative order, because Collections.sort is stable.
                return@Comparator (if (date1 == null) 1 else 0) - (if (date2 == null) 1 else 0)
            }
            // The arguments are reversed, so a later timestamp compares as smaller and comes
            // first.
            return@Comparator date2.compareTo(date1)
        })
        // The same list object is returned, already reordered.
        return transactionList

    }

    fun getTransactionList() {
        loaderLiveData.postValue(true)
        viewModelScope.launch { loadCachedTransactions(this@TransactionHistoryListViewModel) }

    }

    fun filterServiceList(
        searchText: String,
        mutableList: List<Any?>?
    ) {
        var mutableList = mutableList
        if (mutableList == null) mutableList = ArrayList()
        var filteredList: ArrayList<TransactionHistoryData?> =
            ArrayList()
        for (obj in mutableList) if (obj is TransactionHistoryData) filteredList.add(obj)
        var searchList: ArrayList<TransactionHistoryData?> =
            ArrayList()
        if (searchText.length > 0) {
            // The service name is trimmed but the search text is not, so a search starting with a
            // space cannot match at the very start of a name.
            filteredList =
                ArrayList(filteredList.filter { transactionHistoryData ->
                    transactionHistoryData!!
                        .servicename!!.trim().contains(searchText, ignoreCase = true)
                })
        }
        searchList.addAll(filteredList)
        filteredTransactionListLiveData.postValue(searchList)

    }

    fun getTransactionHistory(context: Context) {
        loaderLiveData.postValue(true)
        val request = TransactionHistoryRequest()
        // initCommonParams is not wrapped here, so an exception from it reaches the caller after
        // the loader was set and before any request is launched.
        request.initCommonParams(
            context,
            storageRepository
        )
        viewModelScope.launch { fetchTransactionHistory(this@TransactionHistoryListViewModel, request) }
    }

}
