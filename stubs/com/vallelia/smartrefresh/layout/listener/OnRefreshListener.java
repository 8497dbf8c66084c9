// Stand-in for the maker's SmartRefreshLayout (com.vallelia.smartrefresh.layout.listener.OnRefreshListener).
package com.vallelia.smartrefresh.layout.listener;

import com.vallelia.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
