package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.LoginRegisterBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Login or register prompt. Its click callback is a static field, so all instances share one
 * callback.
 */
public final class ServiceLoginRegisterState extends CommonLoginUiState<ViewDataBinding> {

    // default class Object
    public static final ServiceLoginRegisterState DEFAULT = new ServiceLoginRegisterState(null);

    // on click callback for the service login
    public static Function1 onLoginRegisterClick;

    /**
     * gets the layout Id
     * @return : int layout id
     */
    @Override
    public int layoutId() {
        return R.layout.login_register;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        bind((LoginRegisterBinding) viewDataBinding);
    }





    /**
     * binds the services login click
     * @param binding : binding the state with the on click action
     */
    public void bind(LoginRegisterBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // This reads the static callback, so it gets the value last set through any instance.
        binding.setOnLoginRegisterClick(onLoginRegisterClick);
    }

    /**
     * set the action of the login
     * @param onLoginRegisterClick :Callback Interface
     */
    public final void setOnServiceLoginRegisterClick(Function1 onLoginRegisterClick) {
        Intrinsics.checkNotNullParameter(onLoginRegisterClick, "<set-?>");
        // This writes the static field, so setting it on one instance changes it for every
        // instance.
        ServiceLoginRegisterState.onLoginRegisterClick = onLoginRegisterClick;
    }

    /**
     * returns true if the login could replace other instance
     * @param mainUI : compare object
     * @return  : true or false
     */
    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        // Always false: no state replaces this one, not even another instance of it.
        return false;
    }

    /**
     * default contructor
     * @param defaultConstructorMarker
     */
    public ServiceLoginRegisterState(DefaultConstructorMarker defaultConstructorMarker) {
        // The marker is passed up and not used.
        super(defaultConstructorMarker);
    }

    static {
        // initial static variables declaration
        onLoginRegisterClick = IgnoreViewCallback.INSTANCE;
    }
}
