/*
 * Serves as a click listener for a VideoCallerAndCalleeAcceptedView in two roles set by kind: kind
 * 0 hands the view and the clicked View to the static c, and every other kind hands them to g.
 */
package callui;

import android.view.View;

import com.tencent.qcloud.tuikit.tuicallkit.view.component.function.VideoCallerAndCalleeAcceptedView;

public final class VideoAcceptedClickListener implements View.OnClickListener {
   public final int kind;

   public final VideoCallerAndCalleeAcceptedView view;

   public VideoAcceptedClickListener(VideoCallerAndCalleeAcceptedView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      switch(this.kind) {
      case 0:
         VideoCallerAndCalleeAcceptedView.c(this.view, clicked);
         return;
      default:
         VideoCallerAndCalleeAcceptedView.g(this.view, clicked);
      }
   }
}
