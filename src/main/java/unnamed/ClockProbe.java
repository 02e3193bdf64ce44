/*
 * Groups independent helpers with no fields, so nothing is shared between calls and they may run
 * in any order. Static printers each write one line produced by StringDecoder.decode to standard
 * output. The check methods compare two wall-clock readings and print one of three decoded lines
 * depending on the result. Other methods return a fresh Date for the current moment, rethrow a
 * checked Exception inside a RuntimeException, or run a fixed ten-step empty loop.
 */
package unnamed;

import java.util.Date;

public class ClockProbe {

/**
 * The args array is never read; println writes the decoded text followed by the platform line
 * separator.
 */
public static void printBanner(String[] args) {
System.out.println(StringDecoder.decode(""));

}

/**
 * Works like printBanner: it ignores args and prints one decoded line.
 */
public static void printMessage(String[] args) {
System.out.println(StringDecoder.decode(""));

}

public static void printSummary(String[] args) {
System.out.println(StringDecoder.decode(""));

}

public static void printStatus(String[] args) {
System.out.println(StringDecoder.decode(""));

}

public static void printAlert(String[] args) {
System.out.println(StringDecoder.decode(""));

}

public static void printNote(String[] args) {
System.out.println(StringDecoder.decode(""));

}

    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception built in the try, so
     * callers need not declare a checked exception. Because the catch takes any Exception, an
     * unchecked exception raised by decode itself would also be caught and wrapped.
     */
    public void throwWrapped() {

        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same throw-and-wrap pattern as throwWrapped.
     */
    public void throwChained() {
        try {
            throw new Exception(StringDecoder.decode(""));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition calls currentTimeMillis again, so the two comparisons use different readings.
     * For example, if before is 1000, the first re-read returns 1000 (not less) and the second
     * returns 1001 (not equal), control falls to the else branch even though the first re-read
     * matched.
     */
    public void checkClockOrder() {
        long before = System.currentTimeMillis();

        // A later reading can only be smaller if the system clock is set backward between calls,
        // because currentTimeMillis follows the wall clock rather than a monotonic source.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * new Date() captures the current time in milliseconds since the epoch. Each call returns a
     * separate mutable object, so a caller changing it does not affect other callers.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Performs the same three-way comparison as checkClockOrder, with fresh clock readings in each
     * condition.
     */
    public void checkClockDrift() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Like createDate, returns a new Date for each call.
     */
    public Date makeDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockJitter() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockSync() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockStep() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Uses the same wrap-and-rethrow as throwWrapped, and the cause is reachable through getCause.
     */
    public void throwNested() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockTick() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date localDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Uses the same wrap-and-rethrow as throwWrapped.
     */
    public void throwBoxed() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockRate() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockWarp() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date makeStamp() {
        return new Date();
    }

    /**
     * Uses the same wrap-and-rethrow as throwWrapped.
     */
    public void throwCaught() {
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockLapse() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockPace() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockShift() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Uses the same comparison logic as checkClockOrder.
     */
    public void checkClockSkew() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns with no output and no change to any
     * state.
     */
    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Runs the same ten empty iterations as spinBriefly.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Runs the same ten empty iterations as spinBriefly.
     */
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void stallCycle() {
        for (int i = 0; i < 10; i++) {

        }

    }

}
