package unnamed

import android.os.Build
import com.renvorio.capyplayer.tv.CapyApplication
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class ForcedUpdateChecker(
    val app: CapyApplication,
    val api: AppSettingsHolder,
    val prefs: RatingsConfig,
    val client: SessionCallback,
) : UpdateChecker {
    val stateFlow = MutableStateFlow(ForcedUpdateState())
    @JvmField val state = stateFlow.asStateFlow()

    @Volatile
    var cachedState: CachedState? = null
    val forcedFile = File(app.filesDir, "updates/forced.json")
    val lock = Mutex()

    suspend fun checkForcedUpdate() {
        val m: ForcedUpdateInfo? = withContext(Dispatchers.IO, ForcedUpdateLoader(this, null, 13))
        val url = m?.downloadUrl
        if (m != null && url != null && !url.isBlank()) {
            stateFlow.update {
                if (it.update == null) {
                    it.copy(update = m)
                } else it
            }
        }
    }

    /**
     * Keeps what an update check found: a forced update is stored (updates/forced.json, which
     * checkForcedUpdate reads) and shown; any other answer drops a stored one.
     */
    fun applyUpdateInfo(info: UpdateInfo) {
        if (info.isForced && !info.downloadUrl.isNullOrBlank()) {
            forcedFile.parentFile?.mkdirs()
            forcedFile.writeText(jsonBodyOf("versionName" to info.versionName, "releaseNotes" to info.releaseNotes, "downloadUrl" to info.downloadUrl).toString())
            cachedState = CachedState(info, System.currentTimeMillis())
            stateFlow.update { it.copy(update = info) }
        } else {
            forcedFile.delete()
            cachedState = CachedState(null, System.currentTimeMillis())
        }
    }

    suspend fun fetchUpdate(update: ForcedUpdateInfo) =
        withContext(Dispatchers.IO, ForcedUpdateTask(update, this, null, 1))

    fun validatePackage(file: File) {
        val packageInfo = app.packageManager.getPackageArchiveInfo(
            file.path,
            0
        ) ?: kotlin.run {
            ToastUtils.showToast(
                localized(
                    "",
                    "Invalid installation package"
                )
            )
            return
        }
        val currentPackage = app.packageManager.getPackageInfo(
            app.packageName,
            0
        )
        if (packageInfo.packageName != app.packageName) {
            Logger2.warn(
                localized(
                    "",
                    "The package is not CapyPlayer TV"
                )
            )
            return
        }
        val newVersionCode = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        val currentVersionCode = if (Build.VERSION.SDK_INT >= 28) {
            currentPackage.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            currentPackage.versionCode.toLong()
        }
        if (newVersionCode <= currentVersionCode) {
            Logger2.warn(
                localized(
                    "安装包版本没有高于当前版本",
                    "The package version is not newer than the current version"
                )
            )
            return
        }
        ZipFile(file).use { zipFile ->
            // ABI folder names of the native libraries bundled in the package
            val archs = zipFile.entries().asSequence()
                .map { zipEntry -> zipEntry.name }
                .filter { name -> name.startsWith("lib/") }
                .map { path ->
                    val parts = path.split('/')
                    parts[1]
                }
                .toSet()
            val abiMatch = archs.isNotEmpty() && archs.all { it == "armeabi-v7a" || it == "" }
            if (abiMatch && Build.SUPPORTED_ABIS.any { it in archs }) {
                return
            } else {
                throw IllegalArgumentException(localized("安装包 ABI 不匹配", "The package ABI does not match"))
            }
        }
    }
}
