/*
 * Acts as a single adapter for many unrelated callback interfaces, holding one target object and
 * an index. Methods whose interface has several uses switch on the index to decide how to cast the
 * target and what to do with it. Other methods ignore the index and assume one fixed target type.
 * The target's runtime type must therefore match the branch the index selects, or the cast fails
 * when the callback fires. The branches cover camera futures, log-store jobs, crash-report
 * continuations, activity and fragment results, and several screens' UI events.
 */
package androidx.camera.core;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.assetssoldlist.AssetsSoldListFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.assetssoldlist.AssetsSoldListFragmentViewModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.text.Regex;

import accessibility.CommandArgs;
import accessibility.TouchExplorationListener;
import accessibility.ViewCommand;
import activityresult.ResultCallback;
import arch.MapFunction;
import app.future.FutureCompleter;
import callbackfuture.FutureResolver;
import collections.CollectionOps;
import app.dashboard.ServiceDashboardFragment;
import app.databinding.RefreshableListBinding;
import app.databinding.RegisterBinding;
import deferred.DeferredCallback;
import deferred.DeferredProvider;
import com.google.android.material.textfield.EditTextUtils;
import encoders.StringEncoder;
import functions.BinaryFunction;
import functions.UnaryFunction;
import inputmethod.CommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import app.ui.AppLogger;
import app.ui.LoggerHolder;
import mediapicker.MediaPicker;
import mediapicker.PickerCallback;
import app.customviews.DatePickListener;
import properties.ReadOnlyDelegate;
import reflect.PropertyRef;
import refresh.RefreshListener;
import results.ContinuationResult;
import runtime.SendContext;
import scheduling.ContextRescheduler;
import scheduling.ContextScheduler;
import scheduling.MetricsUploader;
import sessions.SessionEventData;
import sessions.SessionEventsHolder;
import io.reactivex.observers.DisposableObserver;
import snapshot.SnapshotGlobals;
import state.ValueState;
import store.SqliteLogStore;
import store.StoreFunction;
import sync.GuardedSection;
import kotlin.text.Charsets;
import transformers.PayloadTransformer;
import app.helpers.AccessibilityUtilsKt;
import viewcompat.ContentPayload;
import viewcompat.ContentPayloadBuilder;

