package com.ixdevo.widget.safekeyboard;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * {@link MaskedSequence} 掩码字符类
 *
 * 显示时以圆点替代原始字符
 *
 * 该类保存原始数据的encrypt（SM4->base64）后数据结构为：MaskSpan=>String->String
 * 其中写入的text就是原始数据的encrypt（SM4->base64）后数据
 * 具体读出时处理的时候，就是SM4->base64逆向处理掉
 *
 */
class MaskSpan extends ReplacementSpan {

    /**
     * 判断给定 {@code char} 字符类型
     *
     * @param val   {@code char}
     * @return  掩码
     */
    static char toMaskType(char val) {
        AppMethodBeat.i(14122);
        // Checks run in order: digit, lowercase, uppercase. Letters without case and all symbols
        // map to '*'.
        if (Character.isDigit(val)) {
            // 数字
            AppMethodBeat.o(14122);
            return 'n';
        } else if (Character.isLowerCase(val)) {
            // 小写字母
            AppMethodBeat.o(14122);
            return 'l';
        } else if (Character.isUpperCase(val)) {
            // 大写字母
            AppMethodBeat.o(14122);
            return 'u';
        } else {
            // 其它字符
            AppMethodBeat.o(14122);
            return '*';
        }
    }

    /**
     * 根据 {@code unicode} 构造 {@link MaskSpan}
     *
     * @param codePoint     {@code char} 的 {@code unicode}
     * @return  返回构造出的结果
     */
    static MaskSpan fromCodePoint(int codePoint) {
        AppMethodBeat.i(14120);
        // Code points above 0xFFFF are cut to their low 16 bits. For example, 0x1F600 becomes
        // 0xF600.
        char val = (char) codePoint;
        String ret = Character.toString(val);
        try {
            ret = Sm4Base64Codec.encrypt(ret);
        } catch (Throwable ignore) {
            // If encryption fails, ret still holds the character itself, e.g. 'A' is
            // stored as "A".
        }
        MaskSpan span = new MaskSpan(ret, toMaskType(val));
        AppMethodBeat.o(14120);
        return span;
    }

    /**
     * 提取 {@link MaskSpan} 的内嵌文本
     *
     * @param span  {@link MaskSpan}
     * @return  返回提取到的文本
     */
    static String decodeText(MaskSpan span) {
        AppMethodBeat.i(14118);
        String ret;
        try {
            // If decoding or decryption fails, the stored text is returned unchanged.
            ret = Sm4Base64Codec.decrypt(span.text);
        } catch (Throwable ignore) {
            ret = span.text;
        }
        AppMethodBeat.o(14118);
        return ret;
    }

    /**
     * 构造函数
     *
     * @param text: 该类保存原始数据的encrypt（SM4->base64）后数据结构为：MaskSpan=>String->String
     *             其中text就是原始数据的encrypt（SM4->base64）后数据
     * @param type: 具体是数字(digit)、小写(lower)、大写(upper)或其它(other:默认为*)
     */
    MaskSpan(String text, char type) {
        super();
        this.text = text;
        // maskChar holds only the class from toMaskType; the character itself is kept only in
        // encrypted text.
        this.maskChar = type;
    }

    @Override
    public int getSize(
            Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm
    ) {
        AppMethodBeat.i(14112);
        // The width is always one bullet, whatever the stored character, so every masked character
        // takes the same space.
        int size = (int) paint.measureText(Character.toString('\u2022'));
        AppMethodBeat.o(14112);
        return size;
    }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint
    ) {
        AppMethodBeat.i(14113);
        // Draws one bullet on baseline y. The span's text, start and end are ignored.
        canvas.drawText(
                Character.toString('\u2022'),
                0, 1,
                x, y,
                paint
        );
        AppMethodBeat.o(14113);
    }

    /**
     * 该类保存原始数据的encrypt（SM4->base64）后数据结构为：MaskSpan=>String->String
     * 其中text就是原始数据的encrypt（SM4->base64）后数据
     */
    private final String text;

    /**
     * 数据类型通过下面方式保存（char）
     * 判断给定 {@code char} 字符类型
     *
     * @see #toMaskType(char)
     */
    private final char maskChar;
}
