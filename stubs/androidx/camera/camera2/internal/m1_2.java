// Stand-in for an R8-merged class: CameraX's MeteringRepeatingSession (its config, its session config b and the owner to
// tell when it resets), and ExoPlayer's MediaPeriodQueueTracker (period a, queue b, current d, playing e, reading f).
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.q1_2;

public final class m1_2 {
    public Object a;
    public Object b;
    public Object d;
    public Object f;
    public Object timeline;
    public final l1_2 c = new l1_2();
    public Object e;

    public m1_2() {
        this.b = b();
    }

    /** A new session config for the session. */
    public q1_2 b() {
        return new q1_2();
    }

    /** The queue's period that the player is playing: the playing period when queued, else the first. */
    public static Object c(Object player, com.google.common.collect.ImmutableList queue, Object playingPeriod, Object period) {
        if (queue.isEmpty()) {
            return null;
        }
        return queue.contains(playingPeriod) ? playingPeriod : queue.get(0);
    }

    /** Takes the player's current timeline. */
    public void i(Object timeline) {
        this.timeline = timeline;
    }
}
