/*
 * Marker type with no methods, passed to IAdapter.exit; the test passes null.
 */
package com.changfei.common;

public interface ExitListener {
}
