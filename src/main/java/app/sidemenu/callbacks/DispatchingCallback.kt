/*
 * Lets one class stand in for many listener and callback interfaces, with each instance fixed to
 * one behaviour by the two immutable constructor values. Every override casts target to the type
 * its branch expects, so an instance built with the wrong target for its kind fails with
 * ClassCastException only when the callback fires. The methods with several bodies (apply,
 * onComplete, onDatePick, onFragmentResult, onRefresh, test) branch on kind, and their else branch
 * catches every kind not listed; the other overrides ignore kind. The bodies range from fragment
 * UI reactions and a gzip JSON POST to campaign cache and trigger checks and task or future
 * plumbing. No state is kept beyond target and kind.
 */
package app.sidemenu.callbacks

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.encoders.EncodingException

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileAlternateInfoRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddEmailFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EmailSupportFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.PhoneSupportFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinFragment

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Calendar
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.reflect.TypeUtils
import org.apache.commons.lang3.reflect.Typed

import campaigns.Campaign
import cct.HttpRequest
import cct.HttpResponse
import cct.TransportBackend
import cctmodel.LogResponse
import clocks.SystemClock
import app.helpers.toDateFormatTypeOne
import javax.inject.Provider
import deferred.ResultHandler
import executors.CameraExecutors
import extensions.digilockerIsLinked
import extensions.getMpinWithSalt
import app.files.gone
import app.files.showLoader
import app.files.showToast
import app.files.visible
import fetching.FetchResponse
import io.reactivex.Emitter
import flowable.SubscriptionHandler
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import app.future.FutureCompleter
import futures.Futures
import inappmessaging.CachedStorageClient
import inappmessaging.CampaignCacheClient
import inappmessaging.IndexedListener
import inappmessaging.Logs
import inappmessaging.MessageStreams
import inappmessaging.ProviderHolder
import inappmessaging.StorageRecord
import inappmessaging.TriggerFilter
import jsonencoders.JsonDataEncoder
import app.customviews.DatePickListener
import listeners.RefreshListener
import logging.TransportLog
import markers.MarkerListener
import messaging.BindRequest
import androidx.legacy.content.WakefulBroadcastReceiver
import reactive.EventSink
import reactive.EventSource
import retries.CompletionHandler
import transform.Transformer
import com.google.android.datatransport.Event
import transportruntime.TransportImpl
import triggers.TriggerSource

/**
 * Shared callback for many listener types; [kind] selects which body runs
 * and [target] holds the captured object it works on.
 */
class DispatchingCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    FragmentResultListener,
    DatePickListener,
    RefreshListener,
    EventSink,
    EventSource,
    ResultHandler,
    CompletionHandler,
    SubscriptionHandler,
    TriggerFilter,
    Functions.FailableSupplier<Any?, Throwable>,
    Typed<Any?>,
    Transformer,
    MarkerListener,
    Completer,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>
{

    /**
     * Sends serialized data to the target transport
     */
    override fun send(bytes: ByteArray) {
        // Wraps the raw bytes as a data Event and hands it to the target, which must be a
        // TransportImpl.
        val theCopy = Event.ofData(bytes)
        (target as TransportImpl).send(theCopy)
    }

    override fun apply(input: Any?): Any? {
        // Kind 10 ignores input and returns target, kind 13 treats input as a StorageRecord, and
        // every other kind treats input as an HttpRequest and target as a TransportBackend.
        when (kind) {
            10 -> return target
            13 -> {
                val record = input as StorageRecord
                val client = target as CachedStorageClient
                // Returns the storage client's write result with an on-complete action attached
                // that is built from the same client and record.
                return client.storageClient.write(record)
                    .doOnComplete(androidx.camera.core.q_2(25, client, record))
            }
            else -> {
                // Posts a gzip-compressed JSON batch and maps the outcome to a response
                val request = input as HttpRequest
                val backend = target as TransportBackend
                TransportLog.i("CctTransportBackend", "Making request to: %s", request.url)
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 000 ms, while the read timeout comes from the
                // backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed, so a 301, 302 or 307 reaches the status check below
                // and its Location goes back to the caller.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
                // The gzip Content-Encoding matches the GZIPOutputStream wrapping below, and
                // Accept-Encoding lets the server compress the reply, which the read path unwraps.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The key header is sent only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The nested use blocks close the gzip stream first, writing its trailer, and
                    // then the connection stream. The body must be complete before responseCode is
                    // read below.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            (backend.dataEncoder as JsonDataEncoder).encode(
                                request.requestBody,
                                BufferedWriter(OutputStreamWriter(stream))
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException both extend IOException, so they
                    // are caught ahead of the IOException clause, which would map them to 400.
                    // Either way the server was not reached, and the result is 500 with no
                    // redirect and zero wait.
                    TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    // Encoding failures, and any other IOException while writing, become a 400
                    // with no redirect and zero wait.
                    TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                }
                // Reading the status, headers and body sits outside the try above, so exceptions
                // here leave apply rather than becoming a status code.
                val responseCode = connection.responseCode
                TransportLog.i("CctTransportBackend", "Status Code: %d", responseCode)
                TransportLog.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                TransportLog.d(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    connection.getHeaderField("Content-Encoding")
                )
                // Example: 200 parses the body, 404 returns HttpResponse(404, null, 0), and 302
                // skips this block to read Location.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return HttpResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Only nextRequestWaitMillis is kept from the parsed LogResponse. A
                            // reply asking for a 60000 ms wait yields HttpResponse(200, null,
                            // 60000).
                            val nextRequestWaitMillis =
                                LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                            return HttpResponse(responseCode, null, nextRequestWaitMillis)
                        }
                    }
                }
                // Only 301, 302 and 307 reach here. Their Location header becomes the redirect
                // URL, with zero wait.
                val headerField = connection.getHeaderField("Location")
                return HttpResponse(responseCode, URL(headerField), 0L)
            }
        }
    }

    override fun attachCompleter(completer: FutureCompleter): Any? {
        // The target future's outcome reaches the completer unchanged through the identity
        // function. The direct executor runs that step on whichever thread finishes the target.
        val identity = Futures.identityFunction
        val executor = CameraExecutors.directExecutor()
        val future = target as ListenableFuture<*>
        Futures.propagateTransform(false, future, identity, completer, executor)
        // The returned string labels the adapted future and embeds the target's own string form.
        return "nonCancellationPropagating[$future]"
    }

    /**
     * Verifies the entered MPIN when a network is available
     */
    override fun onPinEntered(pin: String) {
        // The target must be a VerifyMpinFragment, and nothing is sent unless it reports a
        // connection.
        val fragment = target as VerifyMpinFragment
        if (fragment.isNetworkConnected) {
            // The loader is offset by half the PIN container's height, so a 400 px container gives
            // 200f.
            fragment.showLoader(verticalOffset = fragment.viewDataBinding.pinContainer.height / 2.0f)
            val verifyMpinRequest = VerifyMpinRequest()
            verifyMpinRequest.initCommonParams(
                fragment.requireActivity(),
                fragment.viewModel.storageRepository
            )
            // The request carries the salted form produced by getMpinWithSalt, not the raw PIN.
            verifyMpinRequest.setMMPIN(getMpinWithSalt(pin))
            fragment.viewModel.verifyMpin(verifyMpinRequest)
        } else {
            // When offline, only a toast is shown and no request is built.
            fragment.showToast(2132018754)
        }
    }

    override fun get(): Any? {
        // Delegates to the target's call(), and any Throwable it raises passes straight through,
        // as FailableSupplier allows.
        return (target as Functions.FailableCallable<*, *>).call()
    }

    override fun getType(): Type {
        // The target must be a java.lang.reflect.Type; the result is what TypeUtils.c returns for
        // it.
        return TypeUtils.c(target as Type)
    }

    override fun handle(provider: Provider) {
        val holder = target as ProviderHolder
        // Stores the provider's current value in the holder, replacing any earlier value.
        holder.value = provider.get()
    }

    override fun onComplete(task: Task<Any?>) {
        // The task's outcome is never read, so success and failure act alike. Kinds other than 24
        // and 25 cancel a ScheduledFuture with false, so a task already running is not
        // interrupted.
        when (kind) {
            // Releases the wake lock that WakefulBroadcastReceiver holds for this intent.
            24 -> WakefulBroadcastReceiver.completeWakefulIntent(target as Intent)
            // trySetResult leaves an already completed source alone instead of throwing.
            25 -> (target as BindRequest).taskCompletionSource.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onDatePick(s: String, string: String) {
        when (kind) {
            1 -> {
                // Date of birth picked while creating a profile
                val fragment = target as AddSubProfileFragment
                // Splitting "07-11-1988" gives ["07","11","1988"]. Index 2 goes to YEAR, index 1
                // to MONTH and index 0 to DAY_OF_MONTH. Fewer than three parts, or a non-numeric
                // part, throws.
                val dateOfBirth = s.split("-".toRegex()).toTypedArray()
                // When calendar is null these calls are skipped, and the label below falls back to
                // an empty string.
                fragment.calendar?.set(Calendar.YEAR, dateOfBirth[2].toInt())
                fragment.calendar?.set(Calendar.MONTH, dateOfBirth[1].toInt())
                fragment.calendar?.set(Calendar.DAY_OF_MONTH, dateOfBirth[0].toInt())
                fragment.viewDataBinding.dobLayout.dobValue.text =
                    fragment.calendar?.time?.toDateFormatTypeOne() ?: ""
                // Validation runs after the label update, so it sees the new date, and then the
                // keyboard is hidden.
                fragment.validateForm()
                fragment.hideKeyboard()
            }
            else -> {
                // Date of birth picked while editing a profile
                val fragment = target as EditAndViewSubProfileFragment
                // Uses the same day-month-year parsing as kind 1, applied to the edit screen's
                // calendar.
                val dateOfBirth = s.split("-".toRegex()).toTypedArray()
                fragment.calendar?.set(Calendar.YEAR, dateOfBirth[2].toInt())
                fragment.calendar?.set(Calendar.MONTH, dateOfBirth[1].toInt())
                fragment.calendar?.set(Calendar.DAY_OF_MONTH, dateOfBirth[0].toInt())
                fragment.viewDataBinding.dobLayout.dobValue.text =
                    fragment.calendar?.time?.toDateFormatTypeOne() ?: ""
                fragment.validateForm()
                fragment.hideKeyboard()
            }
        }
    }

    override fun onFragmentResult(reqKey: String, bundle: Bundle) {
        // Each branch first checks reqKey, so results that arrive under other keys are ignored.
        when (kind) {
            0 -> {
                // MPIN verified in AddEmailFragment
                val fragment = target as AddEmailFragment
                if (reqKey == "verify_mpin") {
                    // getString yields null when "pin" is absent, and that value goes to
                    // getMpinWithSalt as it is.
                    val data = bundle.getString("pin")
                    val request = UpdateProfileAlternateInfoRequest()
                    request.initCommonParams(
                        fragment.requireContext(),
                        fragment.viewModel.storageRepository
                    )
                    request.setMMPIN(getMpinWithSalt(data))
                    // The email is read from the input field when the result arrives.
                    request.setEmail(fragment.viewDataBinding.emailInput.text.toString())
                    fragment.viewModel.updateProfile(fragment.requireActivity(), request)
                }
            }
            3 -> {
                // Service chosen for email support
                val fragment = target as EmailSupportFragment
                if (reqKey == "choosen_service") {
                    // The bundle must hold a ServiceData under "department_service", or the cast
                    // throws.
                    val serviceData =
                        bundle.getSerializable("department_service") as ServiceData
                    fragment.viewDataBinding.departmentName.text =
                        serviceData.serviceName
                    fragment.selectedService = serviceData
                    // The next button's text is a formatted string resource with the service name
                    // as its argument, and the button is shown only after a service is picked.
                    fragment.viewDataBinding.nextButtonDepartmentSupport.text =
                        fragment.getString(
                            2132017759,
                            serviceData.serviceName
                        )
                    fragment.viewDataBinding.nextButtonDepartmentSupport.visible()
                    fragment.onServiceSelected(serviceData)
                }
            }
            4 -> {
                // Service chosen for phone support
                val fragment = target as PhoneSupportFragment
                if (reqKey == "choosen_service") {
                    // Handles phone support the same way kind 3 handles email support.
                    val serviceData =
                        bundle.getSerializable("department_service") as ServiceData
                    fragment.viewDataBinding.departmentName.text =
                        serviceData.serviceName
                    fragment.selectedService = serviceData
                    fragment.viewDataBinding.nextButtonDepartmentSupport.text =
                        fragment.getString(
                            2132017759,
                            serviceData.serviceName
                        )
                    fragment.viewDataBinding.nextButtonDepartmentSupport.visible()
                    fragment.onServiceSelected(serviceData)
                }
            }
            5 -> {
                // Service chosen for feedback
                val fragment = target as SendFeedbackFragment
                // The feedback screen only stores the service and changes a label. It neither
                // shows a next button nor calls onServiceSelected.
                if (reqKey == "choosen_service") {
                    val serviceData =
                        bundle.getSerializable("department_service") as ServiceData
                    fragment.viewDataBinding.departmentName.text =
                        serviceData.serviceName
                    fragment.selectedService = serviceData
                    fragment.viewDataBinding.selectServiceLabel.text =
                        fragment.getString(2132017683)
                }
            }
            6 -> {
                // State-based filtering of the service directory
                val fragment = target as ServiceDirectoryFragment
                if (reqKey == "selected_state") {
                    // From API 33 the state is read through a helper, and older versions use the
                    // deprecated getSerializable. A missing state throws NullPointerException at
                    // the !!.
                    val state = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        androidx.activity.w_2.o(bundle)
                    } else {
                        @Suppress("DEPRECATION") bundle.getSerializable("state") as? State
                    })!! as State
                    // The search text is cleared so the list shows only the state filter's result.
                    fragment.viewDataBinding.searchInput.setText("")
                    // A stateId of "-1" means no filter: the full list is shown and the filter
                    // icon is hidden.
                    if (state.stateId == "-1") {
                        fragment.showServices(fragment.viewModel.allServiceList)
                        fragment.viewDataBinding.ivFilterApplied.gone()
                        fragment.updateServiceCount(fragment.viewModel.allServiceList.size, true)
                    } else {
                        for (allService in fragment.viewModel.allServiceList) {
                            val serviceList = allService.state
                            println(serviceList)
                        }

                        // Keeps the services whose state equals stateId exactly. If three of ten
                        // match, the count shown is 3 and the filter icon appears.
                        val filteredItems = fragment.viewModel.allServiceList.filter { it.state == state.stateId }
                        fragment.showServices(ArrayList(filteredItems))
                        fragment.updateServiceCount(ArrayList(filteredItems).size, true)
                        fragment.viewDataBinding.ivFilterApplied.visible()
                    }
                }
            }
            else -> {
                // MPIN verification dialog result passed back to the caller
                val activity = target as VerifyMpinActivity
                if (reqKey == "verify_mpin") {
                    val pin = bundle.getString("pin")
                    val returnIntent = Intent()
                    returnIntent.putExtra("pin", pin)
                    // -1 is Activity.RESULT_OK. The activity is not finished here.
                    activity.setResult(-1, returnIntent)
                }
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            14 -> {
                // Reloads the dashboard data
                val fragment = target as MyUmangDashboardFragment
                // The refreshing flag and the loading state are set before the dashboard load
                // starts.
                fragment.isRefreshing = true
                fragment.viewModel.showLoading()
                fragment.viewModel.loadMainDashboard(fragment.requireActivity())
            }
            else -> {
                val fragment = target as TorvoLinFragment
                // The TorvoLin reload passes the current link state along with true.
                fragment.viewModel.loadMainDashboard(fragment.digilockerIsLinked(), true)
            }
        }
    }

    override fun subscribe(emitter: Emitter) {
        // Installs a new IndexedListener on the target's triggers, replacing any listener already
        // set there.
        val listener = IndexedListener(11)
        (target as TriggerSource).triggers.setListener(listener)
    }

    override fun test(input: Any?): Boolean {
        when (kind) {
            9 -> {
                // Cached campaigns stay valid until their expiry, or one day after caching
                val response = input as FetchResponse
                val client = target as CampaignCacheClient
                // An expiry of 0 means the response gave none, so the age of the cache file
                // decides instead.
                val cacheExpiringTimeStamp = response.expirationEpochTimestampMillis
                val currentTimeStamp = (client.clock as SystemClock).now()
                val campaignCacheFile = File(
                    client.application.applicationContext.filesDir,
                    "fiam_eligible_campaigns_cache_file"
                )
                // With expiry 5000 and now 4000 the cache is valid. With now 5000 it is not,
                // because the comparison is strict.
                return if (cacheExpiringTimeStamp != 0L) {
                    currentTimeStamp < cacheExpiringTimeStamp
                } else if (!campaignCacheFile.exists()) {
                    // With no expiry and no cache file, the result counts as valid.
                    true
                } else {
                    val lastModifiedTime = campaignCacheFile.lastModified()
                    // One day is 86 400 000 ms. A file modified at t stays valid until now reaches
                    // t + 86 400 000.
                    currentTimeStamp < TimeUnit.DAYS.toMillis(1L) + lastModifiedTime
                }
            }
            else -> {
                // Checks whether the campaign should trigger for the given event
                val campaign = input as Campaign
                val eventName = target as String
                // A test campaign matches any app-foreground event without its triggers being
                // checked.
                if (MessageStreams.isAppForegroundEvent(eventName) && campaign.isTestCampaign) {
                    return true
                } else {
                    for (trigger in campaign.triggeringConditionsList) {
                        // A trigger matches when either its trigger value's string form or its
                        // event name equals eventName. The first match returns true, and an empty
                        // list falls through to false.
                        if ((trigger.fiamTrigger.toString() == eventName) || (trigger.event.name == eventName)) {
                            Logs.logd("The event $eventName is contained in the list of triggers")
                            return true
                        }
                    }
                }
                return false
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // getResult with IOException rethrows an IOException failure directly and wraps other
        // failures in RuntimeExecutionException. A null bundle becomes SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // "registration_id" is preferred, and "unregistered" is used only when it is absent.
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                // An "RST" error becomes INSTANCE_ID_RESET, and any other error string becomes the
                // exception message.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                result.toString()
                Throwable()
                // A bundle with no id, no unregistered value and no error ends as
                // SERVICE_NOT_AVAILABLE.
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        // Returns whichever of the registration id or the unregistered value was found.
        return string
    }
}
