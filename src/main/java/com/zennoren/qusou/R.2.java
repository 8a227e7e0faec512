package com.zennoren.qusou;

/**
 *
 * 自动生成的类，不要更改
 *
 */

public final class R {
}
