/*
 * Shows two logo images in turn, one second each, then asks GameApp to switch to screen 1. update
 * adds frameDelay to the elapsed time and advances logoIndex, while draw picks the image at that
 * index. When showingLogos is false, draw instead shows a wrapped notice with confirm and decline
 * labels. onKey acts only in that notice mode, going back to the logos or quitting.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import J2ME.Screen;

public final class SplashScreen implements Screen {

    private Image[] logoImages;
    private long elapsedTime;
    private int logoIndex;
    private boolean showingLogos;
    private String disclaimerText;
    private Vector disclaimerLines;

    public SplashScreen() {
        logoIndex = 0;
        showingLogos = true;
        disclaimerText = "Hãy đến với diễn đàn DemoForum";

        try {
            this.logoImages = new Image[2];
            this.logoImages[0] = Image.createImage("/logo/logo0.png");
            this.logoImages[1] = Image.createImage("/logo/logo1.png");
        } catch (Exception e) {
        }
    }

    /**
     * In the notice mode, -6 returns to the logo sequence and -7 clears GameScreen's screen before
     * shutting down the MIDlet.
     */
    public final void onKey(int key) {
        if (!showingLogos) {
            if (key == -6) {
                showingLogos = true;
                return;
            }

            if (key == -7) {
                GameApp.instance.gameScreen.setScreen(null);
                GameApp.instance.midlet.notifyDestroyed();
            }
        }

    }

    public final void update() {
        if (showingLogos) {
            // Time is counted in nominal frames, not read from the clock, so each logo lasts 1000
            // / frameDelay updates. With frameDelay 50 that is 20 updates, and the switch comes on
            // the update where logoIndex reaches 2.
            elapsedTime += GameConfig.frameDelay;
            if (elapsedTime >= 1000L) {
                elapsedTime = 0L;
                ++logoIndex;
                if (logoIndex >= logoImages.length) {
                    GameApp.instance.switchScreen(1);
                }
            }
        }

    }

    public final void draw(Graphics g) {
        if (!showingLogos) {
            g.setColor(66, 51, 49);
            g.fillRect(0, 0, 320, 240);
            g.setColor(0x00ff0000);
            g.drawString("Thanh minh", 160, 20, 33);
            g.setColor(0x00ffffff);
            // The notice is wrapped to 200 px on the first draw and the result kept, so later
            // frames reuse the same Vector.
            if (disclaimerLines == null) {
                disclaimerLines = TextUtil.wrapText(disclaimerText, GameConfig.font, 200, "\n");
            }

            int i;
            for (i = 0; i < disclaimerLines.size(); ++i) {
                g.drawString((String)disclaimerLines.elementAt(i), 20, 40 + GameConfig.lineHeight * i, 0x14);
            }

            g.drawString("Xác nhận", 0, 240, 36);
            g.drawString("Không", 320, 240, 40);
        } else {
            // The first logo gets its own background color; later ones use the same 66,51,49 fill
            // as GameScreen.
            if (logoIndex < 1) {
                g.setColor(0x00ff9000);
            } else {
                g.setColor(66, 51, 49);
            }
            g.fillRect(0, 0, 320, 240);
            // The index is clamped to the last image because update can raise logoIndex to 2. A
            // draw after that would otherwise read past the two-element array.
            g.drawImage(logoImages[logoIndex > logoImages.length - 1 ? logoImages.length - 1 : logoIndex], 160, 120, 3);
        }

    }
}
