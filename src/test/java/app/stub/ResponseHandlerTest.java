/*
 * Checks ResponseHandler's request creation, its onSuccess handling for two constructor numbers,
 * the type reported by the StickerStore constructor, and that accept rejects anything other than a
 * response.
 */
package app.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.chat.base.net.entity.CommonResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import request.BufferRequest;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {
    @Test
    public void opensTheEvenChannelOfAFrameAndAcceptsOnlyCommonResponses() {
        ResponseHandler handler = new ResponseHandler(0);
        // Frame 3 gives channel 6, which is twice the frame index.
        assertEquals(6, ((BufferRequest) handler.createRequest(3)).channel);
        handler.onSuccess(new CommonResponse());
        // With 0, a null response throws NullPointerException, while the handler built with 7
        // takes null without throwing.
        assertThrows(NullPointerException.class, () -> handler.onSuccess(null));
        new ResponseHandler(7).onSuccess(null);
        assertEquals(14, new ResponseHandler((sticker.StickerStore) null).getType());
        assertThrows(ClassCastException.class, () -> handler.accept("x"));
    }
}
