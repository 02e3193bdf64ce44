/*
 * Groups console printing, wall-clock probes, current-time getters, exception raisers and short
 * counting loops, with no fields, so no member depends on another or on call order. Each static
 * print method writes one line built from StringDecoder.decode and ignores its argument array.
 * Each clock method reads System.currentTimeMillis up to three times and takes one of three
 * println branches based on how the later reads compare to the first. Date getters build a fresh
 * Date on every call, the throwing methods always end in an unchecked RuntimeException, and the
 * loop methods count to ten with an empty body.
 */
package unnamed;

import java.util.Date;

public class TimingSampler {
    /**
     * The args array is never read, so null, empty or full input all print the same line to
     * System.out, followed by a line separator.
     */
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDivider(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDebug(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printTrace(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Like the other static printers, this writes exactly one line per call and keeps no record of
     * earlier output.
     */
    public static void printResult(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * System.currentTimeMillis follows the wall clock, so it can move backward after a clock
     * adjustment; the first branch handles a later read that falls below the first.
     */
    public void verifyClock() {
        long t0 = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test uses a third read. For
        // example, with t0 = 1000, a second read of 1000 skips this branch, and a third read of
        // 1001 then skips the next one, landing in the final else.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(""));
        } else {
            // This branch runs when the second read is not below t0 and the third read differs
            // from t0, which includes a third read that has stepped back below t0.
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Each call returns a new mutable Date for the moment of the call, so changing one returned
     * object leaves later results unaffected.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * This uses the same three-way comparison as verifyClock and keeps nothing between calls.
     */
    public void probeClock() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * This always ends by throwing: the checked Exception is caught at once and rethrown wrapped
     * in a RuntimeException, so no throws clause is needed and callers reach the original through
     * getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This runs ten iterations with an empty body and returns; it does not sleep or yield, and it
     * touches no field.
     */
    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void auditClock() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void inspectClock() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void scanClock() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getToday() {
        return new Date();
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void watchClock() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void coolDown() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void monitorClock() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getNow() {
        return new Date();
    }

    public Date getStartTime() {
        return new Date();
    }

    /**
     * This throws on every call, like throwWrapped, so a caller that wants to continue must catch
     * RuntimeException.
     */
    public void failFast() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSnapshot() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public void pollClock() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getCheckpoint() {
        return new Date();
    }

    public void checkClock() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void settle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tickDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void sleepFrame() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void hold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The counter is local, so concurrent calls share nothing and each call runs the same ten
     * empty iterations.
     */
    public void breathe() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
