/*
 * Checks GameState.reset by changing many fields of one instance and comparing them with an
 * untouched instance. The flag and the fields set to 9 must return to their starting values. The
 * position arrays must equal fresh ones, and lanePlacement must be refilled in place rather than
 * replaced. The six fields set to 7 must keep that value.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameStateTest {

    @Test
    public void resetRestoresTheStartingValuesAndKeepsTheRest() {
        GameState fresh = new GameState();
        GameState state = new GameState();
        // The array object is saved so the test can later check that reset kept the same one.
        int[] lanes = state.lanePlacement;
        state.finished = true;
        // The chained assignment gives every one of these fields the value 9.
        state.playerLevel = state.enemyLevel = state.wave = state.kills = state.ticks = state.timeLimit = 9;
        state.maxRecruit = state.minRecruit = state.maxUnits = 9;
        state.unitPositions[0][0] = 9;
        state.towerPositions[0][0] = 9;
        java.util.Arrays.fill(lanes, 9);
        // These fields get 7 rather than 9, which marks them as the group that reset must leave
        // alone.
        state.turn = state.score = state.unitCount = state.mapWidth = state.spawnCount = state.spawnLimit = 7;

        state.reset();

        assertFalse(state.finished);
        assertArrayEquals(new int[]{fresh.playerLevel, fresh.enemyLevel, fresh.wave, fresh.kills, fresh.ticks,
                fresh.timeLimit, fresh.maxRecruit, fresh.minRecruit, fresh.maxUnits},
                new int[]{state.playerLevel, state.enemyLevel, state.wave, state.kills, state.ticks,
                state.timeLimit, state.maxRecruit, state.minRecruit, state.maxUnits});
        // For two-dimensional arrays, assertArrayEquals compares each element, so only the values
        // must match, not the array objects.
        assertArrayEquals(fresh.unitPositions, state.unitPositions);
        assertArrayEquals(fresh.towerPositions, state.towerPositions);
        // Checks first that it is the same array object, then that its contents equal a fresh
        // instance's.
        assertSame(lanes, state.lanePlacement);
        assertArrayEquals(fresh.lanePlacement, lanes);
        assertArrayEquals(new int[]{7, 7, 7, 7, 7, 7},
                new int[]{state.turn, state.score, state.unitCount, state.mapWidth, state.spawnCount, state.spawnLimit});
    }
}
