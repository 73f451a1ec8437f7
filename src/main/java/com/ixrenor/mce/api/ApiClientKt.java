/*
 * Declares a final class with no members, so nothing here runs.
 */
package com.ixrenor.mce.api;

public final class ApiClientKt {
}
