// Stands in for Coil's Decoder.Factory under the obfuscated name u81: a decoder (v81) for fetched bytes with the options, or null when it can't decode them.
package unnamed;

public interface u81 {
    v81 a(eb6 source, hj4 options);
}
