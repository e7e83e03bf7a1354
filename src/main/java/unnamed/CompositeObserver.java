/*
 * Sends one dispatch to each wrapped command in array order, with the same sink; an empty array
 * does nothing.
 */
package unnamed;

public final class CompositeObserver implements Command {
    public final Command[] commands;

    public CompositeObserver(Command[] commands) {
        this.commands = commands;
    }

    @Override
    public final void dispatch(CommandSink visitor) {
        Command[] commands = this.commands;
        for (Command command : commands) {
            command.dispatch(visitor);
        }
    }
}
