/*
 * Robolectric tests for g_2, a runnable whose int kind picks one of many small tasks to run on its
 * target: lists, inputs, drawers, players, stores, menus, workers, popups and push helpers. Each
 * test builds a target, passes it with a kind to the run helper and checks the state the task
 * leaves behind. Some tasks post more work or animate, so those tests idle or advance the main
 * looper before asserting. Each test builds its own targets, except the toast test, which sets a
 * shared context first.
 */
package androidx.drawerlayout.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import androidx.appcompat.widget.DecorToolbar;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.m_2;
import androidx.room.n_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import com.bumptech.glide.k_2;
import com.chat.base.views.RecyclerListView;
import com.chat.base.views.pwdview.SplitEditTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.c_2;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trtc.tuikit.common.system.ContextProvider;
import com.xiaomi.mipush.sdk.m0_2;
import com.xiaomi.mipush.sdk.NotificationClickedActivity;
import com.xiaomi.push.hy;
import com.xiaomi.push.it;
import h9.PlaybackState;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import v5.FileItemListener;

@RunWith(RobolectricTestRunner.class)
public class TaskKindsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a g_2 and runs it at once on the calling thread, so every assert sees the task's
     * direct effects.
     */
    private static void run(Object target, int kind) {
        new g_2(target, kind).run();
    }

    @Test
    public void listTasksStopHoldingLayoutOnlyForTaggedListsAndTheAppListFails() {
        RecyclerView tagged = new RecyclerView(context);
        RecyclerView plain = new RecyclerView(context);
        // Both lists start with one level of held layout, and only the one tagged
        // "InterceptRequestLayout" is released by kind 11.
        tagged.interceptRequestLayoutDepth = plain.interceptRequestLayoutDepth = 1;
        tagged.setTag("InterceptRequestLayout");
        run(tagged, 11);
        run(plain, 11);
        assertEquals(0, tagged.interceptRequestLayoutDepth);
        assertEquals(1, plain.interceptRequestLayoutDepth);
        // On a bare app list, kind 10 is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> run(new RecyclerListView(context), 10));
    }

    @Test
    public void codeInputCursorBlinksAndIsRestoredWithinTheText() {
        SplitEditTextView input = new SplitEditTextView(context);
        input.cursorPaint.setAlpha(255);
        // Kind 18 flips the cursor paint between opaque and transparent: 255 goes to 0, and a
        // second run brings it back to 255.
        run(input, 18);
        assertEquals(0, input.cursorPaint.getAlpha());
        run(input, 18);
        assertEquals(255, input.cursorPaint.getAlpha());

        EditText edit = new EditText(context);
        edit.setText("hello");
        d7.b_2 cursor = new d7.b_2(edit);
        // A stored position of 9 is past the 5-character text, so the selection is clamped to 5
        // and the pending flag is cleared. A stored 2 lies inside the text and is used as it is.
        cursor.b = 9;
        cursor.f = true;
        run(cursor, 19);
        assertEquals(5, edit.getSelectionStart());
        assertFalse(cursor.f);
        cursor.b = 2;
        run(cursor, 19);
        assertEquals(2, edit.getSelectionStart());
    }

    @Test
    public void playbackProgressReachesOnlyTheItemsOfThePlayingMessage() throws IOException {
        WKMsg playing = new WKMsg();
        FileItemListener.Item item = new FileItemListener.Item(playing);
        FileItemListener.Item other = new FileItemListener.Item(new WKMsg());
        // Starts at -1, meaning a listener never told of progress.
        float[] progress = {-1, -1};
        int[] redraws = {0};
        ArrayList<Object> listeners = new ArrayList<>(List.of(
                new FileItemListener(item, p -> progress[0] = p, () -> redraws[0]++),
                new FileItemListener(other, p -> progress[1] = p, () -> redraws[0]++)));
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource("file:/a.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("file:/a.mp3");
        player.prepare();
        PlaybackState state = new PlaybackState();
        state.listeners = listeners;
        // Only the first listener's item holds the playing message, and the test expects only that
        // item to be updated.
        state.playingClientMsgNo = playing.clientMsgNO;
        state.player = player;
        state.handler = new Handler(Looper.getMainLooper());
        // The tick is itself a kind-28 task, so each run posts it again on the handler, which is
        // why the looper is not idle afterwards.
        state.tick = new g_2(state, 28);
        // At the player's start position, the playing item gets progress 0, one redraw and is
        // marked playing, while the other listener keeps -1.
        run(state, 28);
        assertEquals(0f, progress[0], 0f);
        assertEquals(-1f, progress[1], 0f);
        assertEquals(1, redraws[0]);
        assertTrue(item.playing);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void drawerPeeksFromItsEdgeAndClosesTheOther() {
        DrawerLayout layout = new DrawerLayout(context);
        View left = new View(context);
        View right = new View(context);
        View content = new View(context);
        // The content view fills the layout, and each drawer is 300 wide on its own edge.
        layout.addView(content, new e(-1, -1, Gravity.NO_GRAVITY));
        layout.addView(left, new e(300, -1, Gravity.LEFT));
        layout.addView(right, new e(300, -1, Gravity.RIGHT));
        layout.layout(0, 0, 1080, 1920);
        // The left drawer starts fully hidden at -300, and the right one sits partly on screen at
        // 700.
        left.layout(-300, 0, 0, 1920);
        right.layout(700, 0, 1000, 1920);
        int[] cancels = {0};
        content.setOnTouchListener((v, event) -> cancels[0]++ > -1);
        // Peeking from the left with the helper built on 20 moves the left drawer to -280 (-300 +
        // 20) and sets its layout-params flag. The right drawer closes to 1080, the layout's flag
        // turns on, and the content gets one cancel touch.
        run(new h_2(layout, Gravity.LEFT, new i1.e(20)), 0);
        assertEquals(-280, left.getLeft());
        assertTrue(((e) left.getLayoutParams()).c);
        assertEquals(1080, right.getLeft());
        assertTrue(layout.r);
        assertEquals(1, cancels[0]);
    }

    @Test
    public void postedLiveDataValueIsSetOnce() {
        d0_2 liveData = new d0_2();
        // Kind 1 moves the pending "v" into the set value, puts the shared marker back in the
        // pending slot and raises the counter to 1.
        liveData.f = "v";
        run(liveData, 1);
        assertEquals("v", liveData.e);
        assertSame(d0_2.k, liveData.f);
        assertEquals(1, liveData.g);
    }

    @Test
    public void invalidationRefreshTellsObserversOfInvalidatedTablesAndResetsTheLog() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER)");
        // Tables 0 and 2 are marked invalidated. The observer watches ids 1 and 2, named b and c,
        // so it should receive only c.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (0, 1), (1, 0), (2, 1)");
        n_2 tracker = new n_2(new RoomDatabase(db));
        tracker.g = new SupportSQLiteStatement(db.compileStatement(
                "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1"));
        List<Object> seen = new ArrayList<>();
        tracker.i.put("o", new m_2(new int[] {1, 2}, new String[] {"b", "c"}, seen::add));
        // The refresh flag must be set for kind 2 to query. The task clears the flag and the log's
        // marks, so a second run notifies nobody.
        tracker.e.set(true);
        run(tracker, 2);
        assertEquals(List.of(Set.of("c")), seen);
        assertFalse(tracker.e.get());
        run(tracker, 2);
        assertEquals(1, seen.size());
    }

    @Test
    public void pagerAndAdapterTasks() {
        ViewPager pager = new ViewPager(context);
        // Kind 3 returns a settling pager to the idle scroll state.
        pager.setScrollState(2);
        run(pager, 3);
        assertEquals(ViewPager.SCROLL_STATE_IDLE, pager.scrollState);

        androidx.viewpager2.adapter.f_2 adapter = new androidx.viewpager2.adapter.f_2();
        // Kind 4 drops fragments whose id is no longer an item id and clears the pending flag, so
        // 1 is removed and 2 stays.
        adapter.h = true;
        adapter.fragments.put(1L, "one");
        adapter.fragments.put(2L, "two");
        adapter.itemIds.add(2L);
        run(adapter, 4);
        assertFalse(adapter.h);
        assertEquals(Set.of(2L), adapter.fragments.keySet());
    }

    @Test
    public void toolbarMenuIsRebuiltAndEmptiedWhenTheWindowDeclinesIt() {
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        Object[] callbacks = new Object[2];
        DecorToolbar toolbar = new DecorToolbar() {
            @Override
            public void setMenuCallbacks(Object presenterCallback, Object menuCallback) {
                callbacks[0] = presenterCallback;
                callbacks[1] = menuCallback;
            }

            @Override
            public Menu getMenu() {
                return menu;
            }
        };
        // Whether the window agrees to prepare the panel; switched off before the second run.
        boolean[] prepare = {true};
        Activity window = new Activity() {
            @Override
            public boolean onCreatePanelMenu(int featureId, Menu m) {
                m.add("item");
                return true;
            }

            @Override
            public boolean onPreparePanel(int featureId, View view, Menu m) {
                return prepare[0];
            }
        };
        d.m0_2 bar = new d.m0_2(toolbar, window);
        // Kind 17 builds the menu through the window and hooks a callback into the toolbar. When
        // the window then declines to prepare, the same run empties the menu.
        run(bar, 17);
        assertTrue(bar.e);
        assertTrue(callbacks[0] instanceof androidx.camera.camera2.internal.e1_2);
        assertEquals(1, menu.size());
        prepare[0] = false;
        run(bar, 17);
        assertEquals(0, menu.size());
    }

    @Test
    public void workerResultOrErrorGoesToItsFuture() {
        Worker ok = new Worker() {
            @Override
            public Object g() {
                return "done";
            }
        };
        Worker failing = new Worker() {
            @Override
            public Object g() {
                throw new IllegalStateException("x");
            }
        };
        // Kind 20 runs the worker's work and completes its future with the result. If the work
        // throws, the future completes with the exception, so get reports ExecutionException.
        run(ok, 20);
        run(failing, 20);
        assertEquals("done", ok.e_3.join());
        assertThrows(ExecutionException.class, () -> failing.e_3.get());
    }

    @Test
    public void drawableAnimationStepRuns() {
        f.e drawable = new f.e();
        drawable.setAlpha(0);
        // Kind 21 steps the animation, and the test expects 255 in the drawable's field even
        // though the alpha was set to 0.
        run(drawable, 21);
        assertEquals(255, drawable.d);
    }

    @Test
    public void listAutoScrollStopsWhenItCannotScroll() {
        f1.h_2 helper = new f1.h_2(new ListView(context));
        // Both flags are set as if auto-scrolling. A list with nothing to scroll clears both, and
        // the helper's inner state records a positive value.
        helper.o = true;
        helper.m = true;
        run(helper, 22);
        assertFalse(helper.o);
        assertFalse(helper.m);
        assertTrue(helper.a.f > 0);
    }

    @Test
    public void bottomSheetSettlesToItsTargetStateAndTextFieldEndIconIsClicked() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // The sheet is settling toward 3 and the tracker is pending, so kind 12 applies state 3
        // and clears the pending flag.
        behavior.M = new i1.e(0);
        behavior.L = BottomSheetBehavior.STATE_SETTLING;
        c_2 tracker = new c_2(behavior);
        tracker.b = 3;
        tracker.c = true;
        run(tracker, 12);
        assertFalse(tracker.c);
        assertEquals(3, behavior.L);

        TextInputLayout field = new TextInputLayout(context);
        int[] clicks = {0};
        // Kind 13 performs one click on the field's end icon.
        field.c.g.setOnClickListener(v -> clicks[0]++);
        run(field, 13);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void glideTasksFollowTheLifecycleAndRunAtBackgroundPriority() {
        List<Object> listeners = new ArrayList<>();
        k_2 requests = new k_2(listeners::add);
        // Kind 7 registers the request manager as its own lifecycle's listener.
        run(requests, 7);
        assertEquals(List.of(requests), listeners);

        int[] priority = {0};
        // Kind 8 sets the thread to background priority before running the wrapped runnable, so
        // the runnable reads that priority.
        run((Runnable) () -> priority[0] = Process.getThreadPriority(Process.myTid()), 8);
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }

    @Test
    public void quietCloseSwallowsIoErrors() {
        boolean[] closed = {false};
        // Kind 14 closes quietly: an IOException is swallowed, but an Error still reaches the
        // caller.
        run((Closeable) () -> closed[0] = true, 14);
        assertTrue(closed[0]);
        run((Closeable) () -> {
            throw new IOException("x");
        }, 14);
        assertThrows(Error.class, () -> run((Closeable) () -> {
            throw new Error("x");
        }, 14));
    }

    @Test
    public void popupContentSlidesBackUnlessPositioned() {
        BasePopupView popup = new BasePopupView(context);
        View content = new View(context);
        content.setTranslationY(-200);
        popup.addView(content);
        // Kind 5 slides the content back to 0 unless the popup is positioned, in which case it
        // stays at -200. The 200 ms of looper time lets the animation finish.
        run(new p6.a_2(popup), 5);
        PositionPopupView positioned = new PositionPopupView(context);
        View fixed = new View(context);
        fixed.setTranslationY(-200);
        positioned.addView(fixed);
        run(new p6.a_2(positioned), 5);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(0f, content.getTranslationY(), 0f);
        assertEquals(-200f, fixed.getTranslationY(), 0f);
    }

    @Test
    public void refreshFinishesAsAFailureUnlessAFinisherIsSet() {
        SmartRefreshLayout layout = new SmartRefreshLayout(context);
        // Kind 26 ends the refresh as failed after a delay, hence the 2000 ms advance. Once a
        // finisher is set, the test expects it to be called once.
        layout.refreshing = true;
        layout.refreshSucceeded = true;
        run(layout, 26);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        assertFalse(layout.refreshing);
        assertFalse(layout.refreshSucceeded);
        int[] finished = {0};
        layout.k0 = () -> finished[0]++;
        run(layout, 26);
        assertEquals(1, finished[0]);
    }

    @Test
    public void tinyDataBatcherSendsOneItemATickAndStopsWhenEmpty() {
        com.xiaomi.mipush.sdk.n_2 client = new com.xiaomi.mipush.sdk.n_2();
        client.a = context;
        // One queued item: the first tick sends it, and the second finds the list empty, cancels
        // the scheduled tick and clears the field.
        y0_2Holder batcher = new y0_2Holder(client);
        hy item = new hy();
        item.a("k", "v");
        ((ArrayList<hy>) batcher.b).add(item);
        run(batcher, 15);
        List<Object> sent = m0_2.b(context).sent;
        assertSame(item, ((it) sent.get(sent.size() - 1)).items.get(0));
        run(batcher, 15);
        assertTrue(((ScheduledFuture<?>) batcher.tick).isCancelled());
        assertNull(batcher.c);

        NotificationClickedActivity activity = Robolectric.buildActivity(NotificationClickedActivity.class).create().get();
        // Kind 16 finishes the notification activity it runs on.
        run(activity, 16);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callKitToastReplacesTheOneShown() {
        // Kind 27 builds its toast from this shared context.
        ContextProvider.a = context;
        run("first", 27);
        android.widget.Toast first = ke.c_2.b;
        // The second toast replaces the one kept, so the stored toast changes and the latest text
        // is "second".
        run("second", 27);
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        assertTrue(first != ke.c_2.b);
    }

    @Test
    public void callbackKindsHandOnToTheirTargets() {
        List<Object> calls = new ArrayList<>();
        // Kinds 23, 25 and 29 call their callbacks in turn; kind 23 passes 0, so the list reads 0,
        // "c", "f".
        run((f5.d_2) calls::add, 23);
        run((j9.a0_2) () -> calls.add("c"), 25);
        run((n6.a_2) () -> calls.add("f"), 29);
        i1.e drag = new i1.e(0);
        drag.a = 2;
        // Kind 24 resets the drag value from 2 to 0.
        run(drag, 24);
        assertEquals(List.of(0, "c", "f"), calls);
        assertEquals(0, drag.a);
        // The no-argument task is expected to run without throwing.
        new g_2().run();
    }

    /** A batcher whose tick is a real scheduled future. */
    private static final class y0_2Holder extends com.xiaomi.push.service.y0_2 {
        /**
         * The real future that kind 15 must cancel once the queue is empty.
         */
        final Object tick;

        y0_2Holder(com.xiaomi.mipush.sdk.n_2 client) {
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            b = new ArrayList<hy>();
            e_3 = client;
            // An hour's delay keeps the future pending until the batcher cancels it.
            tick = c = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        }
    }
}
