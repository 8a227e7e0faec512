/*
 * A single callback for signalling that an update has completed.
 */
package com.zennoren.tuolsframework.fragment;

public interface ILoadComplete {
    void updateComplete();
}
