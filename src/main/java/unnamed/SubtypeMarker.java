/*
 * Annotation kept at runtime so reflection can read its discriminator string.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubtypeMarker {

    String discriminator();
}
