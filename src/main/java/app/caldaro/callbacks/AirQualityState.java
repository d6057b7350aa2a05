/*
 * Home-screen state that shows a refresh_progress card prompting the user to check air quality. A
 * static instance is provided, and the click handler is a static field, so calling
 * setOnCheckAqiClick on any object replaces the handler for all of them. bind reads the field when
 * it runs, so the handler must be set before the card is bound.
 */
package app.caldaro.callbacks;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.RefreshProgressBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AirQualityState extends HomeUiState<ViewDataBinding> {
    public static final AirQualityState instance = new AirQualityState(null);
    /**
     * Defaults to EmptyAqiCallback.INSTANCE until a handler is set.
     */
    public static Function0 aqiClickHandler = EmptyAqiCallback.INSTANCE;

    public AirQualityState(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }

    public final void setOnCheckAqiClick(Function0 handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        aqiClickHandler = handler;
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Returns true only for ShimmerState, AqiLoadedState, EmptyState or another
        // AirQualityState.
        return (state instanceof ShimmerState) || (state instanceof AqiLoadedState) || (state instanceof EmptyState) || (state instanceof AirQualityState);
    }

    @Override
    public int layoutId() {
        return R.layout.refresh_progress;
    }

    @Override
    public void bind(ViewDataBinding binding) {

        // Throws ClassCastException if the binding was not inflated from refresh_progress.
        bind((RefreshProgressBinding) binding);

    }

    public void bind(RefreshProgressBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setOnRefreshClick(aqiClickHandler);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.subtitleView.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.VISIBLE);
        binding.titleView.setText("Check Air Quality");
        binding.progressView.setVisibility(View.VISIBLE);
        binding.labelText.setVisibility(View.GONE);
    }
}
