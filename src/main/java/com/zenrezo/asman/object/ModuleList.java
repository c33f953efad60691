package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * An entry of the context help module tree: the shown name, the module code and the child entries
 * (null for a leaf).
 */
@Getter
@Setter
@AllArgsConstructor
public class ModuleList implements BaseModel {
    private String name;
    private String code;
    private List<ModuleList> otherList;
}
