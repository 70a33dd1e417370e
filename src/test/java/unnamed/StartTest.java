/*
 * Starts the game and checks that the splash's first logo, white at the centre on an orange
 * corner, appears before any music. The test also checks that the menu follows at least one second
 * later, with its player started.
 */
package unnamed;

import static J2ME.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashShowsItsLogoThenTheMenuStartsTheMusic() {
        start();
        waitFor("the first logo on orange", () -> {
            Image image = paint();
            return pixel(image, 0, 0) == 0xff9000 && pixel(image, 160, 120) == 0xffffff;
        });
        long shown = System.currentTimeMillis();
        // Case 0 of switchScreen creates no player; only case 1 does.
        assertNull(GameApp.instance.sound);
        waitFor("the main menu", J2ME.Emulator::menuShowing);
        // The time is measured from the first paint that showed the logo, so the splash must last
        // at least a second.
        assertTrue(System.currentTimeMillis() - shown >= 1000);
        assertEquals(Player.STARTED, GameApp.instance.sound.player.getState());
    }
}
