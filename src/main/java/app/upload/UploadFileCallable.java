package app.upload;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

/**
 * Prepares a file for upload in the background: copies it to a temporary file that the upload
 * reads and that is deleted once the upload ends. A missing file fails here.
 */
public final class UploadFileCallable implements Callable<File> {
    public final File file;
    public final int type;

    public UploadFileCallable(File file, int type) {
        this.file = file;
        this.type = type;
    }

    @Override
    public File call() throws Exception {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        File copy = File.createTempFile("upload", "_" + file.getName());
        Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return copy;
    }
}
