/*
 * Holds one shared java.util.logging Logger named "okio.Okio".
 */
package unnamed;

import java.util.logging.Logger;

public abstract class pl7 {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
