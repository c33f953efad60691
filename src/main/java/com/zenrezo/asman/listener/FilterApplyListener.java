/*
 * Callback for applying a Filter, or for clearing all filters.
 */
package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.Filter;

public interface FilterApplyListener {
    void onFilterApply(Filter filter);

    void onClearAllFilter();
}
