// Stands in for Compose's PathNode data classes other than RelativeVerticalTo and Close (which the app has): one SVG path command by its letter (upper case absolute, lower case relative) and its numbers.
package unnamed;

import java.util.Arrays;

public final class PathNodeCommand extends jo4 {
    public final char command;
    public final float[] args;

    public PathNodeCommand(char command, float[] args) {
        super("CcSs".indexOf(command) >= 0, "QqTt".indexOf(command) >= 0);
        this.command = command;
        this.args = args;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathNodeCommand && ((PathNodeCommand) o).command == command && Arrays.equals(((PathNodeCommand) o).args, args);
    }

    @Override
    public int hashCode() {
        return command * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return command + Arrays.toString(args);
    }
}
