/*
 * Immutable value holding a BackupConfig, a busy flag, a message, a conflict flag and two lists,
 * compared by value across all six fields. The constructor rejects null lists. copy builds a new
 * instance by choosing each field from either an existing state or a replacement argument, as a
 * bit mask directs. equals, hashCode and toString visit the fields in declaration order, so a new
 * field has to be added to all three and to copy together.
 */
package unnamed;

import java.util.List;

public final class BackupState {
    public final BackupConfig config;
    public final boolean busy;
    public final String message;
    public final boolean conflict;
    public final List files;
    public final List localCopies;

    public BackupState(BackupConfig config, boolean busy, String message, boolean conflict, List files, List localCopies) {
        super();
        // getClass() on a null reference throws NullPointerException, so these two calls reject
        // null lists; config and message are not checked here.
        files.getClass();
        localCopies.getClass();
        this.config = config;
        this.busy = busy;
        this.message = message;
        this.conflict = conflict;
        this.files = files;
        this.localCopies = localCopies;
    }

    /**
     * Each set bit keeps the field of s and each clear bit takes the argument: 1 config, 2 busy, 4
     * message, 8 conflict, 16 files, 32 localCopies. For example, mask 62 copies everything from s
     * except config, and mask 0 uses only the arguments, though s must still be non-null.
     */
    public static BackupState copy(BackupState s, BackupConfig config, boolean busy, String message, boolean conflict, List files, List localCopies, int mask) {

        BackupConfig newConfig = (mask & 1) == 0 ? config : s.config;
        boolean newBusy;
        if ((mask & 2) != 0) {
            newBusy = s.busy;
        } else {
            newBusy = busy;
        }

        String newMessage;
        if ((mask & 4) != 0) {
            newMessage = s.message;
        } else {
            newMessage = message;
        }

        boolean newConflict;
        if ((mask & 8) != 0) {
            newConflict = s.conflict;
        } else {
            newConflict = conflict;
        }

        List newFiles;
        if ((mask & 16) != 0) {
            newFiles = s.files;
        } else {
            newFiles = files;
        }

        List newLocalCopies;
        if ((mask & 32) != 0) {
            newLocalCopies = s.localCopies;
        } else {
            newLocalCopies = localCopies;
        }

        // These checks apply to the chosen values, so a null config or list argument passes when
        // its bit keeps the value from s instead; message may stay null.
        s.getClass();
        newConfig.getClass();
        newFiles.getClass();
        newLocalCopies.getClass();
        return new BackupState(newConfig, newBusy, newMessage, newConflict, newFiles, newLocalCopies);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BackupState)) {
            return false;
        } else {
            BackupState state = (BackupState) other;
            if (this.config.equals(state.config)) {
                if (this.busy == state.busy) {
                    if (z33.s(this.message, state.message)) {
                        if (this.conflict == state.conflict) {
                            if (z33.s(this.files, state.files)) {
                                return z33.s(this.localCopies, state.localCopies);
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    public int hashCode() {
        int configHash = this.config.hashCode();
        int result = HashSteps.withBoolean(configHash * 31, 31, this.busy);
        String message = this.message;
        int messageHash;
        // A null message hashes as 0, so states that differ only by a null versus a non-null
        // message still get distinct inputs to the next step.
        if (message == null) {
            messageHash = 0;
        } else {
            messageHash = message.hashCode();
        }

        result = HashSteps.withBoolean((result + messageHash) * 31, 31, this.conflict);
        result = HashSteps.withList(this.files, result, 31);
        return this.localCopies.hashCode() + result;
    }

    public String toString() {
        return "BackupState(config=" + this.config + ", busy=" + this.busy + ", message=" + this.message + ", conflict=" + this.conflict + ", files=" + this.files + ", localCopies=" + this.localCopies + ')';
    }
}
