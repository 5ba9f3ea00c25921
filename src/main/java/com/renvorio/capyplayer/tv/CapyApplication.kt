package com.renvorio.capyplayer.tv

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionLambda
import unnamed.AppContainer
import unnamed.BackupRestoreJob
import unnamed.BootstrapHandler
import unnamed.CloseRunnable
import unnamed.CrashHandler
import unnamed.DatabaseOpenTask
import unnamed.DatabaseSeedTask
import unnamed.MonitorLambda
import unnamed.ObfuscatedStringsHolder
import unnamed.ProcessExitLogger
import unnamed.SharedHelpers2
import unnamed.StartupCleanupTask
import unnamed.StartupContinuation
import unnamed.StartupSettledPredicate
import unnamed.Syncable

class CapyApplication : Application(), Application.ActivityLifecycleCallbacks {
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var startupJob: Job? = null
    private var crashHistory: ProcessExitLogger? = null
    private var activityStartCount: Int = NONE

    private val startupState = MutableStateFlow<StartupState>(StartupLoading)
    private val state = startupState.asStateFlow()

    override fun onCreate() {
        super.onCreate()
        ObfuscatedStringsHolder.backend = BootstrapHandler(18, this)
        if (android.os.Process.myUid() != applicationInfo.uid) {
            return
        }
        try {
            val writer = ProcessExitLogger(this)
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(writer, previousHandler))
            SharedHelpers2.startDaemonThread("CapyCrashHistory", CloseRunnable(4, writer))
            // Assigned only after the handler and thread are set up; otherwise it stays null and
            // the crashHistory?. updates do nothing.
            crashHistory = writer
        } catch (t: Throwable) {
            // Crash history is diagnostic only; failures are ignored.
        }
        registerActivityLifecycleCallbacks(this)
        startupJob = appScope.launch(block = StartupContinuation(this, null, 3))
        appScope.launch(Dispatchers.IO, block = MonitorLambda(this, null, 1))
        appScope.launch(Dispatchers.IO, block = Syncable(2, null, 1))
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        crashHistory?.cachedReasonCount = level
    }

    suspend fun awaitStartup(): Any? {
        return when (val result = state.first(StartupSettledPredicate(2, null, 2))) {
            is ReadyState -> {
                result.container.syncWorker
            }
            is FailedState -> {
                throw result.error
            }
            StartupLoading -> {
                throw IllegalStateException("Startup is still loading")
            }
        }
    }

    suspend fun initializeDatabase(ref: String?) {
        // Each attempt gets its own scope, which the container uses and cleanup receives.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val failure = MutableStateFlow<Throwable?>(null)
        var database: CapyDatabase? = null
        var container: AppContainer? = null
        var error: Throwable? = null
        try {
            val db = withContext(Dispatchers.IO, DatabaseOpenTask(this, null, 3))
            database = db
            if (ref == null) {
                withContext(Dispatchers.IO, DatabaseSeedTask(db, this, null, 2))
            } else {
                withContext(Dispatchers.IO, BackupRestoreJob(db, this, ref, null))
            }
            val created = AppContainer(this, db, scope, BootstrapHandler(19, failure))
            container = created
            created.initialize()

            // A failure reported during initialize() is thrown before Ready is published.
            val throwable = failure.value
            if (throwable != null) {
                throw throwable
            }
            startupState.value = ReadyState(created)

            // An activity may have started while startup was loading; onActivityStarted found no
            // container then, so sync starts here.
            if (activityStartCount > 0) {
                created.startSynchronizationAutomatically()
            }
            // Stays suspended until the container reports a failure.
            throw failure.filterNotNull().first()
        } catch (e: CancellationException) {
            // Cancellation is rethrown and never published as FailedState, so awaitStartup callers
            // are not woken by an error.
            error = e
            throw e
        } catch (e: Exception) {
            error = e
            startupState.value = FailedState(e)
        } finally {
            // Cleanup runs under NonCancellable so it still completes when startup is cancelled;
            // container and database are still null if the failure came before they were created.
            withContext(NonCancellable, StartupCleanupTask(container, error, scope, database, null, 4))
        }
    }

    fun retryInitialization(id: String) {
        // Only a failed startup is retried; going back to Loading first makes awaitStartup callers
        // wait for the new attempt.
        if (startupState.value is FailedState) {
            startupState.value = StartupLoading
            startupJob = appScope.launch(block = ActionLambda(startupJob, this, id, null, 9))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the first started activity (count going from 0 to 1) starts sync.
        if (++activityStartCount == 1) {
            val container = (startupState.value as? ReadyState)?.container
            container?.startSynchronizationAutomatically()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        crashHistory?.lastEvent = "${activity.javaClass.name}:resumed"
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at zero so a stop without a counted start cannot drive the count negative.
        activityStartCount = maxOf(activityStartCount - 1, 0)
        if (activityStartCount == 0) {
            crashHistory?.lastEvent = "${activity.javaClass.name}:stopped"
        }
        // A configuration change stops and restarts the activity, so services keep running through
        // it.
        if (activityStartCount == 0 && !activity.isChangingConfigurations) {
            val container = (startupState.value as? ReadyState)?.container
            container?.stopServices()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private sealed interface StartupState

    private object StartupLoading : StartupState

    private data class FailedState(val error: Throwable) : StartupState

    private data class ReadyState(val container: AppContainer) : StartupState

    companion object {
        const val NONE = 0
    }
}
