package app.ads.overlay;

/** An operator of a PostScript calculator function, acting on the operand stack. */
public interface StackOperator {
    void execute(OperatorContext context);
}
