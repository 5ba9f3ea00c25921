package unnamed;

import kotlinx.serialization.KSerializer;

/** IconPack's companion (obfuscated name vx2): its serializer. */
public final class vx2 {
    public final KSerializer serializer() {
        return ux2.a;
    }
}
