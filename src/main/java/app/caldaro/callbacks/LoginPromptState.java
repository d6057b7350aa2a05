/*
 * Login prompt state offering a chip to log in: bind gives the chip a fresh
 * SimpleActionClickListener. The state accepts replacement by shimmer, documents, login prompt,
 * error or no-issued-documents states, the same set ShimmerState3 accepts.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.SimpleActionClickListener;

import org.jetbrains.annotations.NotNull;

import app.databinding.ChipBindingBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class LoginPromptState extends AbstractCountTextMainUi<ViewDataBinding> {

	/**
	 * Writes a static field, so the action is shared by every LoginPromptState, defaultInstance
	 * included.
	 */
	public final void setOnLoginClicked(Function0 action) {
		loginClick = action;
	}

	public static Function0 loginClick = NoOpAction.INSTANCE;
	public static final LoginPromptState defaultInstance = new LoginPromptState(null);

	public LoginPromptState(DefaultConstructorMarker marker) {
		super(marker);
	}

	@Override
	public int layoutId() {
		return 2131558794;
	}

	@Override
	public void bind(ViewDataBinding b) {
		bind((ChipBindingBase) b);
	}

	public void bind(ChipBindingBase binding) {
		// A new listener is created on each bind, replacing any listener left on a reused chip.
		binding.chip.setOnClickListener(new SimpleActionClickListener(4));
	}


	@NotNull
	@Override
	public boolean canBeReplacedWith(@NotNull MainUI<? extends ViewDataBinding> newUiState) {
		return newUiState instanceof ShimmerState3 ||
				newUiState instanceof DocumentsState ||
				newUiState instanceof LoginPromptState ||
				newUiState instanceof ErrorState ||
				newUiState instanceof NoIssuedDocumentsState;
	}
}
