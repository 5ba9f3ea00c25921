/*
 * Immutable pairing of an active job and a session, compared and hashed by both fields.
 */
package unnamed;

public final class AsyncJobSession {
    public final ActiveJob job;
    public final Session session;

    public AsyncJobSession(ActiveJob activeJob, Session session) {
        this.job = activeJob;
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AsyncJobSession) {
                AsyncJobSession asyncJobSession = (AsyncJobSession) obj;
                // The job is compared with its own equals, so it must be non-null; the session
                // goes through Equality.
                if (this.job.equals(asyncJobSession.job) && Equality.areEqual(this.session, asyncJobSession.session)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Session hash plus 31 times the job hash, so pairs equal under equals give equal sums.
        return this.session.hashCode() + this.job.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AsyncJob(job=" + this.job + ", session=" + this.session + ")";
    }
}
