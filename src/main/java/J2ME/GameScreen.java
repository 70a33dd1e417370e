/*
 * Runs the game on a full-screen canvas. A loop on its own thread updates whichever Screen is set,
 * repaints it at a fixed rate, and passes key presses and releases to it. setScreen swaps the
 * active screen, and hasScreen gates all drawing, updating and input forwarding. When the canvas
 * is hidden it stops the sound and raises a pause overlay; a later key press removes the overlay
 * and starts fresh menu music.
 */
package J2ME;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.GameApp;
import unnamed.GameConfig;
import unnamed.MenuMusic;

public final class GameScreen extends Canvas implements Runnable {

    private boolean running = true;
    private boolean paused = false;


    private long frameStartTime = 0L;
    private long frameEndTime = 0L;
    private long frameTime = 0L;
    private long sleepTime = 0L;

    private Screen currentScreen;
    private boolean hasScreen;
    private boolean showingPause;

    public GameScreen() {
        setFullScreenMode(true);
    }

    /**
     * Passing null only clears hasScreen; the old screen stays referenced, but paint, keys and the
     * update loop stop reaching it until a non-null screen is set.
     */
    public final synchronized void setScreen(Screen s) {
        if (s != null) {
            this.currentScreen = s;
            this.hasScreen = true;
        } else {
            this.hasScreen = false;
        }
    }

    protected final void paint(Graphics g) {
        if (hasScreen) {
            // The 320x240 background is cleared every frame before the active screen draws on top
            // of it.
            g.setColor(66, 51, 49);
            g.fillRect(0, 0, 320, 240);
            g.setFont(GameConfig.font);

            this.currentScreen.draw(g);

            // The overlay resets the clip first because the screen's draw may leave a narrower
            // clip. It then covers the whole frame in black and draws the prompt with anchor 0x11
            // (horizontal center, top) at x 160.
            if (showingPause) {
                g.setClip(0, 0, 320, 240);
                g.setColor(0);
                g.fillRect(0, 0, 320, 240);
                g.setColor(0x00ffffff);

                g.drawString("\u1ea4n ph\u00edm b\u1ea5t k\u00ec \u0111\u1ec3 ti\u1ebfp t\u1ee5c", 160, 90, 0x11);
            }
        }
    }

    protected final void keyPressed(int keyCode) {
        if (hasScreen) {
            if (showingPause) {
                // Any nonzero key code dismisses the overlay and restarts music with a new player
                // from MenuMusic.
                if (keyCode != 0) {
                    paused = false;
                    showingPause = false;
                    GameApp.instance.sound = MenuMusic.create();
                    GameApp.instance.sound.play(GameApp.instance.sound.track);
                }
            } else {
                // Outside the overlay every press goes to the active screen unchanged; releases
                // arrive separately as code 1000.
                this.currentScreen.onKey(keyCode);
            }
        }
    }

    protected final void keyReleased(int keyCode) {
        if (hasScreen) {
            // 1000 tells the screen that a key was released
            this.currentScreen.onKey(1000);
        }
    }

    public final void pointerPressed(int x, int y) {
    }

    public final void pointerReleased(int x, int y) {

    }

    public final void run() {
        while (running) {
            try {
                // While paused the body does nothing, so neither update nor repaint happens until
                // showNotify or a key clears the flag.
                if (!paused) {
                    frameStartTime = System.currentTimeMillis();

                    // update is skipped while the overlay is up, even after paused is cleared, so
                    // game state stays frozen until a key dismisses it.
                    if (this.hasScreen && !this.showingPause) {
                        this.currentScreen.update();
                    }

                    if (running && this.isShown()) {
                        this.repaint();
                    }

                    frameEndTime = System.currentTimeMillis();
                    frameTime = frameEndTime - frameStartTime;
                    // The sleep fills the rest of the frame budget. If frameDelay were 50, a 12 ms
                    // frame sleeps 38 ms, while a 60 ms frame gives -10, which is raised to 3 ms.
                    sleepTime = GameConfig.frameDelay - frameTime;
                    if (sleepTime < 3) {
                        sleepTime = 3;
                    }
                    Thread.sleep(sleepTime);
                }
            } catch (Exception ex) {
                System.out.println(this.getClass().getName());
                ex.printStackTrace();
            }
        }
    }

    /**
     * showingPause is set and a repaint queued before pausing, so the overlay is what appears when
     * the canvas returns. The music is stopped here and rebuilt in keyPressed.
     */
    protected final void hideNotify() {
        showingPause = true;
        repaint();
        paused = true;
        if (GameApp.instance.sound != null) {
            GameApp.instance.sound.stop();
        }
    }

    /**
     * Only paused is cleared; showingPause stays set, so the loop repaints the overlay but skips
     * update until a key press.
     */
    protected final void showNotify() {
        paused = false;
    }


}
