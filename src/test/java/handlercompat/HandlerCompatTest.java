/*
 * Checks that a Handler made by HandlerCompat.createHandler on the main looper marks the messages
 * it sends as asynchronous and still runs their callbacks.
 */
package handlercompat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerCompatTest {
    @Test
    public void createHandlerGivesAsyncHandlerThatRunsPostedTask() {
        Handler handler = HandlerCompat.createHandler(Looper.getMainLooper());
        boolean[] ran = {false};
        Message message = Message.obtain(handler, () -> ran[0] = true);
        // isAsynchronous is read after sendMessage because an async handler sets the flag while
        // enqueuing the message. The callback runs only once the main looper is idled.
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
