package J2ME;

import javax.microedition.lcdui.Graphics;

/**
 * One screen of the game. GameScreen forwards its keys (1000 for a release), updates it once per
 * frame and has it draw over the background it painted.
 */
public interface Screen {
    void onKey(int key);

    void update();

    void draw(Graphics g);
}
