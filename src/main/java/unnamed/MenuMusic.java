package unnamed;

/**
 * Makes the music player of the main menu.
 */
public final class MenuMusic {

    public static MusicPlayer create() {
        MusicPlayer player = new MusicPlayer();
        player.track = 0;
        return player;
    }
}
