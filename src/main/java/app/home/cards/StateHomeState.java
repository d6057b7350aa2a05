package app.home.cards;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.CardBaseBinding;
import app.files.CommonUiExtensionsKt;
import app.files.FormUtils;
import app.util.StringHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Home card for state services. Equality and hash depend on stateId only.
 */
public final class StateHomeState extends CountTextBaseState<ViewDataBinding> {

    public final String stateId; // main string stateId of the user

    /**
     * Starts as a no-op. It is called with "from_all_service" when the container is tapped.
     */
    public Function1 onViewAllClick;

    // click action for the service
    public Function0 onStateServiceClick;

    /**
     * returns the by default layout id of the @layout/card_base
     * @return: int layout resources id
     */
    @Override
    public int layoutId() {
        return R.layout.card_base;
    }
    /**
     * binds the state to the card_base layout
     * @param viewDataBinding : base class for card base binding class
     */
    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        bind((CardBaseBinding) viewDataBinding);
    }

    /**
     * bind method with xml base binding
     * @param binding : binding specfic to the xml
     */
    public void bind(CardBaseBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // binding the container
        binding.mContainer.setOnClickListener(new StateClickListener(this, 0));
        // bind the card view
        if(!CommonUiExtensionsKt.isInternationalApp()) {
            // The container click is set whatever the app type. Only the state card depends on
            // isInternationalApp.
            binding.mCardContainer.setVisibility(View.VISIBLE);

            // mCardContainer on Click setter
            binding.mCardContainer.setOnClickListener(new StateClickListener(this, 1));

            String stateTitle;

            // The constructor rejects null, so only an empty id takes this fallback title.
            if (stateId != null && stateId.length() > 0) {
                // get the state from state id
                stateTitle = FormUtils.getStateNameFromId(binding.getRoot().getContext(), stateId);
                // An id that resolves to an empty name also falls back to central_service.
                if(Intrinsics.areEqual(stateTitle, "")){
                    stateTitle = binding.getRoot().getContext().getResources().getString(R.string.central_service);
                }
            } else {
                stateTitle = binding.getRoot().getContext().getResources().getString(R.string.central_service);
            }
            binding.mTitle.setText(stateTitle);
        } else {
            // GONE also removes the card's space from the layout.
            binding.mCardContainer.setVisibility(View.GONE);
        }
    }
    /**
     * main constructor
     * @param str : state id of the home screen
     */
    public StateHomeState(String str) {
        super(null);
        // A null id fails here, so stateId is never null afterwards.
        Intrinsics.checkNotNullParameter(str, "stateIdHome");
        this.stateId = str;
        // No-op defaults mean a click before the setters run does nothing instead of failing.
        this.onViewAllClick = NoOpStringLambdaBKt.getNoOpStringLambdaB();
        this.onStateServiceClick = NoOpActionKt.getNoOpAction();
    }

    /**
     * checks this can be replaced with other state
     * @param mainUI : compare the object with existing object
     * @return : true if this can be replaced; false if not
     */
    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        // Only another StateHomeState may replace this state.
        return mainUI instanceof StateHomeState;
    }

    /**
     *  This the equality method and returns true if the other object is equal
     * @param object : compare to other object
     * @return : true if the object is same otherwise returns false
     */
    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        return(object instanceof StateHomeState) &&
                Intrinsics.areEqual(this.stateId, ((StateHomeState) object).stateId);
    }

    /**
     * computes and returns the hash code value for this object
     * @return : hashcode value of this object
     */
    @Override
    public int hashCode() {
        // stateId is final and checked non-null in the constructor, so this call cannot throw.
        return stateId.hashCode();
    }

    /**
     * java re-implementation of to string method
     * @return : String contatainer
     */
    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Loaded(stateIdHome="), stateId, ")");
    }

    /**
     * setter for the onViewAllClick
     * @param onViewAllClick only lambda parameter
     */
    public final void setOnViewAllClick(Function1 onViewAllClick) {
        Intrinsics.checkNotNullParameter(onViewAllClick, "<set-?>");
        this.onViewAllClick = onViewAllClick;
    }

    /**
     * setter for the onStateServiceClick
     * @param onStateServiceClick :
     */
    public final void setOnStateServiceClick(Function0 onStateServiceClick) {
        Intrinsics.checkNotNullParameter(onStateServiceClick, "<set-?>");
        this.onStateServiceClick = onStateServiceClick;
    }

}
