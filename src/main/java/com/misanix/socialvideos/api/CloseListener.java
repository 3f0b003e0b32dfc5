/*
 * A single-method callback; each implementer decides what close() does.
 */
package com.misanix.socialvideos.api;

public interface CloseListener {
    void close();
}
