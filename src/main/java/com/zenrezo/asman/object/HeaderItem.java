package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Title row at the top of an event tab.
 */
@Getter
@Setter
public class HeaderItem implements BaseModel {
    private String header;
}
