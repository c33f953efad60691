/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenrezo.asman.object;

public class FormData {
}
