package app.ads.overlay;

import java.util.Stack;

/** The operand stack of a PostScript calculator function. */
public class OperatorContext {
    public final Stack<Object> stack = new Stack<>();

    public Stack<Object> getStack() {
        return stack;
    }
}
