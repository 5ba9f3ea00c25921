/*
 * Abstract base whose kotlinx serialization is delegated to JsonElementSerializer; it holds one
 * static Companion.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable(with = JsonElementSerializer.class)
public abstract class KeyedSerializer {

    public static final Companion Companion = new Companion();
}
