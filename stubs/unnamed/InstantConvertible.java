// Stands in for kotlinx-datetime's conversion of a parsed date-time value to an Instant (EpochInstant).
package unnamed;

public interface InstantConvertible {
    EpochInstant toInstant();
}
