/*
 * Exercises the mixed-media preview screen and its helpers: grid span sizes, delete and drag of
 * cells, cancel and send results, saving the keyboard height, restoring focus, and the view ids
 * used as scroll targets. mediaScreen launches ActMediaMixed with a "medias" extra of ChooseResult
 * items. Tests then act on the cells of its RecyclerView and read back screen.medias or the
 * activity's result. Each test runs with a local API server, because an opened chat loads the
 * user's role limit from it.
 */
package app.chat.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.glide.ChooseResult;
import com.chat.base.glide.ChooseResultModel;
import android.os.Parcelable;

import com.chat.base.config.PreferenceStore;
import com.chat.base.msg.mediamixed.ActMediaMixed;
import com.chat.uikit.chat.ChatActivity;
import com.xbd.tsdd.TSApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.After;
import org.junit.Before;
import server.ApiServer;
import server.Requests;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class MediaPickerCallbacksTest {
    /** The server of the logged-in state, where an opened chat loads the user's role limit. */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Requests.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * With no paths a single "/a.jpg" is used. A path ending in ".mp4" becomes a video and
     * anything else an image.
     */
    static ActMediaMixed mediaScreen(String... paths) {
        ArrayList<Parcelable> medias = new ArrayList<>();
        for (String path : paths.length == 0 ? new String[]{"/a.jpg"} : paths) {
            ChooseResult media = new ChooseResult();
            media.path = path;
            media.model = path.endsWith(".mp4") ? ChooseResultModel.video : ChooseResultModel.image;
            medias.add(media);
        }
        return Robolectric.buildActivity(ActMediaMixed.class, new Intent().putParcelableArrayListExtra("medias", medias)).setup().get();
    }

    /**
     * Gathers grid.g.c for positions 0 to count - 1; the assertions compare these against widths
     * out of 6 grid columns.
     */
    private static List<Integer> spans(GridLayoutManager grid, int count) {
        List<Integer> spans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            spans.add(grid.g.c(i));
        }
        return spans;
    }

    @Test
    public void theGridSizesItsCellsByTheirCountAndTheyAreRemovedAndDragged() {
        // Gives "/v.mp4" a duration of 125000 ms in Robolectric's retriever; 125 s is 2 min 5 s,
        // shown as "02:05".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("/v.mp4"), MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        ActMediaMixed screen = mediaScreen("/a.jpg", "/v.mp4", "/c.jpg", "/d.jpg", "/e.jpg");
        RecyclerView list = screen.findViewById(com.chat.base.R.id.recyclerView);
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertEquals(6, grid.spanCount);
        // Five cells on 6 columns split into two of width 3 then three of width 2, so each row
        // sums to 6.
        assertEquals(List.of(3, 3, 2, 2, 2), spans(grid, 5));
        ViewGroup cells = (ViewGroup) list.getChildAt(0);
        // The first cell is an image, so its play icon is hidden.
        assertEquals(View.GONE, cells.getChildAt(0).findViewById(com.chat.base.R.id.videoPlayIv).getVisibility());
        assertEquals("02:05", ((TextView) cells.getChildAt(1).findViewById(com.chat.base.R.id.durationTv)).getText().toString());

        cells.getChildAt(0).findViewById(com.chat.base.R.id.deleteIv).performClick();
        // Deleting the first cell leaves four; the lone first cell then spans all 6 columns and
        // the other three take 2 each.
        assertEquals(4, cells.getChildCount());
        assertEquals(List.of(6, 2, 2, 2), spans(grid, 4));

        MediaPreviewAdapter adapter = (MediaPreviewAdapter) list.getAdapter();
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(list, 0);
        RecyclerView.ViewHolder third = adapter.onCreateViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(third, 2);
        // onMove from position 0 to 2 must report success and reorder the data: [/v, /c, /d, /e]
        // becomes [/c, /d, /v, /e].
        assertTrue(list.touchHelpers.get(0).callback.onMove(list, first, third));
        List<String> order = new ArrayList<>();
        for (Object media : screen.medias) {
            order.add(((ChooseResult) media).path);
        }
        assertEquals(List.of("/c.jpg", "/d.jpg", "/v.mp4", "/e.jpg"), order);

        // For every count from 1 to 9, the span sizes must add up to a multiple of 6, so no row is
        // left partly filled.
        for (int count = 1; count <= 9; count++) {
            GridSpanSizeLookup lookup = new GridSpanSizeLookup(count, 0);
            int total = 0;
            for (int i = 0; i < count; i++) {
                total += lookup.c(i);
            }
            assertEquals("rows of " + count, 0, total % 6);
        }
    }

    @Test
    public void afterADragAcrossARowAShiftedCellsDeleteRemovesItsOwnItem() {
        ActMediaMixed screen = mediaScreen("/a.jpg", "/b.jpg", "/c.jpg", "/d.jpg");
        RecyclerView list = screen.findViewById(com.chat.base.R.id.recyclerView);
        MediaPreviewAdapter adapter = (MediaPreviewAdapter) list.getAdapter();
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(list, 0);
        RecyclerView.ViewHolder third = adapter.onCreateViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(third, 2);
        // Moving position 0 to 2 turns [/a, /b, /c, /d] into [/b, /c, /a, /d].
        list.touchHelpers.get(0).callback.onMove(list, first, third);
        // the cell of /c.jpg, shifted from 2 to 1 by the drag
        ((ViewGroup) list.getChildAt(0)).getChildAt(2).findViewById(com.chat.base.R.id.deleteIv).performClick();
        // Deleting that cell must remove /c.jpg itself, not whatever first sat at the clicked
        // position, leaving [/b, /a, /d].
        List<String> order = new ArrayList<>();
        for (Object media : screen.medias) {
            order.add(((ChooseResult) media).path);
        }
        assertEquals(List.of("/b.jpg", "/a.jpg", "/d.jpg"), order);
    }

    @Test
    public void keyboardHeightIsSavedOnlyWhenShownAndPositive() {
        Context context = Robolectric.buildActivity(Activity.class).get().getApplicationContext();
        KeyboardHeightListener listener = new KeyboardHeightListener();
        // A zero height while shown and a positive height while hidden are both ignored, so
        // nothing is stored yet.
        listener.onStateChanged(0, true);
        listener.onStateChanged(300, false);
        assertFalse(context.getSharedPreferences(PreferenceStore.NAME, 0).contains("keyboard_height"));
        // Only a positive height while shown, here 280, is written as "keyboard_height".
        listener.onStateChanged(280, true);
        assertEquals(280, context.getSharedPreferences(PreferenceStore.NAME, 0).getInt("keyboard_height", 0));
    }

    @Test
    public void backAndCloseCancelWhileSendReturnsTheMedias() {
        ActMediaMixed cancelled = mediaScreen();
        // The close button finishes the screen with RESULT_CANCELED.
        cancelled.findViewById(com.chat.base.R.id.closeIv).performClick();
        ShadowActivity shadow = Shadows.shadowOf(cancelled);
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());

        ActMediaMixed sent = mediaScreen();
        sent.findViewById(com.chat.base.R.id.sendBtn).performClick();
        assertTrue(sent.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(sent).getResultCode());
        // Send finishes with RESULT_OK and returns the "medias" list; the default screen holds one
        // item.
        assertEquals(1, Shadows.shadowOf(sent).getResultIntent().getParcelableArrayListExtra("medias").size());
    }

    @Test
    public void restoringFocusGoesToTheHostsFocusViewAndResetsTheChatPanel() {
        ActMediaMixed media = mediaScreen();
        // Mode 0 gives focus to the media screen's focusView.
        new BackFocusCallback(media, 0).restoreFocus();
        assertTrue(media.focusView.isFocused());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        chat.panelHelper.open = true;
        // Mode 1 closes the chat's open panel and moves focus to the chat binding's focusView.
        new BackFocusCallback(chat, 1).restoreFocus();
        assertFalse(chat.panelHelper.open);
        assertTrue(chat.binding.focusView.isFocused());
    }

    @Test
    public void scrollTargetsAreTheListTheImageTheTimeAndThePinnedBar() {
        // Modes 0 to 3 map to the list, the image, the time label and the pinned bar. For mode 3,
        // getPlaceholderCount(120) is 0.
        assertEquals(com.chat.base.R.id.recyclerView, new ViewIdProvider(0).getViewId());
        assertEquals(com.chat.uikit.R.id.imageView, new ViewIdProvider(1).getViewId());
        assertEquals(com.chat.uikit.R.id.timeTv, new ViewIdProvider(2).getViewId());
        assertEquals(com.chat.uikit.R.id.pinnedLayout, new ViewIdProvider(3).getViewId());
        assertEquals(0, new ViewIdProvider(3).getPlaceholderCount(120));
    }
}
