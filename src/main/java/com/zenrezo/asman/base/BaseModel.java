/*
 * Marker interface making every model type Serializable, with no methods.
 */
package com.zenrezo.asman.base;

import java.io.Serializable;

public interface BaseModel extends Serializable {
}
