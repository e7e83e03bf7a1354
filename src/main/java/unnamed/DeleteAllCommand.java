/*
 * Command that empties the sink's buffer by replacing the range from 0 to its current length with
 * an empty string. Every instance compares equal, and every instance hashes through the same class
 * object.
 */
package unnamed;

public final class DeleteAllCommand implements Command {

    @Override
    public final void execute(CommandSink sink) {
        sink.replace(0, sink.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
