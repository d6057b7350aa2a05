/*
 * Biometric login row state: it reports a layout id, binds nothing to its view, and may be
 * replaced only by LoginState or another BiometricLoginState.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import org.jetbrains.annotations.NotNull;

import app.databinding.ProgressBinding3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BiometricLoginState extends BaseProfileState<ViewDataBinding> {

	/**
	 * Shared instance; the class holds no data, so every instance behaves alike.
	 */
	public static final BiometricLoginState defaultInstance = new BiometricLoginState(null);

	public BiometricLoginState(DefaultConstructorMarker marker) {
		super(marker);
	}

	@Override
	public int layoutId() {
		return 2131558834;
	}

	@Override
	public void bind(ViewDataBinding b) {
		// The cast throws ClassCastException unless the binding is a ProgressBinding3.
		bind((ProgressBinding3) b);
	}

	public void bind(ProgressBinding3 binding) {
	}

	@NotNull
	@Override
	public boolean canBeReplacedWith(@NotNull MainUI<? extends ViewDataBinding> newUiState) {
		return newUiState instanceof LoginState || newUiState instanceof BiometricLoginState;
	}
}
