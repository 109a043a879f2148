/*
 * Observes Boolean values for a VideoCallerWaitingView: kind 0 passes the view and value to the
 * static e, any other kind passes them to c, and a non-Boolean value throws ClassCastException.
 */
package callui;

import com.tencent.qcloud.tuikit.tuicallkit.view.component.function.VideoCallerWaitingView;

import observer.ValueObserver;

public final class VideoWaitingListener implements ValueObserver {
   public final int kind;

   public final VideoCallerWaitingView view;

   public VideoWaitingListener(VideoCallerWaitingView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0:
         VideoCallerWaitingView.e(this.view, (Boolean)value);
         return;
      default:
         VideoCallerWaitingView.c(this.view, (Boolean)value);
      }
   }
}
