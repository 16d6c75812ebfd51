/**
 * Game.run loops until Game.state equals EXIT, which destroyApp sets.
 */
public final class GameStates {
    public static final int EXIT = 3;
}
