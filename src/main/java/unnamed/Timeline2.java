/*
 * Combines the serialization Encoder and CompositeEncoder interfaces into one type without adding
 * members.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface Timeline2 extends Encoder, CompositeEncoder {

}
