// Stand-in for SmartRefreshLayout's RefreshKernel: what the layout's components call to change its state.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshKernel {
    void setRefreshState(RefreshState state);
}
