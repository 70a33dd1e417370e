package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import J2ME.GameScreen;

/**
 * The hub every screen reaches as GameApp.instance: it holds the MIDlet, the canvas, the soft
 * keys and the music, and switches between screens.
 */
public final class GameApp {
    public static GameApp instance;

    public MIDlet midlet;
    public GameScreen gameScreen;
    public SoftKeys softKeys;
    public MusicPlayer sound;

    public GameApp(MIDlet midlet) {
        instance = this;
        this.midlet = midlet;
        this.softKeys = new SoftKeys();
        this.gameScreen = new GameScreen();
        Display.getDisplay(midlet).setCurrent(this.gameScreen);
        new Thread(this.gameScreen).start();
        switchScreen(0);
    }

    /**
     * 0 splash, 1 main menu entered from the splash (starts the menu music), 2 credits, 3 main
     * menu returned to (the music keeps playing), 4 exit confirmation.
     */
    public final void switchScreen(int id) {
        switch (id) {
            case 0:
                this.gameScreen.setScreen(new SplashScreen());
                break;
            case 1:
                this.sound = MenuMusic.create();
                this.sound.play(this.sound.track);
                this.gameScreen.setScreen(new MenuScreen());
                break;
            case 2:
                this.gameScreen.setScreen(new CreditsScreen());
                break;
            case 3:
                this.gameScreen.setScreen(new MenuScreen());
                break;
            case 4:
                this.gameScreen.setScreen(new ExitScreen());
        }
    }
}
