package cardslider

/**
 * How one indicator dot is drawn: shown, hidden, shown last (no end margin), or half size at the
 * start or end edge of the shown window.
 */
internal enum class IndicatorState {
    STATE_INDICATOR_SHOWING,
    STATE_INDICATOR_NOT_SHOWING,
    STATE_LAST_INDICATOR_SHOWING,
    STATE_FIRST_INDICATOR_VIEW_NOT_SHOWING,
    STATE_LAST_INDICATOR_VIEW_NOT_SHOWING
}
