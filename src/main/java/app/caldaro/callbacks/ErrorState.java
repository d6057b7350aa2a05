/*
 * Error row with a retry action: the retry callback is fixed at construction, and bind attaches a
 * RetryClickAction built from this state and shows the application's appTagline text as the error
 * message. The state may give way to documents, login prompt, another error or no-issued-documents
 * states.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import org.jetbrains.annotations.NotNull;

import app.databinding.ErrorRetryBinding3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ErrorState extends AbstractCountTextMainUi<ViewDataBinding> {

	@NotNull
	public final Function0 doOnRetryClick;

	public ErrorState(@NotNull Function0 doOnRetryClick) {
		super(null);
		// A null retry callback is rejected here with an exception instead of failing later when
		// retry is clicked.
		Intrinsics.checkNotNullParameter(doOnRetryClick, "doOnRetryClick");
		this.doOnRetryClick = doOnRetryClick;
	}

	@NotNull
	public final Function0 getDoOnRetryClick() {
		return this.doOnRetryClick;
	}

	@Override
	public int layoutId() {
		return 2131558797;
	}

	@Override
	public void bind(ViewDataBinding dataBinding) {
		bind((ErrorRetryBinding3) dataBinding);
	}

	public void bind(ErrorRetryBinding3 binding) {
		binding.setOnRetryClick(new RetryClickAction(this));
		binding.setErrorMsg(UmangApplication.appTagline);
	}

	@NotNull
	@Override
	public boolean canBeReplacedWith(@NotNull MainUI<? extends ViewDataBinding> newUiState) {
		return newUiState instanceof DocumentsState ||
				newUiState instanceof LoginPromptState ||
				newUiState instanceof ErrorState ||
				newUiState instanceof NoIssuedDocumentsState;
	}
}
