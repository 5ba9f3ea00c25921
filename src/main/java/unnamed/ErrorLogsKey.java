/*
 * Singleton section key for error logs. Every ErrorLogsKey equals every other and hashes to one
 * fixed constant, so instances are interchangeable in maps and sets.
 */
package unnamed;

public final class ErrorLogsKey extends SectionItem {
	public static final ErrorLogsKey errorLogs = new ErrorLogsKey("error-logs");

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ErrorLogsKey)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -223824023;
	}

	@Override
	public final String toString() {
		return "ErrorLogs";
	}

	public ErrorLogsKey(String str) {
		super(str);
	}
}
