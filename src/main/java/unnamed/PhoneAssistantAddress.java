package unnamed;

/**
 * One address the phone assistant's server is reachable at, with its transport.
 */
public final class PhoneAssistantAddress {
    public final String address;
    public final String transport;

    // Deserialization constructor; both fields must be present (bits 0 and 1 of seen).
    public PhoneAssistantAddress(String address, int seen, String transport) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, PhoneAssistantAddressSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.address = address;
        this.transport = transport;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PhoneAssistantAddress
                && address.equals(((PhoneAssistantAddress) other).address)
                && transport.equals(((PhoneAssistantAddress) other).transport);
    }

    @Override
    public int hashCode() {
        return address.hashCode() * 31 + transport.hashCode();
    }

    @Override
    public String toString() {
        return "PhoneAssistantAddress(address=" + address + ", transport=" + transport + ")";
    }
}
