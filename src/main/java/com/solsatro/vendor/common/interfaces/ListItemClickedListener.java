package com.solsatro.vendor.common.interfaces;

/**
 * Told when a list row or one of its buttons is clicked; requestId says which action, data is the
 * row's item.
 */
public interface ListItemClickedListener {

    void onItemClicked(Integer requestId, Object data);
}
