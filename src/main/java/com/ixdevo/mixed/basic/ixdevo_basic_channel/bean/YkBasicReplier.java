/*
 * Reply bean that carries an arbitrary reply object and a success flag.
 */
package com.ixdevo.mixed.basic.ixdevo_basic_channel.bean;

public final class YkBasicReplier extends YkBasicBean {

    private Object reply;
    /**
     * Defaults to true, so a reply counts as successful unless setStatus(false) is called.
     */
    private boolean status = true;

    public final Object getReply() {
        return this.reply;
    }

    public final void setReply(Object reply) {
        this.reply = reply;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
