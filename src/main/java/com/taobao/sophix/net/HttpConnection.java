package com.taobao.sophix.net;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * 抽象http协议访问
 */

public interface HttpConnection {
    /**
     * Open HttpConnection
     * @param url
     */
    void open(String url);

    /**
     * add Request Property
     * @param key
     * @param value
     */
    void addHeader(String key, String value);

    /**
     * connect
     */
    void connect();

    /**
     * get response code
     * @return response code
     */
    int getResponseCode();

    /**
     * get Header Fields
     * @return Header Fields
     */
    Map<String, List<String>> getHeaderFields();

    /**
     * get Input Stream
     * @return Input Stream
     */
    InputStream getInputStream();

    /**
     * disconnect
     */
    void disconnect();
}
