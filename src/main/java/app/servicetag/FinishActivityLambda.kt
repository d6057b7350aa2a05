/*
 * Callback that finishes the fragment's host activity; requireActivity throws if the fragment is
 * detached.
 */
package app.servicetag

class FinishActivityLambda(private val fragment: ServiceListFragment) :  () -> Unit{
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
