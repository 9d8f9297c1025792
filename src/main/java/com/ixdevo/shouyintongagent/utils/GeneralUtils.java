/*
 * Groups independent helpers: density conversion, a logout confirmation dialog, a custom bottom
 * toast, day formatting, masking of phone and ID numbers, and clipboard copying. The methods share
 * no state; the logout path resets keys in the "UserInfo" SharedPreferences file, the same file
 * UserLoginPrefs fills at login. Each method brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o under one id, calling o before every return.
 */
package com.ixdevo.shouyintongagent.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.business.R;
import com.ixdevo.shouyintongagent.dialog.CommonChooseDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 一些通用的工具方法
 */

public class GeneralUtils
{

    public static float getDensity(Context context)
    {
        AppMethodBeat.i(47586);
        float density = context.getResources().getDisplayMetrics().density;
        AppMethodBeat.o(47586);
        return density;
    }

    public static int dp2px(Context context, float dp)
    {
        AppMethodBeat.i(47587);
        float density = getDensity(context);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        int pxValue = (int) (dp * density + 0.5);
        AppMethodBeat.o(47587);
        return pxValue;

    }


    public static void showLogoutDialog(final Context context)
    {
        AppMethodBeat.i(47589);
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, normally the main thread.
        CommonChooseDialog choosedialog = new CommonChooseDialog(context, R.layout.common_choose_dialog, new Handler()
        {
            public void handleMessage(Message msg)
            {
                AppMethodBeat.i(47581);
                // Only a message with what == 1 logs out; any other value leaves preferences and
                // activities untouched.
                if (msg.what == 1)
                {
                    // 退出应用
                    SharedPreferences sharedPreferences = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                    // Three separate edits, each committed synchronously, so the login flag,
                    // "sp_uin" and the update flag are all written before finishAllActivities
                    // closes every screen.
                    sharedPreferences.edit().putBoolean("is_login", false).commit();
                    sharedPreferences.edit().putString("sp_uin", "").commit();
                    sharedPreferences.edit().putBoolean("update_later", true).commit();
                    ActivityUtils.finishAllActivities();
                }
                AppMethodBeat.o(47581);
            }
        }, "", "是否退出示例应用(展业版)", "退出", "返回");
        choosedialog.show();
        AppMethodBeat.o(47589);
    }


    public static void showBottomToast(Context context, String content)
    {
        AppMethodBeat.i(47599);
        // Custom-view toast raised 100dp from the bottom edge; no duration is set, so the Toast
        // default applies.
        Toast toast = new Toast(context);
        // Inflated with no parent, so layout params on the layout's root element are not applied.
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView tv_toast_text = (TextView) layout.findViewById(R.id.textViewToastText);
        tv_toast_text.setText(content);
        toast.setView(layout);
        toast.setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(100.0F));
        toast.show();
        AppMethodBeat.o(47599);
    }


    /**
     * 日期格式化为yyyy-MM-dd格式的字符串
     */
    public static String formatDate(Date date)
    {
        AppMethodBeat.i(47593);
        // Gives the same string as DateUtils.formatDay for the same date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String result = dateFormat.format(date);
        AppMethodBeat.o(47593);
        return result;
    }

    /**
     * Keeps the first three and the last four digits; the greedy middle group takes everything
     * between.
     */
    public static final String mobilePhoneRegex = "(\\d{3})(\\d*)(\\d{4})";

    public static String maskPhoneNumber(String phoneNumber)
    {
        AppMethodBeat.i(47600);
        if (TextUtils.isEmpty(phoneNumber))
        {
            AppMethodBeat.o(47600);
            return "";
        }

        // For numbers RegexUtils accepts as exact mobile numbers, an 11-digit number keeps digits
        // 1 to 3 and 8 to 11 with four asterisks between.
        if (RegexUtils.isMobileExact(phoneNumber))
        {
            String result = phoneNumber.replaceAll(mobilePhoneRegex, "$1****$3");
            AppMethodBeat.o(47600);
            return result;
        } else if (phoneNumber.length() > 10)
        {
            // Longer than 10 characters but not a recognised mobile: keeps six leading and two
            // trailing digits with three asterisks between, whatever the hidden count; at least
            // eight consecutive digits are needed, and unmatched text is returned unchanged.
            String result = phoneNumber.replaceAll("(\\d{6})(\\d*)(\\d{2})", "$1***$3");
            AppMethodBeat.o(47600);
            return result;
        } else
        {
            // Shorter input keeps the first and last two digits, e.g. 12345 becomes 1***45; runs
            // of fewer than three digits don't match and stay as they are.
            String result = phoneNumber.replaceAll("(\\d)(\\d*)(\\d{2})", "$1***$3");
            AppMethodBeat.o(47600);
            return result;
        }
    }

    /**
     * Keeps six leading and four trailing digits of a digit run.
     */
    public static final String idCard18Regex = "(\\d{6})(\\d*)(\\d{4})";
    public static final String idCard10Regex = "(\\d{2})(\\d*)(\\d{2})";

    /**
     * 手机号等号的眯文
     * */
    public static String maskIdCard(String idCardNumber)
    {
        AppMethodBeat.i(47602);
        if (TextUtils.isEmpty(idCardNumber))
        {
            AppMethodBeat.o(47602);
            return "";
        }

        int length = idCardNumber.length();
        if (length >= 16)
        {
            // Six leading and four trailing digits stay with eleven asterisks between, so an
            // 18-digit number comes back as 21 characters; a trailing letter is not a digit, so
            // the match covers the digits before it and the letter stays at the end.
            String result = idCardNumber.replaceAll(idCard18Regex, "$1***********$3");
            AppMethodBeat.o(47602);
            return result;
        } else if (length >= 8)
        {
            // For 8 to 15 characters, two leading and two trailing digits stay with six asterisks
            // between.
            String result = idCardNumber.replaceAll(idCard10Regex, "$1******$3");
            AppMethodBeat.o(47602);
            return result;
        } else
        {
            // Under 8 characters, each digit run becomes six asterisks plus its last digit, e.g.
            // 12345 becomes ******5.
            String result = idCardNumber.replaceAll("(\\d*)(\\d)", "******$2");
            AppMethodBeat.o(47602);
            return result;
        }
    }

    /**
     * 将第一个字符替换为星号，其余字符保持不变
     * */
    public static String maskFirstChar(String inputStr)
    {
        AppMethodBeat.i(47604);
        if (TextUtils.isEmpty(inputStr))
        {
            AppMethodBeat.o(47604);
            return "";
        }

        // substring(1) drops the first character, so the length stays the same and a one-character
        // input becomes just "*".
        inputStr = "*" + inputStr.substring(1, inputStr.length());
        AppMethodBeat.o(47604);
        return inputStr;
    }

    public static boolean copyToClipboard(Context context, String content) {
        AppMethodBeat.i(47607);
        try {
            // If getSystemService returns null, nothing is copied and false is returned; any
            // exception while copying is printed and also gives false.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", content);
            boolean isChange = false;
            if (cm != null) {
                cm.setPrimaryClip(clipData);
                isChange = true;
            }
            AppMethodBeat.o(47607);
            return isChange;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(47607);
            return false;
        }
    }

}
