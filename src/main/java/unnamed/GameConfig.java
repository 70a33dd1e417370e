package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Settings shared by all screens.
 */
public final class GameConfig {
    public static Font font = Font.getDefaultFont();
    public static int lineHeight = font.getHeight();
    /**
     * Milliseconds a frame lasts.
     */
    public static int frameDelay = 50;
}
