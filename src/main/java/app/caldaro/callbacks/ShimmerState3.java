/*
 * Loading placeholder with a shimmer effect: bind sets nothing, and startShimmer and stopShimmer
 * drive the shimmer layout only when handed a ShimmerBinding3, doing nothing for any other
 * binding. The state may give way to itself or to documents, login prompt, error or
 * no-issued-documents states.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import org.jetbrains.annotations.NotNull;

import app.databinding.ShimmerBinding3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerState3 extends AbstractCountTextMainUi<ViewDataBinding> implements Shimmer  {

	/**
	 * Shared instance; the state holds no data.
	 */
	public static final ShimmerState3 defaultInstance = new ShimmerState3(null);

	public ShimmerState3(DefaultConstructorMarker marker) {
		super(marker);
	}

	@Override
	public int layoutId() {
		return 2131558799;
	}

	@Override
	public void bind(ViewDataBinding dataBinding) {
		bind((ShimmerBinding3) dataBinding);
	}

	public void bind(ShimmerBinding3 binding) {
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

	@Override
	public <T extends ViewDataBinding> void stopShimmer(@NotNull T dataBinding) {
		// A null binding throws here, so null is rejected rather than silently skipped like a
		// mismatched type.
		Intrinsics.checkNotNullParameter(dataBinding, "binding");
		if (dataBinding instanceof ShimmerBinding3) {
			ShimmerBinding3 binding = (ShimmerBinding3) dataBinding;
			binding.shimmerLayout.stopShimmer();
		}
	}

	@Override
	public <T extends ViewDataBinding> void startShimmer(@NotNull T dataBinding) {
		Intrinsics.checkNotNullParameter(dataBinding, "binding");
		// The type test keeps this from throwing ClassCastException when the caller passes a
		// binding for another layout.
		if (dataBinding instanceof ShimmerBinding3) {
			ShimmerBinding3 binding = (ShimmerBinding3) dataBinding;
			binding.shimmerLayout.startShimmer();
		}
	}
}
