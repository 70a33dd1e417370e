/*
 * Shows two entries and moves a highlight between them with keys -1 and -2, wrapping at both ends.
 * Keys -5 and -6 only record a choice, which update turns into switchScreen 2 or 4 on the next
 * frame. Drawing writes each entry centred with a box around the selected one, then the confirm
 * label on the left soft key.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import J2ME.Screen;

/**
 * The main menu: the credits and the exit page. Keys only flag the choice; the switch happens in
 * the next update, outside the key event.
 */
public final class MenuScreen implements Screen {
    private String[] entries = new String[]{"Giới thiệu", "Thoát"};
    private int selected;
    private boolean chosen;

    public MenuScreen() {
        // Mode 1 is the only mode in which SoftKeys draws its label.
        GameApp.instance.softKeys.mode = 1;
    }

    public final void onKey(int key) {
        switch (key) {
            case -1:
                // Adding the length before subtracting keeps the sum non-negative, so entry 0
                // wraps to the last one: (0 + 2 - 1) % 2 = 1.
                this.selected = (this.selected + this.entries.length - 1) % this.entries.length;
                break;
            case -2:
                this.selected = (this.selected + 1) % this.entries.length;
                break;
            case -5:
            case -6:
                this.chosen = true;
        }
    }

    public final void update() {
        if (this.chosen) {
            this.chosen = false;
            // Entry 0 opens the credits (2); any other entry opens the exit confirmation (4).
            GameApp.instance.switchScreen(this.selected == 0 ? 2 : 4);
        }
    }

    public final void draw(Graphics g) {
        g.setColor(0x00ffffff);
        for (int i = 0; i < this.entries.length; ++i) {
            int y = 90 + i * 2 * GameConfig.lineHeight;
            // Entries start at y 90 and sit two line heights apart; anchor 17 is HCENTER | TOP, so
            // x 160 marks the middle of the text.
            g.drawString(this.entries[i], 160, y, 17);
            if (i == this.selected) {
                int width = GameConfig.font.stringWidth(this.entries[i]);
                // The box pads the text by 6 pixels left and right and by 3 above and below.
                g.drawRect(160 - width / 2 - 6, y - 3, width + 12, GameConfig.lineHeight + 6);
            }
        }
        GameApp.instance.softKeys.draw(g, 0, 0);
    }
}
