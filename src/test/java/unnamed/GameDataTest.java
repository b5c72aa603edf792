/*
 * Checks GameData's effect factory and its per-instance data blocks. createEffect runs under the
 * emulator, so each sprite's frame count and first pixel can be compared with its PNG.
 * getDataBlock is compared by reflection with the instance's own "data" + id fields.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Effects and data blocks.
 */
public class GameDataTest {

    @Test
    public void createEffectLoadsEachIdsFileAndFrames() throws Exception {
        // Image needs the emulator's device.
        Host.start();
        // Indexed by id − 1; id 4 expects effect05 and id 5 expects effect04.
        String[] files = {"effect01", "effect02", "effect03", "effect05", "effect04", "effect06", "effect07"};
        int[] frames = {6, 4, 6, 4, 4, 4, 7};
        for (int id = 1; id <= 7; id++) {
            Effect effect = GameData.createEffect(id);
            assertEquals("frames of " + id, frames[id - 1], effect.sprite.getRawFrameCount());
            // The sprite paints its current frame at 0,0 on a blank image, so a wrong file shows
            // in the top-left pixel even when frame counts match.
            Image drawn = Image.createImage(32, 32);
            effect.sprite.paint(drawn.getGraphics());
            int[] got = new int[1];
            int[] want = new int[1];
            drawn.getRGB(got, 0, 1, 0, 0, 1, 1);
            Image.createImage("/images/effect/" + files[id - 1] + ".png").getRGB(want, 0, 1, 0, 0, 1, 1);
            assertEquals("file of " + id, want[0], got[0]);
        }
        // Each call builds a new Effect, and ids outside 1 to 7 give null.
        assertNotSame(GameData.createEffect(1), GameData.createEffect(1));
        assertNull(GameData.createEffect(0));
        assertNull(GameData.createEffect(8));
    }

    @Test
    public void getDataBlockGivesThisInstancesOwnBlock() {
        GameData a = new GameData();
        GameData b = new GameData();
        // Each block must be the very array held in field "data" + id, have the expected length
        // and not be shared with b.
        for (int i = 0; i < a.commandIds.length; i++) {
            int id = a.commandIds[i];
            byte[] block = a.getDataBlock(id);
            assertSame("block " + id, Host.get(a, "data" + id), block);
            // Id 8 expects 21 bytes, 15 and 38 expect 19, 37 expects 17, 56 and 66 expect 18, and
            // all other listed ids expect 1.
            int length = id == 8 ? 21 : id == 15 || id == 38 ? 19 : id == 37 ? 17 : id == 56 || id == 66 ? 18 : 1;
            assertEquals("length of " + id, length, block.length);
            assertNotSame(block, b.getDataBlock(id));
        }
        // A write through a's block stays visible in a, while b's block keeps its zero.
        a.getDataBlock(8)[20] = 7;
        assertEquals(7, a.getDataBlock(8)[20]);
        assertEquals(0, b.getDataBlock(8)[20]);
        // Ids 3, 4 and 10 have no block.
        assertNull(a.getDataBlock(3));
        assertNull(a.getDataBlock(4));
        assertNull(a.getDataBlock(10));
    }
}
