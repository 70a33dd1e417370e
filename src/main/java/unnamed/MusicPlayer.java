package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays /sound/<track>.mid from the jar in a loop.
 */
public final class MusicPlayer {
    public int track;
    Player player;

    public final void play(int track) {
        try {
            this.player = Manager.createPlayer(getClass().getResourceAsStream("/sound/" + track + ".mid"), "audio/midi");
            this.player.setLoopCount(-1);
            this.player.start();
        } catch (Exception e) {
        }
    }

    public final void stop() {
        if (this.player != null) {
            // close() stops a started player first.
            this.player.close();
            this.player = null;
        }
    }
}
