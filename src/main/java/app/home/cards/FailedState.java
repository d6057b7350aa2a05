/*
 * Error state for the category-loading slot: it keeps an ErrorApiResponse, shows its message on
 * the progress_failed layout and holds a retry callback that is a no-op until
 * setOnServiceCategoryRetryClick replaces it. Equality and hash depend only on the error response,
 * so two failures with equal responses count as the same state. It may give way to
 * LoadedCategoriesState, another FailedState, EmptyLoadingState or ShimmerLoadingState.
 */
package app.home.cards;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.ProgressBinding;
import app.ui.widgets.ClickRouter;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends MainUiDefaults<ViewDataBinding> {
    public final ErrorApiResponse errorResponse;
    /**
     * Mutable so the retry action can be set after construction.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> retryClickListener;

    public FailedState(ErrorApiResponse errorApiResponse)
    {
        super(null);
        Intrinsics.checkNotNullParameter(errorApiResponse, "errorApiResponse");
        this.errorResponse = errorApiResponse;
        // A no-op default keeps the field non-null before a listener is set.
        retryClickListener = () -> kotlin.Unit.INSTANCE;
    }

    public final void setOnServiceCategoryRetryClick(kotlin.jvm.functions.Function0<kotlin.Unit> listener)
    {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        retryClickListener = listener;
    }

    @Override
    public int layoutId()
    {
        return R.layout.progress_failed;
    }

    @Override
    public void bind(ViewDataBinding binding)
    {
        // Expects a ProgressBinding; any other binding type throws ClassCastException.
        bind((ProgressBinding) binding);
    }

    public void bind(ProgressBinding binding)
    {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The root and the label are made visible on every bind.
        binding.rootLayout.setVisibility(View.VISIBLE);
        String messageView = null;
        ErrorApiResponse errorApiResponse = errorResponse;
        // The constructor already rejects a null response, so messageView stays null only when
        // getErrorMessage returns null, which leaves the message text empty.
        if (errorApiResponse != null) {
            messageView = errorApiResponse.getErrorMessage();
        }
        binding.messageView.setText(messageView);
        View labelView = binding.labelView;
        labelView.setVisibility(View.VISIBLE);
        // The label's click is handed to a ClickRouter given this state; a fresh router is
        // attached on every bind.
        labelView.setOnClickListener(new ClickRouter(this, 21));
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        return state instanceof LoadedCategoriesState ||
               state instanceof FailedState ||
               state instanceof EmptyLoadingState ||
               state instanceof ShimmerLoadingState;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof FailedState))
        {
            return false;
        }
        FailedState rhs = (FailedState) other;
        // areEqual handles null and otherwise delegates to ErrorApiResponse.equals, so equality
        // follows how that class defines it.
        return Intrinsics.areEqual(this.errorResponse, rhs.errorResponse);
    }

    @Override
    public int hashCode()
    {
        // Hashes only errorResponse to match equals; the constructor guarantees it is non-null.
        return this.errorResponse.hashCode();
    }

    @Override
    public String toString()
    {
        return "Failed(errorApiResponse=" + this.errorResponse + ")";
    }
}
