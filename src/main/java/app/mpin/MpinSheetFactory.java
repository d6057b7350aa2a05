/*
 * Builds a configured SetupMpinSheetDialogFragment. The cancellable flag and the from string go
 * into the argument bundle, and the two callbacks are attached to the instance through setters.
 */
package app.mpin;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MpinSheetFactory {
	public MpinSheetFactory(DefaultConstructorMarker marker) {
	}
	
	public final SetupMpinSheetDialogFragment newInstance(boolean cancellable, String from, kotlin.jvm.functions.Function0<kotlin.Unit> onClosed, kotlin.jvm.functions.Function0<kotlin.Unit> onMpinSet) {
		Intrinsics.checkNotNullParameter(from, "from");
		Intrinsics.checkNotNullParameter(onClosed, "onClosed");
		Intrinsics.checkNotNullParameter(onMpinSet, "onMpinSet");
		SetupMpinSheetDialogFragment fragment = new SetupMpinSheetDialogFragment();
		Bundle args = new Bundle();
		args.putBoolean("is_set_up_mpin_cancellable", cancellable);
		args.putString("set_up_mpin_from", from);
		fragment.setArguments(args);
		// onClosed becomes the back callback and onMpinSet the dismiss callback; the bundle holds
		// only the flag and the from string.
		fragment.setBackCallback(onClosed);
		fragment.setDismissCallback(onMpinSet);
		return fragment;
	}
}
