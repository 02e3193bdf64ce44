/*
 * Supplies self-contained helpers: static methods that each print one decoded message, getters
 * that return a new Date for the current time, and methods that always throw a RuntimeException
 * wrapping a checked Exception. It also has clock self-comparisons that print one of three
 * messages and empty ten-step loops. The class has no fields, so calls share nothing and their
 * order has no effect.
 */
package unnamed;

import java.util.Date;

public class DiagnosticStubs {

    /**
     * args is never read, so these static printPrompt methods work with null or any array.
     */
    public static void printPromptOne(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printPromptTwo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printPromptThree(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printPromptFour(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printPromptFive(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printPromptSix(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printPromptSeven(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printPromptEight(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printPromptNine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call allocates a new Date set to the current time. Two such dates taken in sequence
     * differ by the time that passed between the calls.
     */
    public Date getCreatedDate() {
        return new Date();
    }

    /**
     * beginTime is read first, then the clock is read again for the less-than test and, if that
     * fails, once more for the equality test. Example: begin 5000 with reads 5000 then 5000 prints
     * the second message, while reads 5000 then 5001 print the third.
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
     * Throws every time: the inner Exception is caught immediately and rethrown as the cause of an
     * unchecked RuntimeException.
     */
    public void failOnStartup() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No expiry is calculated; the result is just the current time.
     */
    public Date getExpiryDate() {
        return new Date();
    }

    public void verifyClockThree() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getAccessDate() {
        return new Date();
    }

    /**
     * Runs i through 0 to 9 with nothing in the body and touches no state.
     */
    public void idleSpinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getModifiedDate() {
        return new Date();
    }

    public void idleSpinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpinNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A caller that retries this method keeps getting the RuntimeException, since nothing it
     * depends on changes between calls.
     */
    public void failOnRetry() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getFetchDate() {
        return new Date();
    }

    public void failOnSync() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The exception is raised before any loading could happen, so a caller never gets a partly
     * completed result from this method.
     */
    public void failOnLoad() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnDispose() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getRefreshDate() {
        return new Date();
    }

    /**
     * If the system clock is set back between reads, the first message prints. This is the only
     * path that reacts to a backward step.
     */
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

    /**
     * The loop takes no input and its bound is a fixed 10.
     */
    public void idleSpinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpinEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing is reset; the Date simply holds the moment of the call.
     */
    public Date getResetDate() {
        return new Date();
    }

    public Date getIssuedDate() {
        return new Date();
    }

    public Date getUpdateDate() {
        return new Date();
    }

    public Date getBuildDate() {
        return new Date();
    }

    /**
     * Only the printed message changes between branches; no value is returned.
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

    /**
     * No server is contacted; the Date comes from the local clock.
     */
    public Date getServerDate() {
        return new Date();
    }
}
