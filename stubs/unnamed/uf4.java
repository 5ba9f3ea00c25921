// Stands in for kotlinx.serialization's ObjectSerializer under the obfuscated name uf4 (see SingletonSerializer), with its class annotations as b.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

public class uf4 extends SingletonSerializer {
    /** The annotations of the object's class, which its descriptor carries. */
    public final List b;

    public uf4(String serialName, Object instance, Annotation[] annotations) {
        super(serialName, instance, annotations);
        this.b = Arrays.asList(annotations);
    }
}
