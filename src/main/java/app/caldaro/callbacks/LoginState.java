/*
 * Login button row state: bind hands the binding the enable-biometric action stored in a static
 * field and blackens the root under dark theme. Because that field is static,
 * setOnEnableBiometricClick affects every instance and must run before bind to reach the view. The
 * state yields only to itself or BiometricLoginState, which in turn yields only to these two, so
 * the row can switch between the pair.
 */
package app.caldaro.callbacks;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.filechooser.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import org.jetbrains.annotations.NotNull;

import app.databinding.LoginButtonBinding2;
import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class LoginState extends BaseLoginState<ViewDataBinding> {

	public static final LoginState defaultInstance = new LoginState(null);
	/**
	 * Holds EmptyVoidAction.INSTANCE until setOnEnableBiometricClick replaces it.
	 */
	public static Function0 enableBiometricClick = EmptyVoidAction.INSTANCE;

	public LoginState(DefaultConstructorMarker marker) {
		super(marker);
	}

	@Override
	public int layoutId() {
		return 2131558851;
	}

	@Override
	public void bind(ViewDataBinding b) {
		bind((LoginButtonBinding2) b);
	}

	public void bind(LoginButtonBinding2 binding) {
		binding.setOnEnableLoginButtonClick(enableBiometricClick);
		// The root is recolored only under dark theme; otherwise the layout's own background is
		// kept.
		if (CommonUiExtensionsKt.darkThemeIsEnabled(binding.getRoot().getContext())) {
			int color = ContextCompat.getColor(binding.getRoot().getContext(), R.color.black);
			binding.rootLayout.setBackgroundColor(color);
		}

	}

	@NotNull
	@Override
	public boolean canBeReplacedWith(@NotNull MainUI<? extends ViewDataBinding> newUiState) {
		return newUiState instanceof LoginState || newUiState instanceof BiometricLoginState;
	}

	public final void setOnEnableBiometricClick(Function0 clickAction) {
		enableBiometricClick = clickAction;
	}
}
