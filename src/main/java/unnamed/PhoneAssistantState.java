/*
 * Immutable record of an assistant state: an enabled flag, two URL strings, an error, an address
 * list with its selected entry and two long counters. Serialization support sits in the companion
 * and a child serializer table. The masked constructor fills absent fields with defaults, while
 * copy builds a new instance that keeps chosen fields from an existing one. toString, hashCode and
 * equals each cover the same eight fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@Sourced
public final class PhoneAssistantState {
    public static final PhoneAssistantStateCompanion Companion = new PhoneAssistantStateCompanion();
    /**
     * One slot per field in declaration order; only the addresses slot, index 4, holds a
     * serializer, and the others are null.
     */
    public static final LazyValue[] childSerializers;
    public final boolean enabled;
    public final String url;
    public final ErrorDetails error;
    public final String baseUrl;
    public final List addresses;
    public final String selectedAddress;
    public final long fontImports;
    public final long resourceAdds;

    static {
        kotlin.jvm.functions.Function0 addressesSerializer = () -> kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(PhoneAssistantAddressSerializer.INSTANCE);
        // The list serializer is made lazily through LazyFactory rather than when the class loads.
        childSerializers = new LazyValue[]{null, null, null, null, LazyFactory.create(LazyMode.PUBLICATION, addressesSerializer), null, null, null};
    }

    public PhoneAssistantState(boolean enabled, String url, ErrorDetails error, String baseUrl, List addresses, String selectedAddress, long fontImports, long resourceAdds) {
        this.enabled = enabled;
        this.url = url;
        this.error = error;
        this.baseUrl = baseUrl;
        this.addresses = addresses;
        this.selectedAddress = selectedAddress;
        this.fontImports = fontImports;
        this.resourceAdds = resourceAdds;
    }

    // Each set bit in mask marks a field that was present; the others get their defaults.
    public PhoneAssistantState(int mask, boolean enabled, String url, ErrorDetails error, String baseUrl, List addresses, String selectedAddress, long fontImports, long resourceAdds) {
        // Example: mask 0x03 takes enabled and url from the arguments; error, baseUrl and
        // selectedAddress become null, addresses the empty list and both counters 0.
        this.enabled = (mask & 1) == 0 ? false : enabled;
        if((mask & 2) == 0) {
            this.url = null;
        }
        else {
            this.url = url;
        }
        if((mask & 4) == 0) {
            this.error = null;
        }
        else {
            this.error = error;
        }
        if((mask & 8) == 0) {
            this.baseUrl = null;
        }
        else {
            this.baseUrl = baseUrl;
        }
        if((mask & 0x10) == 0) {
            // An absent address list becomes EmptyItemList.INSTANCE, not null, unlike the other
            // absent references.
            this.addresses = EmptyItemList.INSTANCE;
        }
        else {
            this.addresses = addresses;
        }
        if((mask & 0x20) == 0) {
            this.selectedAddress = null;
        }
        else {
            this.selectedAddress = selectedAddress;
        }
        if((mask & 0x40) == 0) {
            this.fontImports = 0L;
        }
        else {
            this.fontImports = fontImports;
        }
        if((mask & 0x80) == 0) {
            this.resourceAdds = 0L;
            // The early return keeps resourceAdds assigned exactly once, as a final field
            // requires.
            return;
        }
        this.resourceAdds = resourceAdds;
    }

    // Each set bit in mask keeps the value from state instead of the given argument.
    public static PhoneAssistantState copy(PhoneAssistantState state, boolean enabled, String url, ErrorDetails error, String baseUrl, ArrayList addresses, String selectedAddress, long fontImports, long resourceAdds, int mask) {
        // The bits work the other way from the masked constructor: here a set bit keeps the old
        // value. Example: mask 0xFE takes only enabled from the arguments and keeps the other
        // seven fields from state.
        boolean newEnabled = (mask & 1) != 0 ? state.enabled : enabled;
        String newUrl = (mask & 2) != 0 ? state.url : url;
        ErrorDetails newError = (mask & 4) != 0 ? state.error : error;
        String newBaseUrl = (mask & 8) != 0 ? state.baseUrl : baseUrl;
        List newAddresses;
        if((mask & 0x10) != 0) {
            newAddresses = state.addresses;
        }
        else {
            // The addresses parameter is declared ArrayList but is stored in the List field, and a
            // kept value may be any List.
            newAddresses = addresses;
        }
        String newSelectedAddress = (mask & 0x20) != 0 ? state.selectedAddress : selectedAddress;
        long newFontImports = (mask & 0x40) != 0 ? state.fontImports : fontImports;
        long newResourceAdds = (mask & 0x80) != 0 ? state.resourceAdds : resourceAdds;
        return new PhoneAssistantState(newEnabled, newUrl, newError, newBaseUrl, newAddresses, newSelectedAddress, newFontImports, newResourceAdds);
    }

    public final long getFontImports() {
        return this.fontImports;
    }

    public String toString() {
        return "PhoneAssistantState(enabled=" + this.enabled + ", url=" + this.url + ", error=" + this.error + ", baseUrl=" + this.baseUrl + ", addresses=" + this.addresses + ", selectedAddress=" + this.selectedAddress + ", fontImports=" + this.fontImports + ", resourceAdds=" + this.resourceAdds + ")";
    }

    public int hashCode() {
        // The inline steps fold each field in as (hash + field hash) times 31, starting from
        // enabled; a null string or error adds 0.
        int result = Boolean.hashCode(this.enabled) * 0x1F;
        String url = this.url;
        int withUrl = (result + (url == null ? 0 : url.hashCode())) * 0x1F;
        ErrorDetails error = this.error;
        int withError = (withUrl + (error == null ? 0 : error.hashCode())) * 0x1F;
        String baseUrl = this.baseUrl;
        int withBaseUrl = (withError + (baseUrl == null ? 0 : baseUrl.hashCode())) * 0x1F;
        // The list and fontImports steps go through helpers given the running hash and the
        // multiplier 31.
        int withAddresses = ObjectHashes.accumulate(this.addresses, withBaseUrl, 0x1F);
        String selectedAddress = this.selectedAddress;
        int withSelected = (withAddresses + (selectedAddress != null ? selectedAddress.hashCode() : 0)) * 0x1F;
        int withFontImports = LongHashes.accumulate(this.fontImports, withSelected, 0x1F);
        // resourceAdds is added last, with no further multiply.
        return Long.hashCode(this.resourceAdds) + withFontImports;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PhoneAssistantState)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; nullable
        // references go through Checks.areEqual and primitives through ==.
        if(this.enabled != ((PhoneAssistantState)other).enabled) {
            return false;
        }
        if(!Checks.areEqual(this.url, ((PhoneAssistantState)other).url)) {
            return false;
        }
        if(!Checks.areEqual(this.error, ((PhoneAssistantState)other).error)) {
            return false;
        }
        if(!Checks.areEqual(this.baseUrl, ((PhoneAssistantState)other).baseUrl)) {
            return false;
        }
        if(!Checks.areEqual(this.addresses, ((PhoneAssistantState)other).addresses)) {
            return false;
        }
        if(!Checks.areEqual(this.selectedAddress, ((PhoneAssistantState)other).selectedAddress)) {
            return false;
        }
        if(this.fontImports != ((PhoneAssistantState)other).fontImports) {
            return false;
        }
        return this.resourceAdds == ((PhoneAssistantState)other).resourceAdds;
    }
}
