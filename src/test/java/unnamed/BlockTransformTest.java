/*
 * Checks each stage by seeding every word of a fresh CipherState from a fixed Random seed and
 * running the stage through BlockTransform with throwaway buffers. It then recomputes some of the
 * final assignments from the resulting words. A shared check covers all four stages: rotating the
 * inputs rotates the outputs, the byte buffers stay untouched, and a stage bound to a null state
 * fails only when run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

/**
 * Runs each stage through BlockTransform on a seeded state and checks its closing steps, then the
 * rules that all four stages rest on.
 */
class BlockTransformTest {

    /**
     * Constructors for the four stages, each bound to the state it is given, so one loop can test
     * them all.
     */
    private static final List<Function<CipherState, BlockTransform>> STAGES = List.of(
            BitsliceTransform::new, BitsliceRound2::new, BitsliceRound3::new, StateUpdater::new);

    /** A state whose every word is drawn from a Random with the given seed. */
    private static CipherState seeded(long seed) throws IllegalAccessException {
        // A fixed seed makes the words repeatable, so two calls with the same seed give identical
        // states.
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    private static CipherState run(Function<CipherState, BlockTransform> stage, CipherState state) {
        BlockTransform transform = stage.apply(state);
        // Fresh buffers are used because the results are read from the state, not from out.
        transform.processBlock(new byte[16], new byte[16]);
        return state;
    }

    @Test
    void bitsliceTransformEndsWithTheNAndBvChains() throws Exception {
        // Each check reuses words read after the run, so it holds only where those words were not
        // overwritten later in the stage.
        CipherState s = run(BitsliceTransform::new, seeded(1));
        assertEquals(s.af & ~(s.J & ~s.B), s.n);
        assertEquals(s.aT ^ (s.B | s.J), s.bV);
        assertEquals(s.bV | s.af, s.bA);
        assertEquals(s.bi ^ s.B ^ s.af, s.cg);
    }

    @Test
    void bitsliceRound2EndsWithTheNAndFMasks() throws Exception {
        CipherState s = run(BitsliceRound2::new, seeded(2));
        assertEquals(s.N & ~s.F, s.bt);
        assertEquals(s.F ^ s.N, s.aN);
        assertEquals(s.N & s.F, s.W);
        assertEquals(s.aT ^ (s.c | s.bk), s.ap);
    }

    @Test
    void bitsliceRound3EndsWithTheBVAndAQChains() throws Exception {
        CipherState s = run(BitsliceRound3::new, seeded(3));
        assertEquals(s.av ^ (s.ab & (s.D ^ ((s.h ^ (s.h & ~s.D)) & ~s.T))), s.bV);
        assertEquals(s.be & s.aP & ~s.bC, s.aQ);
        assertEquals(s.T | s.D, s.ar);
    }

    @Test
    void stateUpdaterEndsWithTheW42AndW26Masks() throws Exception {
        CipherState s = run(StateUpdater::new, seeded(4));
        assertEquals(s.w42 & ~(s.w186 ^ (s.w26 & s.w50)), s.w138);
        assertEquals((s.w71 ^ (s.w42 & ~(s.w26 & s.w4))) & ~s.w124, s.w174);
        assertEquals(s.w4 ^ (s.w26 & ~s.w181), s.w177);
    }

    @Test
    void everyStageKeepsLanesApartLeavesBuffersAndNeedsAState() throws Exception {
        for (Function<CipherState, BlockTransform> stage : STAGES) {
            // For each distance from 1 to 63, the stage is run on a state and on the same state
            // with every word rotated left. Matching outputs show that each bit is computed only
            // from the same bit of other words. For distance 5, bit 0 of every result must land at
            // bit 5.
            for (int distance = 1; distance < 64; distance++) {
                CipherState plain = run(stage, seeded(distance));
                CipherState rotated = seeded(distance);
                for (Field field : CipherState.class.getDeclaredFields()) {
                    field.setLong(rotated, Long.rotateLeft(field.getLong(rotated), distance));
                }
                run(stage, rotated);
                for (Field field : CipherState.class.getDeclaredFields()) {
                    assertEquals(Long.rotateLeft(field.getLong(plain), distance), field.getLong(rotated),
                            field.getName());
                }
            }
            // Non-zero, distinct buffer contents reveal any write to in or out.
            byte[] in = {1, 2, 3, 4};
            byte[] out = {5, 6, 7, 8};
            stage.apply(seeded(0)).processBlock(in, out);
            assertArrayEquals(new byte[] {1, 2, 3, 4}, in);
            assertArrayEquals(new byte[] {5, 6, 7, 8}, out);

            // Binding to null must succeed, and the NullPointerException is expected only once
            // processBlock reads the state.
            BlockTransform unbound = stage.apply(null);
            assertThrows(NullPointerException.class, () -> unbound.processBlock(in, out));
        }
    }
}
