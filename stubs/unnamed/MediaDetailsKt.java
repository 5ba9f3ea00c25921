// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics helpers under the app's renamed name MediaDetailsKt (merged helpers).
package unnamed;

public class MediaDetailsKt extends Intrinsics {
    /** The D50 standard illuminant as CIE XYZ, Y normalized to 1. */
    public static final float[] D50_XYZ = {0.964212f, 1.0f, 0.825188f};

    /** Kotlin's == on two references that may be null. */
    public static boolean nullSafeEquals(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Media3's CeaUtil.consume: the CEA-608/708 user data of the SEI messages in seiBuffer, written to each output. */
    public static void consumeSei(long presentationTimeUs, ByteBuffer3 seiBuffer, TrackOutput[] outputs) {
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readNon255TerminatedValue(seiBuffer);
            int payloadSize = readNon255TerminatedValue(seiBuffer);
            int nextPayloadPosition = seiBuffer.getPosition() + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                nextPayloadPosition = seiBuffer.getPosition() + seiBuffer.bytesLeft();
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == 0x31) {
                    userIdentifier = seiBuffer.readInt();
                }
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == 0x2F) {
                    seiBuffer.skipBytes(1);
                }
                boolean supported = countryCode == 0xB5 && (providerCode == 0x31 || providerCode == 0x2F) && userDataTypeCode == 3;
                if (providerCode == 0x31) {
                    supported &= userIdentifier == 0x47413934;
                }
                if (supported) {
                    consumeCcData(presentationTimeUs, seiBuffer, outputs);
                }
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    /** Media3's CeaUtil.consumeCcData: one cc_data() structure as a key-frame sample of each output. */
    public static void consumeCcData(long presentationTimeUs, ByteBuffer3 ccDataBuffer, TrackOutput[] outputs) {
        int firstByte = ccDataBuffer.readUnsignedByte();
        if ((firstByte & 0x40) == 0) {
            return;
        }
        int ccCount = firstByte & 0x1F;
        ccDataBuffer.skipBytes(1);
        int sampleLength = ccCount * 3;
        int sampleStartPosition = ccDataBuffer.getPosition();
        for (TrackOutput output : outputs) {
            ccDataBuffer.setPosition(sampleStartPosition);
            output.sampleData(sampleLength, ccDataBuffer);
            if (presentationTimeUs != -9223372036854775807L) {
                output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
            }
        }
    }

    private static int readNon255TerminatedValue(ByteBuffer3 buffer) {
        int b;
        int value = 0;
        do {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            b = buffer.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }

    protected MediaDetailsKt() {
    }

    /** Modifier.background(color, shape), the tint a mark is filled with. */
    public static Modifier2 withTintColor(androidx.compose.ui.Modifier modifier, long color, ShapeSpec shape) {
        return ListUtils.background(modifier, color, shape);
    }

    /** RectangleShape, under the name the header mark's caller reads it. */
    public static final Shape FLOAT_ZERO = OutlineShapes.RECTANGLE;

    /** Tells onDraw the draw scope each time the node draws (before its content): where the node is. */
    public static Modifier2 onPointerModifier(androidx.compose.ui.Modifier modifier, Callback onDraw) {
        return LayoutHelpers.drawBehind(modifier, onDraw);
    }

    /** Modifier.focusGroup() under this merged name (the settings lists' outermost modifier): see FocusModifiers.focusGroup. */
    public static Modifier2 withDefaultInset(androidx.compose.ui.Modifier modifier) {
        return FocusModifiers.focusGroup(modifier);
    }
}
