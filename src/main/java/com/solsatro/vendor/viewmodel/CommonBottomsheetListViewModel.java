/*
 * Exposes one observable int, left unassigned here, for a view to bind as the visibility of its
 * empty-list message.
 */
package com.solsatro.vendor.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

public class CommonBottomsheetListViewModel extends ViewModel {

    public ObservableInt emptyListMsgVisibility;
}
