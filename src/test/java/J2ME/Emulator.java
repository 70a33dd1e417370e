/*
 * Boots the MIDlet in MicroEmulator's headless host at 320 by 240 and polls conditions against a
 * 30 second deadline. Key events go through the host's display access. The game canvas is painted
 * into an off-screen image so that tests can read its pixels. Every other helper reaches the game
 * through GameApp.instance, so start must run first.
 */
package J2ME;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.GameApp;

/**
 * Starts the MIDlet in MicroEmulator's headless host, once a JVM, and drives it as the host does.
 */
public final class Emulator {
    /**
     * Colour of the main menu's top-left corner.
     */
    public static final int MENU_BACKGROUND = 0x423331;

    public static void start() {
        Headless.main(new String[]{"--resizableDevice", "320", "240", "--appclassloader", "system", "J2ME.GameMIDlet"});
        // Headless.main returns before the game exists, so this polls until the GameApp
        // constructor has set the instance.
        waitFor("the game to start", () -> GameApp.instance != null);
    }

    public static void startAtMenu() {
        start();
        waitFor("the main menu", Emulator::menuShowing);
    }

    /** The menu's background with its confirm label, behind which the menu music was started. */
    public static boolean menuShowing() {
        Image image = paint();
        // Requires the menu music player to exist, the corner to be in the menu colour, and some
        // white in the bottom-left 80 by 40 area, where the left soft-key label is drawn at y 238.
        return GameApp.instance.sound != null && pixel(image, 0, 0) == MENU_BACKGROUND
                && count(image, 0xffffff, 0, 200, 80, 40) > 0;
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        // The loop yields on each pass, and fail throws an AssertionError, which ends the wait
        // once the deadline has passed.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            Thread.yield();
        }
    }

    public static DisplayAccess host() {
        return MIDletBridge.getMIDletAccess(GameApp.instance.midlet).getDisplayAccess();
    }

    public static void press(int key) {
        host().keyPressed(key);
        // The release is sent straight after the press, so the screen receives both, and
        // GameScreen forwards the release as 1000.
        host().keyReleased(key);
    }

    public static Image paint() {
        Image image = Image.createImage(320, 240);
        // Paints a fresh image from the test thread, separate from what the host shows, so the
        // result reflects the game's state at the moment of the call.
        GameApp.instance.gameScreen.paint(image.getGraphics());
        return image;
    }

    public static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The mask drops the alpha byte, so results compare directly with 0xRRGGBB constants.
        return rgb[0] & 0xffffff;
    }

    /** How many pixels of the area have the colour. */
    public static int count(Image image, int color, int x, int y, int width, int height) {
        int[] rgb = new int[width * height];
        // The scanlength equals width, so row r of the area starts at rgb[r * width].
        image.getRGB(rgb, 0, width, x, y, width, height);
        int n = 0;
        for (int i = 0; i < rgb.length; ++i) {
            if ((rgb[i] & 0xffffff) == color) {
                ++n;
            }
        }
        return n;
    }
}
