package J2ME;

import javax.microedition.midlet.MIDlet;

import unnamed.GameApp;

/**
 * The class the phone starts. The game is created on the first start only, since startApp is
 * called again on resume.
 */
public final class GameMIDlet extends MIDlet {

    protected final void startApp() {
        if (GameApp.instance == null) {
            new GameApp(this);
        }
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
    }
}
