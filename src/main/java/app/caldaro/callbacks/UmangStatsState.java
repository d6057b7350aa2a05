/*
 * Shows five count strings as a horizontal row of stat items. bind turns them, with the view's
 * context, into a list through ResourceUtilsKt.getUmangStatList and hands it to a new
 * UmangStatAdapter. The state never accepts a replacement, and equals, hashCode and toString cover
 * all five counts.
 */
package app.caldaro.callbacks;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import java.util.List;

import common.Outlines;
import app.databinding.RecyclerLabelBinding;
import app.helpers.ResourceUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UmangStatsState extends BaseMainUiState<ViewDataBinding> {
    /**
     * The five counts are kept as the strings given; none is parsed here, and each must be
     * non-null, as the constructor checks.
     */
    public final String registeredUserCount;
    public final String servicesCount;
    public final String departmentCount;
    public final String transactionCount;
    public final String languageCount;

    public UmangStatsState(String registeredUserCount, String servicesCount, String departmentCount, String transactionCount, String languageCount) {
        super(null);
        Intrinsics.checkNotNullParameter(registeredUserCount, "registeredUserCount");
        Intrinsics.checkNotNullParameter(servicesCount, "servicesCount");
        Intrinsics.checkNotNullParameter(departmentCount, "departmentCount");
        Intrinsics.checkNotNullParameter(transactionCount, "transactionCount");
        Intrinsics.checkNotNullParameter(languageCount, "languageCount");
        this.registeredUserCount = registeredUserCount;
        this.servicesCount = servicesCount;
        this.departmentCount = departmentCount;
        this.transactionCount = transactionCount;
        this.languageCount = languageCount;
    }

    @Override
    public int layoutId() {
        return 2131558788;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // The binding must be a RecyclerLabelBinding, or the cast throws ClassCastException.
        bind((RecyclerLabelBinding) binding);
    }

    public void bind(RecyclerLabelBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        RecyclerView recyclerView = binding.recyclerView;
        // The layout manager and adapter are set anew on every bind, so rebinding replaces the
        // whole list rather than diffing it against the old adapter's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        UmangStatAdapter adapter = new UmangStatAdapter();
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The result is passed as a raw List, so its element type is not checked here; the adapter
        // later casts each item to JoinTheMovementStatWithRes.
        adapter.submitList((List) ResourceUtilsKt.getUmangStatList(context, this.registeredUserCount, this.servicesCount, this.departmentCount, this.transactionCount, this.languageCount));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Always false, whatever state is offered, so nothing qualifies as its replacement.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UmangStatsState)) {
            return false;
        }
        UmangStatsState other = (UmangStatsState) o;
        // Counts are compared as text, so "1000" and "1,000" make different states.
        if (!Intrinsics.areEqual(this.registeredUserCount, other.registeredUserCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servicesCount, other.servicesCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentCount, other.departmentCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionCount, other.transactionCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageCount, other.languageCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the first four counts through Outlines.combineHash with factor 31 and adds the
        // hash of languageCount, matching the fields used by equals.
        int result = Outlines.combineHash(Outlines.combineHash(Outlines.combineHash(this.registeredUserCount.hashCode() * 31, 31, this.servicesCount), 31, this.departmentCount), 31, this.transactionCount);
        return this.languageCount.hashCode() + result;
    }

    public String toString() {
        // Prints each count with its field name inside a Loaded(...) wrapper.
        return Outlines.appendAndBuild(new StringBuilder("Loaded(registeredUserCount=").append(this.registeredUserCount).append(", servicesCount=").append(this.servicesCount)
                .append(", departmentCount=").append(this.departmentCount).append(", transactionCount=").append(this.transactionCount)
                .append(", languageCount="), this.languageCount, ")");
    }
}
