/*
 * Stand-in for PtrDefaultHandler2 of the load-more variant of ultra-ptr (not served here): the
 * refresh handler plus the load-more side. The served PtrFrameLayout (ultra-ptr 1.0.11) knows only
 * PtrHandler, so it calls the refresh side alone (checkCanDoRefresh/onRefreshBegin); nothing here
 * calls checkCanDoLoadMore or onLoadMoreBegin.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    /** Load more only once the content cannot scroll further down. */
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);
}
