/*
 * Feeds TranslateCallback.onResponse five HTTP 200 responses whose bodies carry no usable "text"
 * and expects the "network_required" toast after each. YTranslate.activityRef is pointed at a
 * launched activity first, and the toast record is reset every round so the latest toast belongs
 * to that body.
 */
package com.syrinex.youbasha.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.syrinex.DeviceProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class TranslateCallbackTest {

    @Test
    public void anAnswerWithoutTextEndsInTheNetworkToast() throws Exception {
        YTranslate.activityRef = new WeakReference<>((Activity) DeviceProcess.launch().get());
        // Empty, not JSON, a JSON array, an object without "text", and "text" set to null.
        String[] bodies = {"", "not json", "[\"text\"]", "{}", "{\"text\":null}"};
        for (String body : bodies) {
            ShadowToast.reset();
            // The call argument is null; Response.Builder needs a request, protocol, code and
            // message, and the body has no media type.
            new TranslateCallback().onResponse(null, new Response.Builder().request(new Request.Builder().url("http://localhost/translate").build())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(body, null)).build());
            ShadowLooper.idleMainLooper();
            // The body is the assertion message, naming which case failed.
            assertEquals(body, "network_required", ShadowToast.getTextOfLatestToast());
        }
    }
}
