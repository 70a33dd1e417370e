/*
 * Drives the credits page through the emulator and checks TextUtil.wrapText on a credits-like
 * line. The first test opens the credits from the menu and measures how far the topmost white row
 * climbs between two paints. It expects the climb to be faster while key -2 is held and slower
 * after the key is released, then goes back with -7. The second test checks that wrapped lines fit
 * the width and join back into the input.
 */
package unnamed;

import static J2ME.Emulator.*;
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class CreditsTest {
    private static final String CREDITS = "Game Tam Quốc Phân Tranh 5 (Việt hóa bởi translator01) Cung Cấp: DISTRIBUTOR.EXAMPLE";

    @BeforeClass
    public static void startGame() {
        // Both tests share one game, which is started at the menu before either test runs.
        startAtMenu();
    }

    /** The topmost row of the text area with white in it, or -1. */
    private static int textTop(Image image) {
        // Rows 30 to 199 are searched, which leaves out the soft-key strip at the bottom.
        for (int y = 30; y < 200; ++y) {
            if (count(image, 0xffffff, 0, y, 320, 1) > 0) {
                return y;
            }
        }
        return -1;
    }

    /** How far the text moved up between two paints, or -1 where its top is hidden. */
    private static int scrolled() {
        int before = textTop(paint());
        int after = textTop(paint());
        // A top at row 31 or above may be text cut off at the edge of the area, and -1 means no
        // white was found; both cases give -1. For example, tops of 120 and then 114 give 6.
        return before > 31 && after > 31 ? before - after : -1;
    }

    @Test
    public void creditsScrollFasterWhileDownIsHeldAndBackReturnsToTheMenu() {
        // A new menu starts on entry 0, so select opens the credits.
        press(-5);
        waitFor("the credits text", () -> pixel(paint(), 0, 0) == 0xc87729 && textTop(paint()) > 0);
        waitFor("the text moving up", () -> scrolled() > 0);
        // White in the bottom-right 80 by 40 area is a label on the right soft key.
        assertTrue(count(paint(), 0xffffff, 240, 200, 80, 40) > 0);
        host().keyPressed(-2);
        // With -2 held and not yet released, the text must climb 6 pixels or more between two
        // paints.
        waitFor("the text moving fast", () -> scrolled() >= 6);
        host().keyReleased(-2);
        waitFor("the text moving slowly", () -> {
            int moved = scrolled();
            return moved > 0 && moved < 6;
        });
        press(-7);
        waitFor("the main menu", J2ME.Emulator::menuShowing);
    }

    @Test
    public void wrapTextFillsLinesWithinTheWidth() {
        Font font = GameConfig.font;
        Vector lines = TextUtil.wrapText(CREDITS, font, 310, "\n");
        assertTrue(lines.size() > 1);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < lines.size(); ++i) {
            String line = (String) lines.elementAt(i);
            assertTrue(line, font.stringWidth(line) <= 310);
            joined.append(i > 0 ? " " : "").append(line);
        }
        // Joining the lines with single spaces must rebuild the input, so wrapping may drop only
        // the spaces at which it breaks.
        assertEquals(CREDITS, joined.toString());

        // The separator ends a line even when both pieces would fit on one.
        assertEquals("[Thanh, minh]", TextUtil.wrapText("Thanh\nminh", font, 310, "\n").toString());

        String word = "DISTRIBUTOR.EXAMPLE";
        // At width 40 the single word must be cut between characters, and concatenating the pieces
        // without spaces must restore it.
        lines = TextUtil.wrapText(word, font, 40, "\n");
        assertTrue(lines.size() > 1);
        StringBuffer pieces = new StringBuffer();
        for (int i = 0; i < lines.size(); ++i) {
            assertTrue(font.stringWidth((String) lines.elementAt(i)) <= 40);
            pieces.append(lines.elementAt(i));
        }
        assertEquals(word, pieces.toString());
    }
}
