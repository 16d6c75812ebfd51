/*
 * Wraps text greedily at single spaces and measures each candidate line in a small system font.
 * primary measures in bold, secondary in plain, and split keeps no state between calls.
 */
import java.util.Vector;
import javax.microedition.lcdui.Font;

/**
 * Splits text into lines no wider than a width in its font; a word wider than that keeps a line
 * of its own.
 */
public final class TextSplitters {
    public static final TextSplitters primary = new TextSplitters(Font.STYLE_BOLD);
    public static final TextSplitters secondary = new TextSplitters(Font.STYLE_PLAIN);
    private final Font font;

    private TextSplitters(int style) {
        font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
    }

    public final String[] split(String text, int width) {
        Vector lines = new Vector();
        String line = "";
        for (int i = 0; i < text.length();) {
            int end = text.indexOf(' ', i);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(i, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            // The empty-line test accepts a first word at any width. Say each word is 20 px, a
            // space is 5 px and width is 50: "w1 w2" measures 45 and is kept, "w1 w2 w3" measures
            // 70, so "w1 w2" is stored and w3 starts the next line.
            if (line.length() == 0 || font.stringWidth(joined) <= width) {
                line = joined;
            } else {
                lines.addElement(line);
                line = word;
            }
            i = end + 1;
        }
        // Empty text, or text of spaces only, gives an empty array. A leading space is dropped,
        // because joining an empty word to an empty line stays empty.
        if (line.length() > 0) {
            lines.addElement(line);
        }
        String[] out = new String[lines.size()];
        lines.copyInto(out);
        return out;
    }
}
