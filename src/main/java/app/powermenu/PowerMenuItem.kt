package app.powermenu

/**
 * One row of a popup menu: an icon (0 for none), its title and an optional icon tint (0 keeps the
 * icon's own colours).
 */
data class PowerMenuItem @JvmOverloads constructor(
    val iconID: Int,
    val title: String,
    val iconTintId: Int = 0
)
