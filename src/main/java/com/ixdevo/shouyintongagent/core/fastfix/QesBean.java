/*
 * Serializable holder of one problem message, with a static factory that returns a fixed sample
 * list.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QesBean implements Serializable {

    /**
     * The only state; it stays null until setMsg is called.
     */
    private String msg;

    /**
     * Builds seven entries in a fixed order. The first, third and seventh carry the same text, so
     * the list holds duplicates by content, and each call returns new instances.
     */
    public static List<QesBean> create() {
        List<QesBean> devices = new ArrayList<>();

        QesBean qesBean = new QesBean();
        qesBean.setMsg("音箱经常播报网络信号差");

        QesBean qesBean1 = new QesBean();
        qesBean1.setMsg("音箱延迟播报");

        QesBean qesBean2 = new QesBean();
        qesBean2.setMsg("音箱经常播报网络信号差");

        QesBean qesBean3 = new QesBean();
        qesBean3.setMsg("音箱播报不正常，一卡一卡的，或者金额播报不正确");

        QesBean qesBean4 = new QesBean();
        qesBean4.setMsg("音箱充满电，拔掉充电线就播报电量低");

        QesBean qesBean5= new QesBean();
        qesBean5.setMsg("音箱开机就报进入工厂模式");

        QesBean qesBean6 = new QesBean();
        qesBean6.setMsg("音箱经常播报网络信号差");

        devices.add(qesBean);
        devices.add(qesBean1);
        devices.add(qesBean2);
        devices.add(qesBean3);
        devices.add(qesBean4);
        devices.add(qesBean5);
        devices.add(qesBean6);

        return devices;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
