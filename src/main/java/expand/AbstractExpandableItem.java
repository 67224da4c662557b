package expand;

import java.util.List;

/**
 * Base of an expandable row: keeps the expanded flag and the sub items that UniversalAdapter
 * inserts below the row when it expands. Subclasses give the level.
 */
public abstract class AbstractExpandableItem<T> implements ExpandableItem<T> {
    protected boolean expanded = false;
    protected List<T> subItems;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<T> subItems) {
        this.subItems = subItems;
    }
}
