package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener
        implements AudioRouting.OnRoutingChangedListener {
    public final CacheRequest owner;

    public AudioRoutingListener(CacheRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        CacheRequest owner = this.owner;
        // With no listener set, the change is dropped and nothing is scheduled.
        if (owner.routingListener == null) return;
        CoroutineRunner.executor().execute(
                new RoutingTask(7, owner, audioRouting));
    }
}
