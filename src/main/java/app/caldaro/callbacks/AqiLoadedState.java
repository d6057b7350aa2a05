/*
 * Holds one air-quality reading for the home screen and draws it into a RefreshProgressBinding. A
 * caller builds it from a station response, city and state, may set a refresh action with
 * setOnAqiRefreshClick, then calls bind. bind parses the index, picks a band that sets the
 * subtitle text, its color and the title, and writes a station and date label. canBeReplacedWith
 * says which home states may take its place, and equals, hashCode and toString cover the four
 * constructor values but not the refresh action.
 */
package app.caldaro.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataResponse;

import common.Outlines;
import app.databinding.RefreshProgressBinding;
import app.helpers.DateUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AppUtils;

public final class AqiLoadedState extends HomeUiState<ViewDataBinding> {
    public final AqiDataResponse.StationResponse stationResponse;
    public final String city;
    public final String state;
    public final boolean refreshing;
    /**
     * Starts as EmptyCallbackC.INSTANCE. bind hands the binding whatever is stored at that moment,
     * so setOnAqiRefreshClick must run before bind for a new action to reach the view. It is not
     * part of equals or hashCode.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> refreshClickListener = EmptyCallbackC.INSTANCE;

    public AqiLoadedState(AqiDataResponse.StationResponse stationResponse, String city, String state, boolean refreshing) {
        super(null);
        // Each reference argument is checked here, so a null station, city or state throws at
        // construction rather than later during bind.
        Intrinsics.checkNotNullParameter(stationResponse, "stationResponse");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        this.stationResponse = stationResponse;
        this.city = city;
        this.state = state;
        this.refreshing = refreshing;
    }

    // Bit 3 of the mask selects the default value (false) for refreshing.
    public AqiLoadedState(AqiDataResponse.StationResponse stationResponse, String city, String state, boolean refreshing, int mask, DefaultConstructorMarker marker) {
        // Only the 8 bit is tested: mask 8 or 15 forces false, while mask 7 keeps the refreshing
        // value passed in.
        this(stationResponse, city, state, (mask & 8) != 0 ? false : refreshing);
    }

    @Override
    public int layoutId() {
        return 2131558758;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // The binding must be a RefreshProgressBinding, or the cast throws ClassCastException.
        bind((RefreshProgressBinding) binding);
    }

    public void bind(RefreshProgressBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The action button is hidden and the four other views are shown on each bind, so these
        // five views do not keep visibilities from earlier use.
        binding.actionButton.setVisibility(View.GONE);
        binding.subtitleView.setVisibility(View.VISIBLE);
        binding.titleView.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.VISIBLE);
        binding.labelText.setVisibility(View.VISIBLE);
        binding.setOnRefreshClick(refreshClickListener);
        String airQualityIndexValue = stationResponse.getAirQualityIndexValue();
        // A null index value counts as 0 and lands in the first band. Text that is not a whole
        // number, such as "" or "12.5", is treated the same way.
        int aQI;
        try {
            aQI = Integer.parseInt(airQualityIndexValue == null ? "0" : airQualityIndexValue);
        } catch (NumberFormatException e) {
            aQI = 0;
        }
        binding.progressView.setAQI(aQI);
        // Bands are checked in order; for example "87" parses to 87 and takes the second branch.
        // Values below 0 or above 500 match no branch and leave the subtitle text, its color and
        // the title as they were.
        if (0 <= aQI && aQI <= 50) {
            binding.subtitleView.setText(binding.getRoot().getContext().getString(2132018262));
            binding.subtitleView.setTextColor(Color.parseColor("#37A151"));
            binding.titleView.setText(binding.getRoot().getContext().getString(2132017459));
        } else if (51 <= aQI && aQI <= 100) {
            binding.subtitleView.setText(binding.getRoot().getContext().getString(2132017466));
            binding.subtitleView.setTextColor(Color.parseColor("#E9E020"));
            binding.titleView.setText(binding.getRoot().getContext().getString(2132017467));
        } else if (101 <= aQI && aQI <= 200) {
            binding.subtitleView.setText(binding.getRoot().getContext().getString(2132018582));
            binding.subtitleView.setTextColor(Color.parseColor("#CAA511"));
            binding.titleView.setText(binding.getRoot().getContext().getString(2132017463));
        } else if (201 <= aQI && aQI <= 300) {
            binding.subtitleView.setText(binding.getRoot().getContext().getString(2132017464));
            binding.subtitleView.setTextColor(Color.parseColor("#FF0000"));
            binding.titleView.setText(binding.getRoot().getContext().getString(2132017465));
        } else if (301 <= aQI && aQI <= 400) {
            binding.subtitleView.setText(binding.getRoot().getContext().getString(2132017473));
            binding.subtitleView.setTextColor(Color.parseColor("#7B61FF"));
            binding.titleView.setText(binding.getRoot().getContext().getString(2132017474));
        } else if (401 <= aQI && aQI <= 500) {
            binding.subtitleView.setText(binding.getRoot().getContext().getString(2132017468));
            binding.subtitleView.setTextColor(Color.parseColor("#82202E"));
            binding.titleView.setText(binding.getRoot().getContext().getString(2132017469));
        }
        // The label combines the station name with the last update time formatted by
        // DateUtilsKt.toDateFormatTypeOne; a null update time is passed to the format string as an
        // empty string rather than null.
        TextView labelView = binding.labelText;
        Intrinsics.checkNotNullExpressionValue(labelView, "chipLocDate");
        Context context = binding.getRoot().getContext();
        String stationName = this.stationResponse.getStationName();
        String lastUpdate = this.stationResponse.getLastUpdate();
        String formattedDate = lastUpdate == null ? null : DateUtilsKt.toDateFormatTypeOne(lastUpdate);
        String chipLocDate = context.getString(2132017462, stationName, formattedDate == null ? "" : formattedDate);
        Intrinsics.checkNotNullExpressionValue(chipLocDate, "root.context.getString(\n…DateFormatTypeOne() ?:\"\")");
        AppUtils.setHtmlText(labelView, chipLocDate);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // A newer AqiLoadedState may replace this one, as may a ShimmerState, EmptyState or
        // AirQualityState; any other state gets false.
        return state instanceof ShimmerState || state instanceof EmptyState || state instanceof AqiLoadedState || state instanceof AirQualityState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AqiLoadedState)) {
            return false;
        }
        AqiLoadedState other = (AqiLoadedState) o;
        // Compares station response, city, state and refreshing in turn; the refresh action is
        // left out, so two states that differ only in it are equal.
        if (!Intrinsics.areEqual(this.stationResponse, other.stationResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        return this.refreshing == other.refreshing;
    }

    @Override
    public int hashCode() {
        int result = Outlines.combineHash(Outlines.combineHash(this.stationResponse.hashCode() * 31, 31, this.city), 31, this.state);
        // Uses the same four values as equals, so equal states hash alike; refreshing adds 1 when
        // true and 0 when false.
        return result + (this.refreshing ? 1 : 0);
    }

    public String toString() {
        return "Loaded(stationResponse=" + this.stationResponse + ", city=" + this.city + ", state=" + this.state + ", isRefreshing=" + this.refreshing + ')';
    }

    /**
     * Replaces the action read by the next bind; a view that is already bound keeps the function
     * object it was given.
     */
    public final void setOnAqiRefreshClick(kotlin.jvm.functions.Function0<kotlin.Unit> clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "<set-?>");
        this.refreshClickListener = clickAction;
    }
}
