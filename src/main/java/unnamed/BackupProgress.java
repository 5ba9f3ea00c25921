package unnamed;

/**
 * A backup or restore that is running, as the backup screen holds it (null when none runs): the
 * step it is at and how many of its items are done.
 */
public final class BackupProgress {
    public final String step;
    public final int done;
    public final int total;

    public BackupProgress(String step, int done, int total) {
        this.step = step;
        this.done = done;
        this.total = total;
    }
}
