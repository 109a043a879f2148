package app.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.UploadUrlEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Triple;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Test
    public void uploadUrlThenFileReachTheServer() throws Exception {
        ApiServer server = Requests.startServer();
        try {
            UploadApi api = WKBaseModel.createService(UploadApi.class);
            UploadUrlEntity entity = (UploadUrlEntity) Requests.run(api.getUploadUrl("/1/a b.txt", "chat", null)).result;
            assertEquals("file/preview/chat/1/a b.txt", entity.data.fileUrl);

            byte[] bytes = {1, 2, 3};
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
            Response<?> response = (Response<?>) Requests.run(api.uploadFile(entity.url, body)).result;
            assertTrue(response.isSuccessful());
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
        Triple<Object, Object, Object> callbacks = new Triple<>(onProgress, onResult, null);
        TransferState state = new TransferState();
        state.tag = "t";
        state.result = "done";
        state.currentBytes = 512;
        state.totalBytes = 2048;

        new CallbackRunnable(callbacks, state, 1).run();
        new CallbackRunnable(callbacks, state, 0).run();
        new CallbackRunnable(null, state, 0).run();

        assertEquals(Arrays.asList("t", 25), progress);
        assertEquals(Arrays.asList("t", "done"), results);
    }
}
