/*
 * Defines a WorkManager worker whose run does no work and always reports success, so each request
 * that enqueues it finishes at once.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.firebase

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyFirebaseWorker (appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams){
    override fun doWork(): Result {

        return Result.success()
    }

    companion object {}

}
