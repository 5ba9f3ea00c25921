/*
 * Interface that fills an output position array from sizes, returns a packed long position, builds
 * a ConnectionState2 from a range of measured nodes, and maps a node to two ints.
 */
package unnamed;

public interface MediaDecoderBridge {
    void fillBuffer(int totalSize, int[] sizes, int[] outPositions, MeasureScope measureScope);

    long getPosition(int min, int max, int size, boolean flag);

    ConnectionState2 createSession(MeasuredNode[] nodes, MeasureScope measureScope, int mainSize, int[] sizes, int crossSize, int spacing, int[] positions, int startIndex, int endIndex, int layoutFlags);

    int indexOf(MeasuredNode measuredNode);

    int getTrackType(MeasuredNode measuredNode);
}
