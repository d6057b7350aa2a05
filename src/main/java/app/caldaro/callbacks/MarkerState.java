package app.caldaro.callbacks;

/**
 * Abstract marker with no members of its own. MainUI comes in through MainUiMarker.
 */
public abstract class MarkerState extends MainUiMarker {}
