// Stands in for the libass binding's AssHandler (io.github.peerless2012.ass, not served) as a session's owner (a ResourceOwner): the renderer and the tracks it made, its frame renderer's surface and frame listener, the format being read and the events not yet rendered; releasing the session (ClickAction kind 4) drops them all.
package unnamed;

import io.github.peerless2012.ass.AssRender;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AssController implements ResourceOwner {
    public final Options options;
    public final LinkedHashMap tracks = new LinkedHashMap();
    public final List pendingEvents = new ArrayList();
    public AssRender render;
    public Object surface;
    public Object frameListener;
    public Object currentFormat;
    public VideoSizeInfo videoSize;
    public TrackGroups trackGroups;
    private FrameRenderer frameRenderer;

    public AssController(Options options) {
        this.options = options;
    }

    /** The renderer that draws subtitle frames on their own surface (made when first asked for). */
    public FrameRenderer getFrameRenderer() {
        if (frameRenderer == null) {
            frameRenderer = new FrameRenderer();
        }
        return frameRenderer;
    }

    @Override
    public void onFrameSize(VideoSizeInfo size) {
        videoSize = size;
    }

    @Override
    public void onTracks(TrackGroups tracks) {
        trackGroups = tracks;
    }

    /** How the session renders: on a frame renderer of its own, or in the player's subtitle view. */
    public static final class Options {
        private final boolean frameRenderer;

        public Options(boolean frameRenderer) {
            this.frameRenderer = frameRenderer;
        }

        public boolean useFrameRenderer() {
            return frameRenderer;
        }
    }

    public static final class FrameRenderer {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
