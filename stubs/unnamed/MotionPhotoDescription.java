// Stands in for Media3's MotionPhotoDescription: what a motion photo's XMP says (MediaUiUtils.parseXmpMetadata): the video's
// presentation timestamp in microseconds (C.TIME_UNSET when absent) and the container items, the still image first.
package unnamed;

import java.util.Collection;

public final class MotionPhotoDescription {
    public long presentationTimestampUs;
    public Collection items;
}
