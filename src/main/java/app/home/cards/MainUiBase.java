package app.home.cards;

/**
 * Abstract base that declares no members beyond MainUiContract.
 */
public abstract class MainUiBase extends MainUiContract {
	
}
