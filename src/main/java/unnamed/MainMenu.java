package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet. The first startApp builds the Screen, starts the music and the Screen's thread, which
 * opens the info menu.
 */
public final class MainMenu extends MIDlet {

    static MainMenu instance;
    private Screen screen;

    protected void startApp() {
        if (screen == null) {
            instance = this;
            screen = new Screen();
            Display.getDisplay(this).setCurrent(screen);
            Sound.init();
            new Thread(screen).start();
        }
    }

    protected void pauseApp() {
    }

    /**
     * Closes the music and lets the Screen's thread end.
     */
    protected void destroyApp(boolean unconditional) {
        screen.running = false;
        if (Sound.player != null) {
            Sound.player.close();
            Sound.player = null;
        }
    }

    /**
     * Hands the display back to the game's Screen.
     */
    public void resumeGame() {
        Display.getDisplay(this).setCurrent(screen);
    }

    public void exitGame(boolean unconditional) {
        destroyApp(unconditional);
        notifyDestroyed();
    }
}
