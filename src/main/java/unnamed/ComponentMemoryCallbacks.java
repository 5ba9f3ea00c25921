/*
 * Reacts to system configuration and memory callbacks by shrinking the buffer or cache of a
 * channel that the owner holds through a weak reference. Every callback locks the owner first, so
 * it cannot interleave with other code synchronized on the same owner. When the weak reference has
 * been cleared, the owner is reset instead of trimmed.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public final class ComponentMemoryCallbacks implements ComponentCallbacks2 {
    public final SourceFactoryProvider owner;

    public ComponentMemoryCallbacks(SourceFactoryProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        SourceFactoryProvider owner = this.owner;
        synchronized (owner) {
            // Acts only when the channel has been collected; a live channel is left untouched on a
            // configuration change.
            if ((ChannelInfo) ((WeakReference) owner.channelRef).get() == null) {
                owner.reset();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // Handled as trim level 80, which falls into the highest branch and clears the buffer.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        SourceFactoryProvider owner = this.owner;
        synchronized (owner) {
            ChannelInfo channel = (ChannelInfo) ((WeakReference) owner.channelRef).get();
            if (channel != null) {
                ChannelSettings settings = channel.settings;
                // The checks run from highest to lowest, so each level gets only the strongest
                // action it reaches: 40 and above clears, 20 to 39 trims the cache for the channel
                // id, and 10 to 19 halves the backend size. Below 10 nothing happens.
                if (level >= 40) {
                    ChannelBuffer buffer = channel.buffer();
                    if (buffer != null) {
                        buffer.clear();
                    }
                } else if (level >= 20) {
                    ((Cache) owner.cacheRef).trim(settings.id);
                } else if (level >= 10) {
                    ChannelBuffer buffer = channel.buffer();
                    if (buffer != null) {
                        long size;
                        synchronized (buffer.lock) {
                            size = ((Backend) buffer.store.backend).size();
                        }
                        // Integer division, so a size of 1001 gives a target of 500.
                        long targetSize = size / 2L;
                        synchronized (buffer.lock) {
                            ((Backend) buffer.store.backend).resize(targetSize);
                        }
                    }
                }
            } else {
                owner.reset();
            }
        }
    }
}
