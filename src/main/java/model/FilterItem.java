/*
 * Immutable pair of a camera filter and its display name; an ItemLayoutProvider of kind 4 shows
 * the name.
 */
package model;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * A camera filter and the name shown for it.
 */
public class FilterItem {
    public final Filter filter;
    public final String name;

    public FilterItem(Filter filter, String name) {
        this.filter = filter;
        this.name = name;
    }
}
