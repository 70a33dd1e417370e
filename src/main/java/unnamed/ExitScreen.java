/*
 * Shows an exit confirmation and either quits the MIDlet or sends the player back to screen 3.
 * onKey reacts to the two soft key codes according to selectedOption. update performs the return
 * on the frame after leaving is set, and draw picks one of two layouts by the same option.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import J2ME.Screen;

public final class ExitScreen implements Screen {
    private int screenHeight;
    private int screenWidth;
    private int selectedOption;
    private boolean leaving;
    private Image exitImage;

    public ExitScreen() {
        GameApp.instance.softKeys.mode = 1;
        this.screenWidth = 320;
        this.screenHeight = 240;

        try {
            this.exitImage = Image.createImage("/menu/tuichu.png");
        } catch (Exception e) {
        }

    }

    /**
     * With option 0, -7 returns to the game through update and -6 quits. With option 1, -7 quits
     * and -6 issues a platform request before quitting.
     */
    public final void onKey(int key) {
        switch (key) {
            case -7:
                if (this.selectedOption == 0) {
                    GameApp.instance.softKeys.mode = 2;
                    this.leaving = true;
                    return;
                }
                if (this.selectedOption == 1) {
                    // Each quit path stops the sound and clears GameScreen's screen before
                    // notifyDestroyed, so the loop stops updating and drawing this screen.
                    GameApp.instance.sound.stop();
                    GameApp.instance.gameScreen.setScreen(null);
                    GameApp.instance.midlet.notifyDestroyed();
                }
                break;
            case -6:
                if (this.selectedOption == 0) {
                    GameApp.instance.sound.stop();
                    GameApp.instance.gameScreen.setScreen(null);
                    GameApp.instance.midlet.notifyDestroyed();
                    return;
                }
                if (this.selectedOption == 1) {
                    // If platformRequest throws, the catch swallows it and none of the quit steps
                    // after it run, so the app stays on this screen.
                    try {
                        GameApp.instance.midlet.platformRequest("http://portal.example/gamecms/go/jpgd");
                        GameApp.instance.sound.stop();
                        GameApp.instance.gameScreen.setScreen(null);
                        GameApp.instance.midlet.notifyDestroyed();
                    } catch (Exception e) {
                    }
                }
        }

    }

    public final void update() {
        // The switch happens in update rather than onKey, so it runs on the game loop thread
        // instead of the key event call.
        if (this.leaving) {
            GameApp.instance.softKeys.mode = 1;
            GameApp.instance.switchScreen(3);
        }
    }

    public final void draw(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, this.screenWidth, this.screenHeight);
        // Option 0 draws the image with its bottom center at the screen middle (anchor 33) over
        // the 200,119,41 fill, plus both soft key labels. Otherwise three centered lines start a
        // quarter of the way down, and two labels sit in the bottom corners (anchors 36 and 40).
        if (this.selectedOption == 0) {
            g.setColor(200, 119, 41);
            g.fillRect(0, 0, this.screenWidth, this.screenHeight);
            g.drawImage(this.exitImage, 160, 120, 33);
            g.setColor(0x00ffffff);
            GameApp.instance.softKeys.draw(g, 0, 0);
            GameApp.instance.softKeys.draw(g, 1, 1);
        } else {
            g.drawString("Vào mạng", this.screenWidth / 2, this.screenHeight / 4, 17);
            g.drawString("\u5c3d\u5728\u6e38\u620f\u9891\u9053", this.screenWidth / 2, this.screenHeight / 4 + 20, 17);
            g.drawString("portal.example", this.screenWidth / 2, this.screenHeight / 4 + 40, 17);
            g.drawString("xác nhận", 2, this.screenHeight - 2, 36);
            g.drawString("thoát", this.screenWidth - 2, this.screenHeight - 2, 40);
        }
    }
}
