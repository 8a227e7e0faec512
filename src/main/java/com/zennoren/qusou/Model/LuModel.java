/*
 * Wraps a list of LuSubModel entries with a plain getter and setter; the list is null until set.
 */
package com.zennoren.qusou.Model;

import java.util.List;

public class LuModel extends BaseModel {
    private List<LuSubModel> luSubModels;

    public List<LuSubModel> getLuSubModels() {
        return luSubModels;
    }

    public void setLuSubModels(List<LuSubModel> luSubModels) {
        this.luSubModels = luSubModels;
    }
}
