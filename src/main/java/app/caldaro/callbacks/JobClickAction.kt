package app.caldaro.callbacks

/**
 * Reports a job click, reading the owner's link and service id at call time.
 */
class JobClickAction(private val owner: JobLoaded) : () -> Unit {
    override fun invoke() {
        owner.onViewJobClick(owner.jobPageLink, owner.jobServiceId)
    }
}
