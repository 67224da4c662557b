package expand;

import java.util.List;

/**
 * A row of UniversalAdapter that can show and hide its sub items. A lower level is nearer the top
 * of the tree.
 */
public interface ExpandableItem<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
