/*
 * Exercises CalendarItemStyle in two ways under Robolectric: as an image engine that loads a file
 * path into ImageViews, and as static lookups that read flags from channels saved in the IM
 * channel manager. The image test writes one PNG to a temporary file and reuses its path for every
 * load. For each load it checks the bitmap the view ends up showing and the RequestBuilder the
 * engine leaves in the view's tag. The engine comes from getInstance and is reused across all the
 * steps, so the pause and resume calls affect the loads that follow them.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.y;
import com.chat.base.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarItemStyleTest {
    /**
     * Reads the bitmap behind the view's drawable. If the engine set nothing, the null drawable
     * makes getBitmap throw, so a missed load fails the test instead of passing quietly.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void imageEngineLoadsIntoItsTargetAndKeepsItsOptions() throws Exception {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The source image is 40 wide and 30 high, so the sizes asserted below (200, 180 and
            // 60) come from the engine's own sizing and not from the file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String path = file.getPath();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarItemStyle engine = CalendarItemStyle.getInstance();

        ImageView grid = new ImageView(activity);
        engine.loadGridImage(activity, path, grid);
        assertEquals(200, shown(grid).getWidth());
        // The grid request kept in the tag must use centre crop and the shared image placeholder.
        RequestBuilder request = (RequestBuilder) grid.getTag();
        assertTrue(request.centerCrop);
        assertEquals(R.drawable.ps_image_placeholder, request.placeholderId);

        ImageView cover = new ImageView(activity);
        engine.loadAlbumCover(activity, path, cover);
        assertEquals(180, shown(cover).getHeight());
        // The cover request must hold at least two transformations, and the assertion reads the
        // second one.
        assertEquals(8, ((y) ((RequestBuilder) cover.getTag()).transformations.get(1)).a);

        ImageView sized = new ImageView(activity);
        engine.loadImage(activity, sized, path, 50, 60);
        assertEquals(60, shown(sized).getHeight());

        ImageView paused = new ImageView(activity);
        // While requests are paused the load must not reach the view, so its drawable stays null.
        // After resumeRequests the tag holds a request whose model is the path, and the bitmap is
        // shown.
        engine.pauseRequests(activity);
        engine.loadImage(activity, path, paused);
        assertNull(paused.getDrawable());
        engine.resumeRequests(activity);
        assertEquals(path, ((RequestBuilder) paused.getTag()).model);
        assertTrue(paused.getDrawable() instanceof BitmapDrawable);

        // Once the activity has finished, loadImage must leave the new view alone, so no request
        // is stored in its tag.
        activity.finish();
        ImageView late = new ImageView(activity);
        engine.loadImage(activity, path, late);
        assertNull(late.getTag());
    }

    @Test
    public void channelFlagsComeFromTheImChannel() {
        WKChannel channel = new WKChannel();
        channel.channelID = "f1";
        channel.channelType = 1;
        // be_deleted is stored as an Integer 1 and be_blacklist as a Long 1L. For this channel the
        // assertions expect isDeleted to be true, isBlacklisted to be false and isNotFollowed to
        // be true.
        channel.localExtra = new HashMap<>();
        channel.localExtra.put("be_deleted", 1);
        channel.localExtra.put("be_blacklist", 1L);
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);

        assertTrue(CalendarItemStyle.isDeleted("f1"));
        assertFalse(CalendarItemStyle.isBlacklisted("f1"));
        assertTrue(CalendarItemStyle.isNotFollowed("f1"));
        // For an id with no saved channel, both the deleted check and the not-followed check
        // return false.
        assertFalse(CalendarItemStyle.isDeleted("unknown"));
        assertFalse(CalendarItemStyle.isNotFollowed("unknown"));
    }
}
