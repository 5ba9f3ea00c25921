package unnamed;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps it readable by reflection; with defaults to KSerializer.class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Sourced {
    public Class with() default KSerializer.class;
}
