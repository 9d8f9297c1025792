package com.ixdevo.shouyintongagent.query.merchants;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One row of the merchant query list; its item type picks the row layout (1 active title,
 * 2 active merchant, 3 store header, 4 store, 5 empty).
 */
public class MultipleItem implements MultiItemEntity, Serializable {
    private int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
