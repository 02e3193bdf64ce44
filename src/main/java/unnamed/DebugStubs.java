/*
 * Holds standalone helpers that print fixed messages, create Date objects, throw wrapped
 * exceptions, compare the clock with itself or run empty loops. No method reads or writes a field,
 * so calls share no state and can run in any order. The instance methods need a DebugStubs object
 * only so they can be invoked. Each printed or thrown message text comes from
 * StringDecoder.decode.
 */
package unnamed;

import java.util.Date;

public class DebugStubs {

    /**
     * args is never read, so each showNotice method accepts null or an empty array and prints one
     * decoded line.
     */
    public static void showNoticeOne(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNoticeTwo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNoticeThree(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNoticeFour(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNoticeFive(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNoticeSix(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNoticeSeven(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNoticeEight(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNoticeNine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Returns a new Date set to the current time on every call, with nothing cached. The other
     * get...Date methods here work the same way despite their different names.
     */
    public Date getBootDate() {
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException: the checked Exception is created, caught at once
     * and wrapped as the cause, so callers need no throws clause. Each failOn method here follows
     * this pattern.
     */
    public void failOnInit() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date comes from the clock at the moment of the call, so it is not tied to when any cache
     * or other object was created.
     */
    public Date getCacheDate() {
        return new Date();
    }

    public Date getPollDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Reads the clock up to three times: once for beginTime and once for each comparison. A
     * backward clock step prints the first message, an unchanged millisecond the second, and a
     * later time the third. Example: beginTime 1000, first read 1000 (not less), second read 1001
     * (not equal), so the third message prints.
     */
    public void verifyClockOne() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The RuntimeException keeps the original Exception as its cause, so the decoded text is
     * available through getCause().getMessage().
     */
    public void failOnConfig() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The check is the same three-way comparison as verifyClockOne. When both reads fall in the
     * same millisecond as beginTime, the second message prints.
     */
    public void verifyClockTwo() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Never returns normally. Code after a call to failOnBind in the same block cannot run, though
     * the compiler accepts it.
     */
    public void failOnBind() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockFive() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failOnResume() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnAuth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No deadline is computed; the returned Date is simply the current time.
     */
    public Date getDeadlineDate() {
        return new Date();
    }

    public void failOnPrepare() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnUpdate() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnRestore() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing is returned or stored, so the line written to standard out is the only effect of
     * this check.
     */
    public void verifyClockFour() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockSeven() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getMarkDate() {
        return new Date();
    }

    public void failOnCleanup() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnFlush() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTrialDate() {
        return new Date();
    }

    public Date getHeartbeatDate() {
        return new Date();
    }

    public Date getLaunchDate() {
        return new Date();
    }

    /**
     * The result depends only on how the clock moves between reads, never on any argument or
     * field.
     */
    public void verifyClockSix() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Calling this during shutdown ends with an unchecked exception, which propagates unless the
     * caller catches RuntimeException.
     */
    public void failOnShutdown() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockEight() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no effect besides the loop itself.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The bound is a fixed 10 and no value escapes the loop, so removing a call changes only
     * timing.
     */
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
