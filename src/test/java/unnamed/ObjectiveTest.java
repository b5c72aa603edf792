/*
 * Before each test, builds a fixed battle in Game.current: stage 3, two party units and two
 * enemies. Checks Objective.isMet against it. As these tests use it, the constructor takes a
 * stage, a party id with an HP percentage, and an enemy index with an HP percentage. A -1 turns a
 * condition off.
 */
package unnamed;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Objectives against Game.current.
 */
public class ObjectiveTest {

    static Unit unit(int id, int hp, int maxHp) {
        return new Unit(new UnitStats(id, hp), maxHp);
    }

    @Before
    public void battle() {
        Game game = new Game();
        game.currentStage = 3;
        // Unit 2 has 45 of 120 HP, 37.5%. The test expects 37 to pass and 36 to fail, so the share
        // is truncated.
        game.party = new Unit[]{unit(1, 120, 120), unit(2, 45, 120)};
        // Enemy 1 has 20 of 100 HP, so 20 passes and 19 fails. Enemy 0, at full HP, fails at 20.
        game.enemies = new Unit[]{unit(9, 100, 100), unit(9, 20, 100)};
        Game.current = game;
    }

    @Test
    public void isMetWhenEveryEnabledConditionHolds() {
        assertTrue(new Objective(3, 2, 37, 1, 20).isMet());
    }

    @Test
    public void stageCondition() {
        assertTrue(new Objective(3, -1, 0, -1, 0).isMet());
        assertFalse(new Objective(4, -1, 0, -1, 0).isMet());
    }

    @Test
    public void partyShareIsTruncatedAndAnyMemberWithTheIdCounts() {
        assertTrue(new Objective(-1, 2, 37, -1, 0).isMet());
        assertFalse(new Objective(-1, 2, 36, -1, 0).isMet());
        // No party member has id 5, so even 100 fails.
        assertFalse(new Objective(-1, 5, 100, -1, 0).isMet());
        // With two members of id 2, the one at 45 HP meets 37 even though the other is at full HP.
        Game.current.party = new Unit[]{unit(2, 45, 120), unit(2, 120, 120)};
        assertTrue(new Objective(-1, 2, 37, -1, 0).isMet());
    }

    @Test
    public void enemyShareAtTargetIndex() {
        assertTrue(new Objective(-1, -1, 0, 1, 20).isMet());
        assertFalse(new Objective(-1, -1, 0, 1, 19).isMet());
        assertFalse(new Objective(-1, -1, 0, 0, 20).isMet());
    }

    @Test
    public void oneFailingConditionFailsTheObjective() {
        assertFalse(new Objective(4, 2, 37, 1, 20).isMet());
        assertFalse(new Objective(3, 2, 36, 1, 20).isMet());
        assertFalse(new Objective(3, 2, 37, 0, 20).isMet());
    }

    @Test
    public void inactiveObjectiveAndAnyActive() {
        // With every condition off, isMet is false. anyActive stays false for null, for an empty
        // vector and for inactive objectives only, and turns true once one has a stage.
        Objective inactive = new Objective(-1, -1, 0, -1, 0);
        assertFalse(inactive.isMet());
        assertFalse(Objective.anyActive(null));
        Vector vector = new Vector();
        assertFalse(Objective.anyActive(vector));
        vector.addElement(inactive);
        assertFalse(Objective.anyActive(vector));
        vector.addElement(new Objective(3, -1, 0, -1, 0));
        assertTrue(Objective.anyActive(vector));
    }
}
