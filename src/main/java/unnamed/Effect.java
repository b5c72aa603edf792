package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * An effect animation: the frames of one image under /images/effect/, the time of each frame in
 * milliseconds, and its x and y offsets.
 */
public final class Effect {

    Sprite sprite;
    int x;
    int y;
    int[] frameTimes;

    /**
     * Cuts the image into frameCount frames of equal width. A failed load is logged and leaves
     * sprite null.
     */
    Effect(String fileName, int x, int y, int frameCount, int[] frameTimes) {
        this.x = x;
        this.y = y;
        this.frameTimes = frameTimes;
        try {
            Image image = Image.createImage("/images/effect/" + fileName);
            sprite = new Sprite(image, image.getWidth() / frameCount, image.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
