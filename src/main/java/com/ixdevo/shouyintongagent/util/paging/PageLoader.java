/*
 * Tracks the current 1-based page number and tells two listeners what to do as pages are requested
 * and loaded. start resets to page 1, reports it through PageChangeListener and shows the loading
 * indicator if it is not already up. nextPage advances and reports the new page. The caller
 * reports each load's outcome through onLoadFinished, which drives the LoadStateListener
 * differently for the first page and for later ones.
 */
package com.ixdevo.shouyintongagent.util.paging;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PageLoader {
    private boolean finished;
    private int pageIndex;
    private PageChangeListener pageListener;
    private LoadStateListener stateListener;

    public PageLoader(PageChangeListener pageListener, LoadStateListener stateListener) {
        this.pageListener = pageListener;
        this.stateListener = stateListener;
    }

    public void start() {
        AppMethodBeat.i(1248);
        this.pageIndex = 1;
        this.pageListener.onPageChanged(this.pageIndex);
        if (!this.stateListener.isLoading()) {
            this.stateListener.showLoading();
        }
        AppMethodBeat.o(1248);
    }

    /**
     * The success flag goes to setLoadingMore on page 1 and to onLoadMoreFinished on later pages.
     * Nothing happens while finished is true.
     */
    public void onLoadFinished(boolean success) {
        AppMethodBeat.i(1254);
        if (this.finished) {
            AppMethodBeat.o(1254);
        } else if (this.pageIndex == 1) {
            this.stateListener.hideLoading();
            this.stateListener.setLoadingMore(success);
            AppMethodBeat.o(1254);
        } else {
            this.stateListener.onLoadMoreFinished(success);
            AppMethodBeat.o(1254);
        }
    }

    public void nextPage() {
        AppMethodBeat.i(1249);
        PageChangeListener pageChangeListener = this.pageListener;
        // The index is raised before the listener runs, so onPageChanged sees the new page, e.g. 3
        // when moving on from page 2.
        int i = this.pageIndex + 1;
        this.pageIndex = i;
        pageChangeListener.onPageChanged(i);
        AppMethodBeat.o(1249);
    }

    /**
     * On page 1 there is nothing to step back to, so it only hides the loading indicator;
     * otherwise the index drops by one and onLoadMoreFinished(true) is reported.
     */
    public void previousPage() {
        AppMethodBeat.i(1256);
        if (this.finished) {
            AppMethodBeat.o(1256);
        } else if (this.pageIndex == 1) {
            this.stateListener.hideLoading();
            AppMethodBeat.o(1256);
        } else {
            this.pageIndex--;
            this.stateListener.onLoadMoreFinished(true);
            AppMethodBeat.o(1256);
        }
    }

    public interface PageChangeListener {
        void onPageChanged(int i);
    }
}
