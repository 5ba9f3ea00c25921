package com.renvorio.capyplayer.tv

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import androidx.room.useReaderConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase_Impl
import java.io.File
import kotlinx.coroutines.cancel
import unnamed.CrashLogs
import unnamed.AppContainer
import unnamed.BackupRestoreJob
import unnamed.CrashHandler
import unnamed.JsonDefaults
import unnamed.KotlinUtils
import unnamed.ObfuscatedStringsHolder
import unnamed.ProcessExitLogger
import unnamed.StartupContinuation
import unnamed.th2

class CapyApplication : Application(), Application.ActivityLifecycleCallbacks {
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var startupJob: Job? = null
    private var crashHistory: ProcessExitLogger? = null
    private var activityStartCount: Int = NONE

    private val startupState = MutableStateFlow<StartupState>(StartupLoading)
    /** The startup state (Loading, Ready with the container, Failed) the main activity shows. */
    @JvmField val appState: StateFlow<StartupState> = startupState.asStateFlow()

    /** The app's preferences store (one per process); ConfigRepository names it settingsStore. */
    val dataStore: DataStore<Preferences> get() = JsonDefaults.dataStore(this)
    val settingsStore: DataStore<Preferences> get() = dataStore

    override fun onCreate() {
        super.onCreate()
        ObfuscatedStringsHolder.backend = th2 { null }
        if (android.os.Process.myUid() != applicationInfo.uid) {
            return
        }
        try {
            val writer = ProcessExitLogger(this)
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(writer, previousHandler))
            thread(isDaemon = true, name = "CapyCrashHistory") { runCatching { writer.writeProcessExits() } }
            // Assigned only after the handler and thread are set up; otherwise it stays null and
            // the crashHistory?. updates do nothing.
            crashHistory = writer
        } catch (t: Throwable) {
            // Crash history is diagnostic only; failures are ignored.
        }
        registerActivityLifecycleCallbacks(this)
        startupJob = appScope.launch { initializeDatabase(null) }
        appScope.launch(Dispatchers.IO, block = MonitorLambda(this, null, 1))
        KotlinUtils.launchAsyncDefault(appScope, Dispatchers.IO, null, StartupContinuation(2, null, 4), 2)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        crashHistory?.cachedReasonCount = level
    }

    suspend fun awaitStartup(): Any? {
        return when (val result = appState.first { it !is StartupLoading }) {
            is ReadyState -> {
                result.container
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
        val failure = MutableStateFlow<Throwable?>(null)
        // Each attempt gets its own scope, which the container uses and cleanup receives; a coroutine of it that fails (the
        // container's first load of a damaged table) is the attempt's failure, not the process's.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, error -> failure.value = error })
        var database: CapyDatabase? = null
        var container: AppContainer? = null
        var error: Throwable? = null
        try {
            val db = withContext(Dispatchers.IO, DatabaseOpenTask(this, null, 3))
            database = db
            if (ref == null) {
                withContext(Dispatchers.IO, DatabaseSeedTask(db, this, null, 2))
            } else {
                withContext(Dispatchers.IO) { BackupRestoreJob().restoreBackup(db, this@CapyApplication, ref) }
            }
            val created = AppContainer(this, db, scope, { error: Throwable -> failure.value = error })
            container = created
            created.loadInitialState()

            // A failure reported during initialize() is thrown before Ready is published.
            val throwable = failure.value
            if (throwable != null) {
                throw throwable
            }
            startupState.value = ReadyState(created)

            // An activity may have started while startup was loading; onActivityStarted found no
            // container then, so sync starts here.
            if (activityStartCount > 0) {
                created.onPause()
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

    fun retryInitialization(id: String?) {
        // Only a failed startup is retried; going back to Loading first makes awaitStartup callers
        // wait for the new attempt.
        if (startupState.value is FailedState) {
            startupState.value = StartupLoading
            val previous = startupJob
            startupJob = appScope.launch { previous?.cancelAndJoin(); initializeDatabase(id) }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the first started activity (count going from 0 to 1) starts sync.
        if (++activityStartCount == 1) {
            val container = (startupState.value as? ReadyState)?.container
            container?.onPause()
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
            container?.release()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    sealed interface StartupState

    object StartupLoading : StartupState

    data class FailedState(@JvmField val error: Throwable) : StartupState

    data class ReadyState(@JvmField val container: AppContainer) : StartupState

    companion object {
        const val NONE = 0
    }
}

/**
 * Opens the app's database (capyplayer.db in the app's database directory) on Android's SQLite,
 * with the schema migrations from versions 1 and 2; startup runs it on the IO dispatcher.
 */
private class DatabaseOpenTask(
    private val application: CapyApplication,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> CapyDatabase {
    override suspend fun invoke(scope: CoroutineScope): CapyDatabase {
        val file = application.getDatabasePath(NAME)
        file.parentFile?.mkdirs()
        val database = Room.databaseBuilder(file.path) { CapyDatabase_Impl() }
            .setDriver(AndroidSQLiteDriver())
            .addMigrations(CapyDatabase.MIGRATION_1_2, CapyDatabase.MIGRATION_2_3)
            .setQueryCoroutineContext(Dispatchers.IO)
            .build()
        return database
    }

    companion object {
        const val NAME = "capyplayer.db"
    }
}

/**
 * Brings the database up during startup rather than at its first use on a screen: the first
 * connection creates or migrates the schema and checks it against the app's, so a database that
 * cannot be opened fails startup (and offers the recovery screen) instead of a later screen.
 */
private class DatabaseSeedTask(
    private val database: CapyDatabase,
    private val application: CapyApplication,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.useReaderConnection { connection ->
            connection.usePrepared("SELECT COUNT(*) FROM resources") { statement -> statement.step() }
        }
    }
}

/**
 * Startup housekeeping of the log directory (files/playback_logs): crash reports beyond the five
 * newest are deleted, as after each crash report.
 */
private class MonitorLambda(
    private val application: CapyApplication,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CrashLogs.deleteOldCrashLogs(File(application.filesDir, "playback_logs"))
    }
}

/**
 * What a startup attempt leaves behind when it ends with error: the container is shut down, the
 * attempt's scope cancelled and the database closed. Any of them may be missing when the attempt
 * failed before it was made; without an error nothing is released.
 */
private class StartupCleanupTask(
    private val container: AppContainer?,
    private val error: Throwable?,
    private val scope: CoroutineScope,
    private val database: CapyDatabase?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        if (error == null) {
            return
        }
        try {
            container?.shutdown()
        } finally {
            scope.cancel()
            database?.close()
        }
    }
}
