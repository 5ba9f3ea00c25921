package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Address (and transport) at which the phone assistant is reached.
 */
public final class PhoneAssistantAddress {
    public final String address;
    public final String transport;

    /** Deserialization constructor: seenFields marks the fields read; the required ones must all be there. */
    public PhoneAssistantAddress(String address, int seenFields, String transport) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PhoneAssistantAddressSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.address = address;
        this.transport = transport;
    }
}
