/*
 * A single-method callback; each implementer decides what load() does.
 */
package com.misanix.socialvideos.api;

public interface LoadListener {
    void load();
}
