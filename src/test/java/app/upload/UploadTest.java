/*
 * Robolectric tests for the upload path against a local ApiServer. A request for an upload URL
 * returns a preview URL and a target URL, and a body posted to the target is stored by the server
 * under type and path. Uploader runs these two steps asynchronously and reports the preview URL or
 * an error to an UploadListener. CallbackRunnable turns a TransferState into progress or result
 * callbacks. Asynchronous tests poll with waitUntil, which idles the main looper between sleeps so
 * callbacks posted there can run.
 */
package app.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.UploadUrlEntity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Triple;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Test
    public void uploadUrlThenFileReachTheServer() throws Exception {
        ApiServer server = Requests.startServer();
        try {
            UploadApi api = WKBaseModel.createService(UploadApi.class);
            // The space in the path is kept; the preview URL is file/preview/ plus the type plus
            // the path: "chat" and "/1/a b.txt" give file/preview/chat/1/a b.txt.
            UploadUrlEntity entity = (UploadUrlEntity) Requests.run(api.getUploadUrl("/1/a b.txt", "chat", null)).result;
            assertEquals("file/preview/chat/1/a b.txt", entity.data.fileUrl);

            byte[] bytes = {1, 2, 3};
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
            Response<?> response = (Response<?>) Requests.run(api.uploadFile(entity.url, body)).result;
            assertTrue(response.isSuccessful());
            // The server keys stored files by type and path without the doubled slash: chat/1/a
            // b.txt.
            assertArrayEquals(bytes, server.files.get("chat/1/a b.txt"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void callbackRunnablesReportResultAndProgress() {
        List<Object> progress = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        hf.BiCallback onProgress = (tag, value) -> progress.addAll(Arrays.asList(tag, value));
        hf.BiCallback onResult = (tag, value) -> results.addAll(Arrays.asList(tag, value));
        // The Triple holds progress, result and a null third callback; CallbackRunnable picks one
        // by its mode.
        Triple<Object, Object, Object> callbacks = new Triple<>(onProgress, onResult, null);
        TransferState state = new TransferState();
        state.tag = "t";
        state.result = "done";
        state.currentBytes = 512;
        state.totalBytes = 2048;

        // Mode 1 reports the tag and progress as a whole percentage: 512 of 2048 bytes gives 25.
        new CallbackRunnable(callbacks, state, 1).run();
        // Mode 0 reports the tag and the result.
        new CallbackRunnable(callbacks, state, 0).run();
        // With no callbacks, run adds nothing to either list and does not throw.
        new CallbackRunnable(null, state, 0).run();

        assertEquals(Arrays.asList("t", 25), progress);
        assertEquals(Arrays.asList("t", "done"), results);
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, running pending main-looper tasks each
     * round; on timeout it returns quietly and leaves the failure to the asserts that follow.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aTransferThatFailsDeletesThePreparedFileAndReportsTheError() throws Exception {
        ApiServer server = Requests.startServer();
        // The URL is built while the server is up and used after it stops, so the transfer cannot
        // connect.
        String url = server.url() + "file/upload?type=chat&path=%2F1%2Fr.jpg";
        server.stop();
        File file = File.createTempFile("lost", ".jpg");
        List<String> errors = new ArrayList<>();
        Uploader.realUpload(UploaderHolder.uploader, url, file.getPath(), null, "file/preview/chat/1/r.jpg", -1, new UploadListener() {
            @Override
            public void onUploaded(String url) {
            }

            @Override
            public void onError(String msg) {
                errors.add(msg);
            }
        });
        waitUntil(() -> !errors.isEmpty());
        assertEquals(1, errors.size());
        // Looks for prepared copies, named with an upload prefix and an underscore plus the
        // original name, beside the source file; after the failure none may remain.
        File[] prepared = file.getParentFile().listFiles((dir, name) -> name.startsWith("upload") && name.endsWith("_" + file.getName()));
        assertEquals(0, prepared.length);
    }

    @Test
    public void theUploaderAndTheLubanHandlerReportTheFileUrlOrTheFailureToTheirListeners() throws Exception {
        ApiServer server = Requests.startServer();
        try {
            File file = File.createTempFile("photo", ".jpg");
            Files.write(file.toPath(), new byte[]{4, 5});
            List<String> results = new ArrayList<>();
            UploadListener listener = new UploadListener() {
                @Override
                public void onUploaded(String url) {
                    results.add("ok " + url);
                }

                @Override
                public void onError(String msg) {
                    results.add("error " + msg);
                }
            };
            // An existing file uploads: the listener gets ok plus the preview URL, and the server
            // holds the exact bytes.
            UploaderHolder.uploader.upload("/1/p.jpg", file.getPath(), "chat", -1, file.getPath(), listener);
            waitUntil(() -> results.size() == 1);
            assertEquals(List.of("ok file/preview/chat/1/p.jpg"), results);
            assertArrayEquals(new byte[]{4, 5}, server.files.get("chat/1/p.jpg"));
            // A missing source file fails, and the error message is that file's path.
            UploaderHolder.uploader.upload("/1/q.jpg", file.getPath() + ".gone", "chat", -1, null, listener);
            waitUntil(() -> results.size() == 2);
            assertEquals("error " + file.getPath() + ".gone", results.get(1));

            UploadApi api = WKBaseModel.createService(UploadApi.class);
            top.zibin.luban.io.a_2 compressed = new top.zibin.luban.io.a_2(null);
            // The handler whose request has a valid path records the preview URL on the object it
            // was given.
            UploaderHolder.uploader.request(api.getUploadUrl("/1/s.jpg", "chat", null), new LubanUploadResultHandler(UploaderHolder.uploader, file.getPath(), compressed));
            top.zibin.luban.io.a_2 refused = new top.zibin.luban.io.a_2(null);
            // A null path makes the request fail, and the handler records an error that mentions
            // file/upload.
            UploaderHolder.uploader.request(api.getUploadUrl(null, "chat", null), new LubanUploadResultHandler(UploaderHolder.uploader, file.getPath(), refused));
            // Both handlers run asynchronously, so wait for both outcomes together.
            waitUntil(() -> compressed.url != null && refused.error != null);
            assertEquals("file/preview/chat/1/s.jpg", compressed.url);
            assertTrue(refused.error.contains("file/upload"));
        } finally {
            server.stop();
        }
    }
}
