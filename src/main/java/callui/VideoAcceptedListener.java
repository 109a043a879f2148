/*
 * Observes values for a VideoCallerAndCalleeAcceptedView in two roles set by kind: kind 0 casts
 * the value to Boolean and calls b, and any other kind casts it to String and calls f.
 */
package callui;

import com.tencent.qcloud.tuikit.tuicallkit.view.component.function.VideoCallerAndCalleeAcceptedView;

import observer.ValueObserver;

public final class VideoAcceptedListener implements ValueObserver {
   public final int kind;

   public final VideoCallerAndCalleeAcceptedView view;

   public VideoAcceptedListener(VideoCallerAndCalleeAcceptedView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0:
         VideoCallerAndCalleeAcceptedView.b(this.view, (Boolean)value);
         return;
      default:
         VideoCallerAndCalleeAcceptedView.f(this.view, (String)value);
      }
   }
}
