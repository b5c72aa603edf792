package unnamed;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Sound settings: the music switch and its volume, 0 to 100.
 */
public final class Options {

    static boolean soundOn = true;
    private static int volume = 64;

    static int getVolume() {
        return volume;
    }

    /**
     * Keeps level within 0 to 100 and hands it to the player's VolumeControl where there is one.
     */
    static void setVolume(Player player, int level) {
        volume = level < 0 ? 0 : level > 100 ? 100 : level;
        if (player != null) {
            VolumeControl control = (VolumeControl) player.getControl("VolumeControl");
            if (control != null) {
                control.setLevel(volume);
            }
        }
    }

    /**
     * Flips soundOn and stops or starts the music.
     */
    static void toggleSound() {
        soundOn = !soundOn;
        if (Sound.player != null) {
            try {
                if (soundOn) {
                    Sound.player.start();
                } else {
                    Sound.player.stop();
                }
            } catch (MediaException e) {
                e.printStackTrace();
            }
        }
    }
}
