// Stand-in for the maker's SmartRefreshLayout (com.vallelia.smartrefresh.layout.listener.OnLoadMoreListener).
package com.vallelia.smartrefresh.layout.listener;

import com.vallelia.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
