package task;

import com.chat.uikit.chat.ChooseFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Lists the files that the app has downloaded (named "d_..."), below its external files folder.
 */
public final class FileScanTask implements Callable<ArrayList<File>> {
    private final ChooseFileActivity activity;
    private final int kind;

    public FileScanTask(ChooseFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public ArrayList<File> call() {
        ArrayList<File> files = new ArrayList<>();
        ChooseFileActivity.collectDataFiles(activity.getExternalFilesDir(null), files);
        return files;
    }
}
