// Stand-in for a task posted to an RTSP period's handler: kind 0 finishes preparing, 1 starts playing.
package rtsp;

public final class PeriodTask implements Runnable {
    private final RtspPeriod period;
    private final int kind;

    public PeriodTask(RtspPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            period.maybeFinishPrepare();
        } else {
            period.client.state = 2;
        }
    }
}
