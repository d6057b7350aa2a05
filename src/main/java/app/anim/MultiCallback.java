/*
 * Bundles many small callbacks into one class. The kind passed to a constructor is fixed for each
 * instance, and each interface method switches on it to pick one behavior, falling to its default
 * branch for any value it does not list. The behaviors cover taking the min or max of two floats,
 * mapping query cursors to a presence flag or a list of TransportContext values, reading platform
 * facts from a Context as strings, driving a view from a float animation, and logging or starting
 * work when tasks finish. The fling, velocity and Editable helpers do not read kind.
 */
package app.anim;

import mapping.ResultFunction;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.text.Editable;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;

import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;

import persistence.CursorFunction;

import okhttp3.internal.http2.Settings;
import settings.SettingsData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.q_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.d0_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import platforminfo.ContextValueExtractor;

import java.util.ArrayList;

import ui.dispatch.ExperimentsLogger;

import kotlin.jvm.internal.Intrinsics;

import transport.ReportTransformer;

import app.ui.AppLogger;
import app.ui.LoggerHolder;
import app.ui.ExceptionUtils;

import app.remoteconfig.RemoteConfigHelper;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import fling.FlingThresholdCalculator;

import velocity.VelocityProvider;

import functions.MappingFunction;

import actions.CompletionAction;

public final class MultiCallback implements FloatCombiner, FlingThresholdCalculator, VelocityProvider, SuccessContinuation, CursorFunction, OnSuccessListener, q_2, d0_2, ReportTransformer, OnCompleteListener, OnFailureListener, ResultFunction, ContextValueExtractor, MappingFunction, CompletionAction {
	/**
	 * Selects the branch in every switching method and never changes after construction, so one
	 * instance always behaves the same way. A value must match the case numbers of the interface
	 * it is used through, because any other value takes that method's default branch.
	 */
	public final int kind;

	public MultiCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public float apply(float a, float b) {
	    // For example, apply(2f, 5f) gives 2 when kind is 0 and 5 for any other kind.
	    switch (kind) {
	    	case 0: return Math.min(a, b);
	    	default: return Math.max(a, b);
	    }
	}

