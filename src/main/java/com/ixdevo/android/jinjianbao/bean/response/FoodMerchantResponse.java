/*
 * Reports whether a merchant is a food merchant, keeping the raw int with a boolean view on top.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

public class FoodMerchantResponse extends BaseBean {

    private int isFoodMerchant;

    public int getIsFoodMerchant() {
        return isFoodMerchant;
    }

    /**
     * Only 1 gives true; 0 or any other number gives false.
     */
    public boolean isFoodMerchant() {
        return isFoodMerchant == 1;
    }

    public void setIsFoodMerchant(int isFoodMerchant) {
        this.isFoodMerchant = isFoodMerchant;
    }
}
