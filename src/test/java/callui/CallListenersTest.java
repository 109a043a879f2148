/*
 * Builds call-screen views under Robolectric and drives their listener classes directly, without a
 * running call. Each listener takes a view and an index, and the index picks which field of that
 * view it feeds. For CallFunctionLayoutListener, 0 carries a status and 1 a scene. For
 * VideoAcceptedListener, 0 carries a switch and 1 a text. VideoAcceptedClickListener stores the
 * clicked view in one of two fields, and VideoWaitingListener sets one of two switches. Each test
 * then reads the fields back to see that every value reached its own field.
 */
package callui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;


import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.function.CallFunctionLayout;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.function.VideoCallerAndCalleeAcceptedView;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.function.VideoCallerWaitingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallListenersTest {
    /**
     * The Robolectric application is the context for every view built here, so no activity is
     * started.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void functionLayoutFollowsTheStatusAndScene() {
        CallFunctionLayout layout = new CallFunctionLayout(context);
        new CallFunctionLayoutListener(layout, 0).onChanged(TUICallDefine.Status.Accept);
        new CallFunctionLayoutListener(layout, 1).onChanged(TUICallDefine.Scene.GROUP_CALL);
        assertSame(TUICallDefine.Status.Accept, layout.status);
        assertSame(TUICallDefine.Scene.GROUP_CALL, layout.scene);
    }

    @Test
    public void acceptedViewFollowsItsValuesAndClicks() {
        VideoCallerAndCalleeAcceptedView view = new VideoCallerAndCalleeAcceptedView(context);
        new VideoAcceptedListener(view, 0).onChanged(true);
        new VideoAcceptedListener(view, 1).onChanged("00:12");
        // Two distinct views let assertSame tell which click field got which view.
        View first = new View(context);
        View second = new View(context);
        new VideoAcceptedClickListener(view, 0).onClick(first);
        new VideoAcceptedClickListener(view, 1).onClick(second);
        assertEquals(true, view.switchedOn);
        assertEquals("00:12", view.text);
        assertSame(first, view.firstClicked);
        assertSame(second, view.secondClicked);
    }

    @Test
    public void waitingViewFollowsBothSwitches() {
        VideoCallerWaitingView view = new VideoCallerWaitingView(context);
        new VideoWaitingListener(view, 0).onChanged(true);
        new VideoWaitingListener(view, 1).onChanged(false);
        assertEquals(true, view.firstSwitch);
        assertEquals(false, view.secondSwitch);
    }
}