	/**
	 * Only kind is stored; the first argument is discarded.
	 */
	public MultiCallback(Object arg, int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(Object obj) {
		switch (kind) {
			case 10:
				// For kind 10 the result is a boxed Boolean that is true when the query returned
				// at least one row, whatever the cursor's position.
				Cursor cursor = (Cursor) obj;
				return cursor.getCount() > 0;
			case 11:
				Cursor eventCursor = (Cursor) obj;
				ArrayList arrayList = new ArrayList();
				// Reads from the cursor's current position to the end. Column 1 is the backend
				// name, column 2 is an int turned into a Priority, and column 3 is optional Base64
				// text; a null column 3 leaves the extras null instead of decoding.
				while (eventCursor.moveToNext()) {
					TransportContext.Builder builder = TransportContext.builder().setBackendName(eventCursor.getString(1)).setPriority(PriorityMapping.valueOf(eventCursor.getInt(2)));
					String string = eventCursor.getString(3);
					// Flag 0 is Base64.DEFAULT, so the stored text must use the standard alphabet;
					// malformed text makes decode throw IllegalArgumentException.
					arrayList.add(builder.setExtras(string == null ? null : Base64.decode(string, 0)).build());
				}
				return arrayList;
			default:
				// Any other kind requires obj to be a CrashlyticsReport and returns whatever
				// DataTransportCrashlyticsReportSender.a gives for it.
				return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)obj);
		}
	}

	/**
	 * dest must hold at least two slots: index 0 gets the minimum and index 1 the maximum fling
	 * velocity, both scaled for the event's input device and source.
	 */
	public void fillFlingVelocities(Context context, int[] dest, MotionEvent event, int pointerId) {
		ViewConfiguration viewConfig = ViewConfiguration.get(context);
		dest[0] = ViewConfigurationCompat.getScaledMinimumFlingVelocity(context, viewConfig, event.getDeviceId(), pointerId, event.getSource());
		dest[1] = ViewConfigurationCompat.getScaledMaximumFlingVelocity(context, viewConfig, event.getDeviceId(), pointerId, event.getSource());
	}

	public int lengthOfEditable(Editable editable) {
		int i = TextInputLayout.X1;
		// A null Editable counts as length 0.
		return editable != null ? editable.length() : 0;
	}

	public float computeVelocity(VelocityTracker tracker, MotionEvent event, int pointerId) {
		// The event must be added before computing, or the latest movement is left out of the
		// estimate.
		VelocityTrackerCompat.addMovement(tracker, event);
		// 1000 makes computeCurrentVelocity report pixels per second.
		VelocityTrackerCompat.computeCurrentVelocity(tracker, 1000);
		// The int parameter is passed straight to getAxisVelocity as its second argument.
		return VelocityTrackerCompat.getAxisVelocity(tracker, pointerId);
	}
	
	@Override
	public String extract(Object object) {
		// The argument must be a Context for every kind, or the cast throws ClassCastException.
		Context context = (Context)object;
		switch (kind) {
			case 21:
				ApplicationInfo applicationInfo = context.getApplicationInfo();
				// The SDK level becomes a decimal string, such as "34"; a null ApplicationInfo
				// gives "".
				return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
			case 22:
				ApplicationInfo appInfo = context.getApplicationInfo();
				return appInfo != null ? String.valueOf(appInfo.minSdkVersion) : "";
			case 23:
				// Features are checked in this order and the first match wins, so a device
				// reporting both television and watch gives "tv"; a device with none of them gives
				// "".
				return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
					: context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
					: context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
					: context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
					: "";
			default:
				String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
				// With no installer name recorded the result is "", otherwise it is whatever
				// FirebaseCommonRegistrar.a returns for that name.
				return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
		}
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation, View view) {
		// Every branch expects the animated value to be a Float, so the animator must animate
		// floats or the cast throws ClassCastException. Kind 13 moves the view on X, 14 on Y, 15
		// scales both axes together, and any other kind sets alpha.
		switch (kind) {
			case 13:
				view.setTranslationX((Float)animation.getAnimatedValue());
				return;
			case 14:
				view.setTranslationY((Float)animation.getAnimatedValue());
				return;
			case 15:
				Float scale = (Float)animation.getAnimatedValue();
				view.setScaleX(scale);
				view.setScaleY(scale);
				return;
			default:
				view.setAlpha((Float)animation.getAnimatedValue());
		}
	}

	@Override
	public void onComplete(Task task) {
		switch (kind) {
			case 19:
				// Kind 19 logs completion whether or not the task succeeded; a null task makes
				// this check throw.
				Intrinsics.checkNotNullParameter(task, "it");
				LoggerHolder.logger.logD("InAppUserReviewStatus", "Review flow completed");
				return;
			default:
				Intrinsics.checkNotNullParameter(task, "task");
				// Other kinds start a remote config fetch-and-activate only after a successful
				// task; a failed task does nothing.
				if (task.isSuccessful()) {
					RemoteConfigHelper.instance.getRemoteConfig().fetchAndActivate();
				}
		}
	}

	@Override
	public void onFailure(Exception exception) {
		Intrinsics.checkNotNullParameter(exception, "it");
		AppLogger logger = LoggerHolder.logger;
		ExceptionUtils.printException(exception);
		// The message begins with the string form of Unit.INSTANCE, and the exception is printed
		// before this log line.
		logger.logD("InAppUserReviewStatus", Unit.INSTANCE + " and Review flow failed");
	}

	@Override
	public void onSuccess(Object result) {
		// The result must be a String, or null, which is printed as "null".
		ExperimentsLogger.logi("Starting InAppMessaging runtime with Installation ID " + (String) result);
	}

	@Override
	public void run() {
		switch (kind) {
			// Kind 28 reports the impression store write and any other kind the rate limiter
			// client write.
			case 28: ExperimentsLogger.logd("Impression store write success"); return;
			default: ExperimentsLogger.logd("Rate limiter client write success");
		}
	}

	@Override
	public Task then(Object object) {
		// Every branch only checks the argument's type through its cast and returns an already
		// completed Task holding null, so anything chained after it receives a null result.
		switch (kind) {
			case 5:
				SettingsData settingsData = (SettingsData) object;
				return Tasks.forResult(null);
			case 6:
				Settings settings = (Settings) object;
				return Tasks.forResult(null);
			default:
				Settings fetchedSettings = (Settings) object;
				return Tasks.forResult(null);
		}
	};
}
