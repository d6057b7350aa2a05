/*
 * Empty placeholder state: it binds nothing to its BaseEmptyBinding and returns true from
 * canBeReplacedWith only for a QuickServicesShimmerState.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import org.jetbrains.annotations.NotNull;

import app.databinding.BaseEmptyBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyState2 extends BaseMainUi<ViewDataBinding> {

	/**
	 * Shared instance; the class has no fields, so all instances act the same.
	 */
	public static final EmptyState2 defaultInstance = new EmptyState2(null);

	public EmptyState2(DefaultConstructorMarker marker) {
		super(marker);
	}

	@Override
	public int layoutId() {
		return 2131558858;
	}

	@Override
	public void bind(ViewDataBinding dataBinding) {
		// The cast requires a BaseEmptyBinding; any other binding type throws ClassCastException.
		bind((BaseEmptyBinding) dataBinding);
	}

	public void bind(BaseEmptyBinding binding) {

	}

	@NotNull
	@Override
	public boolean canBeReplacedWith(@NotNull MainUI<? extends ViewDataBinding> newUiState) {
		return newUiState instanceof QuickServicesShimmerState || newUiState instanceof QuickServicesShimmerState;
	}
}
