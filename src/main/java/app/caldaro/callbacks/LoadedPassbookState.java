/*
 * Displays a loaded passbook balance row with copy, share, refresh, view-passbook and mask-toggle
 * actions. bind first fills an empty fetch time from the login time, then hands the binding one
 * listener object per action, each built from this state and the binding, and installs the mask
 * transformation on the balance text. changeButtonVisibility shows or hides the action buttons as
 * one group while honoring the refresh flag. The two click callbacks are mutable fields set in the
 * constructor and replaceable through setters that reject null; only another loaded or no-view
 * passbook state may replace this one.
 */
package app.caldaro.callbacks;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.EpfoBalanceBinding;
import app.files.MaskTransformation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passbook balance row. Equality and hash use only the details and the refresh flag, so click
 * actions, the fade animator and the mask never affect comparison.
 */
public final class LoadedPassbookState extends AbstractMainUi<ViewDataBinding> {

	@NotNull
	public final EpfoPassbookDetails getEpfoUanPassbookDetails() {
		return this.epfoUanPassbookDetails;
	}

	@NotNull
	public final Function2 getOnRefreshClick() {
		return this.onRefreshClick;
	}

	public final void setOnRefreshClick(@NotNull Function2 onRefreshClick) {
		Intrinsics.checkNotNullParameter(onRefreshClick, "<set-?>");
		this.onRefreshClick = onRefreshClick;
	}

	@NotNull
	public final EpfoPassbookDetails epfoUanPassbookDetails;
	public final boolean isRefreshEnable;
	public ObjectAnimator fadeAnimator;
	public Function2 onRefreshClick;
	public Function1 onViewPassbookClick;
	/**
	 * One mask per state, reapplied on every bind so a reused view always gets this state's
	 * instance.
	 */
	public final MaskTransformation maskTransformation = new MaskTransformation();

	public LoadedPassbookState(@NotNull EpfoPassbookDetails epfoUanPassbookDetails, boolean isRefreshEnable) {
		super(null);
		Intrinsics.checkNotNullParameter(epfoUanPassbookDetails, "epfoUanPassbookDetails");
		this.epfoUanPassbookDetails = epfoUanPassbookDetails;
		this.isRefreshEnable = isRefreshEnable;
		// Defaults for both callbacks; the setters replace them.
		this.onViewPassbookClick = EpfoDetailsConsumer.INSTANCE;
		this.onRefreshClick = NoOpPassbookRefresh.INSTANCE;
	}

	@Override
	public int layoutId() {
		return 2131558777;
	}

	@Override
	public void bind(ViewDataBinding b) {
		bind((EpfoBalanceBinding) b);
	}

	public void bind(final EpfoBalanceBinding binding) {
		EpfoPassbookDetails epfoUanPassbookDetails = getEpfoUanPassbookDetails();
		// An empty fetch time takes the login time: a fetch time of "" with login time L becomes
		// L, while a non-empty fetch time is left alone.
		if (epfoUanPassbookDetails.getFetchTime().length() == 0) {
			epfoUanPassbookDetails.setFetchTime(epfoUanPassbookDetails.getLoginTime());
		}
		binding.setIsRefreshVisible(isRefreshEnable);
		binding.setPassbookDetails(epfoUanPassbookDetails);
		binding.setOnViewPassbookButtonClick(new PassbookClickListener(this, binding));
		binding.setOnRefreshButtonClick(new RefreshBalanceClickListener(this, binding));
		binding.setOnCopyClipboardButtonClick(new CopyUanAction(this, binding));
		binding.setOnBalanceVisibilityIconClick(new ToggleBalanceMaskAction(this, binding));
		binding.setOnShareButtonClick(new ShareBalanceAction(this, binding, binding));
		binding.tv1.setTransformationMethod(maskTransformation);
		// Applies pending binding values to the views immediately instead of on the next frame, so
		// the row matches this state when bind returns.
		binding.executePendingBindings();
	}

	/**
	 * Applies the visibility to the action buttons; the refresh button stays hidden unless refreshing is
	 * enabled, and the passbook button only keeps its icon while the buttons are visible.
	 */
	public static void changeButtonVisibility(LoadedPassbookState state, EpfoBalanceBinding binding, int visibility) {
		binding.imgCopy.setVisibility(visibility);
		binding.imgShare.setVisibility(visibility);
		// Refresh follows the requested visibility only when enabled; with the flag false, a
		// VISIBLE request still yields GONE.
		int refreshVisibility = state.isRefreshEnable ? visibility : View.GONE;
		binding.btnRefresh.setVisibility(refreshVisibility);
		// Any value other than VISIBLE, INVISIBLE included, clears the icon with null.
		Drawable icon = visibility == View.VISIBLE
				? ContextCompat.getDrawable(binding.getRoot().getContext(), 2131231428)
				: null;
		binding.vThis2.setIcon(icon);
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LoadedPassbookState)) {
			return false;
		} else {
			LoadedPassbookState that = (LoadedPassbookState) other;
			if (!Intrinsics.areEqual(this.epfoUanPassbookDetails, that.epfoUanPassbookDetails)) {
				return false;
			} else {
				return this.isRefreshEnable == that.isRefreshEnable;
			}
		}
	}

	@NotNull
	@Override
	public String toString() {
		Object epfoUanPassbookDetails = this.epfoUanPassbookDetails;
		boolean isRefreshEnable = this.isRefreshEnable;
		return "Loaded(epfoUanPassbookDetails=" + epfoUanPassbookDetails + ", isRefreshEnable=" + isRefreshEnable + ")";
	}

	@Override
	public int hashCode() {
		// Computes 31 * detailsHash + (1 if refresh is enabled, else 0), matching equals; for
		// example, a details hash of 5 with refresh on gives 156.
		int result = this.epfoUanPassbookDetails.hashCode() * 31;
		int refreshHash = this.isRefreshEnable ? 1 : 0;
		return result + refreshHash;
	}

	@Override
	public boolean canBeReplacedWith(@NotNull MainUI<? extends ViewDataBinding> newUiState) {
		// Throws on a null candidate before the type test.
		Intrinsics.checkNotNullParameter(newUiState, "state");
		return newUiState instanceof LoadedPassbookState || newUiState instanceof NoViewPassbookState;
	}

	@NotNull
	public final Function1 getOnViewPassbookClick() {
		return this.onViewPassbookClick;
	}

	public final void setOnViewPassbookClick(@NotNull Function1 onViewPassbookClick) {
		Intrinsics.checkNotNullParameter(onViewPassbookClick, "<set-?>");
		this.onViewPassbookClick = onViewPassbookClick;
	}
}
