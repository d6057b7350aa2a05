/*
 * Bridges the callback-based TelephonyManager cell info request to a suspended Kotlin coroutine.
 * At construction it captures the coroutine's continuation, the fragment that builds the signal
 * states, a CellSignalStrength, a subscription id, an operator key and the TelephonyManager. When
 * cell info arrives, onCellInfo reads the current operator name, has the fragment build the
 * result, and resumes the coroutine with it.
 */
package app.sidemenu.callbacks;

import android.telephony.CellInfo;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes the waiting coroutine with the signal states built from the reported cell info.
 */
public final class SignalStrengthCellInfoCallback extends TelephonyManager.CellInfoCallback {
    @NonNull
    public final Continuation continuation;
    @NonNull
    public final SideMenuFragment fragment;
    @NonNull
    public final CellSignalStrength signalStrength;
    public final int subscriptionId;
    @NonNull
    public final String operatorKey;
    @NonNull
    public final TelephonyManager telephonyManager;

    public SignalStrengthCellInfoCallback(@NonNull Continuation continuation,
                                          @NonNull SideMenuFragment fragment,
                                          @NonNull CellSignalStrength signalStrength,
                                          int subscriptionId,
                                          @NonNull String operatorKey,
                                          @NonNull TelephonyManager telephonyManager) {
        this.continuation = continuation;
        this.fragment = fragment;
        this.signalStrength = signalStrength;
        this.subscriptionId = subscriptionId;
        this.operatorKey = operatorKey;
        this.telephonyManager = telephonyManager;
    }

    /**
     * Resumes the continuation on every call, and a Kotlin continuation accepts only one resume,
     * so one instance serves a single request. The object returned by prepareSignalStates is
     * handed to resumeWith unchanged.
     */
    @Override
    public void onCellInfo(@NonNull List<CellInfo> cellInfo) {
        Intrinsics.checkNotNullParameter(cellInfo, "cellInfo");
        String availableNetworkName = this.telephonyManager.getNetworkOperatorName();
        Intrinsics.checkNotNullExpressionValue(availableNetworkName, "telephonyManager.networkOperatorName");
        Object result = this.fragment.prepareSignalStates(cellInfo, this.signalStrength, this.subscriptionId, this.operatorKey, availableNetworkName);
        this.continuation.resumeWith(result);
    }
}
