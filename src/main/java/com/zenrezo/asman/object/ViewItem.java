package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * One event of an event tab: its formatted time ("-" when it has none) and its text.
 */
@Getter
@Setter
public class ViewItem implements BaseModel {
    private String date;
    private String title;
}
