/*
 * Collects OkHttp logging lines for one exchange into a buffer, pretty-printing lines that look
 * like whole JSON values. When the response end marker arrives, it writes the block out. A request
 * start line clears the buffer, so each block normally covers one exchange, and lines logged
 * before any start line are carried into the next block. Long output is split into fixed-size
 * pieces before printing.
 */
package com.ixdevo.libuploaderror.net;

import android.util.Log;

import com.ixdevo.libuploaderror.util.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogSink implements HttpLoggingInterceptor.Logger {
    /**
     * Lives across log calls and is cleared only when a new request start line arrives.
     */
    private StringBuilder buffer = new StringBuilder();

    private String indent(int number) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < number; i++) {
            result.append('\t');
        }

        return result.toString();
    }

    private void logChunked(String debugTag, String responseString) {
        // The piece length shrinks as the tag grows. With the tag HttpLogger (10 chars), each full
        // piece is 1991 chars.
        int max_str_length = 2001 - debugTag.length();
        //超长时分段输出
        while (responseString.length() > max_str_length) {
            // Full pieces go straight to Log.i and print whatever the debug setting. The remainder
            // goes through Logger, which prints only in debug mode and under a suffixed tag.
            Log.i(debugTag, responseString.substring(0, max_str_length));
            responseString = responseString.substring(max_str_length);
        }
        //剩余部分
        Logger.info(debugTag, responseString);
    }

    /**
     * Re-indents JSON one character at a time, adding one tab per nesting level. Characters inside
     * quoted strings are handled the same as structural ones, so a comma inside a value also
     * breaks the line.
     */
    private String formatJson(String json) {
        StringBuffer result = new StringBuffer();
        //number=缩进层级
        int number = 0;
        // Remembers the previous character so that a closing ']' right after '[' stays on the same
        // line.
        char prev = 0x00;
        for (int i = 0, length = json.length(); i < length; i++) {
            char key = json.charAt(i);
            //遇到{ [换行，且下一行缩进
            if (key == '{') {
                result.append(key + "\n");
                number++;
                result.append(indent(number));
                //遇到} ]换行，当前行缩进
            } else if (key == '}') {
                number--;
                result.append("\n");
                result.append(indent(number));
                result.append(key);
            } else if (key == '[') {
                number++;
                // Looks one character ahead so that an empty array [] is written without a line
                // break.
                if (json.charAt(i + 1) == ']') {
                    result.append(key);
                } else {
                    result.append(key + "\n");
                    result.append(indent(number));
                }
                //遇到, 换行
            } else if (key == ',') {
                result.append(key + "\n");
                result.append(indent(number));

                //遇到: 空格
            } else if (key == ':') {
                // Example: {"a":1,"b":2} becomes {, newline, tab "a": 1, comma, newline, tab "b":
                // 2, newline, }.
                result.append(key + " ");
            } else if (key == ']') {
                number--;
                if (prev == '[') {
                    result.append(key);
                } else {
                    result.append("\n" + indent(number) + key);
                }

            } else {
                result.append(key);
            }
            prev = key;
        }
        return result.toString();
    }

    @Override
    public void log(String message) {
        // A "--> END" line closes the request part, so only the opening "--> " line starts a new
        // block.
        if (message.startsWith("--> ") && !message.startsWith("--> END")) {
            buffer.setLength(0);
        }
        // Only lines that are entirely a JSON object or array are reformatted; all other lines are
        // kept as they are.
        if (message.startsWith("{") && message.endsWith("}") || message.startsWith("[") && message.endsWith("]")) {
            message = formatJson(message);
        }
        buffer.append(message.concat("\n"));
        // Printing waits for this marker, so an exchange that never logs it stays buffered until
        // the next request start line clears it.
        if (message.startsWith("<-- END HTTP")) {
            logChunked("HttpLogger"," \n" +
                    "=============================================================================================" +
                    "\n" + buffer.toString() +
                    "=============================================================================================" +
                    "\n");
        }
    }
}
