package unnamed;

/** The text without its first `start` and last `end` characters (drop(start).dropLast(end)). */
public final class Substrings {
    private Substrings() {
    }

    public static String dropEnds(int start, int end, String text) {
        return text.substring(start, text.length() - end);
    }
}
