package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * The game's full-screen canvas. Its thread runs the info menu and, while the menu is closed, shows
 * the game screen, which is only cleared here, until the right soft key or '*' is pressed again.
 */
public final class Screen extends GameCanvas implements Runnable {

    /**
     * Top left corner of the 176 × 208 layout, centred on the screen. MenuLayout reads both when it
     * is built.
     */
    static int left;
    static int top;
    /**
     * Light text colour for the dark menu background.
     */
    static int textColor = 0xf0f0f0;
    boolean running = true;
    InfoMenu menu;
    /**
     * -6, -7 or 42 while that key is held, else 0. MIDP's getKeyStates() never reports these.
     */
    private int heldKey;

    Screen() {
        super(false);
        setFullScreenMode(true);
        left = (getWidth() - 176) / 2;
        top = (getHeight() - 208) / 2;
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == -6 || keyCode == -7 || keyCode == KEY_STAR) {
            heldKey = keyCode;
        }
    }

    protected void keyReleased(int keyCode) {
        if (keyCode == heldKey) {
            heldKey = 0;
        }
    }

    /**
     * The held soft key or '*' code, and otherwise the GameCanvas bits.
     */
    public int getKeyStates() {
        int key = heldKey;
        return key != 0 ? key : super.getKeyStates();
    }

    public void run() {
        Graphics g = getGraphics();
        // The menu opens at the start and then on each new press of the right soft key or '*'.
        int key = KEY_STAR;
        while (running) {
            // Clears the rim the menu leaves untouched, or, once it closes, the game screen.
            g.setColor(0);
            g.fillRect(0, 0, getWidth(), getHeight());
            if (key == -7 || key == KEY_STAR) {
                // A key still held from opening or closing the menu is not taken as a new press.
                heldKey = 0;
                menu = new InfoMenu(this, g);
                menu.run();
                menu = null;
                heldKey = 0;
                key = 0;
            } else {
                flushGraphics();
                while (running && key != -7 && key != KEY_STAR) {
                    try {
                        Thread.sleep(33);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    key = heldKey;
                }
            }
        }
    }
}
