/*
 * Adapter for entities, with stable ids taken from each entity's id.
 */
package com.dalnolin.app.widget.base;

import com.dalnolin.app.base.BaseAdvertisingListAdapter;
import com.dalnolin.model.base.Entity;

public abstract class EntityListAdapter<T extends Entity, ACTION extends Enum> extends BaseAdvertisingListAdapter<T, ACTION> {

    public EntityListAdapter() {
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Positions with no item get id 0.
        if (getItem(position) == null) {
            return 0;
        }
        return getItem(position).getId();
    }

    /**
     * Returns the count as computed by the superclass, ignoring overrides in subclasses.
     */
    public int getRealItemCount() {
        return super.getItemCount();
    }
}
