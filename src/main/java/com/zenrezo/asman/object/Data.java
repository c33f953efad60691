package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One cell of the PNC monitoring tables: the text shown, the category item id behind it (0 when
 * none) and, for multi-select cells, the comma separated ids.
 */
@Getter
@Setter
@NoArgsConstructor
public class Data implements BaseModel {
    private int id;
    private String content;
    private String ids;

    public Data(String content) {
        this.content = content;
    }
}
