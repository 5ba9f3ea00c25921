// Stands in for Media3's AudioRendererEventListener.EventDispatcher under the name Listeners: the handler the audio renderer's events are posted on (null: they are dropped) and the listener they reach.
package unnamed;

import android.os.Handler;

public final class Listeners {
    public final Handler handler;
    /** The AudioEventListener the events reach. */
    public final Object target;

    public Listeners(Handler handler, Object target) {
        this.handler = target != null ? handler : null;
        this.target = target;
    }

    /**
     * Coil's RequestService.isConfigValidForHardware, which the obfuscated copy keeps under this name: a cached bitmap of this
     * config may serve the request. The stand-in's loads never allow hardware bitmaps.
     */
    public static boolean isConfigValid(ImageLoadRequest request, android.graphics.Bitmap.Config config) {
        return config != android.graphics.Bitmap.Config.HARDWARE;
    }

    /** What the listener is told through: AudioEventListener's callbacks. */
    AudioEventListener listener() {
        return (AudioEventListener) target;
    }
}
