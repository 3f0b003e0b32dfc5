/*
 * An empty type: it holds no state and defines no behaviour.
 */
package com.misanix.socialvideos.Data.DataClasses;

public class Comments {
}
