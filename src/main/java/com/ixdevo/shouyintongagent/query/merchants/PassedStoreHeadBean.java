/*
 * Carries the count and date label for the list's type-3 header row; OwnMerchantsFragment fills it
 * from its stored count and filterDate, and checks type 3 to open the month picker.
 */
package com.ixdevo.shouyintongagent.query.merchants;

public class PassedStoreHeadBean extends MultipleItem {
    private int storeCount;
    private String filterDate;

    public PassedStoreHeadBean(int itemType, int storeCount, String filterDate) {
        super(itemType);
        this.storeCount = storeCount;
        this.filterDate = filterDate;
    }

    /**
     * Always 3, whatever itemType the constructor received.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public String getFilterDate() {
        return filterDate;
    }

    public void setFilterDate(String filterDate) {
        this.filterDate = filterDate;
    }
}
