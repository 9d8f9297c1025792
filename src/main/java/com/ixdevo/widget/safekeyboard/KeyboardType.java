package com.ixdevo.widget.safekeyboard;

/**
 * 安全键盘的键盘类型，由输入框的 inputType 决定
 */
enum KeyboardType {
    /** 纯数字 */
    NUMBER,
    /** 数字，可切换到字母 */
    NUMBER_LETTER,
    /** 数字（日期时间），可切换到字母 */
    NUMBER_LETTER2,
    /** 数字与符号，可切换到符号 */
    NUMBER_SYMBOL,
    /** 符号，可切换到数字符号或字母 */
    SYMBOL_LETTER,
    /** 字母，可切换到数字或符号 */
    LETTER_NUMBER_SYMBOL,
    /** 字母（密码），可切换到数字或符号 */
    LETTER_NUMBER_SYMBOL2,
    /** 数字与字母（带大小写），可切换到数字或符号 */
    NUMBER_LETTER_SHIFT_SYMBOL,
    /** 身份证号：数字与 X */
    ID_CARD
}
