package com.ixdevo.widget.safekeyboard;

import android.text.SpannableStringBuilder;

/**
 * 掩码输入框的可编辑文本：缓冲区只有圆点，真实字符加密保存在每个圆点的 {@link MaskSpan} 上
 */
class MaskedSequence extends SpannableStringBuilder {

    private MaskedSequence(CharSequence source) {
        super(source);
    }

    /**
     * 复制文本及其 span，但不带上一个布局留下的监听 span（如 DynamicLayout$ChangeWatcher），
     * 新的布局会挂上自己的监听
     *
     * @param watcherClass 不复制的监听 span 类型
     * @param source       原文本
     * @return 新的 {@link MaskedSequence}
     */
    static MaskedSequence create(Class<?> watcherClass, CharSequence source) {
        MaskedSequence sequence = new MaskedSequence(source == null ? "" : source);
        for (Object watcher : sequence.getSpans(0, sequence.length(), watcherClass)) {
            sequence.removeSpan(watcher);
        }
        return sequence;
    }
}
