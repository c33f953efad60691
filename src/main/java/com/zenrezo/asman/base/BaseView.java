/*
 * Empty marker interface for view types; it declares no methods.
 */
package com.zenrezo.asman.base;

@SuppressWarnings("unused")
public interface BaseView {
}
