package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The labels over the two soft keys, drawn while mode is 1 (2 while a screen is leaving).
 */
public final class SoftKeys {
    private static final String[] LABELS = new String[]{"Xác nhận", "Trở về"};

    public int mode;

    /**
     * Side 0 is the left soft key (-6), 1 the right (-7). Label 0 confirms, 1 goes back.
     */
    public final void draw(Graphics g, int side, int label) {
        if (mode == 1) {
            g.setColor(0x00ffffff);
            if (side == 0) {
                g.drawString(LABELS[label], 2, 238, 36);
            } else {
                g.drawString(LABELS[label], 318, 238, 40);
            }
        }
    }
}
