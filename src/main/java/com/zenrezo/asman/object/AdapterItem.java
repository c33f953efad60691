package com.zenrezo.asman.object;

import java.io.Serializable;

/**
 * @Description Data class for generic items.
 */
public class AdapterItem implements Serializable{
    /**
     * The class implements Serializable, so every field added here must itself be serializable, or
     * serializing an item throws.
     */
    public int id;
    public String name;
    public String description;
}