public final class m1_2 implements FutureResolver, MapFunction, ReadOnlyDelegate, GuardedSection, FragmentResultListener,
        ResultCallback, StoreFunction, SuccessContinuation, TouchExplorationListener, DeferredCallback, Continuation,
        PayloadTransformer, DatePickListener, CommitContentListener, DisposableObserver, OnFailureListener,
        OnCompleteListener, RefreshListener, ViewCommand {
    // Selects which of the wrapped callbacks runs.
    public final int a;
    /**
     * The sole target object; each branch casts it to the type that branch expects.
     */
    public final Object b;

    @Override
    public Object then(Task task) {
        switch (this.a) {
            case 18:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.b, task);
            default:
                return Utils.b((CountDownLatch) this.b, task);
        }
    }

    @Override
    public Task then(Object value) {
        return Tasks.forResult((ContinuationResult) this.b);
    }

    public m1_2(Object target, int index) {
        this.a = index;
        this.b = target;
    }

    // Forwards committed input content to the target view as received content.
    public boolean a(InputContentInfoCompat info, int flags, Bundle extras) {
        // When bit 1 of flags is set, permission on the content is requested first. If that
        // request throws, the content is rejected and false is returned without touching the view.
        if ((flags & 1) != 0) {
            try {
                info.requestPermission();
            } catch (Exception exception) {
                return false;
            }
            Parcelable parcelable = (Parcelable) info.unwrap();
            // A supplied bundle is copied before the extra is added, so the caller's bundle is
            // left unchanged; null extras get a new empty bundle.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentPayload payload = new ContentPayloadBuilder(clip, 2)
                .setLinkUri(info.getLinkUri())
                .setExtras(extras)
                .build();
        // Returns true only when performReceiveContent returns null for the payload.
        return AccessibilityUtilsKt.performReceiveContent((View) this.b, payload) == null;
    }

    @Override
    public Object apply(Object value) {
        switch (this.a) {
            case 3:
                {
                    // Index 3 ignores the value, marks the preview stream as STREAMING and returns
                    // null.
                    PreviewView.StreamState streamState = PreviewView.StreamState.STREAMING;
                    ((androidx.camera.view.l_2) this.b).a(streamState);
                    return null;
                }
            case 12:
                {
                    Cursor cursor = (Cursor) value;
                    SqliteLogStore store = (SqliteLogStore) this.b;
                    // Index 12 treats each cursor row as a drop count in column 0 and a log source
                    // in column 1. A row (5, "src") records five drops for "src" with reason
                    // MESSAGE_TOO_OLD.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String logSource = cursor.getString(1);
                        store.recordLogEventDropped(count, LogEventDropped$Reason.MESSAGE_TOO_OLD, logSource);
                    }
                    return null;
                }
            default:
                {
                    // Any other index encodes the session event with the shared encoder and
                    // returns the text as UTF-8 bytes.
                    SessionEventData event = (SessionEventData) value;
                    String encoded = ((StringEncoder) SessionEventsHolder.INSTANCE
                            .getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions())
                            .encode(event);
                    // The encoded string is turned into bytes as UTF-8.
                    return encoded.getBytes(Charsets.UTF_8);
                }
        }
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        switch (this.a) {
            // Index 0 keeps at most one pending completer on the use case. Any earlier one is
            // cancelled before the new one is stored. If h is already set, the new completer is
            // completed at once with the pair (h, i), and j is cleared so it is not completed a
            // second time.
            case 0:
                {
                    s1_2 useCase = (s1_2) this.b;
                    FutureCompleter previous = useCase.j;
                    if (previous != null) {
                        previous.setCancelled();
                    }
                    useCase.j = completer;
                    if (useCase.h != null) {
                        completer.set(new Pair<>(useCase.h, useCase.i));
                        useCase.j = null;
                    }
                    return "surface provider and executor future";
                }
            case 1:
                {
                    CameraRepository repository = (CameraRepository) this.b;
                    // Index 1 stores the completer on the repository while holding repository.a,
                    // so it is published under the same lock the repository uses.
                    synchronized (repository.a) {
                        repository.e = completer;
                        return "CameraRepository-deinit";
                    }
                }
            case 2:
                {
                    DeferrableSurface surface = (DeferrableSurface) this.b;
                    // Index 2 stores the completer on the surface under surface.a; the label is
                    // built after the lock is released.
                    synchronized (surface.a) {
                        surface.d = completer;
                    }
                    return "DeferrableSurface-termination(" + surface + ")";
                }
            default:
                ((androidx.camera.view.x_2) this.b).j.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public void dispose() {
        BinaryFunction observer = (BinaryFunction) this.b;
        // The global observer list is replaced, not edited, with a copy that lacks this observer.
        // The swap happens under the snapshot lock so concurrent registrations are not lost.
        synchronized (SnapshotGlobals.getLock()) {
            SnapshotGlobals.observers = CollectionOps.minus((Iterable) SnapshotGlobals.observers, observer);
        }
    }

    @Override
    public Object execute() {
        // Index 6 resets client metrics through the uploader's store, 7 loads them, and 8 runs the
        // store's cleanup. Any other index loads every active send context and passes each to the
        // scheduler with a second argument of 1.
        switch (this.a) {
            case 6:
                ((SqliteLogStore) ((MetricsUploader) this.b).eventStore).resetClientMetrics();
                return null;
            case 7:
                return ((SqliteLogStore) this.b).loadClientMetrics();
            case 8:
                return ((SqliteLogStore) this.b).cleanUp();
            default:
                {
                    ContextRescheduler rescheduler = (ContextRescheduler) this.b;
                    for (SendContext context : ((SqliteLogStore) rescheduler.eventStore).loadActiveContexts()) {
                        ((ContextScheduler) rescheduler.scheduler).schedule(context, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public Object getValue(Object thisRef, PropertyRef property) {
        // Property reads are delegated to SavedStateHandleSaverKt.b with the stored target.
        return SavedStateHandleSaverKt.b(this.b, thisRef, property);
    }

    @Override
    public void handle(DeferredProvider provider) {
        // Index 16 forwards the provider to the native-component proxy; every other index treats
        // the target as a remote-config listener.
        switch (this.a) {
            case 16:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.b, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.b, provider);
                return;
        }
    }

    @Override
    public void onActivityResult(Object value) {
        // Index 11 reads the function from the state at delivery time, so a function swapped in
        // after registration still receives the result.
        switch (this.a) {
            case 11:
                {
                    ((UnaryFunction) ((ValueState) this.b).getValue()).invoke(value);
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) value;
                    MediaPicker picker = (MediaPicker) this.b;
                    // -1 is Activity.RESULT_OK. The URI comes from the result intent, but falls
                    // back to the picker's outputUri when the intent or its data is null. Any
                    // other code reports cancellation.
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        Uri uri;
                        if (data == null || (uri = data.getData()) == null) {
                            uri = picker.outputUri;
                        }
                        ((PickerCallback) picker.callback).onSuccess(uri);
                    } else {
                        ((PickerCallback) picker.callback).onCancelled();
                    }
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        // The image proxy is closed whether the task succeeded or failed.
        e1_2 imageProxy = (e1_2) this.b;
        imageProxy.close();
    }

    @Override
    public void onDatePick(String date, String extra) {
        ProfileGeneralFragment fragment = (ProfileGeneralFragment) this.b;
        // The date arrives as day-month-year.
        String[] parts = (String[]) ((Collection) new Regex("-").split(date, 0)).toArray(new String[0]);
        Calendar calendar = fragment.calendar;
        if (calendar != null) {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Each parsed part is
            // written unchanged: "15-03-2020" splits to ["15", "03", "2020"], giving year 2020,
            // month field 3 and day 15. A string with fewer than three parts throws on parts[2]
            // before anything is set.
            calendar.set(1, Integer.parseInt(parts[2]));
        }
        Calendar monthCalendar = fragment.calendar;
        if (monthCalendar != null) {
            monthCalendar.set(2, Integer.parseInt(parts[1]));
        }
        Calendar dayCalendar = fragment.calendar;
        if (dayCalendar != null) {
            dayCalendar.set(5, Integer.parseInt(parts[0]));
        }
        TextView dateText = ProfileGeneralFragment.access$getViewDataBinding(fragment).dateLayout.dateText;
        DateFormat format = fragment.dateFormat;
        Calendar selected = fragment.calendar;
        // The field shows the calendar's time formatted with the fragment's format, after which
        // the save button is enabled and the keyboard hidden.
        dateText.setText(format.format(selected != null ? selected.getTime() : null));
        fragment.getActivityViewModel().getEnableSaveButtonLiveData().postValue(Boolean.TRUE);
        fragment.hideKeyboard();
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.a) {
            // Index 25 stops the camera before showing the QR error dialog.
            case 25:
                {
                    ScannerActivity activity = (ScannerActivity) this.b;
                    activity.stopCamera();
                    activity.showQrErrorDialog();
                    return;
                }
            default:
                {
                    // Any other index treats the failure as non-fatal for registration. It marks
                    // the agreement accepted, focuses the name field, shows the keyboard and logs
                    // the exception text at info level.
                    RegisterFragment fragment = (RegisterFragment) this.b;
                    fragment.isAgreementAccepted = true;
                    ((RegisterBinding) fragment.getViewDataBinding()).nameField.requestFocus();
                    fragment.showKeyboard();
                    AppLogger logger = LoggerHolder.LOGGER;
                    String message = String.valueOf(exception);
                    logger.logI(fragment.TAG, message);
                    return;
                }
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        AssetsSoldListFragment fragment = (AssetsSoldListFragment) this.b;
        LanvaRaAsset asset = oscompat.BundleReader.getParcelable(bundle,
                "arg_calculator_capital_gain_asset_input_list", LanvaRaAsset.class);
        // A missing asset adds nothing, but the empty state below is still refreshed from the
        // current list.
        if (asset != null) {
            fragment.getViewModel().addAssetSold(asset);
            ListAdapter listAdapter = fragment.adapter;
            if (listAdapter != null) {
                // submitList skips work when given the same list instance it already holds. The
                // notifyDataSetChanged call that follows forces a rebind even then.
                listAdapter.submitList((List) ((AssetsSoldListFragmentViewModel) fragment.getViewModel()).getAssetsSoldList());
            }
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        fragment.showEmptyState(((AssetsSoldListFragmentViewModel) fragment.getViewModel()).getAssetsSoldList().isEmpty());
    }

    @Override
    public void onRefresh() {
        ServiceDashboardFragment fragment = (ServiceDashboardFragment) this.b;
        // When offline, no request is made; the refresh spinner is stopped so it does not spin
        // forever, and a toast is shown.
        if (fragment.isNetworkConnected()) {
            ServiceDashboardViewModel viewModel = fragment.getViewModel();
            FragmentActivity activity = fragment.requireActivity();
            viewModel.callServiceApis(activity);
        } else {
            ((RefreshableListBinding) fragment.getViewDataBinding()).swipeRefresh.setRefreshing(false);
            fragment.showLongToastMessages(2132018931);
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        switch (this.a) {
            case 14:
                {
                    ((SearchBar) this.b).setFocusableInTouchMode(enabled);
                    return;
                }
            default:
                {
                    com.google.android.material.textfield.k_2 delegate = (com.google.android.material.textfield.k_2) this.b;
                    AutoCompleteTextView textView = delegate.h;
                    // Any other index acts only on a dropdown text view that is present and not
                    // editable. It sets d's accessibility importance to 2 while exploration is on
                    // and to 1 while it is off.
                    if (textView != null && !EditTextUtils.isEditable(textView)) {
                        int importance = enabled ? 2 : 1;
                        AccessibilityUtilsKt.setImportantForAccessibility(delegate.d, importance);
                    }
                    return;
                }
        }
    }

    @Override
    public boolean perform(View view, CommandArgs arguments) {
        // The view and arguments are ignored; the result of the drag handle's a() is returned.
        return ((BottomSheetDragHandleView) this.b).a();
    }
}
