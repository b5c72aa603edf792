package unnamed;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;
import static unnamed.Host.*;

/**
 * Exit, in a JVM of its own since it ends the MIDlet.
 */
public class ExitTest {

    @Test
    public void exitEndsTheMidlet() throws Exception {
        start();
        press(UP);
        MainMenu midlet = MainMenu.instance;
        Screen screen = (Screen) get(midlet, "screen");
        press(FIRE);
        waitFor(() -> MIDletBridge.getMIDletContext(midlet) == null);
        assertFalse(screen.running);
        assertNull(Sound.player);
    }
}
