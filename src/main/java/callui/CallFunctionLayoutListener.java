/*
 * Adapts one ValueObserver class to two observed values, chosen by kind: kind 0 casts each value
 * to TUICallDefine.Status and calls CallFunctionLayout.e with the layout; any other kind casts to
 * TUICallDefine.Scene and calls d.
 */
package callui;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.function.CallFunctionLayout;

import observer.ValueObserver;

public final class CallFunctionLayoutListener implements ValueObserver {
   public final int kind;

   public final CallFunctionLayout layout;

   public CallFunctionLayoutListener(CallFunctionLayout layout, int kind) {
      this.kind = kind;
      this.layout = layout;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0:
         CallFunctionLayout.e(this.layout, (TUICallDefine.Status)value);
         return;
      default:
         CallFunctionLayout.d(this.layout, (TUICallDefine.Scene)value);
      }
   }
}
