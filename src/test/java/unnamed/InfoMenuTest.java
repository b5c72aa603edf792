/*
 * Drives the running MIDlet with Host key presses and checks the info menu in two ways: its
 * fields, read by reflection, and the painted screen, read pixel by pixel. Positions come from the
 * menu's mainLayout array, read as x, y pairs. One MIDlet serves the whole class, so Options state
 * carries from test to test. Each test starts on a freshly opened menu at row 0.
 */
package unnamed;

import javax.microedition.lcdui.Display;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;
import static unnamed.Host.*;

/**
 * The info menu as the running MIDlet shows it.
 */
public class InfoMenuTest {

    /**
     * The colours the tests expect: background, cursor, scroll arrow, and the filled and empty
     * parts of the volume bar.
     */
    static final int BG = 0x202840, CURSOR = 0xffc000, ARROW = 0x80c0ff, FILL = 0xe8ca6e, EMPTY = 0x560f0f;

    @BeforeClass
    public static void startMidlet() throws Exception {
        // Started once, because the MIDlet keeps running for the whole class.
        start();
    }

    /**
     * Closes the menu with back and opens a new one with '*', on the main rows at row 0.
     */
    @Before
    public void reopen() throws Exception {
        // One BACK may only leave a sub-screen, so up to two are pressed, stopping once the menu
        // is gone.
        for (int i = 0; i < 2 && menu() != null; i++) {
            press(BACK);
        }
        assertNull("back closes the menu", menu());
        press(STAR);
        // The Screen thread builds the menu on its own, so the test waits for it.
        waitFor(() -> menu() != null);
    }

    static int rgb(int[] px, int x, int y) {
        // The capture is 176 pixels wide, so x, y sits at y × 176 + x; the mask drops the alpha
        // byte.
        return px[y * 176 + x] & 0xffffff;
    }

