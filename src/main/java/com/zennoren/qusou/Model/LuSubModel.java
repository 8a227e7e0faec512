/*
 * Declares no members of its own; everything it has comes from BaseModel.
 */
package com.zennoren.qusou.Model;

public class LuSubModel extends BaseModel {
}
