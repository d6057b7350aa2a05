/*
 * Passbook state shown without the loaded balance: bind puts the details and the view-passbook
 * callback on the binding. Equality and hash depend only on the details, so two states with
 * different callbacks compare equal. The state may be replaced by a loaded passbook state or
 * another no-view passbook state.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.PassbookBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NoViewPassbookState extends AbstractMainUi<ViewDataBinding> {
	@NotNull
	public final EpfoPassbookDetails epfoUanPassbookDetails;

	public NoViewPassbookState(@NotNull EpfoPassbookDetails epfoUanPassbookDetails) {
		super(null);
		Intrinsics.checkNotNullParameter(epfoUanPassbookDetails, "epfoUanPassbookDetails");
		this.epfoUanPassbookDetails = epfoUanPassbookDetails;
		// Default callback until setOnViewPassbookClick replaces it; the setter rejects null.
		this.viewPassbookClick = EpfoDetailsConsumer.INSTANCE;
	}

	@Override
	public int layoutId() {
		return 2131558778;
	}

	@Override
	public void bind(ViewDataBinding b) {
		bind((PassbookBinding) b);
	}

	public void bind(PassbookBinding binding) {
		binding.setPassbookDetails(epfoUanPassbookDetails);
		// The field is read at bind time, so a callback set afterwards reaches the view only on
		// the next bind.
		binding.setOnViewPassbookButtonClick(viewPassbookClick);
	}

	@Override
	public boolean canBeReplacedWith(@NotNull MainUI<? extends ViewDataBinding> newUiState) {
		Intrinsics.checkNotNullParameter(newUiState, "state");
		// Throws on a null candidate before the type tests.
		return newUiState instanceof LoadedPassbookState || newUiState instanceof NoViewPassbookState;
	}

	public Function1 viewPassbookClick;

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NoViewPassbookState)) {
			return false;
		} else {
			NoViewPassbookState that = (NoViewPassbookState) other;
			return Intrinsics.areEqual(this.epfoUanPassbookDetails, that.epfoUanPassbookDetails);
		}
	}

	@Override
	public int hashCode() {
		// Consistent with equals, which compares only the details.
		return this.epfoUanPassbookDetails.hashCode();
	}

	public final void setOnViewPassbookClick(@NotNull Function1 onViewPassbookClick) {
		Intrinsics.checkNotNullParameter(onViewPassbookClick, "<set-?>");
		this.viewPassbookClick = onViewPassbookClick;
	}

	@NotNull
	@Override
	public String toString() {
		return "NoView(epfoUanPassbookDetails=" + this.epfoUanPassbookDetails + ")";
	}
}
