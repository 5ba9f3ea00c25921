package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one byte as two lowercase hex digits (the transform MediaUiHelper.sha256Hex joins a
 * digest with). The int is the tag the compiled code passes.
 */
public final class HexFormatter implements Function1<Byte, CharSequence> {
    public HexFormatter(int kind) {
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.format("%02x", value);
    }
}
