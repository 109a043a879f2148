/*
 * Serves the activity's file scan in two roles: as an RxJava Consumer it loads the scanned files
 * into fileAdapter, and as the item click listener it hands back the tapped file's absolute path.
 */
package listener;

import android.view.View;

import com.chad.library.adapter.base.h_2;
import com.chat.uikit.chat.ChooseFileActivity;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the downloaded files that the scan found; a tapped file is the chosen one.
 */
public final class FileListHandler implements Consumer<List<File>>, ItemClickListener {
    private final ChooseFileActivity activity;

    public FileListHandler(ChooseFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<File> files) {
        activity.fileAdapter.setList(files);
    }

    @Override
    public void onItemClick(h_2 adapter, View view, int position) {
        // The tapped entry is cast to File, so the adapter's rows must be Files or this throws
        // ClassCastException.
        activity.returnSelectedPath(((File) adapter.b.get(position)).getAbsolutePath(), true);
    }
}
