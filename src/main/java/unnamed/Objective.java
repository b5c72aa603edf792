package unnamed;

import java.util.Vector;

/**
 * Goal built from up to three optional conditions: current stage, a party member's HP share, and
 * an enemy's HP share. An objective with none of them enabled is inactive.
 */
public final class Objective {

    Vector items;
    private boolean hasStage = false;
    private boolean hasArea = false;
    private boolean hasTarget = false;
    boolean active = false;
    private int stageId;
    private int areaId;
    private int maxAreaPercent;
    private int targetIndex;
    private int targetPercent;

    /**
     * An argument of -1 disables its condition, and any other value enables it and marks the
     * objective active. A percent is stored only when its index is enabled.
     */
    public Objective(int stageId, int areaId, int maxAreaPercent, int targetIndex, int targetPercent) {
        if (stageId != -1) {
            hasStage = true;
            active = true;
            this.stageId = stageId;
        }
        if (areaId != -1) {
            hasArea = true;
            active = true;
            this.areaId = areaId;
            this.maxAreaPercent = maxAreaPercent;
        }
        if (targetIndex != -1) {
            hasTarget = true;
            active = true;
            this.targetIndex = targetIndex;
            this.targetPercent = targetPercent;
        }
    }

    /**
     * Returns true at the first active element, and false for a null or empty vector. Every
     * element must be an Objective.
     */
    public static boolean anyActive(Vector vector) {
        boolean result = false;
        if (vector != null) {
            for (int i = 0; i < vector.size(); i++) {
                if (((Objective) vector.elementAt(i)).active) {
                    return true;
                }
            }
            return result;
        }
        return result;
    }

    // Every enabled condition must hold; a disabled condition counts as met.
    public final boolean isMet() {
        boolean result = false;
        boolean all = true;
        if (active) {
            boolean stageMet = hasStage && Game.current.currentStage == stageId;
            boolean areaMet;
            if (hasArea) {
                Unit[] party = Game.current.party;
                areaMet = false;
                for (int i = 0; i < party.length; i++) {
                    // Any party member with that id can satisfy this. Integer percent: 45 of 120
                    // HP gives 4500 / 120 = 37, met when maxAreaPercent is 37 or more. maxHp()
                    // must be nonzero.
                    if (party[i].stats.id == areaId && party[i].stats.currentHp() * 100 / party[i].maxHp() <= maxAreaPercent) {
                        areaMet = true;
                    }
                }
            } else {
                areaMet = false;
            }
            if (hasTarget) {
                Unit[] enemies = Game.current.enemies;
                // targetIndex must be a valid index into enemies. The test truncates the percent
                // the same way as the party check.
                if (enemies[targetIndex].stats.currentHp() * 100 / enemies[targetIndex].maxHp() <= targetPercent) {
                    result = true;
                }
            }
            // all stays true, so without a target condition the last term always passes. An
            // inactive objective skips this and returns false.
            result = (!hasStage ? true : stageMet) & (!hasArea ? true : areaMet) & (hasTarget ? result : all);
        }
        return result;
    }
}
