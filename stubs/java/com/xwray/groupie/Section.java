// Stand-in for Groupie's Section (com.xwray.groupie, not served): an optional header followed by
// child groups, hidden while it has no children if asked to. Changes reach the parent as the
// positions that moved, found by DiffUtil over the section's items before and after.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {

    private final List<GroupDataObserver> observers = new ArrayList<>();
    private final List<Group> children = new ArrayList<>();

    @Nullable
    private Group header;

    private boolean hideWhenEmpty = false;

    public Section() {
    }

    public Section(@Nullable Group header) {
        setHeader(header);
    }

    public void setHeader(@Nullable Group header) {
        List<Item> before = DiffCallback.flatten(visibleGroups());
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
        dispatchDiff(before);
    }

    public void setHideWhenEmpty(boolean hide) {
        List<Item> before = DiffCallback.flatten(visibleGroups());
        hideWhenEmpty = hide;
        dispatchDiff(before);
    }

    public void add(@NonNull Group group) {
        List<Item> before = DiffCallback.flatten(visibleGroups());
        group.registerGroupDataObserver(this);
        children.add(group);
        dispatchDiff(before);
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        List<Item> before = DiffCallback.flatten(visibleGroups());
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        dispatchDiff(before);
    }

    public void remove(@NonNull Group group) {
        List<Item> before = DiffCallback.flatten(visibleGroups());
        if (children.remove(group)) {
            group.unregisterGroupDataObserver(this);
        }
        dispatchDiff(before);
    }

    public void clear() {
        update(new ArrayList<Group>());
    }

    /** Replaces the children with the given groups. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        List<Item> before = DiffCallback.flatten(visibleGroups());
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        children.addAll(newGroups);
        for (Group group : children) {
            group.registerGroupDataObserver(this);
        }
        dispatchDiff(before);
    }

    @NonNull
    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    private boolean isHidden() {
        if (!hideWhenEmpty) {
            return false;
        }
        for (Group group : children) {
            if (group.getItemCount() > 0) {
                return false;
            }
        }
        return true;
    }

    private List<Group> visibleGroups() {
        List<Group> groups = new ArrayList<>();
        if (isHidden()) {
            return groups;
        }
        if (header != null) {
            groups.add(header);
        }
        groups.addAll(children);
        return groups;
    }

    private void dispatchDiff(List<Item> before) {
        List<Item> after = DiffCallback.flatten(visibleGroups());
        if (observers.isEmpty()) {
            return;
        }
        DiffUtil.calculateDiff(new DiffCallback(before, after)).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                for (GroupDataObserver o : new ArrayList<>(observers)) {
                    o.onItemRangeInserted(Section.this, position, count);
                }
            }

            @Override
            public void onRemoved(int position, int count) {
                for (GroupDataObserver o : new ArrayList<>(observers)) {
                    o.onItemRangeRemoved(Section.this, position, count);
                }
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                for (GroupDataObserver o : new ArrayList<>(observers)) {
                    o.onItemMoved(Section.this, fromPosition, toPosition);
                }
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                for (GroupDataObserver o : new ArrayList<>(observers)) {
                    o.onItemRangeChanged(Section.this, position, count, payload);
                }
            }
        });
    }

    /** Start of a child group within this section, or -1 when it is not shown. */
    private int offsetOf(Group group) {
        int offset = 0;
        for (Group g : visibleGroups()) {
            if (g == group) {
                return offset;
            }
            offset += g.getItemCount();
        }
        return -1;
    }

    // Group

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : visibleGroups()) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int offset = 0;
        for (Group group : visibleGroups()) {
            int size = group.getItemCount();
            if (position < offset + size) {
                return group.getItem(position - offset);
            }
            offset += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + offset + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int offset = 0;
        for (Group group : visibleGroups()) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.remove(observer);
    }

    // GroupDataObserver: changes inside a child, passed up with the child's offset

    @Override
    public void onChanged(@NonNull Group group) {
        // The whole section is reported as changed here, whereas Groupie's Section reports only
        // the changed child's range, shifted by that child's start.
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onChanged(this);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset < 0) return;
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onItemRangeInserted(this, offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset < 0) return;
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onItemRangeRemoved(this, offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, @Nullable Object payload) {
        int offset = offsetOf(group);
        if (offset < 0) return;
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onItemRangeChanged(this, offset + positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemMoved(@NonNull Group group, int fromPosition, int toPosition) {
        int offset = offsetOf(group);
        if (offset < 0) return;
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onItemMoved(this, offset + fromPosition, offset + toPosition);
        }
    }
}
