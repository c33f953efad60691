/*
 * Base for database models: each one is Serializable and names its table.
 */
package com.zenrezo.asman.base;

import java.io.Serializable;

public abstract class BaseDBModel implements Serializable {
    public abstract String getTableName();
}
