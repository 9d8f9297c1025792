/*
 * Implements HintProvider by always returning the same fixed hint text.
 */
package com.ixdevo.widget.safekeyboard;

public class DefaultHintProvider implements HintProvider {

    @Override
    public String getHint() {
        return "请输入8-32位(包含数字和大小写字母)";
    }
}
