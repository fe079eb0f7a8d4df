/*
 * Builds one CipherState, writes the words named on the command line into it, and runs four stages
 * on it in a fixed order, each reading what the earlier stages left. The stages are given zeroed
 * 16-byte buffers, and the results are read back from the state's words.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Runs the four stages in order on one shared CipherState. Each argument {@code name=hex} sets
 * that word first; every word of the state is printed afterwards.
 */
final class Example {

    public static void main(String[] args) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            try {
                // If an argument has no '=', eq is -1, so the name becomes empty and the whole
                // argument is parsed as hex; a missing word exits with status 2.
                CipherState.class.getDeclaredField(arg.substring(0, Math.max(eq, 0)))
                        .setLong(state, Long.parseUnsignedLong(arg.substring(eq + 1), 16));
            } catch (NoSuchFieldException e) {
                System.err.println("no word named in: " + arg);
                System.exit(2);
            } catch (NumberFormatException e) {
                System.err.println("not a 64-bit hexadecimal value: " + arg);
                System.exit(2);
            }
        }
        BlockTransform[] stages = {
            new BitsliceTransform(state), new BitsliceRound2(state),
            new BitsliceRound3(state), new StateUpdater(state)
        };
        byte[] in = new byte[16];
        byte[] out = new byte[16];
        // Order matters here because every stage reads and overwrites the same shared state.
        for (BlockTransform stage : stages) {
            stage.processBlock(in, out);
        }
        for (Field field : CipherState.class.getDeclaredFields()) {
            System.out.println(field.getName() + "=" + String.format("%016x", field.getLong(state)));
        }
    }
}
