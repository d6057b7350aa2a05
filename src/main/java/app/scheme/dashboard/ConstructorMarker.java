package app.scheme.dashboard;

/**
 * Takes a marker argument and keeps nothing; it has no fields or behaviour.
 */
public final class ConstructorMarker {
	public ConstructorMarker(pn.h_2 marker) {
	}
}
