/*
 * Opens the exit confirmation from the menu and checks that -7 goes back to the main menu. It then
 * opens the page again and checks that -6 destroys the MIDlet, leaves the menu music player closed
 * and paints white at the corner.
 */
package unnamed;

import static J2ME.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    private static void openExitPage() {
        // Each MenuScreen starts on entry 0, so -2 followed by select reaches the exit page,
        // including after a return to the menu.
        press(-2);
        press(-5);
        waitFor("the exit page", () -> {
            Image image = paint();
            // White in both bottom corners means that labels are drawn on both soft keys.
            return pixel(image, 0, 0) == 0xc87729
                    && count(image, 0xffffff, 0, 200, 80, 40) > 0 && count(image, 0xffffff, 240, 200, 80, 40) > 0;
        });
    }

    @Test
    public void exitPageGoesBackOrQuits() {
        startAtMenu();
        openExitPage();
        press(-7);
        waitFor("the main menu", J2ME.Emulator::menuShowing);

        openExitPage();
        // Both are saved before quitting so they can still be checked after the MIDlet is
        // destroyed.
        Player player = GameApp.instance.sound.player;
        MIDlet midlet = GameApp.instance.midlet;
        press(-6);
        waitFor("the MIDlet destroyed", () -> MIDletBridge.getMIDletContext(midlet) == null);
        assertEquals(Player.CLOSED, player.getState());
        assertEquals(0xffffff, pixel(paint(), 0, 0));
    }
}