    /**
     * Matches any pixel of the colour in the rectangle, so text checks do not depend on glyph
     * shapes.
     */
    static boolean has(int[] px, int x, int y, int w, int h, int colour) {
        for (int j = y; j < y + h; j++) {
            for (int i = x; i < x + w; i++) {
                if (rgb(px, i, j) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Moves down row times from row 0, then presses key.
     */
    static void pressOn(int row, int key) throws Exception {
        for (int i = 0; i < row; i++) {
            press(DOWN);
        }
        press(key);
    }

    @Test
    public void startDrawsRowsBarCursorLabelAndVolume() throws Exception {
        InfoMenu m = menu();
        int[] l = m.mainLayout;
        // Fixes the volume so the bar checks below are exact: at 64, column 31 is filled and
        // column 32 is empty.
        Options.setVolume(null, 64);
        int[] px = pixels();
        // A point inside the 176 × 208 layout must show the menu background.
        assertEquals(BG, rgb(px, Screen.left + 2, Screen.top + 194));
        // Seven main rows, 18 pixels apart, from l[0], l[1].
        for (int i = 0; i < 7; i++) {
            assertTrue("row " + i, has(px, l[0], l[1] + 18 * i, 60, 16, Screen.textColor));
        }
        assertTrue("sound label", has(px, l[2], l[3], 25, 16, Screen.textColor));
        assertEquals(CURSOR, rgb(px, l[6] + 2, l[7] + 2));
        // The bar beside row 0 sits 160 pixels right of the cursor; the same spot one row lower
        // stays background.
        assertTrue("bar on row 0", rgb(px, l[6] + 160, l[7] + 16) != BG);
        assertEquals(BG, rgb(px, l[6] + 160, l[7] + 18 + 16));
        assertEquals(FILL, rgb(px, l[20] + 31, l[21] + 3));
        assertEquals(EMPTY, rgb(px, l[20] + 32, l[21] + 3));
    }

    @Test
    public void upAndDownWrapAtBothEnds() throws Exception {
        InfoMenu m = menu();
        // UP on row 0 wraps to row 6, and DOWN on row 6 wraps back to 0.
        press(UP);
        assertEquals(6, number(m, "cursorIndex"));
        press(DOWN);
        assertEquals(0, number(m, "cursorIndex"));
        press(DOWN);
        assertEquals(1, number(m, "cursorIndex"));
    }

    @Test
    public void fireAndSelectSwitchTheSound() throws Exception {
        InfoMenu m = menu();
        // The state is read first, since other tests may leave sound off. Both Options and the
        // menu's own copy must flip.
        boolean on = Options.soundOn;
        int[] l = m.mainLayout;
        int[] before = pixels();
        press(FIRE);
        assertEquals(!on, Options.soundOn);
        assertEquals(!on, get(m, "soundOn"));
        int[] after = pixels();
        boolean changed = false;
        // The 25 × 16 sound label must differ after the toggle.
        for (int x = l[2]; x < l[2] + 25; x++) {
            for (int y = l[3]; y < l[3] + 16; y++) {
                changed |= rgb(before, x, y) != rgb(after, x, y);
            }
        }
        assertTrue("label redrawn", changed);
        // SELECT toggles back, leaving the state as it was for later tests.
        press(SELECT);
        assertEquals(on, Options.soundOn);
        assertEquals(on, get(m, "soundOn"));
    }

    /**
     * Holds the key until the volume reaches the end, then presses it once more.
     */
    static void holdUntil(int key, int end) throws Exception {
        // The key stays down until the volume reaches end. One more press must not take it past
        // 100 or 0.
        display().keyPressed(key);
        waitFor(() -> Options.getVolume() == end);
        display().keyReleased(key);
        press(key);
        assertEquals(end, Options.getVolume());
    }

    @Test
    public void volumeMovesInGrowingStepsWithinBounds() throws Exception {
        InfoMenu m = menu();
        int[] l = m.mainLayout;
        press(DOWN);
        // From 50, two RIGHT presses give 51, then 53; two LEFT presses give 52, then 50. Each
        // direction steps by 1, then by 2.
        Options.setVolume(null, 50);
        press(RIGHT);
        assertEquals(51, Options.getVolume());
        press(RIGHT);
        assertEquals(53, Options.getVolume());
        press(LEFT);
        assertEquals(52, Options.getVolume());
        press(LEFT);
        assertEquals(50, Options.getVolume());
        holdUntil(RIGHT, 100);
        // At 100, the last column (49) of the bar is filled; at 0, column 0 is empty.
        assertEquals(FILL, rgb(pixels(), l[20] + 49, l[21] + 3));
        holdUntil(LEFT, 0);
        assertEquals(EMPTY, rgb(pixels(), l[20], l[21] + 3));
    }

    @Test
    public void optionListScrollsAndStopsAtBothEnds() throws Exception {
        InfoMenu m = menu();
        int[] l = m.mainLayout;
        // Row 2 opens screen 1.
        pressOn(2, FIRE);
        assertEquals(1, number(m, "screen"));
        // With 8 option items, max is 2.
        int max = Texts.getOptionItems().length - 6;
        press(UP);
        assertEquals(0, number(m, "scrollPos"));
        int[] px = pixels();
        assertFalse("no arrow above", has(px, l[16], l[17], 15, 12, ARROW));
        assertTrue("arrow below", has(px, l[18], l[19], 15, 12, ARROW));
        // One press more than needed checks that scrolling stops at max and the arrows swap.
        for (int i = 0; i <= max; i++) {
            press(DOWN);
        }
        assertEquals(max, number(m, "scrollPos"));
        px = pixels();
        assertTrue("arrow above", has(px, l[16], l[17], 15, 12, ARROW));
        assertFalse("no arrow below", has(px, l[18], l[19], 15, 12, ARROW));
    }

    @Test
    public void secondListScrollsAndStops() throws Exception {
        InfoMenu m = menu();
        // SELECT on row 3 opens screen 2. Its 7 items give max 1, and both ends get one extra
        // press.
        pressOn(3, SELECT);
        assertEquals(2, number(m, "screen"));
        int max = Texts.getSubItems().length - 6;
        for (int i = 0; i <= max; i++) {
            press(DOWN);
        }
        assertEquals(max, number(m, "scrollPos"));
        for (int i = 0; i <= max; i++) {
            press(UP);
        }
        assertEquals(0, number(m, "scrollPos"));
    }

    @Test
    public void descriptionShowsItsLines() throws Exception {
        InfoMenu m = menu();
        int[] l = m.mainLayout;
        // Row 4 opens screen 3. Each line must appear in a 60-pixel band around l[14], 18 pixels
        // apart.
        pressOn(4, FIRE);
        assertEquals(3, number(m, "screen"));
        int[] px = pixels();
        for (int i = 0; i < Texts.getDescLines().length; i++) {
            assertTrue("line " + i, has(px, l[14] - 30, l[15] + 18 * i, 60, 16, Screen.textColor));
        }
    }

    @Test
    public void backReturnsToTheRowsThenClosesAndStarReopens() throws Exception {
        InfoMenu m = menu();
        pressOn(3, FIRE);
        // '*' leaves screen 2 for the main rows and keeps the cursor on row 3.
        press(STAR);
        assertEquals(0, number(m, "screen"));
        assertEquals(3, number(m, "cursorIndex"));
        press(BACK);
        waitFor(() -> menu() == null);
        // Once the menu closes, the Screen clears to black where the cursor was.
        assertEquals(0, rgb(pixels(), m.mainLayout[6] + 2, m.mainLayout[7] + 2));
        press(STAR);
        waitFor(() -> menu() != null);
        // After '*' reopens the menu, the wait outlasts the key hold. The Screen clears the held
        // key before building the menu, so the same press must not close it.
        Thread.sleep(300);
        assertNotNull("a held key does not close the new menu", menu());
    }

    @Test
    public void resumeClosesTheMenuAndShowsTheGame() throws Exception {
        // Two UPs from row 0 wrap to row 5, Resume in Texts' order.
        press(UP);
        press(UP);
        press(FIRE);
        waitFor(() -> menu() == null);
        assertSame(get(MainMenu.instance, "screen"), Display.getDisplay(MainMenu.instance).getCurrent());
    }
}
