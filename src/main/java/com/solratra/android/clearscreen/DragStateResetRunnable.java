/*
 * Holds a CountryInfo and, each time it runs, passes 0 to its setDragState, so it can be posted to
 * reset the state later.
 */
package com.solratra.android.clearscreen;

public final class DragStateResetRunnable implements Runnable {
    final CountryInfo countryInfo;

    public DragStateResetRunnable(CountryInfo countryInfo) {
        this.countryInfo = countryInfo;
    }

    @Override
    public void run() {
        // 重置为空闲状态
        countryInfo.setDragState(0);
    }
}
