/*
 * Checked exception that carries only a message; callers must catch or declare it.
 */
package com.zenrezo.asman.exception;

public class PermissionNotAllowedException extends Exception {
    public PermissionNotAllowedException(String message) {
        super(message);
    }
}
