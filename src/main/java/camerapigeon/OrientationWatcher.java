/*
 * Registers a receiver passed in by the caller for configuration-change broadcasts and keeps a
 * reference to it.
 */
package camerapigeon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Listens for orientation (configuration) changes through a registered receiver. */
public final class OrientationWatcher {
    public final Context context;
    public BroadcastReceiver receiver;

    public OrientationWatcher(Context context) {
        this.context = context;
    }

    /** Registers the receiver for configuration changes. */
    public void start(BroadcastReceiver receiver) {
        // Each start call overwrites this field and registers the new receiver; an earlier
        // receiver is not unregistered here.
        this.receiver = receiver;
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
    }
}
