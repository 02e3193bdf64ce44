/*
 * Offers the same kinds of operation as a diagnostic helper set: static printers that each write
 * one decoded line, methods that end by throwing RuntimeException, clock-read comparisons, Date
 * factories and ten-step empty loops. Nothing here touches a field or any class other than
 * StringDecoder and the JDK, so the methods can be called in any order with no shared state
 * between them. The printers ignore their args parameter.
 */
package unnamed;

import java.util.Date;

public class DiagnosticTasks {

    /**
     * Never reads args, so a null or empty array is accepted; printStatus and printWarning follow
     * the same pattern.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * The first comparison uses a second clock read and the equality test a third. With start=500,
     * a second read of 499 gives the first branch, while 500 followed by 500 gives the second.
     */
    public void checkTimeStable() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * The Exception exists only to be wrapped: callers see a RuntimeException with it as the cause
     * and have no checked exception to declare.
     */
    public void raiseUnstable() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each Date factory here, including systemDate, epochDate, localDate, utcDate, sessionDate and
     * todayDate, returns a new Date for the current instant. None of them sets it to the epoch, to
     * UTC or to midnight.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }
    public void raiseAbort() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws immediately rather than sleeping; the RuntimeException reaches the caller just as it
     * does from the raise methods.
     */
    public void pauseLong() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the three-read pattern of checkTimeStable. Differences between reads are seen at
     * best at millisecond resolution, so sub-millisecond gaps count as equal.
     */
    public void checkTimeDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date epochDate() {
        return new Date();
    }

    public void raiseStop() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date localDate() {
        return new Date();
    }

    public Date utcDate() {
        return new Date();
    }

    public Date sessionDate() {
        return new Date();
    }

    /**
     * The first branch is reached only when the wall clock behind currentTimeMillis is set back
     * between the first two reads.
     */
    public void checkTimeJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void raiseHalt() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseBreak() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        return new Date();
    }
    public void checkTimeSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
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
     * Completes only by throwing, so code after a call to it in the same block does not run unless
     * the exception is caught.
     */
    public void raiseHang() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeAlign() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkTimeJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Runs ten empty iterations with no observable effect; spinMedium through idleRounds repeat
     * the same loop.
     */
    public void spinShort() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinMedium() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLong() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinTiny() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinBrief() {
        for (int i = 0; i < 10; i++) { }
    }
    public void burnCycles() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinFast() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinSlow() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinWide() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDeep() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleRounds() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Unlike the checkTime methods above, this one reads no clock and prints nothing; it is the
     * same empty ten-step loop.
     */
    public void checkTimeFreeze() {
        for (int i = 0; i < 10; i++) { }
    }

}
