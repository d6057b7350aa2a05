/*
 * Singleton callback that does nothing when invoked, usable wherever a () -> Unit is required.
 */
package app.sidemenu.callbacks

object EmptyActionAlt : () -> Unit {
    override fun invoke() {}
}
