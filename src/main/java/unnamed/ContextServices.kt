package unnamed

import android.app.job.JobScheduler
import android.content.Context

/**
 * The app's scheduled background work (the JobScheduler jobs of its package). A restore cancels it
 * before the database is rewritten, so no job runs against the tables while they are replaced.
 */
class ContextServices private constructor(private val scheduler: JobScheduler?) {
    companion object {
        @JvmStatic
        fun from(context: Context): ContextServices =
            ContextServices(context.getSystemService(JobScheduler::class.java))

        /** Cancels every scheduled job of the app. */
        @JvmStatic
        fun prepare(services: ContextServices) {
            services.scheduler?.cancelAll()
        }

        @JvmStatic
        fun of(context: Context): ContextServices = from(context)

        @JvmStatic
        fun cancelAll(services: ContextServices) = prepare(services)
    }
}

/** WebDavSyncManager's name for the same background work. */
typealias BackgroundWork = ContextServices
