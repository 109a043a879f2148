/*
 * Wraps a MediaCodec so that input buffers are queued on a handler thread, while errors raised
 * there are parked in a shared reference for other threads to read. PendingInput descriptors are
 * pooled across threads: obtainInput hands one out and the handler recycles it after queueing.
 * flushAndWait drops queued work, posts a marker message and blocks until the handler thread
 * answers it.
 */
package media.codec;

import android.media.MediaCodec;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import app.stub.ResourceHolder;

public final class AsyncCodecWrapper{
    /**
     * Shared by every wrapper and guarded by synchronizing on the deque itself.
     */
    public static final ArrayDeque pool=new ArrayDeque();
    public static final Object lock=new Object();
    public final HandlerThread handlerThread;
    public final ResourceHolder condition;
    /**
     * Holds the first exception raised while queueing on the handler thread; later errors are not
     * stored.
     */
    public final AtomicReference error;

    public final MediaCodec codec;
    public DispatchHandler handler;
    public boolean running;
    public AsyncCodecWrapper(MediaCodec mediaCodec, HandlerThread handlerThread){
        this.codec=mediaCodec;
        this.handlerThread=handlerThread;
        this.condition=new ResourceHolder();
        this.error=new AtomicReference();
    }
    public static PendingInput obtainInput(){
        ArrayDeque deque= pool;
        synchronized (deque){
            if (!deque.isEmpty()) {
                return (PendingInput) deque.removeFirst();
            }
            return new PendingInput();
        }
    }
    public static void recycleInput(PendingInput input){
        ArrayDeque deque=pool;
        synchronized (deque){
            deque.add(input);
        }
    }
    // Drops pending work and blocks until the handler thread reopens the condition.
    public final void flushAndWait(){
        if(!this.running){
            return;
        }
        try {
            this.handler.removeCallbacksAndMessages(null);
            // Closed before the marker is sent, so the wait below cannot return on an earlier open
            // state.
            this.condition.close();
            // Message 2 is handled by opening the condition, which ends this wait.
            this.handler.obtainMessage(2).sendToTarget();
            ResourceHolder holder=this.condition;
            synchronized (holder){
                while (!holder.isOpen){
                    holder.wait();
                }
            }

        }catch (InterruptedException e){
            // Restores the interrupt flag before failing.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }


    }
}
