/*
 * Shows a logo over a scrolling block of wrapped credit text and returns to screen 3 when the
 * player leaves. A state machine spread over draw and update walks position and velocity through
 * entry phases 0, 1 and 2 into the idle state -1, and through exit phases 3 and 4. Only state -1
 * scrolls the text and accepts keys. Because draw both renders and advances the state, its timing
 * follows repaints, while update moves position by the current velocity and handles leaving.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import J2ME.Screen;

public final class CreditsScreen implements Screen {
    private Vector lines;
    private String creditsText = "Game Tam Quốc Phân Tranh 5 (Việt hóa bởi translator01) Cung Cấp: DISTRIBUTOR.EXAMPLE";
    private Image logoImage;
    private int scrollSpeed = 1;

    private boolean leaving;
    private int textY = 170;
    private int state;
    private int position = 210;
    private int velocity = 20;

    public CreditsScreen() {
        GameApp.instance.softKeys.mode = 1;

        // The text is wrapped once to 310 px; with the x of 5 used in draw, that leaves a 5 px
        // margin on each side of the 320 px screen.
        this.lines = TextUtil.wrapText(this.creditsText, GameConfig.font, 310, "\n");

        try {
            this.logoImage = Image.createImage("/menu/guanyu.png");
        } catch (Exception e) {
        }
    }

    /**
     * Keys are ignored until the entry phases finish. -7 starts leaving, -2 raises scrolling to 6
     * px per frame, and the release code 1000 drops it back to 1.
     */
    public final void onKey(int key) {
        if (state == -1) {
            switch (key) {
                case -7:
                    state = 3;
                    GameApp.instance.softKeys.mode = 2;
                    this.leaving = true;
                    break;
                case -2:
                    this.scrollSpeed = 6;
                    break;
                case 1000:
                    this.scrollSpeed = 1;
            }
        }
    }

    public final void update() {
        int steps;
        if (state > -1) {
            // Position moves one unit per step: down when velocity is positive, up when it is
            // negative, so velocity 15 lowers it by 15. With velocity 0 the do-while runs once and
            // changes nothing.
            steps = Math.abs(this.velocity);

            // move the position one unit per step of velocity
            do {
                if (this.velocity < 0 && steps > 0) {
                    ++this.position;
                } else if (this.velocity > 0 && steps > 0) {
                    --this.position;
                }

                if (steps > 0) {
                    --steps;
                }
            } while (steps > 0);
        }

        // Leaving resets state, position and velocity to their starting values, so the entry
        // phases run again if this object is shown later.
        if (this.leaving) {
            GameApp.instance.softKeys.mode = 1;
            GameApp.instance.switchScreen(3);
            this.state = 0;
            this.position = 210;
            this.velocity = 20;
        }
    }

    public final void draw(Graphics g) {
        g.setColor(200, 119, 41);

        g.fillRect(0, 0, 320, 240);
        g.drawImage(this.logoImage, 146, 0, 20);

        int i;
        if (state == -1) {
            // Lines are clipped to the band from y 30 to 200, so text scrolls in at the bottom of
            // the band and out at its top.
            g.setClip(0, 30, 320, 170);

            g.setColor(0x00ffffff);

            for (i = 0; i < this.lines.size(); ++i) {
                g.drawString((String) this.lines.elementAt(i), 5, this.textY + i * GameConfig.lineHeight, 20);
            }

            // Scrolling continues until the last line's bottom passes y 0, then restarts at 170.
            // With 4 lines, lineHeight 20 and speed 1, textY steps to -80 and the next draw resets
            // it.
            if (this.textY + this.lines.size() * GameConfig.lineHeight > 0) {
                this.textY -= this.scrollSpeed;
            } else {
                this.textY = 170;
            }

            g.setClip(0, 0, 320, 240);
        }

        // Each phase check follows the previous one in the same call, so several transitions can
        // happen in one draw. From state 0, four draws take velocity from 20 to 0. That same draw
        // enters state 2, sets velocity to -1, finds position still at or above 20 and settles in
        // -1.
        if (state == 0) {
            state = 1;
        }

        if (state == 1 && velocity > 0) {
            velocity -= 5;
            if (velocity <= 0) {
                state = 2;
            }
        }

        if (state == 2) {
            if (velocity > -5) {
                velocity--;
            }

            if (position >= 20) {
                velocity = 0;
                state = -1;
            }
        }

        // In the exit phases, velocity climbs to 6, then state 4 drives it down by 2 toward -20
        // until position is back at 200 or more.
        if (state == 3 && velocity < 6) {
            velocity++;
            if (velocity >= 6) {
                state = 4;
            }
        }

        if (state == 4) {
            if (velocity > -20) {
                velocity -= 2;
            }

            if (position >= 200) {
                state = -1;
            }
        }

        GameApp.instance.softKeys.draw(g, 1, 1);
    }
}
