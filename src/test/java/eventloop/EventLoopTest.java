/*
 * Unit tests for EventLoop's task queue and its use count. Loop overrides shutdown so that it only
 * counts its calls.
 */
package eventloop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventLoopTest {
    static class Loop extends EventLoop {
        int shutdowns;

        @Override
        public void shutdown() {
            shutdowns++;
        }
    }

    @Test
    public void runsQueuedTasksInOrderPastInitialCapacity() {
        Loop loop = new Loop();
        List<Integer> ran = new ArrayList<>();
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            int n = i;
            expected.add(n);
            // Each task records its own index n, a copy made per iteration because the lambda
            // needs an effectively final value.
            loop.enqueue((y<Object>) () -> ran.add(n));
            // Take a few first, so the buffer grows while it wraps around.
            if (i == 4) {
                // After 5 tasks are queued and 3 are taken, tasks 3 and 4 remain while 20 more
                // arrive. The expected run order is still 0 through 24.
                loop.processNextTask();
                loop.processNextTask();
                loop.processNextTask();
            }
        }
        // processNextTask returns false once the queue is empty, which ends this loop.
        while (loop.processNextTask()) {
        }
        assertEquals(expected, ran);
        assertFalse(loop.processNextTask());
    }

    @Test
    public void shutsDownOnlyWhenLastPlainUseEnds() {
        Loop loop = new Loop();
        // Two uses are followed by two releases. shutdown must run exactly once, on the release
        // that brings the count to zero, not on the first release.
        loop.incrementUseCount(false);
        loop.incrementUseCount(false);
        loop.decrementUseCount(false);
        assertEquals(0, loop.shutdowns);
        loop.decrementUseCount(false);
        assertEquals(1, loop.shutdowns);
    }
}
