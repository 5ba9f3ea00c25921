/*
 * Presents the elements of a BaseList from start up to start plus length as a list of its own,
 * reading through to source on every get without copying elements. Bounds are checked against the
 * source count once, at construction, and against length on each access.
 */
package unnamed;

import java.util.List;

public final class WindowedList extends IndexedList {
  public final BaseList source;
  public final int start;
  public final int length;

  public WindowedList(BaseList source, int startIndex, int endIndex) {
    super(0);
    this.source = source;
    this.start = startIndex;
    // Start and end are checked against the source's count at this moment. length is then end
    // minus start, so 2 and 5 give 3.
    Checks.checkRangeIndices(startIndex, endIndex, source.elementCount());
    this.length = endIndex - startIndex;
  }

  @Override
  public final int getSize() {
    return length;
  }

  @Override
  public final Object get(int index) {
    Checks.checkElementIndex(index, length);
    // Index 0 maps to source index start.
    return source.get(start + index);
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    Checks.checkRangeIndices(fromIndex, toIndex, length);
    // A sub-window is built on the same source with shifted bounds instead of wrapping this
    // window. For example, subList(1, 3) of a window over 2..5 covers source 3..5.
    return new WindowedList(source, start + fromIndex, start + toIndex);
  }
}
