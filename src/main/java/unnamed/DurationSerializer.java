/*
 * Converts duration values to and from ISO-8601 text such as PT1H30M, and its descriptor declares
 * them as strings. Reading parses the text into a raw value; writing builds hours, minutes and
 * seconds parts from the absolute value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DurationSerializer implements KSerializer {
    public static final DurationSerializer instance = new DurationSerializer();
    public static final PrimitiveShape descriptor = new PrimitiveShape("kotlin.time.Duration", PrimitiveKinds.text);

    @Override
    public final Object deserialize(Decoder decoder) {
        DefaultPolicies companion = DurationValue.companion;
        String text = decoder.decodeString();
        text.getClass();
        long raw;
        try {
            // A result equal to the invalid marker throws IllegalStateException, which the catch
            // does not wrap. Only an IllegalArgumentException is rethrown with the input text in
            // the message.
            raw = DurationParsing.parseIso(text);
            if (raw == DurationValue.invalidRaw) {
                throw new IllegalStateException("invariant failed");
            }
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(TextJoin.join3("Invalid ISO duration string format: '", text, "'."), e);
        }
        return new DurationValue(raw);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long raw = ((DurationValue) value).raw;
        DefaultPolicies companion = DurationValue.companion;
        StringBuilder sb = new StringBuilder();
        // A negative duration gets a leading minus and is formatted from its absolute value, so
        // minus 90 seconds becomes -PT1M30S.
        if (raw < 0L) {
            sb.append('-');
        }
        sb.append("PT");
        long absolute;
        if (raw < 0L) {
            absolute = DurationValue.negate(raw);
        } else {
            absolute = raw;
        }
        long hours = DurationValue.inUnit(absolute, DurationUnitKind.HOURS);
        boolean infinite = DurationValue.isInfinite(absolute);
        int minutes = infinite ? 0 : (int) (DurationValue.inUnit(absolute, DurationUnitKind.MINUTES) % 60);
        int seconds = DurationValue.isInfinite(absolute) ? 0 : (int) (DurationValue.inUnit(absolute, DurationUnitKind.SECONDS) % 60);
        int nanos = DurationValue.nanosPart(absolute);
        // Infinite durations are written with a fixed large hour count
        if (DurationValue.isInfinite(raw)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0;
        boolean hasSeconds = (seconds == 0 && nanos == 0) ? false : true;
        // Minutes are written whenever both hours and seconds are, so one hour and five seconds
        // gives a 0M part. A zero duration still gets a seconds part.
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes) {
            sb.append(minutes);
            sb.append('M');
        }
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            DurationValue.appendFraction(sb, seconds, nanos, 9, "S", true);
        }
        encoder.encodeString(sb.toString());
    }
}
