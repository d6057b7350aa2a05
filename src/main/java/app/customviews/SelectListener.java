package app.customviews;

/**
 * Listener a form registers on a CustomSelectView for its selections.
 */
public interface SelectListener {
}
