/*
 * Duplicates the operand stack's top by pushing the same reference again; on an empty stack, peek
 * throws.
 */
package app.ads.overlay;

import java.util.Stack;

public class DupOperator implements StackOperator {
    @Override
    public void execute(OperatorContext context) {
        Stack<Object> stack = context.getStack();
        stack.push(stack.peek());
    }
}
