/*
 * Checked exception with a fixed message: the Flutter page to pop is not on top of the native
 * stack.
 */
package com.ixdevo.mix.stack.exception;

/**
 * 混合栈出栈异常
 */
public final class MixStackPopException extends Exception {

    /**
     * 出栈异常
     */
    public MixStackPopException() {
        super("要出栈的Flutter页面在Native中不处于栈顶位置，无法完成出栈！");
    }
}
