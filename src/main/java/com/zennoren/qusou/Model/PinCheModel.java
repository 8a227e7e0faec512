/*
 * Holds a list of LuModel entries, each wrapping its own list of LuSubModel; the list is null
 * until set.
 */
package com.zennoren.qusou.Model;

import java.util.List;

public class PinCheModel extends BaseModel {
    private List<LuModel> luModels;

    public List<LuModel> getLuModels() {
        return luModels;
    }

    public void setLuModels(List<LuModel> luModels) {
        this.luModels = luModels;
    }
}
