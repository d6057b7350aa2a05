package app.caldaro.callbacks;

/**
 * Base for home states that take no constructor arguments. It passes a null marker upward.
 */
public abstract class AbstractHomeState extends HomeUiState {

    protected AbstractHomeState() {
        super(null);
    }
}
