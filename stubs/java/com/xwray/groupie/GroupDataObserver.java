// Stand-in for Groupie's group observer (com.xwray.groupie, not served): how a group tells its
// parent (a section or the adapter) which of its positions changed.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface GroupDataObserver {
    void onChanged(@NonNull Group group);

    void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, @Nullable Object payload);

    void onItemMoved(@NonNull Group group, int fromPosition, int toPosition);
}
