package unnamed;

/**
 * The running battle, as Objective reads it. The battle code sets current.
 */
public final class Game {

    public static Game current;
    public int currentStage;
    public Unit[] party;
    public Unit[] enemies;
}
