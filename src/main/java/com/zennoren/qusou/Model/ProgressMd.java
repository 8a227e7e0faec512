/*
 * Serializable pair of long values, num and max, both zero until set; nothing keeps num within max
 * or max above zero.
 */
package com.zennoren.qusou.Model;

import java.io.Serializable;

public class ProgressMd implements Serializable {
    private long num;
    private long max;

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
