/*
 * Stores a kind code and up to four untyped arguments at construction; when run, it casts those
 * arguments to the types that kind needs and makes one call or a short sequence of calls. Kinds 0
 * and 4 run a renderer setup and report the outcome to a completer. Kinds 1 to 3 forward camera
 * capture events. Kind 5 releases a preview surface and clears stale references, kind 6 forwards a
 * media update, and kind 7 may store a bitmap and show a cell. Every other kind binds game
 * content. Arguments of the wrong type for the kind fail with ClassCastException when the task
 * runs.
 */
package app.task;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.a2_2;
import androidx.camera.core.Logger;
import androidx.camera.core.x_2;

import app.chat.ChatMessageItem;
import app.game.GameMessageBinder;
import app.media.MediaEvent;
import app.media.MediaEventListener;
import app.media.PeriodId;
import app.preview.TextureViewImpl;
import app.processing.SurfaceProcessor;

import com.chat.base.msg.model.WKGameContent;
import com.chat.base.ui.components.BottomSheet$BottomSheetCell;

import java.util.Map;

// Runs one of several deferred callbacks, selected by kind.
public final class CallbackTask implements Runnable {
    /**
     * Chooses the branch in run; every value outside 0 to 7 goes to the default branch.
     */
    public final int kind;
    /**
     * The four slots have no fixed type; each branch casts them, so callers must fill them in the
     * order that branch reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallbackTask(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                x_2 config = (x_2) this.second;
                Map map = (Map) this.third;
                androidx.concurrent.futures.h_2 completer = (androidx.concurrent.futures.h_2) this.fourth;
                Gate gate = (Gate) this.first;
                // getClass() throws NullPointerException on a null gate, so a missing target fails
                // before setup and outside the try, and the completer is not told.
                gate.getClass();
                try {
                    gate.renderer.setup(config, map);
                    // Only a RuntimeException from setup or from a is caught and passed to b;
                    // other throwables escape run.
                    completer.a(null);
                    return;
                } catch (RuntimeException e) {
                    completer.b(e);
                    return;
                }
            case 1:
                ((CameraCaptureSession.CaptureCallback) ((androidx.camera.camera2.internal.n_2) this.first).b).onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                return;
            case 2:
                ((CameraCaptureSession.CaptureCallback) ((androidx.camera.camera2.internal.n_2) this.first).b).onCaptureProgressed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureResult) this.fourth);
                return;
            case 3:
                ((CameraCaptureSession.CaptureCallback) ((androidx.camera.camera2.internal.n_2) this.first).b).onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                return;
            case 4:
                x_2 config2 = (x_2) this.second;
                Map map2 = (Map) this.third;
                androidx.concurrent.futures.h_2 completer2 = (androidx.concurrent.futures.h_2) this.fourth;
                SurfaceProcessor processor = (SurfaceProcessor) this.first;
                processor.getClass();
                try {
                    processor.renderer.setup(config2, map2);
                    completer2.a(null);
                    return;
                } catch (RuntimeException e) {
                    completer2.b(e);
                    return;
                }
            case 5:
                TextureViewImpl textureView = (TextureViewImpl) this.first;
                textureView.getClass();
                Logger.d("TextureViewImpl", "Safe to release surface.");
                // The listener is told to release its stream and then dropped, so a later run with
                // the same view does not notify it a second time.
                ChatActionHandler callback = textureView.listener;
                if (callback != null) {
                    callback.releaseStream();
                    textureView.listener = null;
                }
                ((Surface) this.second).release();
                // The future and the request are cleared only if they are still the exact objects
                // this task captured; if the view already holds newer ones, those are kept.
                if (textureView.releaseFuture == ((androidx.concurrent.futures.k_2) this.third)) {
                    textureView.releaseFuture = null;
                }
                if (textureView.surfaceRequest == ((a2_2) this.fourth)) {
                    textureView.surfaceRequest = null;
                }
                return;
            case 6:
                // The event's field b is passed through as the first listener argument, with the
                // period id and event taken from the third and fourth slots.
                com.xiaomi.push.t_2 pushEvent = (com.xiaomi.push.t_2) this.first;
                ((MediaEventListener) this.second).onMediaUpdate(pushEvent.b, (PeriodId) this.third, (MediaEvent) this.fourth);
                return;
            case 7:
                String text = (String) this.first;
                // Null or empty text leaves the array and the cell untouched. Otherwise the bitmap
                // goes into slot 0 and the cell is shown.
                if (!TextUtils.isEmpty(text)) {
                    ((Bitmap[]) this.second)[0] = (Bitmap) this.third;
                    ((BottomSheet$BottomSheetCell) this.fourth).setVisibility(View.VISIBLE);
                }
                return;
            // Reached for kind 8 and for any other kind not listed above.
            default:
                ((GameMessageBinder) this.first).bindGame((WKGameContent.GameContent) this.second, (ImageView) this.third, (ChatMessageItem) this.fourth);
                return;
        }
    }
}
