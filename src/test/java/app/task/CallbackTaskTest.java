/*
 * Runs CallbackTask with the kind number as its first argument, and the remaining arguments change
 * meaning with it: 7 is a bottom sheet cell, 8 a game cell, 0 and 4 renderer setup, 1 to 3 camera
 * capture callbacks, 5 surface release and 6 a media event. Each task is run directly with run()
 * on the test thread, so each assertion sees the finished effect on the objects passed in.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import androidx.camera.camera2.internal.n_2;
import androidx.camera.core.a2_2;
import androidx.camera.core.x_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.d_2;
import androidx.concurrent.futures.h_2;
import androidx.concurrent.futures.k_2;
import app.chat.ChatMessageItem;
import app.media.MediaEvent;
import app.media.PeriodId;
import app.preview.TextureViewImpl;
import app.processing.SurfaceProcessor;
import com.chat.base.msg.model.WKGameContent;
import com.chat.base.ui.components.BottomSheet$BottomSheetCell;
import com.lorvevan.wukongim.entity.WKMsg;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackTaskTest {
    @Test
    public void sheetCellShowsOnlyForText() {
        Bitmap[] slot = new Bitmap[1];
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        BottomSheet$BottomSheetCell cell = new BottomSheet$BottomSheetCell(RuntimeEnvironment.getApplication());
        cell.setVisibility(View.GONE);
        // With empty text the slot stays empty and the cell stays gone. With non-empty text the
        // bitmap goes into the slot and the cell becomes visible.
        new CallbackTask(7, "", slot, bitmap, cell).run();
        assertNull(slot[0]);
        assertEquals(View.GONE, cell.getVisibility());
        new CallbackTask(7, "text", slot, bitmap, cell).run();
        assertSame(bitmap, slot[0]);
        assertEquals(View.VISIBLE, cell.getVisibility());
    }

    @Test
    public void gameCellIsBound() {
        List<Object> bound = new ArrayList<>();
        WKGameContent.GameContent game = new WKGameContent.GameContent();
        ChatMessageItem item = new ChatMessageItem(new WKMsg());
        // The binder lambda records the game content it receives, which shows that kind 8 passes
        // the game object through to the binder.
        app.game.GameMessageBinder binder = (g, image, it) -> bound.add(g);
        new CallbackTask(8, binder, game, new ImageView(RuntimeEnvironment.getApplication()), item).run();
        assertEquals(List.of(game), bound);
    }

    @Test
    public void rendererSetupCompletesTheCompleterOrFailsIt() {
        Gate gate = new Gate();
        h_2 done = new h_2();
        x_2 range = new x_2();
        // Kind 0 initialises the gate's renderer and completes the future of the completer it was
        // given.
        new CallbackTask(0, gate, range, Map.of(), done).run();
        assertTrue(gate.renderer.initialized);
        assertTrue(done.c.isDone());

        SurfaceProcessor dual = new SurfaceProcessor();
        // The first kind 4 run on this processor succeeds. A second run on the same processor
        // fails its completer, which shows up as an ExecutionException from get.
        new CallbackTask(4, dual, range, Map.of(), new h_2()).run();
        h_2 failed = new h_2();
        new CallbackTask(4, dual, range, Map.of(), failed).run();
        assertThrows(ExecutionException.class, () -> failed.c.get());
    }

    @Test
    public void captureCallbacksAreHandedOn() {
        List<String> calls = new ArrayList<>();
        n_2 holder = new n_2(new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult result) {
                calls.add("completed");
            }

            @Override
            public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest r, CaptureResult partial) {
                calls.add("progressed");
            }

            @Override
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure failure) {
                calls.add("failed");
            }
        });
        // Kinds 1, 2 and 3 call completed, progressed and failed on the wrapped callback, in that
        // order. The null arguments are handed on to callbacks that ignore them.
        for (int kind = 1; kind <= 3; kind++) {
            new CallbackTask(kind, holder, null, null, null).run();
        }
        assertEquals(List.of("completed", "progressed", "failed"), calls);
    }

    @Test
    public void releasedSurfaceTellsTheListenerOnceAndClearsOnlyItsOwnFutureAndRequest() {
        PreviewView view = new PreviewView(RuntimeEnvironment.getApplication());
        androidx.camera.view.a_2 observer = new androidx.camera.view.a_2();
        view.g.set(observer);
        List<Object> removed = new ArrayList<>();
        androidx.camera.core.impl.v_2 camera = new androidx.camera.core.impl.v_2() {
            @Override
            public Selector o() {
                return () -> 0;
            }

            @Override
            public StateSource f() {
                return removed::add;
            }
        };
        TextureViewImpl impl = new TextureViewImpl();
        // The listener is a ChatActionHandler that holds the observer installed in view.g, so
        // releasing the surface can move that observer to IDLE.
        impl.listener = new ChatActionHandler(new d_2(view), 0, observer, camera);
        k_2 future = new k_2();
        impl.releaseFuture = future;
        impl.surfaceRequest = new a2_2();
        Surface surface = new Surface(new SurfaceTexture(0));
        // The future passed matches impl.releaseFuture, so the task clears it. The surface request
        // passed is a different object from impl.surfaceRequest, so that field must stay set.
        new CallbackTask(5, impl, surface, future, new a2_2()).run();
        assertEquals(PreviewView.StreamState.IDLE, observer.state);
        assertNull(impl.listener);
        assertFalse(surface.isValid());
        assertNull(impl.releaseFuture);
        assertTrue(impl.surfaceRequest != null);
        // After both runs the camera stub's state source has received exactly one item.
        new CallbackTask(5, impl, new Surface(new SurfaceTexture(0)), future, null).run();
        assertEquals(1, removed.size());
    }

    @Test
    public void mediaUpdateGoesToTheListenerWithTheWindowIndex() {
        com.xiaomi.push.t_2 dispatcher = new com.xiaomi.push.t_2();
        // Field b of the dispatcher, set to 4, reaches the listener as the window index, followed
        // by the period id and the event.
        dispatcher.b = 4;
        PeriodId period = new PeriodId();
        MediaEvent event = new MediaEvent();
        List<Object> got = new ArrayList<>();
        app.media.MediaEventListener listener = (window, id, e) -> got.addAll(List.of(window, id, e));
        new CallbackTask(6, dispatcher, listener, period, event).run();
        assertEquals(List.of(4, period, event), got);
    }
}
