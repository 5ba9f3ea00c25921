/*
 * Writes a diagnostic report about how the app's main process ended before. The constructor
 * records fixed context: a log folder under the files directory, start time, a unique report name,
 * and a device and install summary. writeProcessExits asks ActivityManager for recent exit
 * records, keeps only those from the main process, formats each one, and passes the text through
 * SecretRedactor. It then writes the result with AtomicFile so that a failed write leaves the
 * earlier log in place.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.AtomicFile;

import com.renvorio.capyplayer.tv.CapyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;

public final class ProcessExitLogger {
	public final CapyApplication app;
	public final File logDir;

	public final long startTime;

	public final String reportName;
	public final AtomicBoolean writing;
	public final String deviceInfo;
	public volatile Integer cachedReasonCount;
	public volatile String lastEvent;

	public ProcessExitLogger(CapyApplication app) {
		this.app = app;
		this.logDir = new File(app.getFilesDir(), "playback_logs");

		// Uses elapsedRealtime, which counts up from boot and is not changed by wall-clock
		// adjustments.
		this.startTime = SystemClock.elapsedRealtime();
		// Combines wall-clock milliseconds with the process id, giving a name such as
		// "crash-<millis>-<pid>.log" that differs from one process start to the next.
		this.reportName = "crash-" + System.currentTimeMillis() + "-" + android.os.Process.myPid() + ".log";
		this.writing = new AtomicBoolean();

		Object result;
		try {
			android.content.pm.PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
			result = new Date(packageInfo.lastUpdateTime);
		} catch (Throwable e) {
			result = new Result.Failure(e);
		}
		// A failed package lookup becomes null, so the summary then reads "installedAt=null"
		// instead of throwing.
		Object installedAt = result instanceof Result.Failure ? null : result;

		String abis = JoinUtils.joinToString(Build.SUPPORTED_ABIS, null, 63);
		this.deviceInfo = "app=1.1.2 (35) build=release installedAt=" + installedAt + "\ndevice=" + Build.MANUFACTURER + " " + Build.MODEL + " sdk=" + Build.VERSION.SDK_INT + " abis=" + abis;
		this.lastEvent = "Application startup";
	}

	public final void writeProcessExits() throws IOException {
		Context context = this.app;
		ActivityManager am = context.getSystemService(ActivityManager.class);
		// Without an ActivityManager no report is written, and any earlier log file is left as it
		// is.
		if (am == null) {
			return;
		} else {
			// Asks for up to 32 records for this package (pid 0 means any process). These may
			// include secondary processes, which the filter below removes.
			Iterable exits = am.getHistoricalProcessExitReasons(context.getPackageName(), 0, 32);
			exits.getClass();
			ArrayList mainProcessExits = new ArrayList();

			for (Object exit : exits) {
				// Keeps a record only when its process name equals the application's main process
				// name.
				if (MediaDetailsKt.nullSafeEquals(((ApplicationExitInfo) exit).getProcessName(), context.getApplicationInfo().processName)) {
					mainProcessExits.add(exit);
				}
			}

			// Trims to 8 records; the report header states that the system lists them newest
			// first.
			List retained = ListUtils.take(mainProcessExits, 8);
			StringBuilder report = new StringBuilder();
			report.append("Collected at " + new Date() + "; collector " + this.deviceInfo);
			report.append("\nSystem history, newest first. Records can predate this installed build; exit times identify them.\n");
			report.append("lowMemoryKillReportSupported=" + ActivityManager.isLowMemoryKillReportSupported());
			report.append("\nPSS/RSS are the last system samples (kB), not measurements at the exact time of death.\n");
			// An empty list still produces a report, with a note that the lack of records does not
			// rule out a crash.
			if (retained.isEmpty()) {
				report.append("No retained main-process exit records. This does not prove there was no crash.\n");
			}

			for (Object exit : retained) {
				ApplicationExitInfo info = ((ApplicationExitInfo) exit);
				report.append('\n');
				report.append(new Date(info.getTimestamp()) + " timestampMs=" + info.getTimestamp() + " pid=" + info.getPid());
				report.append('\n');
				String reasonName;
				// Codes 1 to 13 match the ApplicationExitInfo REASON_ constants. Code 0 and any
				// higher code are labelled UNKNOWN, but the raw number is still printed next to
				// the label.
				switch (info.getReason()) {
					case 1:
						reasonName = "EXIT_SELF";
						break;
					case 2:
						reasonName = "SIGNALED";
						break;
					case 3:
						reasonName = "LOW_MEMORY";
						break;
					case 4:
						reasonName = "JAVA_CRASH";
						break;
					case 5:
						reasonName = "NATIVE_CRASH";
						break;
					case 6:
						reasonName = "ANR";
						break;
					case 7:
						reasonName = "INITIALIZATION_FAILURE";
						break;
					case 8:
						reasonName = "PERMISSION_CHANGE";
						break;
					case 9:
						reasonName = "EXCESSIVE_RESOURCE_USAGE";
						break;
					case 10:
						reasonName = "USER_REQUESTED";
						break;
					case 11:
						reasonName = "USER_STOPPED";
						break;
					case 12:
						reasonName = "DEPENDENCY_DIED";
						break;
					case 13:
						reasonName = "OTHER";
						break;
					default:
						reasonName = "UNKNOWN";
						break;
				}
				report.append("reason=" + reasonName + " (" + info.getReason() + ") status=" + info.getStatus() + " importance=" + info.getImportance());
				report.append('\n');
				report.append(StringBuilders.withLong(info.getPss(), "pssKb=", " rssKb=").append(info.getRss()).toString());
				report.append('\n');
				String rawDescription = info.getDescription();
				// Long descriptions are limited to 2048 characters, and a missing description is
				// written as an empty value.
				String description = rawDescription != null ? StringUtil.take(rawDescription, 2048) : null;
				if (description == null) {
					description = "";
				}

				report.append("description=" + description);
				report.append('\n');
			}

			String logContent = report.toString();
			File logDir = this.logDir;
			// Creates the log folder if needed before opening the file.
			logDir.mkdirs();
			AtomicFile output = new AtomicFile(new File(logDir, "process-exits.log"));
			FileOutputStream stream = output.startWrite();
			boolean success = false;

			try {
				// Redaction runs on the whole report before it is encoded as UTF-8.
				byte[] bytes = SecretRedactor.redact(logContent).getBytes(Charsets.UTF_8);
				bytes.getClass();
				stream.write(bytes);
				output.finishWrite(stream);
				success = true;
				return;
			} finally {
				// If redaction, encoding or writing throws, failWrite discards the partial file
				// and the earlier process-exits.log stays.
				if (!success) {
					output.failWrite(stream);
				}

			}
		}
	}
}
