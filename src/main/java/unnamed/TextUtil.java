package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Breaks text into lines that fit a width.
 */
public final class TextUtil {

    /**
     * Cuts the text at each separator, then fills each piece word by word while the line fits
     * the width. A word wider than the width on its own is cut between characters.
     */
    public static Vector wrapText(String text, Font font, int width, String separator) {
        Vector lines = new Vector();
        int start = 0;
        int end;
        do {
            end = text.indexOf(separator, start);
            String piece = end < 0 ? text.substring(start) : text.substring(start, end);
            String line = "";
            int wordStart = 0;
            while (wordStart <= piece.length()) {
                int wordEnd = piece.indexOf(' ', wordStart);
                if (wordEnd < 0) {
                    wordEnd = piece.length();
                }
                String word = piece.substring(wordStart, wordEnd);
                String joined = line.length() == 0 ? word : line + " " + word;
                if (font.stringWidth(joined) <= width) {
                    line = joined;
                } else {
                    if (line.length() > 0) {
                        lines.addElement(line);
                    }
                    // Cut off the longest head that fits, at least one character.
                    while (word.length() > 1 && font.stringWidth(word) > width) {
                        int n = word.length() - 1;
                        while (n > 1 && font.stringWidth(word.substring(0, n)) > width) {
                            --n;
                        }
                        lines.addElement(word.substring(0, n));
                        word = word.substring(n);
                    }
                    line = word;
                }
                wordStart = wordEnd + 1;
            }
            lines.addElement(line);
            start = end + separator.length();
        } while (end >= 0);
        return lines;
    }
}
