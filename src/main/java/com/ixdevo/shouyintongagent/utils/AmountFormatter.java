/*
 * Converts money and rate values between fen, yuan and percent text for display and input. The
 * double-based helpers format through DecimalFormat, while the BigDecimal helpers share the
 * HUNDRED and MILLION constants for exact scaling. Several methods chain: intToPercent goes
 * through toPercentText into divideAndFormat, fenToYuanText goes through formatAmount into
 * formatWithGrouping, and formatFenString goes through fenToYuan. Most parse failures fall back to
 * a zero string, but yuanToFen throws on text that is not a number.
 */
package com.ixdevo.shouyintongagent.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AmountFormatter {

    /**
     * 分转元，保留两位小数
     *
     * @param couponSum
     * @return
     */
    public static String fenToYuan(double couponSum) {
        // The "0.00" part forces at least one integer digit and exactly two decimals, so 5 gives
        // "0.05" and 12345 gives "123.45"; DecimalFormat rounds half-even.
        DecimalFormat format = new DecimalFormat("##0.00");
        return format.format(couponSum / 100);
    }

    /**
     * int 型转百分比
     *
     * @param percent
     * @return
     */
    public static String intToPercent(int percent) {
        return toPercentText(String.valueOf(percent));
    }

    /**
     * 分转元
     * @param num
     * @return
     */
    public static String formatFen(long num) {
        DecimalFormat df = new DecimalFormat("##0.00");
        // Dividing by 100.0 keeps the fraction, because long division by 100 would drop it.
        return df.format(num / 100.0);
    }



    private static String formatAmount(long num, boolean isFen) {
        // For fen, 123456 becomes 1234.56; otherwise the whole number is passed on, so 1234 ends
        // as "1,234.00".
        String amount = String.valueOf(isFen ? num / 100.0 : num);
        return formatWithGrouping(amount);
    }

    /**
     * 分转元,带,分割
     * @param num
     * @return
     */
    public static String fenToYuanText(long num) {
        return formatAmount(num, true);
    }

    public static String formatFenString(String num) {
        String money = "0.00";
        try {
            // "12345" gives "123.45"; text that is not a number gives "0.00".
            money = fenToYuan(Double.valueOf(num));
        } catch (NumberFormatException e) {
            LogUtils.e(e + " 金额错误 " + num);
            return money;
        }
        return money;
    }

    public static String divideAndFormat(String num, int scale, int divider) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        BigDecimal sourceNum;

        try {
            sourceNum = new BigDecimal(num);
        } catch (NumberFormatException e) {
            // 数字格式不正确时返回0
            return "0";
        }
        BigDecimal dividerNum = new BigDecimal(divider);

        // 有几位小数，格式化到多少位
        String format = "#";
        // With scale 2 the pattern is "#.##", which drops trailing zeros: "1234" over 100 gives
        // "12.34", but "1200" gives "12".
        if (scale != 0) {
            StringBuilder formatBuilder = new StringBuilder("#.#");
            for (int i = 1; i < scale; i++) {
                formatBuilder.append("#");
            }
            format = formatBuilder.toString();
        }

        return new DecimalFormat(format).format(
                sourceNum.divide(dividerNum, scale, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    public static String fenToYuanPlain(long fen) {
        // Dividing by 100 always terminates, so no scale is needed; 1230 gives "12.3".
        return new BigDecimal(fen).divide(HUNDRED).stripTrailingZeros().toPlainString();
    }

    public static String toYuanFixed(String ymd) {
        try {
            // UNNECESSARY throws when the result needs more than two decimals, as "1.5" would, and
            // the catch turns that into "0.00".
            return new BigDecimal(ymd).divide(HUNDRED, 2, RoundingMode.UNNECESSARY).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    //分转百分比文字
    public static String toPercentText(String percent) {
        return divideAndFormat(percent, 2, 100) + "%";
    }

    public static String formatWithGrouping(String ymd) {
        final DecimalFormat rateFormatter = new DecimalFormat("#,##0.00");
        double amount;
        try {
            amount = Double.valueOf(ymd);
        } catch (NumberFormatException e) {
            return ymd;
        }
        return rateFormatter.format(amount);
    }

    public static String yuanToFen(String input) {
        // stripTrailingZeros with toPlainString gives whole fen without an exponent: "12.3" gives
        // "1230".
        return new BigDecimal(input).multiply(HUNDRED).stripTrailingZeros().toPlainString();
    }

    /**
     * A ratio as a percentage number with two decimals, without the "%": "0.1234" gives "12.34".
     * Text that is not a number gives "0.00".
     */
    public static String formatRatio(String ratio) {
        try {
            return new BigDecimal(ratio).multiply(HUNDRED).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static final BigDecimal MILLION = new BigDecimal("1000000");
    public static final BigDecimal HUNDRED = new BigDecimal("100");

    public static BigDecimal divideByMillion(int value) {
        // CEILING rounds toward positive infinity: 1 and 1000000 give 1, 1000001 gives 2, and -1
        // gives 0.
        return new BigDecimal(value).divide(MILLION, 0, RoundingMode.CEILING);
    }

}
