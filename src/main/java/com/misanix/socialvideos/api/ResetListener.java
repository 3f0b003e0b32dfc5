/*
 * A single-method callback; each implementer decides what reset() does.
 */
package com.misanix.socialvideos.api;

public interface ResetListener {
    void reset();
}
