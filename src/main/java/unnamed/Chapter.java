package unnamed;

import java.util.Objects;

/** Information about a single chapter. */
public final class Chapter implements MetadataSource {
  /** The start time of the chapter in milliseconds. */
  public final long startTimeMs;

  /** The end time of the chapter in milliseconds, or unset if unknown. */
  public final long endTimeMs;

  /** Whether the chapter is hidden. */
  public final boolean isHidden;

  /** The chapter title, or {@code null} if unknown. */
  public final ChapterTitle title;

  public Chapter(long startTimeMs, long endTimeMs, boolean isHidden, ChapterTitle title) {
    // Start may not exceed end, except when either time holds the unset marker; toString prints
    // that same value as UNSET.
    TextAppender.ensureTrueOrExit(
        startTimeMs == -9223372036854775807L
            || endTimeMs == -9223372036854775807L
            || startTimeMs <= endTimeMs);
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.isHidden = isHidden;
    this.title = title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || Chapter.class != o.getClass()) {
      return false;
    }
    Chapter that = (Chapter) o;
    return startTimeMs == that.startTimeMs
        && endTimeMs == that.endTimeMs
        && isHidden == that.isHidden
        && Objects.equals(title, that.title);
  }

  @Override
  public int hashCode() {
    // Seeds with 527 and folds each field in with multiplier 31, over the same fields equals
    // compares, so equal chapters hash alike.
    int result = HashMixer.mixLong(startTimeMs, 527, 31);
    result = (HashMixer.mixLong(endTimeMs, result, 31) + (isHidden ? 1 : 0)) * 31;
    result = result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // An unset start prints as UNSET; an unset end and a null title are left out.
    return "Chapter: startTimeMs="
        + (startTimeMs == -9223372036854775807L ? "UNSET" : startTimeMs)
        + (endTimeMs == -9223372036854775807L ? "" : ", endTimeMs=" + endTimeMs)
        + (isHidden ? ", hidden" : "")
        + (title != null ? ", title=" + title : "");
  }
}
