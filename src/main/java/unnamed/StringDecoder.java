package unnamed;

/**
 * The app's hidden strings pass through here. It returns its argument unchanged: the strings stay hidden.
 */
public class StringDecoder {

    /**
     * Returns the reference it was given, null included, so decode(x) equals x for every input.
     */
    public static String decode(String text) {
        return text;
    }
}
