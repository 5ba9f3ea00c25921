package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
	/**
	 * Returns the KSerializer held in SerializerRegistry.lazySerializer.
	 */
	public final KSerializer serializer() {
		return (KSerializer) SerializerRegistry.lazySerializer.getValue();
	}
}
