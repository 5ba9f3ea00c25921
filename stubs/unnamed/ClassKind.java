// Stands in for the kotlin.Metadata annotation Kotlin puts on its classes; nothing reads it here.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ClassKind {
}
