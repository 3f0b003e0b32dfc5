/*
 * A single-method callback; each implementer decides what refresh() does.
 */
package com.misanix.socialvideos.api;

public interface RefreshListener {
    void refresh();
}
