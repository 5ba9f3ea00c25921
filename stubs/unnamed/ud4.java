// Stands in for kotlinx.serialization's throwing helpers under the obfuscated name ud4: j is an unknown element index met while decoding (see TypeCasts.throwUnknownField).
package unnamed;

public final class ud4 {
    private ud4() {
    }

    public static void j(int index) {
        TypeCasts.throwUnknownField(index);
    }
}
