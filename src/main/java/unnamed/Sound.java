package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The game's music, looped from /sound/music.mid. player stays null where none can be made.
 */
public final class Sound {

    static Player player;

    /**
     * Creates the player at Options' volume and starts it when sound is on.
     */
    static void init() {
        try {
            Player p = Manager.createPlayer(Sound.class.getResourceAsStream("/sound/music.mid"), "audio/midi");
            p.realize();
            p.setLoopCount(-1);
            Options.setVolume(p, Options.getVolume());
            if (Options.soundOn) {
                p.start();
            }
            player = p;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
