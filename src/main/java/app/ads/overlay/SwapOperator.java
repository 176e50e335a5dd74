package app.ads.overlay;

import java.util.Stack;

/**
 * SWAP: 交换栈顶的两个元素
 * 栈变化: [..., a, b] -> [..., b, a]
 */
public class SwapOperator implements StackOperator {
    @Override
    public void execute(OperatorContext ctx) {
        Stack<Object> s = ctx.getStack();

        Object top = s.pop();
        Object second = s.pop();

        s.push(top);        // 原来的栈顶变成第二个
        s.push(second);     // 原来的第二个变成栈顶
    }
}
