package app.states.model

/**
 * What the state tab's services screen is doing or has found: loading, refreshing, idle, the
 * services and banner of the chosen state, filters applied or cleared, and failures.
 */
interface StateEvent
