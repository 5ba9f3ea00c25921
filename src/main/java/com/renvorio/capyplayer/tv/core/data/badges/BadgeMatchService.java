/*
 * Bound service that gives each client a Messenger whose messages run on the main thread through a
 * BadgeMessageCallback holding this service; it also owns a main-thread Handler and a
 * single-thread executor, which it stops on destroy.
 */
package com.renvorio.capyplayer.tv.core.data.badges;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BadgeMessageCallback;

public final class BadgeMatchService extends Service {

    public static final int MSG_MATCH = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs tasks one at a time in submission order; shutdownNow in onDestroy interrupts running
     * work and discards queued tasks.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    // Incoming client messages are handled on the main looper.
    public final Messenger messenger = new Messenger(
            new Handler(Looper.getMainLooper(), new BadgeMessageCallback(0, this))
    );

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }
}
