package unnamed;

/**
 * The info menu's strings.
 */
final class Texts {

    /**
     * In InfoMenu's row order: sound, volume, the option list, the second list, the description,
     * resume and exit.
     */
    static String[] getMainItems() {
        return new String[]{"Sound", "Volume", "Keys", "Menu help", "About", "Resume", "Exit"};
    }

    static String[] getOptionItems() {
        return new String[]{"Up: cursor up", "Down: cursor down", "Left: volume down", "Right: volume up", "Fire: select", "Left soft key: select", "Right soft key: back", "*: back"};
    }

    static String[] getSubItems() {
        return new String[]{"Sound: music on/off", "Volume: 0 to 100", "Keys: the keys", "Menu help: this list", "About: the game", "Resume: back to game", "Exit: end the game"};
    }

    static String[] getDescLines() {
        return new String[]{"A MIDP 2.0 game.", "This menu sets the", "sound and volume", "and shows the keys.", "Right soft key or *", "opens it in game."};
    }

    static String getSampleText() {
        return "Sample";
    }
}
