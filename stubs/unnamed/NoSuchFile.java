// Stands in for androidx.datastore's DirectBootUsageException under the name NoSuchFile: a file read before the user unlocked the device.
package unnamed;

import java.io.FileNotFoundException;

public final class NoSuchFile extends IllegalStateException {
    public NoSuchFile(FileNotFoundException cause) {
        super("The file can't be read while the device is locked (direct boot): the credential-encrypted storage is not available yet.", cause);
    }
}
