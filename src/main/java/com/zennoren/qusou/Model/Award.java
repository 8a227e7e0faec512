/*
 * Holds three string values, awards, jiangping and jiangli, behind plain getters and setters with
 * no validation; every field is null until set.
 */
package com.zennoren.qusou.Model;

public class Award extends BaseModel {
    private String awards;
    private String jiangping;
    private String jiangli;

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public String getJiangping() {
        return jiangping;
    }

    public void setJiangping(String jiangping) {
        this.jiangping = jiangping;
    }

    public String getJiangli() {
        return jiangli;
    }

    public void setJiangli(String jiangli) {
        this.jiangli = jiangli;
    }
}
