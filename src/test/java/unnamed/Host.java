package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Runs the real MIDlet in MicroEmulator's headless host and presses its keys.
 */
final class Host {

    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SELECT = -6, BACK = -7, STAR = 42;

    static void start() throws Exception {
        Headless.main(new String[]{"--appclassloader", "system", "unnamed.MainMenu"});
        waitFor(() -> MainMenu.instance != null && menu() != null);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(MainMenu.instance).getDisplayAccess();
    }

    static InfoMenu menu() {
        Screen screen = (Screen) get(MainMenu.instance, "screen");
        return screen == null ? null : screen.menu;
    }

    /**
     * Holds the key for a few frames, then leaves the menu's four-frame gap.
     */
    static void press(int key) throws InterruptedException {
        DisplayAccess display = display();
        display.keyPressed(key);
        Thread.sleep(80);
        display.keyReleased(key);
        Thread.sleep(200);
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    /**
     * Reads a private field of the running menu, the MIDlet or a GameData.
     */
    static Object get(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static int number(InfoMenu menu, String name) {
        return ((Number) get(menu, name)).intValue();
    }

    /**
     * The screen as the display paints it, one RGB value a pixel, after the menu has drawn a few
     * more frames.
     */
    static int[] pixels() throws InterruptedException {
        Thread.sleep(100);
        Image image = Image.createImage(176, 220);
        display().paint(image.getGraphics());
        int[] rgb = new int[176 * 220];
        image.getRGB(rgb, 0, 176, 0, 0, 176, 220);
        return rgb;
    }
}
