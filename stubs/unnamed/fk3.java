// Stands in for Media3's LoaderErrorThrower under the obfuscated name fk3: a throws the loader's fatal error or the current task's error once it has been retried too often.
package unnamed;

import java.io.IOException;

public interface fk3 {
    void a() throws IOException;
}
