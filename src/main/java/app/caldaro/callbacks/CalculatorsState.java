/*
 * Calculators entry state: bind puts the click action held in a static field on the binding and
 * blackens the root background under dark theme. setOnCalculatorsClick writes that static field,
 * which all instances share, and bind reads it at call time, so the setter must run before bind
 * for the view to get the new action. Only another CalculatorsState may replace it.
 */
package app.caldaro.callbacks;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.filechooser.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import org.jetbrains.annotations.NotNull;

import app.databinding.CalculatorsViewBinding;
import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class CalculatorsState extends BaseCalculatorState<ViewDataBinding> {

	public final void setOnCalculatorsClick(Function0 action) {
		calculatorsClick = action;
	}

	/**
	 * Holds EmptyAction.INSTANCE until a setter call replaces it.
	 */
	public static Function0 calculatorsClick = EmptyAction.INSTANCE;
	public static final CalculatorsState defaultInstance = new CalculatorsState(null);

	public CalculatorsState(DefaultConstructorMarker marker) {
		super(marker);
	}

	@Override
	public int layoutId() {
		return 2131558850;
	}

	@Override
	public void bind(ViewDataBinding b) {
		bind((CalculatorsViewBinding) b);
	}

	public void bind(CalculatorsViewBinding binding) {
		binding.setOnCalculatorsViewClick(calculatorsClick);
		// The root is recolored only under dark theme; otherwise the layout's own background
		// stays.
		if (CommonUiExtensionsKt.darkThemeIsEnabled(binding.getRoot().getContext())) {
			int color = ContextCompat.getColor(binding.getRoot().getContext(), R.color.black);
			binding.rootLayout.setBackgroundColor(color);
		}
	}


	@NotNull
	@Override
	public boolean canBeReplacedWith(@NotNull MainUI<? extends ViewDataBinding> newUiState) {
		return newUiState instanceof CalculatorsState;
	}

}
