/*
 * Final store bound to one file, which it passes straight to BaseFileStore's constructor.
 */
package unnamed;

import java.io.File;

public final class FileBackedStore extends BaseFileStore {
  public FileBackedStore(File store) {
    super(store);
  }
}
