package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Time row above the events of an event tab that happened at that time.
 */
@Getter
@Setter
public class HeaderDateItem implements BaseModel {
    private String date;
}
