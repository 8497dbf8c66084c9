// Stand-in for the maker's SmartRefreshLayout (com.vallelia.smartrefresh.layout.api.RefreshLayout): what a refresh listener may call back.
package com.vallelia.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh(int delayed);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setNoMoreData(boolean noMoreData);
}
