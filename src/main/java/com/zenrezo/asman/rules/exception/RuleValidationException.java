/*
 * Checked exception that wraps a message together with the cause it came from.
 */
package com.zenrezo.asman.rules.exception;

public class RuleValidationException extends Exception {

    public RuleValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
