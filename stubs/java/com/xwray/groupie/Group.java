// Stand-in for Groupie's Group (com.xwray.groupie, not served): a run of adapter items, one item
// or a section of them, that tells its observers when its items change.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {
    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** Position of the item within this group, or -1 when it is not here. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver observer);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver observer);
}
