package unnamed;

/**
 * A unit in battle: its stats and its maximum HP.
 */
public final class Unit {

    public UnitStats stats;
    private int maxHp;

    public Unit(UnitStats stats, int maxHp) {
        this.stats = stats;
        this.maxHp = maxHp;
    }

    public int maxHp() {
        return maxHp;
    }
}
