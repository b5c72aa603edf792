package unnamed;

import java.util.Vector;

/**
 * Goal built from up to three optional conditions: current stage, a party member's HP share, and
 * an enemy's HP share. An objective with none of them enabled is inactive.
 */
public final class Objective {

    Vector items;
    private boolean hasStage = false;
    private boolean hasMember = false;
    private boolean hasTarget = false;
    boolean active = false;
    private int stageId;
    private int memberId;
    private int memberPercent;
    private int targetIndex;
    private int targetPercent;

    /**
     * An argument of -1 disables its condition, and any other value enables it and marks the
     * objective active. A percent is stored only when its index is enabled.
     */
    public Objective(int stageId, int memberId, int memberPercent, int targetIndex, int targetPercent) {
        if (stageId != -1) {
            hasStage = true;
            active = true;
            this.stageId = stageId;
        }
        if (memberId != -1) {
            hasMember = true;
            active = true;
            this.memberId = memberId;
            this.memberPercent = memberPercent;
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
        if (vector != null) {
            for (int i = 0; i < vector.size(); i++) {
                if (((Objective) vector.elementAt(i)).active) {
                    return true;
                }
            }
        }
        return false;
    }

    // Every enabled condition must hold; a disabled condition counts as met.
    public final boolean isMet() {
        boolean result = false;
        if (active) {
            boolean stageMet = hasStage && Game.current.currentStage == stageId;
            boolean memberMet;
            if (hasMember) {
                Unit[] party = Game.current.party;
                memberMet = false;
                for (int i = 0; i < party.length; i++) {
                    // Any party member with that id can satisfy this. Integer percent: 45 of 120
                    // HP gives 4500 / 120 = 37, met when memberPercent is 37 or more. maxHp()
                    // must be nonzero.
                    if (party[i].stats.id == memberId && party[i].stats.currentHp() * 100 / party[i].maxHp() <= memberPercent) {
                        memberMet = true;
                    }
                }
            } else {
                memberMet = false;
            }
            if (hasTarget) {
                Unit[] enemies = Game.current.enemies;
                // targetIndex must be a valid index into enemies. The test truncates the percent
                // the same way as the party check.
                if (enemies[targetIndex].stats.currentHp() * 100 / enemies[targetIndex].maxHp() <= targetPercent) {
                    result = true;
                }
            }
            // Without a target condition the last term always passes. An inactive objective skips
            // this and returns false.
            result = (!hasStage ? true : stageMet) & (!hasMember ? true : memberMet) & (hasTarget ? result : true);
        }
        return result;
    }
}
