/*
 * Filters each edit to an amount field so that it allows only digits and one decimal point, at
 * most two decimals, no digit after a lone "0", and a value no greater than maxValue. Returning
 * null accepts the typed text, returning "" drops it, and returning the replaced part of dest
 * leaves the field unchanged.
 */
package com.ixdevo.shouyintongagent.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额输入with范围过滤
 */

public class MaxValueInputFilter implements InputFilter {
    /**
     * The no-argument constructor keeps this cap of 100000; a value equal to the cap is accepted.
     */
    private double maxValue = 100000;//最大值
    private Pattern amountPattern = Pattern.compile("([0-9]|\\.)*");

    public MaxValueInputFilter(double max) {
        this.maxValue = max;
    }

    public MaxValueInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String sourceStr = source.toString();
            String destStr = dest.toString();
            if (TextUtils.isEmpty(sourceStr)) {//为空时
                // Deletions arrive with an empty source, and returning "" lets them go through.
                return "";
            } else {
                Matcher matcher = amountPattern.matcher(source);
                // With dest "1.23" and the cursor at the end, dend 4 minus dot index 1 gives 3, so
                // a third decimal is refused.
                if (destStr.contains(".")) {//已有小数点
                    if (!matcher.matches()) {
                        return "";
                    } else {
                        if (".".equals(source.toString())) {//不能再添加小数点； 已有小数点，用户又添加小数点
                            return "";
                        }
                        //截取小数点后的两位
                        if ((dend - destStr.indexOf(".")) > 2) return dest.subSequence(dstart, dend);
                    }
                } else {//没有小数点
                    if (!matcher.matches()) {
                        return "";
                    } else {
                        if (".".equals(source.toString()) && TextUtils.isEmpty(destStr)) {//输入第一位是小数点
                            return "";
                        }
                        // Only a dest of exactly "0" is checked, so typing after it gives no "05".
                        if (!".".equals(source.toString()) && "0".equals(destStr)) {//已输入0时只能再输入小数点
                            return "";
                        }
                    }
                }
                // The source replaces the dstart..dend range of dest for the range check.
                String insertAfterText = destStr.substring(0, dstart) + sourceStr + destStr.substring(dend);
                double inputVal = Double.parseDouble(insertAfterText);
                //限制上限
                if (inputVal > maxValue) return dest.subSequence(dstart, dend);
                return null;
            }
        } catch (Exception e) {
            // Pasted text with a second dot fails parseDouble, lands here and is dropped.
            return "";
        }
    }

}
