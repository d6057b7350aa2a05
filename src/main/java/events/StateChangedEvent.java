package events;

/** Sent on the app bus after the chosen home state changed, so state-dependent views reload. */
public final class StateChangedEvent {
}
