// Stand-in for an R8-merged Runnable placed in emoji2's package; kind 2 is MiPush's deferred start job, which here only records that it ran.
package androidx.emoji2.text;

public final class o_2 implements Runnable {
    public final int kind;
    public volatile boolean ran;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
