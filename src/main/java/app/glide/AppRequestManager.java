package app.glide;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.manager.h_2;
import com.bumptech.glide.manager.o_2;

/**
 * The app's request manager, as Glide's generated API makes it.
 */
public class AppRequestManager extends k_2 {
    public AppRequestManager(b_2 glide, h_2 lifecycle, o_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
