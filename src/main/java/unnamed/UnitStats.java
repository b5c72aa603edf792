package unnamed;

/**
 * A unit's id and current HP.
 */
public final class UnitStats {

    public int id;
    private int hp;

    public UnitStats(int id, int hp) {
        this.id = id;
        this.hp = hp;
    }

    public int currentHp() {
        return hp;
    }
}
