package com.zenrezo.asman.listener;

import java.io.Serializable;

/**
 * Extending Serializable makes each implementation serializable; it receives a property name with
 * old and new values.
 */
public interface PropertyChangeListener extends Serializable {
    void onPropertyChange(String propertyName, Object oldValue, Object newValue);
}
