/*
 * Checked exception that carries only a message; callers must catch or declare it.
 */
package com.zenrezo.asman.exception;

public class TokenExpiredException extends Exception {
    public TokenExpiredException(String message) {
        super(message);
    }
}
