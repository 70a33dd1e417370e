/*
 * Covers the canvas with a Form while the menu is showing and waits for the music player to close.
 * The test then brings the canvas back and expects a black corner with white text in rows 80 to
 * 109. A key press must then start a new MusicPlayer and leave the menu showing.
 */
package unnamed;

import static J2ME.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.Test;

public class PauseTest {

    @Test
    public void hidingTheCanvasStopsTheMusicUntilAKeyIsPressed() {
        startAtMenu();
        // The old MusicPlayer and its Player are saved so they can be compared with the ones that
        // exist after the key press.
        MusicPlayer music = GameApp.instance.sound;
        Player player = music.player;
        Display display = Display.getDisplay(GameApp.instance.midlet);

        // Showing another Displayable hides the game canvas.
        display.setCurrent(new Form("call"));
        waitFor("the music stopped", () -> player.getState() == Player.CLOSED);
        display.setCurrent(GameApp.instance.gameScreen);
        waitFor("the canvas shown", () -> GameApp.instance.gameScreen.isShown());
        Image overlay = paint();
        assertEquals(0, pixel(overlay, 0, 0));
        assertTrue(count(overlay, 0xffffff, 0, 80, 320, 30) > 0);

        // The test presses -1 to end the pause.
        press(-1);
        waitFor("a new player started", () -> GameApp.instance.sound != music
                && GameApp.instance.sound.player != null && GameApp.instance.sound.player.getState() == Player.STARTED);
        assertTrue(menuShowing());
    }
}
