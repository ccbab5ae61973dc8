// Stand-in for Groupie's GroupieAdapter (com.xwray.groupie, not served): a GroupAdapter whose
// holders are plain Groupie view holders.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
